package com.zx.henanmeishi2014010800014.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.henanmeishi2014010800014.IdRes;
import com.zx.henanmeishi2014010800014.LayoutRes;

/**
 * 带进度条的WebView，打开"url"指定的网址
 */
public class ProgressWebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.progress_webview_activity);
		WebView webView = (WebView) findViewById(IdRes.webview);
		final ProgressBar progressBar = (ProgressBar) findViewById(IdRes.progressbar);
		webView.setWebViewClient(new WebViewClient() {

			// 所有的链接都在此webview中打开
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// 加载完毕时隐藏进度条
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				}
				progressBar.setProgress(newProgress);
			}

		});

		webView.loadUrl(getUrl());
	}

	/**
	 * @return 要访问的网址
	 */
	protected String getUrl() {
		return getIntent().getStringExtra("url");
	}

}
