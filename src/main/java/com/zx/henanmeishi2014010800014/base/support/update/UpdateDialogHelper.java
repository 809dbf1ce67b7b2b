/*
 * Shows the version-update dialog. showUpdateDialog packs the VersionInfo into the fragment's
 * arguments and shows an UpdateDialog, whose onCreateDialog reads it back to build the title, the
 * message and both buttons.
 */
package com.zx.henanmeishi2014010800014.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.henanmeishi2014010800014.entity.VersionInfo;

/**
 * 版本更新的对话框
 */
public class UpdateDialogHelper {

	public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo, boolean cancelable) {
		UpdateDialog dialog = new UpdateDialog();
		Bundle arguments = new Bundle();
		// Arguments survive when the system recreates the fragment, so the dialog can rebuild
		// itself; this is why VersionInfo must be Serializable.
		arguments.putSerializable("versionInfo", versionInfo);
		dialog.setArguments(arguments);
		// With false, the back key and touches outside do not dismiss the dialog, so only the
		// buttons close it.
		dialog.setCancelable(cancelable);
		dialog.show(fragmentManager, "update");
	}

	public static class UpdateDialog extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			final VersionInfo versionInfo = (VersionInfo) getArguments().getSerializable("versionInfo");
			return new AlertDialog.Builder(getActivity()).setTitle("发现新版本：" + versionInfo.getVersionName())
					.setMessage(versionInfo.getDescription()).setNegativeButton("取消", null)
					.setPositiveButton("更新", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Opens the download URL in whatever app handles ACTION_VIEW; the
							// cancel button has no listener and only dismisses.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getDownloadUrl())));
						}
					}).create();
		}

	}

}
