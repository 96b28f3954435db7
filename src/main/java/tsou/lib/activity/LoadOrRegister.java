/*
 * Shows an id field and a login button. A non-empty id is stored in the static
 * AppShareData.userId, which ServersPort.User_Json reads when it builds its query.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import tsou.lib.base.AppShareData;
import tsou.lib.config.TsouRescourse;

/**
 * 登录页的替身, 不连接账号服务: 输入的用户 id 即成为登录用户, 空的 id 不登录。
 * Extra 为 TASK_TO_PERSONAL_CENTER 时, 登录后进入个人中心。
 */
public class LoadOrRegister extends Activity {

	public static final int TASK_TO_PERSONAL_CENTER = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundResource(TsouRescourse.drawable.bg_inbody);
		final EditText userId = new EditText(this);
		Button login = new Button(this);
		login.setText("登录");
		login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimming first means input made only of spaces counts as empty, so the current
				// user stays as it was and the page stays open.
				String id = userId.getText().toString().trim();
				if (id.length() == 0) {
					return;
				}
				AppShareData.userId = id;
				// The task code is read from the "Extra" int; a missing extra reads as 0, so the
				// page simply closes after login.
				if (getIntent().getIntExtra("Extra", 0) == TASK_TO_PERSONAL_CENTER) {
					startActivity(new Intent(LoadOrRegister.this, PersonalCenterActivity.class));
				}
				finish();
			}
		});
		layout.addView(userId);
		layout.addView(login);
		setContentView(layout);
	}
}
