package info.androidx.babylogf.db;

/**
 * A recurring notice of one pet, shown as an entry on each day it falls on.
 */
public class Osirase extends Entity {

	private static final long serialVersionUID = 1L;

	Long idpet;
	String title = "";
	String jikanFrom = "";
	String jikanTo = "";
	String icon = "";
	String priority = "2";

	public Long getIdpet() {
		return idpet;
	}

	public String getTitle() {
		return title;
	}

	public String getJikanFrom() {
		return jikanFrom;
	}

	public String getJikanTo() {
		return jikanTo;
	}

	public String getIcon() {
		return icon;
	}
}
