/*
 * Asks the server for "act=version" and reports through UpdateCallback. A failure gives a message,
 * then 2; a matching version name gives a message, then 1. Anything else stores the VersionInfo
 * and gives 0 with no message.
 */
package unnamed;

import com.google.gson.Gson;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;
import com.zx.henanmeishi2014010800014.entity.VersionInfo;

/**
 * app升级检查：服务器上的版本不同于当前版本时，结果为0
 */
public class UpdateChecker {

	private final UpdateCallback callback;

	private VersionInfo versionInfo;

	public UpdateChecker(UpdateCallback callback) {
		this.callback = callback;
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	public void checkUpdate() {
		ServerRequest.get("act=version", new ServerRequest.Callback() {
			@Override
			public void onResponse(String response) {
				if (response == null) {
					callback.onUpdateMessage("检查更新失败");
					callback.onCheckResult(2);
					return;
				}
				VersionInfo serverVersion = new Gson().fromJson(response, VersionInfo.class);
				if (serverVersion.getVersionName().equals(com.beanu.arad.a.a.a_3.c())) {
					callback.onUpdateMessage("已是最新版本");
					callback.onCheckResult(1);
				} else {
					// Stored before onCheckResult(0), so the callback can already read it through
					// getVersionInfo.
					versionInfo = serverVersion;
					callback.onCheckResult(0);
				}
			}
		});
	}

}
