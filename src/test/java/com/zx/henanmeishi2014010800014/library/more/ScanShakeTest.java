package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.sun.net.httpserver.HttpServer;
import com.zx.henanmeishi2014010800014.IdRes;

@RunWith(RobolectricTestRunner.class)
public class ScanShakeTest {

	private final HomeIntentActivity home = TestSupport.home();

	/**
	 * 点击更多页面上的一行，返回它为结果启动的页面的Intent
	 */
	private Intent startForResult(int rowId) {
		home.findViewById(rowId).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * 把页面的结果交给更多页面，返回信息页面显示的文字
	 */
	private String shownResult(Intent request, Activity finished) {
		shadowOf(home).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		Intent show = shadowOf(home).getNextStartedActivity();
		MoreMessageShowActivity message = Robolectric.buildActivity(MoreMessageShowActivity.class, show).setup().get();
		return ((TextView) shadowOf(message).getContentView()).getText().toString();
	}

	@Test
	public void scannedTextIsShown() {
		Intent request = startForResult(IdRes.more_scan_relativelayout);
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
		((EditText) capture.findViewById(android.R.id.edit)).setText("http://www.mobileapp.example/shop/1");
		capture.findViewById(android.R.id.button1).performClick();
		assertEquals("http://www.mobileapp.example/shop/1", shownResult(request, capture));
	}

	@Test
	public void cancelledScanOpensNothing() {
		Intent request = startForResult(IdRes.more_scan_relativelayout);
		shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void shakeBringsMerchantAndSmallJoltDoesNothing() throws Exception {
		HttpServer server = TestSupport.startServer();
		Intent request = startForResult(IdRes.more_shake_relativelayout);
		ActivityController<MoreShakeActivity> controller = Robolectric.buildActivity(MoreShakeActivity.class, request).create();
		SensorManager sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		MoreShakeActivity shake = controller.resume().get();
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 0, 9.8f, 3 }).build());
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();
		assertFalse(shake.isFinishing());
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 15, 9.8f, 8 }).build());
		TestSupport.waitFor(shake::isFinishing);
		String merchant = shownResult(request, shake);
		assertTrue(new String(Files.readAllBytes(Paths.get("stubs/server/merchants.csv")), "UTF-8").contains(merchant.replace('\n', ',') + ","));
		server.stop(0);
	}

}
