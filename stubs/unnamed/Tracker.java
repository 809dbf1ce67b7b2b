package unnamed;

import android.util.Log;

/**
 * 统计服务的替身：只把事件写入日志
 */
public class Tracker {

	public static void track(String event) {
		Log.d("Tracker", event);
	}

}
