/*
 * Shows the "result" extra as plain text in a TextView built in code, with no layout; a missing
 * extra shows an empty screen.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 显示扫一扫、摇一摇得到的信息（"result"）
 */
public class MoreMessageShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView messageText = new TextView(this);
		messageText.setText(getIntent().getStringExtra("result"));
		setContentView(messageText);
	}

}
