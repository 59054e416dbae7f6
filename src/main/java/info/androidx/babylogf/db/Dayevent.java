/*
 * Record of one pet's day. The date getters cut fixed character positions out of hiduke, so they
 * need the "yyyy/MM/dd" form with a zero-padded month and day.
 */
package info.androidx.babylogf.db;

/**
 * One day of one pet: its date ("yyyy/MM/dd"), weight and height.
 */
public class Dayevent extends Entity {

	private static final long serialVersionUID = 1L;

	Long idpet;
	String hiduke = "";
	String weight = "";
	String height = "";
	Long group;

	public Long getIdpet() {
		return idpet;
	}

	public void setIdpet(Long idpet) {
		this.idpet = idpet;
	}

	public String getHiduke() {
		return hiduke;
	}

	public void setHiduke(String hiduke) {
		this.hiduke = hiduke;
	}

	public int getHidukey() {
		// The year is characters 0 to 3. The default empty hiduke has no such characters, so these
		// getters need a date to be set first.
		return Integer.parseInt(hiduke.substring(0, 4));
	}

	public int getHidukem() {
		// The month is characters 5 and 6, after the first slash; parseInt accepts a leading zero.
		return Integer.parseInt(hiduke.substring(5, 7));
	}

	public int getHiduked() {
		// The day is characters 8 and 9, the last two of the ten-character form.
		return Integer.parseInt(hiduke.substring(8, 10));
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public Long getGroup() {
		return group;
	}
}
