package info.androidx.babylogf.db;

/**
 * One entry of a pet's day. A negative rowid stands for a recurring notice (Osirase) shown on
 * that day and not stored yet: saving it stores a new row that keeps idosirase.
 */
public class Todo extends Entity {

	private static final long serialVersionUID = 1L;

	Long idpet;
	String title = "";
	String content = "";
	String hiduke = "";
	String jikanFrom = "";
	String jikanTo = "";
	String icon = "";
	/**
	 * The tests expect idbunrui to hold the category's nocode (7 in the logging test), not its
	 * rowid.
	 */
	Long idbunrui;
	/**
	 * kazu and value are strings: the tests store "60" or "2.5" in kazu and a choice such as
	 * "Right" in value.
	 */
	String kazu = "";
	String value = "";
	Long backid;
	/**
	 * backid starts null while idosirase starts at 0, so an entry that was not made from a notice
	 * stores 0 in that column.
	 */
	Long idosirase = 0L;
	/**
	 * priority defaults to "2", the same default as Osirase.
	 */
	String priority = "2";

	public Long getIdpet() {
		return idpet;
	}

	public void setIdpet(Long idpet) {
		this.idpet = idpet;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getHiduke() {
		return hiduke;
	}

	public void setHiduke(String hiduke) {
		this.hiduke = hiduke;
	}

	public String getJikanFrom() {
		return jikanFrom;
	}

	public void setJikanFrom(String jikanFrom) {
		this.jikanFrom = jikanFrom;
	}

	public void setJikanTo(String jikanTo) {
		this.jikanTo = jikanTo;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public Long getIdbunrui() {
		return idbunrui;
	}

	public void setIdbunrui(Long idbunrui) {
		this.idbunrui = idbunrui;
	}

	public String getKazu() {
		return kazu;
	}

	public void setKazu(String kazu) {
		this.kazu = kazu;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Long getBackid() {
		return backid;
	}

	public void setBackid(Long backid) {
		this.backid = backid;
	}

	public Long getIdosirase() {
		return idosirase;
	}

	public void setIdosirase(Long idosirase) {
		this.idosirase = idosirase;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}
}
