/*
 * Callback a screen implements to receive DialogCalc's number, or its cancel, for a given kind.
 */
package info.androidx.babylogf;

/**
 * Takes the number of a DialogCalc: kind tells which value it is for.
 */
public interface DialogCalcImple {

	void execCalc(String num, String tani, int kind);

	void backCalc(int kind);
}
