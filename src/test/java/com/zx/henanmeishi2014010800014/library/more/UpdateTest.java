package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.zx.henanmeishi2014010800014.IdRes;
import com.zx.henanmeishi2014010800014.application.AppContext;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	private static void checkUpdateAndWaitForToast(String message) throws Exception {
		TestSupport.home().findViewById(IdRes.textView_1).performClick();
		TestSupport.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void newerVersionOpensUpdateDialog() throws Exception {
		HttpServer server = TestSupport.startServer();
		HomeIntentActivity home = TestSupport.home();
		home.findViewById(IdRes.textView_1).performClick();
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("发现新版本：1.1", shadowOf(dialog).getTitle());
		assertEquals("修正了附近商家的定位", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent download = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://www.mobileapp.example/download/more-1.1.apk", download.getDataString());
		server.stop(0);
	}

	@Test
	public void sameVersionSaysLatest() throws Exception {
		HttpServer server = TestSupport.startServer();
		shadowOf(AppContext.getInstance().getPackageManager()).getInternalMutablePackageInfo("com.zx.henanmeishi2014010800014").versionName = "1.1";
		checkUpdateAndWaitForToast("已是最新版本");
		server.stop(0);
	}

	@Test
	public void stoppedServerSaysCheckFailed() throws Exception {
		TestSupport.startServer().stop(0);
		checkUpdateAndWaitForToast("检查更新失败");
	}

}
