package com.zx.henanmeishi2014010800014.library.more;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.zx.henanmeishi2014010800014.IdRes;
import com.zx.henanmeishi2014010800014.LayoutRes;
import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;

import unnamed.MessageUtils;

/**
 * 搜索：在服务器的搜索页面中打开关键字的结果
 */
public class MoreSearchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.more_search_activity);
		final EditText keywordEdit = (EditText) findViewById(IdRes.keyword);
		findViewById(IdRes.search).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String keyword = keywordEdit.getText().toString().trim();
				if (keyword.length() == 0) {
					MessageUtils.showMessage(MoreSearchActivity.this, "请输入关键字");
					return;
				}
				Intent intent = new Intent(MoreSearchActivity.this, ProgressWebViewActivity.class);
				try {
					intent.putExtra("url", ServerRequest.url("act=search&keyword=" + URLEncoder.encode(keyword, "UTF-8")));
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				startActivity(intent);
			}
		});
	}

}
