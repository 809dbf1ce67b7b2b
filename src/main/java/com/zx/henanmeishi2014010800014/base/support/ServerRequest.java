/*
 * Sends GET requests to the configured server. url builds the address from AppContext, and get
 * fetches it on a new thread, then posts the body to the main thread's callback exactly once per
 * call.
 */
package com.zx.henanmeishi2014010800014.base.support;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import android.os.Handler;
import android.os.Looper;

import com.zx.henanmeishi2014010800014.application.AppContext;

/**
 * 服务器请求：在后台线程访问服务器，在主线程回调
 */
public class ServerRequest {

	public interface Callback {
		// response：服务器的回答，请求失败时为null
		void onResponse(String response);
	}

	/**
	 * @return 带分站代码的网址
	 */
	public static String url(String query) {
		// For "act=version" this gives serverUrl + "?act=version&subsiteCode=" + the code; the
		// query goes in as given, so callers must encode values themselves.
		return AppContext.getInstance().serverUrl + "?" + query + "&subsiteCode=" + AppContext.getInstance().subsiteCode;
	}

	public static void get(String query, final Callback callback) {
		final String url = url(query);
		new Thread() {
			@Override
			public void run() {
				String response = null;
				try (InputStream in = new URL(url).openStream()) {
					// The "\\A" delimiter matches only at the start of input, so next() returns
					// the whole body; an empty body gives "", which leaves null to mean an
					// IOException.
					Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
					response = scanner.hasNext() ? scanner.next() : "";
				} catch (IOException e) {
					e.printStackTrace();
				}
				final String result = response;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onResponse(result);
					}
				});
			}
		}.start();
	}

}
