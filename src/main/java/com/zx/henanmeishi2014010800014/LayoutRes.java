package com.zx.henanmeishi2014010800014;

/**
 * 布局
 */
public interface LayoutRes {
	int more_fragment = R.layout.more_fragment;
	int progress_webview_activity = R.layout.progress_webview_activity;
	int home_intent_activity = R.layout.home_intent_activity;
	int more_search_activity = R.layout.more_search_activity;
}
