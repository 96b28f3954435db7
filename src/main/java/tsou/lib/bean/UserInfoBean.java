/*
 * User item that carries only the fields it inherits from TsouBean.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class UserInfoBean extends TsouBean {
}
