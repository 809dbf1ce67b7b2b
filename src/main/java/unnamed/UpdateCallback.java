/*
 * UpdateChecker reports 0 for a differing server version, 1 for a match and 2 on failure.
 */
package unnamed;

/**
 * 检查更新的回调
 */
public interface UpdateCallback {

	void onCheckResult(int checkResult);

	void onUpdateMessage(String message);

}
