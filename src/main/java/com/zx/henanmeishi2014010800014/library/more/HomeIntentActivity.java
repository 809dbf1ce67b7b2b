/*
 * Hosts one fragment in R.id.container, chosen by the "className" extra, or MoreFragment when the
 * extra is absent.
 */
package com.zx.henanmeishi2014010800014.library.more;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.henanmeishi2014010800014.R;

/**
 * 首页：显示"className"指定的页面，没有时显示更多
 */
public class HomeIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_intent_activity);
		// On recreation the FragmentManager restores the fragment itself; adding it again would
		// stack a second copy.
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra("className");
			Fragment fragment = Fragment.instantiate(this, className == null ? MoreFragment.class.getName() : className);
			getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
		}
	}

}
