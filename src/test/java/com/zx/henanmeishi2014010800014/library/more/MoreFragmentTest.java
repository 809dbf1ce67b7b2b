package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zx.henanmeishi2014010800014.IdRes;
import com.zx.henanmeishi2014010800014.application.AppContext;
import com.zx.henanmeishi2014010800014.entity.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

	private static String text(HomeIntentActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void config(String json) {
		AppContext.getInstance().appConfig = new Gson().fromJson(json, AppConfig.class);
	}

	@Test
	public void moreScreenShowsTitleAndVersionWithoutBack() {
		HomeIntentActivity home = TestSupport.home();
		assertEquals("更多", text(home, IdRes.title));
		assertEquals("当前版本：1.0", text(home, IdRes.more_version));
		assertEquals(View.GONE, home.findViewById(IdRes.back).getVisibility());
	}

	@Test
	public void backButtonGoesBackForBigScreenStyle() {
		config("{main_style:'bigscreen'}");
		HomeIntentActivity home = TestSupport.home();
		assertEquals(View.VISIBLE, home.findViewById(IdRes.back).getVisibility());
		home.findViewById(IdRes.back).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void enabledModulesFillMenuInOrderWithIcons() {
		HomeIntentActivity home = TestSupport.home();
		int[] slots = { IdRes.textView_2, IdRes.textView_3, IdRes.textView_4 };
		String[] names = { "联系我们", "加盟招商", "帮助" };
		for (int i = 0; i < slots.length; i++) {
			TextView item = (TextView) home.findViewById(slots[i]);
			assertEquals(names[i], item.getText().toString());
			assertNotNull(item.getCompoundDrawables()[1]);
		}
		assertEquals(View.GONE, home.findViewById(IdRes.textView_5).getVisibility());
		TestSupport.open(home, IdRes.textView_2, MoreContactUsActivity.class);
	}

	@Test
	public void moduleWithoutClassIsLeftOut() {
		config("{main_style:'list',module_help:true,module_shop:true}");
		HomeIntentActivity home = TestSupport.home();
		assertEquals("帮助", text(home, IdRes.textView_2));
		assertEquals("加盟招商", text(home, IdRes.textView_3));
	}

	@Test
	public void helpEntryOpensHelpPage() {
		HomeIntentActivity help = TestSupport.open(TestSupport.home(), IdRes.textView_4, HomeIntentActivity.class);
		assertEquals("帮助", text(help, IdRes.title));
		assertEquals("http://www.mobileapp.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=2014010800014",
				shadowOf((WebView) help.findViewById(IdRes.webview)).getLastLoadedUrl());
	}

}
