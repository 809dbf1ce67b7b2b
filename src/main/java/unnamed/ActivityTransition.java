/*
 * Takes effect only when called right after startActivity or finish.
 */
package unnamed;

import android.app.Activity;

/**
 * 页面切换动画
 */
public class ActivityTransition {

	public static void animateIn(Activity activity) {
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
	}

}
