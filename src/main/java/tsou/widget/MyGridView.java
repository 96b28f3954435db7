/*
 * GridView with both the code and the XML-inflation constructors, exposing its horizontal and
 * vertical spacing through public getters.
 */
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getMyHorizontalSpacing() {
		return getHorizontalSpacing();
	}

	public int getMyVerticalSpacing() {
		return getVerticalSpacing();
	}
}
