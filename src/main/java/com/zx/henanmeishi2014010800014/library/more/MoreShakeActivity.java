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
 * 摇一摇：摇动手机，从服务器得到一条信息，作为"result"返回
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

	/**
	 * 加速度超过两倍重力才算摇动
	 */
	private static final float SHAKE_THRESHOLD = SensorManager.GRAVITY_EARTH * 2;

	private SensorManager sensorManager;

	/**
	 * 正在请求服务器时不再请求
	 */
	private boolean requesting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView hintText = new TextView(this);
		hintText.setText("摇一摇手机");
		setContentView(hintText);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		if (requesting || Math.sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD) {
			return;
		}
		requesting = true;
		ServerRequest.get("act=shake", new ServerRequest.Callback() {
			@Override
			public void onSuccess(String response) {
				setResult(RESULT_OK, new Intent().putExtra("result", response));
				finish();
			}

			@Override
			public void onFailure() {
				requesting = false;
				MessageUtils.showMessage(MoreShakeActivity.this, "摇一摇失败，请稍后再试");
			}
		});
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
