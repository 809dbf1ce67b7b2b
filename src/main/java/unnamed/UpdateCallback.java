package unnamed;

/**
 * 检查更新的回调
 */
public interface UpdateCallback {

	/**
	 * @param checkResult 0：服务器上有新版本
	 */
	void onCheckResult(int checkResult);

	void onUpdateMessage(String message);

}
