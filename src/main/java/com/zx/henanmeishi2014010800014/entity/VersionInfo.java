/*
 * Carries the server's version name, description and download URL. Gson fills it from the
 * "act=version" reply, and it is Serializable so it can travel in a dialog's arguments Bundle.
 */
package com.zx.henanmeishi2014010800014.entity;

import java.io.Serializable;

/**
 * 服务器上的版本信息
 */
public class VersionInfo implements Serializable {

	private String versionName;
	private String description;
	private String downloadUrl;

	public String getVersionName() {
		return versionName;
	}

	public String getDescription() {
		return description;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

}
