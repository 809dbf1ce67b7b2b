/*
 * Base for fragments whose activity layout holds R.id.title and R.id.back. Once the activity
 * exists, it writes getTitle into the title and lets the subclass claim the back button.
 */
package com.zx.henanmeishi2014010800014.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zx.henanmeishi2014010800014.R;

/**
 * 页面的基类：设置标题栏的标题和返回按钮
 */
public abstract class BaseFragment extends Fragment {

	protected abstract String getTitle();

	/**
	 * Set the button up and return true to keep it visible; the default false hides it.
	 */
	protected boolean initBackButton(Button button) {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((TextView) getActivity().findViewById(R.id.title)).setText(getTitle());
		Button backButton = (Button) getActivity().findViewById(R.id.back);
		if (!initBackButton(backButton)) {
			backButton.setVisibility(View.GONE);
		}
	}

}
