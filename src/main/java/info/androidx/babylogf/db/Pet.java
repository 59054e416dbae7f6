package info.androidx.babylogf.db;

/**
 * A child whose days are logged: name and birthday ("yyyy/MM/dd", or "" when unknown).
 */
public class Pet extends Entity {

	private static final long serialVersionUID = 1L;

	String name = "";
	String tanjyobi = "";

	public String getTanjyobi() {
		return tanjyobi;
	}
}
