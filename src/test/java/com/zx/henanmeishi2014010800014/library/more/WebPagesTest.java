package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zx.henanmeishi2014010800014.IdRes;
import com.zx.henanmeishi2014010800014.application.AppContext;
import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.entity.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

	private static final String SERVER = "http://127.0.0.1:8080/3/mobile.do?";

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(IdRes.webview);
	}

	@Test
	public void faqLoadsWithProgressAndKeepsLinksInside() {
		AppContext.getInstance().appConfig = new Gson().fromJson("{main_style:'list'}", AppConfig.class);
		ProgressWebViewActivity faq = TestSupport.open(TestSupport.home(), IdRes.textView_4, ProgressWebViewActivity.class);
		WebView webView = webView(faq);
		assertEquals("http://www.mobileapp.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=2014010800014",
				shadowOf(webView).getLastLoadedUrl());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, faq.findViewById(IdRes.progressbar).getVisibility());
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://www.mobileapp.example/a"));
		assertEquals("http://www.mobileapp.example/a", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void contactUsAndAgentJoinLoadTheirServerPages() {
		HomeIntentActivity home = TestSupport.home();
		assertEquals(SERVER + "act=sysConfigView&content=content&alias=contactUs&subsiteCode=2014010800014",
				shadowOf(webView(TestSupport.open(home, IdRes.textView_2, MoreContactUsActivity.class))).getLastLoadedUrl());
		assertEquals(SERVER + "act=sysConfigView&content=content&alias=agentJoin&subsiteCode=2014010800014",
				shadowOf(webView(TestSupport.open(home, IdRes.textView_3, MoreAgentActivity.class))).getLastLoadedUrl());
	}

	@Test
	public void searchOpensServerSearchPageForKeyword() {
		MoreSearchActivity search = TestSupport.open(TestSupport.home(), IdRes.more_search_relativelayout, MoreSearchActivity.class);
		((EditText) search.findViewById(IdRes.keyword)).setText("胡辣汤 ");
		ProgressWebViewActivity result = TestSupport.open(search, IdRes.search, ProgressWebViewActivity.class);
		assertEquals(SERVER + "act=search&keyword=%E8%83%A1%E8%BE%A3%E6%B1%A4&subsiteCode=2014010800014",
				shadowOf(webView(result)).getLastLoadedUrl());
	}

	@Test
	public void emptyKeywordShowsMessage() {
		MoreSearchActivity search = TestSupport.open(TestSupport.home(), IdRes.more_search_relativelayout, MoreSearchActivity.class);
		search.findViewById(IdRes.search).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());
	}

}
