/*
 * Builds a full-width grid for a list of home items. The class of the first item decides the
 * adapter and the column count.
 */
package tsou.lib.activity;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import tsou.lib.adapter.HomeGridAdapter2;
import tsou.lib.adapter.HomeGridAdapter3;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouConfig;
import tsou.widget.MyGridView;

/**
 * 首页控件工厂
 */
public class UIFactory {

	private Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}

	/** 网格: 带价格的条目用 HomeGridAdapter3, 其余用 HomeGridAdapter2 */
	public MyGridView typeGrid(List<TsouBean> list, String type) {
		MyGridView grid = new MyGridView(mContext);
		grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Only the first item is checked, so the list must hold at least one item, and every item
		// is treated as being the same kind as the first.
		if (list.get(0) instanceof ImageListBean) {
			HomeGridAdapter3 adapter = new HomeGridAdapter3(mContext, list);
			grid.setNumColumns(TsouConfig.GRID_COLUMN3);
			// setNumColumns comes before calc, so calc is handed a grid whose column count is
			// already the configured one, together with the item count.
			adapter.calc(grid, adapter.getCount());
			grid.setAdapter(adapter);
		} else {
			HomeGridAdapter2 adapter = new HomeGridAdapter2(mContext, list);
			grid.setNumColumns(TsouConfig.GRID_COLUMN2);
			adapter.calc(grid, adapter.getCount());
			grid.setAdapter(adapter);
		}
		return grid;
	}
}
