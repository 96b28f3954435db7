/*
 * Drives the home title bar end to end under Robolectric: the avatar first leads to the sign-in
 * screen, a non-empty entry signs in and moves on to the personal center, and a later home screen
 * loads the user's avatar in the background, then opens the personal center directly. The search
 * button is checked last.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.sylavik.zhihuitianshui.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import tsou.lib.base.AppShareData;

public class TitleBarTest extends AppTest {

	@Test
	public void avatarSignsInThenOpensPersonalCenterAndSearchOpens() {
		MainActivity home = startHome();
		ImageView avatar = (ImageView) home.findViewById(R.id.home_persion);
		assertEquals(R.drawable.default_icon, shadowOf(avatar.getDrawable()).getCreatedFromResId());
		avatar.performClick();
		Intent intent = nextStarted(home, LoadOrRegister.class);
		assertEquals(LoadOrRegister.TASK_TO_PERSONAL_CENTER, intent.getIntExtra("Extra", 0));

		LoadOrRegister login = Robolectric.buildActivity(LoadOrRegister.class, intent).setup().get();
		ViewGroup form = content(login);
		// Submitting while the first field is empty must leave the user signed out and the screen
		// open.
		form.getChildAt(1).performClick();
		assertEquals("", AppShareData.userId);
		assertFalse(login.isFinishing());
		((EditText) form.getChildAt(0)).setText("7");
		form.getChildAt(1).performClick();
		assertEquals("7", AppShareData.userId);
		nextStarted(login, PersonalCenterActivity.class);
		assertTrue(login.isFinishing());

		// Holding AsyncTask work on a paused executor lets the test see the default icon before
		// the avatar loads, then release it with runAll.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		home = startHome();
		avatar = (ImageView) home.findViewById(R.id.home_persion);
		assertEquals(R.drawable.default_icon, shadowOf(avatar.getDrawable()).getCreatedFromResId());
		background.runAll();
		idle();
		// The avatar now holds a loaded bitmap instead of the default resource.
		assertEquals(32, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
		avatar.performClick();
		nextStarted(home, PersonalCenterActivity.class);
		home.findViewById(R.id.home_seach).performClick();
		nextStarted(home, MainSearchActivity.class);
	}
}
