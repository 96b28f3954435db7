/*
 * Base for Robolectric tests. It points the app at a local HTTP server that serves files under
 * stubs/data and makes AsyncTask work run inline on the test thread. A test then starts the home
 * activity and idles the main looper so post-execute callbacks run. After that it inspects views
 * or started intents.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.StubServer;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.config.NetworkConstant;

/** Runs the app against the server's stand-in, its background tasks run in turn on the test's thread. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	private static HttpServer server;

	@Before
	public void useStubServer() throws Exception {
		// The server starts on first use and is then shared by every later test in the same JVM;
		// port 0 lets the system pick a free port, which is read back below.
		if (server == null) {
			server = StubServer.start("stubs/data", 0);
		}
		// Both statics are set again before every test so that a value left by an earlier test
		// does not carry over.
		NetworkConstant.SERVER = "http://localhost:" + server.getAddress().getPort() + "/";
		AppShareData.userId = "";
		// Running each command inline means doInBackground has finished when execute returns,
		// while onPostExecute still waits in the main looper's queue.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {

			@Override
			public void execute(Runnable command) {
				command.run();
			}
		});
	}

	protected static void idle() {
		// Runs every task queued on the main looper, including the pending onPostExecute
		// callbacks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the app's launcher and lets it load what it asks the server for. */
	protected static MainActivity startHome() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return home;
	}

	protected static ViewGroup content(Activity activity) {
		// Returns the root view that each activity passed to setContentView.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	protected static Intent nextStarted(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Checks that a tap opened ImageContentActivity, which shows the bean's title. */
	protected static TsouBean assertOpened(Activity from, String title) {
		Intent intent = nextStarted(from, ImageContentActivity.class);
		// The target activity is built from the captured intent, so the bean goes through
		// serialization just as it does in the app.
		Activity content = Robolectric.buildActivity(ImageContentActivity.class, intent).setup().get();
		assertEquals(title, ((TextView) content(content).getChildAt(0)).getText().toString());
		return (TsouBean) intent.getSerializableExtra(ImageContentActivity.EXTRA_BEAN);
	}
}
