/*
 * Record for the "pet" table; name and tanjyobi start as "", so a Pet saved without setting them
 * stores empty strings rather than null.
 */
package info.androidx.babylogf.db;

/**
 * A child whose days are logged: name and birthday ("yyyy/MM/dd", or "" when unknown).
 */
public class Pet extends Entity {

	private static final long serialVersionUID = 1L;

	String name = "";
	String tanjyobi = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTanjyobi() {
		return tanjyobi;
	}

	public void setTanjyobi(String tanjyobi) {
		this.tanjyobi = tanjyobi;
	}
}
