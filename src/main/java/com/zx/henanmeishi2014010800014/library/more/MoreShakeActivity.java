/*
 * Listens to the accelerometer only while resumed. A strong enough reading asks the server for
 * "act=shake". A reply finishes the activity and hands the text to its caller as the "result"
 * extra, while a failure shows a toast and keeps listening.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.henanmeishi2014010800014.base.support.ServerRequest;

import unnamed.MessageUtils;

/**
 * 摇一摇：摇动时从服务器得到一条信息，作为"result"返回
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView hintText = new TextView(this);
		hintText.setText("摇一摇手机");
		setContentView(hintText);
		sensorManager = (SensorManager) getApplicationContext().getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering here stops readings, and so requests, while the screen is not in front.
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The check below compares the squared magnitude with (2g)², which needs no square root:
		// {3, 9.8, 8} gives 9 + 96.04 + 64 = 169.04, below about 384.7, and is ignored, while {20,
		// 9.8, 8} gives 560.04 and sends a request.
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// 加速度超过两倍重力才算摇动
		if (x * x + y * y + z * z < 4 * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH) {
			return;
		}
		ServerRequest.get("act=shake", new ServerRequest.Callback() {
			@Override
			public void onResponse(String response) {
				if (response == null) {
					MessageUtils.showMessage(MoreShakeActivity.this, "摇一摇失败，请稍后再试");
					return;
				}
				setResult(RESULT_OK, new Intent().putExtra("result", response));
				finish();
			}
		});
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
