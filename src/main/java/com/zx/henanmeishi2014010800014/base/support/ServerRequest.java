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

	/**
	 * 请求结果的回调，在主线程调用
	 */
	public interface Callback {
		void onSuccess(String response);

		void onFailure();
	}

	/**
	 * @param query 请求参数，如act=version
	 * @return 服务器上带分站代码的网址
	 */
	public static String url(String query) {
		return AppContext.getInstance().serverUrl + "?" + query + "&subsiteCode=" + AppContext.getInstance().subsiteCode;
	}

	/**
	 * 请求服务器
	 * @param query 请求参数，如act=version
	 */
	public static void get(String query, final Callback callback) {
		final String url = url(query);
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				String response = null;
				try (InputStream in = new URL(url).openStream()) {
					response = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
				} catch (IOException e) {
					e.printStackTrace();
				}
				final String result = response;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (result != null) {
							callback.onSuccess(result);
						} else {
							callback.onFailure();
						}
					}
				});
			}
		}.start();
	}

}
