/*
 * Shows a full-screen WebView with a progress bar. onCreate inflates the layout and hands both
 * views, plus getUrl(), to load, which attaches the clients and then starts loading. Subclasses
 * change the page only by overriding getUrl, and other code can call load on its own WebView and
 * ProgressBar.
 */
package com.zx.henanmeishi2014010800014.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.henanmeishi2014010800014.R;

/**
 * 带进度条的WebView，打开"url"指定的网址
 */
public class ProgressWebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_webview_activity);
		load((WebView) findViewById(R.id.webview), (ProgressBar) findViewById(R.id.progressbar), getUrl());
	}

	/**
	 * Reads the "url" extra; when the extra is absent, the null goes straight to loadUrl.
	 */
	protected String getUrl() {
		return getIntent().getStringExtra("url");
	}

	/**
	 * 在webView中打开url，进度条显示加载进度
	 */
	public static void load(WebView webView, final ProgressBar progressBar, String url) {
		webView.setWebViewClient(new WebViewClient() {

			// 此方法的作用就是使所有的链接都会跳转到此webview中
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps every navigation inside this
				// WebView instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}

		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// 如果进度值为100就说明已经加载完毕，就把进度条隐藏
				if (newProgress == 100) {
					// Hiding comes before setProgress, so the final value is still stored although
					// the bar is no longer visible.
					progressBar.setVisibility(View.GONE);
				}
				// 将当前的进度值传递给progressbar
				progressBar.setProgress(newProgress);
			}

		});

		// The page loads only after both clients are attached, so the first page already reports
		// progress and keeps its links inside.
		webView.loadUrl(url);
	}

}
