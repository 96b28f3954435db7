/*
 * TsouBean with two prices. Its class alone makes UIFactory and ImageContentActivity switch to the
 * priced layout.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** 带价格的条目: price1 现价, price2 原价 */
public class ImageListBean extends TsouBean {

	private String price1;
	private String price2;

	public String getPrice1() {
		return price1;
	}

	public String getPrice2() {
		return price2;
	}
}
