package unnamed;

import com.google.gson.Gson;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;
import com.zx.henanmeishi2014010800014.entity.VersionInfo;

/**
 * app升级检查：比较服务器上的版本和当前版本
 */
public class UpdateChecker {

	private final UpdateCallback callback;

	private VersionInfo versionInfo;

	public UpdateChecker(UpdateCallback callback) {
		this.callback = callback;
	}

	/**
	 * 服务器上的新版本，有新版本时才有
	 */
	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	public void checkUpdate() {
		ServerRequest.get("act=version", new ServerRequest.Callback() {
			@Override
			public void onSuccess(String response) {
				VersionInfo serverVersion = new Gson().fromJson(response, VersionInfo.class);
				if (serverVersion.getVersionName().equals(com.beanu.arad.a.a.a_3.c())) {
					callback.onUpdateMessage("已是最新版本");
					callback.onCheckResult(1);
				} else {
					versionInfo = serverVersion;
					callback.onCheckResult(0);
				}
			}

			@Override
			public void onFailure() {
				callback.onUpdateMessage("检查更新失败");
				callback.onCheckResult(2);
			}
		});
	}

}
