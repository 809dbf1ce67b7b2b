package com.zx.henanmeishi2014010800014;

/**
 * 控件id
 */
public interface IdRes {
	int more_scan_relativelayout = R.id.more_scan_relativelayout;
	int more_shake_relativelayout = R.id.more_shake_relativelayout;
	int more_nearby_relativelayout = R.id.more_nearby_relativelayout;
	int more_search_relativelayout = R.id.more_search_relativelayout;
	int textView_1 = R.id.textView_1;
	int textView_2 = R.id.textView_2;
	int textView_3 = R.id.textView_3;
	int textView_4 = R.id.textView_4;
	int textView_5 = R.id.textView_5;
	int textView_6 = R.id.textView_6;
	int textView_7 = R.id.textView_7;
	int textView_8 = R.id.textView_8;
	int textView_9 = R.id.textView_9;
	int textView_10 = R.id.textView_10;
	int textView_11 = R.id.textView_11;
	int textView_12 = R.id.textView_12;
	int textView_13 = R.id.textView_13;
	int textView_14 = R.id.textView_14;
	int textView_15 = R.id.textView_15;
	int textView_16 = R.id.textView_16;
	int textView_17 = R.id.textView_17;
	int textView_18 = R.id.textView_18;
	int textView_19 = R.id.textView_19;
	int textView_20 = R.id.textView_20;
	int textView_21 = R.id.textView_21;
	int textView_22 = R.id.textView_22;
	int textView_23 = R.id.textView_23;
	int textView_24 = R.id.textView_24;
	int textView_25 = R.id.textView_25;
	int textView_26 = R.id.textView_26;
	int textView_27 = R.id.textView_27;
	int more_version = R.id.more_version;
	int webview = R.id.webview;
	int progressbar = R.id.progressbar;
	int title = R.id.title;
	int back = R.id.back;
	int container = R.id.container;
	int keyword = R.id.keyword;
	int search = R.id.search;
}
