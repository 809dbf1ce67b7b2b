package com.beanu.arad.a.a;

import android.content.pm.PackageManager.NameNotFoundException;

import com.zx.henanmeishi2014010800014.application.AppContext;

/**
 * 工具库的替身：c()给出正在运行的应用的版本名
 */
public class a_3 {

	public static String c() {
		AppContext app = AppContext.getInstance();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

}
