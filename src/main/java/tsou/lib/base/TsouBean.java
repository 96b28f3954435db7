/*
 * Serializable item with id, title, logo and type. Gson fills its fields from server JSON, and the
 * same object travels between activities inside intents.
 */
package tsou.lib.base;

import java.io.Serializable;

public class TsouBean implements Serializable {

	private String id;
	private String title;
	private String logo;
	private String type;

	public String getIid() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
