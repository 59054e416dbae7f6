/*
 * Plain data record for one category row. Its fields are package-private so that BunruiDao maps
 * them without getters. The defaults make a new category usable before any database read: empty
 * strings, step "1", sort 0 and no nocode.
 */
package info.androidx.babylogf.db;

/**
 * A category of entries: its icon (a drawable name), unit (tani), start quantity (inival),
 * the +/- step (zogen, a number), whether the quantity row shows (knkosu "Y") and its choices
 * (selei, "A:B:C").
 */
public class Bunrui extends Entity {

	private static final long serialVersionUID = 1L;

	String name = "";
	String icon = "";
	String tani = "";
	String inival = "";
	/**
	 * Starts at "1", so a new category whose step text is not a number still saves a number.
	 */
	String zogen = "1";
	String knkosu = "";
	String selei = "";
	/**
	 * Sort number; the edit dialog saves 0 when its field is left empty.
	 */
	int nosort;
	/**
	 * Null until the first save; DialogBunruiEdit then sets it to the row's own rowid.
	 */
	Long nocode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTani() {
		return tani;
	}

	public void setTani(String tani) {
		this.tani = tani;
	}

	public String getInival() {
		return inival;
	}

	public void setInival(String inival) {
		this.inival = inival;
	}

	public String getZogen() {
		return zogen;
	}

	public void setZogen(String zogen) {
		this.zogen = zogen;
	}

	public String getKnkosu() {
		return knkosu;
	}

	public void setKnkosu(String knkosu) {
		this.knkosu = knkosu;
	}

	public String getSelei() {
		return selei;
	}

	public void setSelei(String selei) {
		this.selei = selei;
	}

	public int getNosort() {
		return nosort;
	}

	public void setNosort(int nosort) {
		this.nosort = nosort;
	}

	public Long getNocode() {
		return nocode;
	}

	public void setNocode(Long nocode) {
		this.nocode = nocode;
	}
}
