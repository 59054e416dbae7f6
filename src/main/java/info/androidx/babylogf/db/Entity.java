package info.androidx.babylogf.db;

import java.io.Serializable;

/**
 * A stored record: rowid is null until it is first saved.
 */
public class Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long rowid;

	public Long getRowid() {
		return rowid;
	}

	public void setRowid(Long rowid) {
		this.rowid = rowid;
	}
}
