/*
 * Robolectric tests that drive the app from HomeIntentActivity. The helpers open screens by
 * clicking, follow the started intents and read back visible texts and loaded URLs. Tests that
 * need the network start a local Python server and point AppContext's serverUrl at its port; the
 * others expect pages under SERVER. Callbacks from ServerRequest threads run only after the main
 * looper is idled, which waitFor does while polling.
 */
package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.*;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import android.app.*;
import android.content.Intent;
import android.hardware.*;
import android.location.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.baidu.mapapi.map.*;
import com.google.gson.Gson;
import com.google.zxing.CaptureActivity;
import com.zx.henanmeishi2014010800014.R;
import com.zx.henanmeishi2014010800014.application.AppContext;
import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.entity.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	/**
	 * PAGE and SUBSITE are the parts ServerRequest.url puts around a sysConfigView alias.
	 */
	static final String PAGE = "?act=sysConfigView&content=content&alias=", SUBSITE = "&subsiteCode=2014010800014";
	/**
	 * FAQ has a different host from SERVER, so the help page is not built from serverUrl.
	 */
	static final String SERVER = "http://127.0.0.1:8080/3/mobile.do", FAQ = "http://www.mobileapp.example/3/mobile.do" + PAGE + "FAQ" + SUBSITE;

	Process server;

	@After
	public void stopServer() throws InterruptedException {
		if (server != null) {
			server.destroy();
			server.waitFor();
		}
	}

	void startServer() throws IOException {
		// The first line the script prints is read as its port; readLine blocks until that line
		// appears.
		server = new ProcessBuilder("python3", "stubs/server/mobile_server.py", "0").start();
		String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		AppContext.getInstance().serverUrl = "http://127.0.0.1:" + port + "/3/mobile.do";
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 500 polls of 10 ms, about five seconds; each poll idles the main looper so that
		// posted callbacks get to run.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(condition.getAsBoolean());
	}

	static HomeIntentActivity home(String config) {
		if (config != null) {
			// Gson's lenient parsing accepts the single-quoted snippets passed here, and keys left
			// out turn modules off; null keeps the config loaded from app_config.json.
			AppContext.getInstance().appConfig = new Gson().fromJson(config, AppConfig.class);
		}
		return Robolectric.setupActivity(HomeIntentActivity.class);
	}

	static <T extends Activity> T open(Activity activity, int viewId, Class<T> type) {
		activity.findViewById(viewId).performClick();
		// The click must start exactly the expected class; setup then runs create, start and
		// resume on an activity built from that intent.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String loadedUrl(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	/**
	 * @return 页面上显示的文字，有图标的菜单项标以[图标]
	 */
	static List<String> shown(View view, List<String> shown) {
		// Hidden or gone groups are skipped with all their children; buttons and edit fields count
		// here as TextViews.
		if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				shown(((ViewGroup) view).getChildAt(i), shown);
			}
		} else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			// Index 1 of getCompoundDrawables is the top drawable; when it is set, the text gets
			// [图标].
			shown.add(((TextView) view).getText() + (((TextView) view).getCompoundDrawables()[1] == null ? "" : "[图标]"));
		}
		return shown;
	}

	static List<String> shown(Activity activity) {
		return shown(activity.getWindow().getDecorView(), new ArrayList<String>());
	}

	/**
	 * 启动应用（清单中的启动页面），打印并检查屏幕上的文字
	 */
	@Test
	public void appStartsOnMoreScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zx.henanmeishi2014010800014");
		List<String> shown = shown(Robolectric.buildActivity(HomeIntentActivity.class, launch).setup().get());
		System.out.println(String.join("\n", shown));
		// With the default config the screen shows these texts in exactly this order, with no back
		// button.
		assertEquals(List.of("更多", "扫一扫", "摇一摇", "附近", "搜索", "检查更新", "联系我们[图标]", "加盟招商[图标]", "帮助[图标]", "当前版本：1.0"), shown);
	}

	@Test
	public void backShownAndWiredOnlyForMainStyles() {
		// Setting a main_style makes "返回" the first text, and clicking it finishes the activity.
		HomeIntentActivity home = home("{main_style:'bigscreen'}");
		assertEquals("返回", shown(home).get(0));
		home.findViewById(R.id.back).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void helpEntryOpensHelpPage() {
		// With the default config the help entry opens another HomeIntentActivity, titled "帮助",
		// whose web view loads FAQ.
		HomeIntentActivity help = open(home(null), R.id.textView_4, HomeIntentActivity.class);
		assertEquals(List.of("帮助"), shown(help));
		assertEquals(FAQ, loadedUrl(help));
	}

	@Test
	public void faqLoadsWithProgressAndKeepsLinksInside() {
		// With main_style 'list' the same entry opens a ProgressWebViewActivity instead.
		ProgressWebViewActivity faq = open(home("{main_style:'list'}"), R.id.textView_4, ProgressWebViewActivity.class);
		assertEquals(FAQ, loadedUrl(faq));
		WebView webView = (WebView) faq.findViewById(R.id.webview);
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, faq.findViewById(R.id.progressbar).getVisibility());
		// True means the link was taken over and loaded in the same WebView.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, SERVER) && SERVER.equals(loadedUrl(faq)));
	}

	@Test
	public void contactUsAndAgentJoinLoadTheirServerPages() {
		HomeIntentActivity home = home(null);
		assertEquals(SERVER + PAGE + "contactUs" + SUBSITE, loadedUrl(open(home, R.id.textView_2, MoreContactUsActivity.class)));
		assertEquals(SERVER + PAGE + "agentJoin" + SUBSITE, loadedUrl(open(home, R.id.textView_3, MoreAgentActivity.class)));
	}

	@Test
	public void searchOpensSearchPageOrAsksForKeyword() {
		MoreSearchActivity search = open(home(null), R.id.more_search_relativelayout, MoreSearchActivity.class);
		search.findViewById(R.id.search).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(R.id.keyword)).setText("胡辣汤 ");
		// The trailing space is trimmed before encoding, leaving the three percent-encoded
		// characters.
		assertEquals(SERVER + "?act=search&keyword=%E8%83%A1%E8%BE%A3%E6%B1%A4" + SUBSITE,
				loadedUrl(open(search, R.id.search, ProgressWebViewActivity.class)));
	}

	@Test
	public void checkUpdateShowsNewerVersionOrMessage() throws Exception {
		startServer();
		HomeIntentActivity home = home(null);
		home.findViewById(R.id.textView_1).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The server reports 1.1 while the screen shows version 1.0, so the update dialog appears.
		assertEquals("发现新版本：1.1", shadowOf(dialog).getTitle());
		assertEquals("修正了附近商家的定位", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent download = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " http://www.mobileapp.example/download/more-1.1.apk", download.getAction() + " " + download.getData());

		// With the package versionName also 1.1, the next check expects the up-to-date toast.
		shadowOf(home.getPackageManager()).getInternalMutablePackageInfo(home.getPackageName()).versionName = "1.1";
		home.findViewById(R.id.textView_1).performClick();
		waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// Once the server is stopped, the request fails and the failure toast is expected.
		stopServer();
		home.findViewById(R.id.textView_1).performClick();
		waitFor(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	static List<String> merchantsAt(double latitude, double longitude) throws Exception {
		MoreNearbyActivity nearby = open(home(null), R.id.more_nearby_relativelayout, MoreNearbyActivity.class);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		// LocationClient requests one GPS update from LocationManager, so this simulated location
		// reaches the nearby screen's listener.
		shadowOf((LocationManager) nearby.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(location);
		ShadowLooper.idleMainLooper();
		assertEquals(latitude, nearby.locationData.latitude, 0);
		// A progress dialog shows while merchants load; NearbyLoader closes it, which waitFor
		// waits for.
		assertEquals("获取附近商家……", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		// Index 1 is the merchant overlay that MoreNearbyActivity adds second.
		return ((ItemizedOverlay<OverlayItem>) nearby.mapView.getOverlays().get(1)).getAllItem().stream().map(OverlayItem::getTitle).toList();
	}

	@Test
	public void nearbyShowsMerchantsAroundPositionNearestFirst() throws Exception {
		startServer();
		// Titles keep the order of the server's reply, nearest merchant first.
		assertEquals(List.of("德化街蒸饺", "二七烩面馆", "顺河路胡辣汤"), merchantsAt(34.7466123, 113.6654));
		stopServer();
		// serverUrl still names the stopped server, so the reply is null: no items and the failure
		// toast.
		assertEquals(List.of(), merchantsAt(34.68, 112.47));
		assertEquals("获取附近商家失败", ShadowToast.getTextOfLatestToast());
	}

	static String shownResult(HomeIntentActivity home, Activity finished) {
		// Delivers the finished activity's result to home as if it had returned; home should then
		// start MoreMessageShowActivity, and null means nothing was started.
		shadowOf(home).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		Intent show = shadowOf(home).getNextStartedActivity();
		return show == null ? null : shown(Robolectric.buildActivity(MoreMessageShowActivity.class, show).setup().get()).get(0);
	}

	@Test
	public void scannedTextIsShownAndCancelledScanOpensNothing() {
		HomeIntentActivity home = home(null);
		// In the null round the capture screen is left without text or a click, so no result text
		// may be shown.
		for (String scanned : new String[] { SERVER, null }) {
			CaptureActivity capture = open(home, R.id.more_scan_relativelayout, CaptureActivity.class);
			if (scanned != null) {
				((EditText) capture.findViewById(android.R.id.edit)).setText(scanned);
				capture.findViewById(android.R.id.button1).performClick();
			}
			assertEquals(scanned, shownResult(home, capture));
		}
	}

	@Test
	public void shakeBringsMerchantAndSmallJoltDoesNothing() throws Exception {
		startServer();
		SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Added before the shake screen opens, because its onResume asks for the default
		// accelerometer.
		shadowOf(sensorManager).addSensor(accelerometer);
		HomeIntentActivity home = home(null);
		MoreShakeActivity shake = open(home, R.id.more_shake_relativelayout, MoreShakeActivity.class);
		// 169.04 stays below (2g)²; the 200 ms wait gives a wrongly sent request time to finish
		// the activity.
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 3, 9.8f, 8 }).build());
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();
		assertFalse(shake.isFinishing());
		// 560.04 passes the threshold and sends "act=shake".
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 20, 9.8f, 8 }).build());
		waitFor(shake::isFinishing);
		// The returned text must be two lines, the second containing 市.
		assertTrue(shownResult(home, shake).matches(".+\n.+市.+"));
	}

}
