package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 扫描二维码的替身：以输入代替摄像头
 */
public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Typed text stands in for the camera scan of the real ZXing CaptureActivity.
		final EditText resultEdit = new EditText(this);
		resultEdit.setId(android.R.id.edit);
		Button okButton = new Button(this);
		okButton.setId(android.R.id.button1);
		okButton.setText("确定");
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putExtra("result", resultEdit.getText().toString()));
				finish();
			}
		});
		LinearLayout layout = new LinearLayout(this);
		layout.addView(resultEdit);
		layout.addView(okButton);
		setContentView(layout);
	}

}
