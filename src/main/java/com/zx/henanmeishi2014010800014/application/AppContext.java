/*
 * Keeps one process-wide instance holding the subsite code, the server URL and the module
 * configuration. onCreate fills all three before any activity runs, and ServerRequest and the
 * screens then read them through getInstance.
 */
package com.zx.henanmeishi2014010800014.application;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import android.app.Application;

import com.google.gson.Gson;
import com.zx.henanmeishi2014010800014.R;
import com.zx.henanmeishi2014010800014.entity.AppConfig;

/**
 * 应用
 */
public class AppContext extends Application {

	private static AppContext instance;

	public String subsiteCode;
	public String serverUrl;
	public AppConfig appConfig;

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		subsiteCode = getString(R.string.subsiteCode);
		serverUrl = getString(R.string.serverUrl);
		try (Reader reader = new InputStreamReader(getAssets().open("app_config.json"), "UTF-8")) {
			appConfig = new Gson().fromJson(reader, AppConfig.class);
		} catch (IOException e) {
			// A missing or unreadable app_config.json stops startup here instead of leaving
			// appConfig null.
			throw new IllegalStateException(e);
		}
	}

}
