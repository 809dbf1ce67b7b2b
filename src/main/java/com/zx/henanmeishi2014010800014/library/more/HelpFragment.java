/*
 * Shows the FAQ page in a WebView with a progress bar. onCreate builds the page address from the
 * FAQ alias and the subsite code held by AppContext. onCreateView inflates the shared
 * progress-webview layout. onViewCreated then passes the found views and the address to
 * ProgressWebViewActivity.load.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.henanmeishi2014010800014.R;
import com.zx.henanmeishi2014010800014.application.AppContext;
import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.base.core.BaseFragment;

/**
 * 带进度条的WebView
 */
public class HelpFragment extends BaseFragment {
	
	private WebView webView;
	ProgressBar progressBar;

	// 访问的网址
	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The address is fixed when the fragment is created, before any view exists, so a later
		// change of subsite code takes effect only in a new instance.
		url = "http://www.mobileapp.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="+AppContext.getInstance().subsiteCode;	
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.progress_webview_activity, container,false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		webView = (WebView) view.findViewById(R.id.webview);
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		ProgressWebViewActivity.load(webView, progressBar, url);
	}
	
	@Override
	protected String getTitle() {
		// Uses the same title string as the help entry that MoreFragment adds to its menu.
		return getString(R.string.nav_indexO);
	}

}
