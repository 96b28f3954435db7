/*
 * Shows only the activity's title as text on the inner-page background; LoadOrRegister opens it
 * after login when asked to.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.config.TsouRescourse;

public class PersonalCenterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText(getTitle());
		view.setBackgroundResource(TsouRescourse.drawable.bg_inbody);
		setContentView(view);
	}
}
