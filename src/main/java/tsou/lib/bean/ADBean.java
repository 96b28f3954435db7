/*
 * Ad item with only TsouBean's fields, used as the element type when Gson parses ad lists.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean {
}
