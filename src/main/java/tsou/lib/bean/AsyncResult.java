/*
 * Holder for one background load: the item list, a single item, the status and a message.
 */
package tsou.lib.bean;

import java.util.List;

public class AsyncResult<T> {

	public enum ResultType {
		SUCCESS, FAILED
	}

	public List<T> list;
	public T t;
	public ResultType type;
	public String msg;
}
