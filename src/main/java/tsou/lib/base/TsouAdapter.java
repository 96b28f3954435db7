/*
 * Base list adapter that holds a context and a list of items; each item's id is its position.
 */
package tsou.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class TsouAdapter<T> extends BaseAdapter {

	protected Context mContext;
	protected List<T> mData;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	public TsouAdapter(Context context, List<T> data) {
		mContext = context;
		mData = data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so an adapter made with the one-argument constructor shows
		// nothing until refresh is called.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void refresh(List<T> data) {
		// Swaps in the new list reference, then notifies attached views so that they rebind.
		mData = data;
		notifyDataSetChanged();
	}
}
