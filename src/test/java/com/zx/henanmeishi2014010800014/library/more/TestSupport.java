package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zx.henanmeishi2014010800014.application.AppContext;

import server.MobileServer;

/**
 * 测试用：启动更多页面和服务器替身，等待服务器的回答
 */
class TestSupport {

	/**
	 * 在127.0.0.1上启动服务器替身，应用的serverUrl指向它
	 */
	static HttpServer startServer() throws Exception {
		HttpServer server = MobileServer.start(0, Paths.get("stubs/server"));
		AppContext.getInstance().serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/3/mobile.do";
		return server;
	}

	/**
	 * 处理主线程的消息，直到条件成立
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * 点击页面上的控件，打开它启动的页面
	 */
	static <T extends Activity> T open(Activity activity, int viewId, Class<T> type) {
		activity.findViewById(viewId).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static HomeIntentActivity home() {
		return Robolectric.setupActivity(HomeIntentActivity.class);
	}

}
