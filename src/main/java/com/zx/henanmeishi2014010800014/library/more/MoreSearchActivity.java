/*
 * Search screen: search reads the keyword field and opens the server's search result in a
 * ProgressWebViewActivity through the "url" extra.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.henanmeishi2014010800014.R;
import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;

import unnamed.MessageUtils;

/**
 * 搜索：打开服务器上关键字的搜索结果
 */
public class MoreSearchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search_activity);
	}

	/**
	 * Public with a single View parameter, the form a layout onClick handler takes.
	 */
	public void search(View view) {
		// Trimming turns "胡辣汤 " into "胡辣汤" and a blank field into "", which stops with a toast.
		String keyword = ((EditText) findViewById(R.id.keyword)).getText().toString().trim();
		if (keyword.length() == 0) {
			MessageUtils.showMessage(this, "请输入关键字");
			return;
		}
		Intent intent = new Intent(this, ProgressWebViewActivity.class);
		// Uri.encode makes the keyword safe in a query, since ServerRequest.url adds it unencoded.
		intent.putExtra("url", ServerRequest.url("act=search&keyword=" + Uri.encode(keyword)));
		startActivity(intent);
	}

}
