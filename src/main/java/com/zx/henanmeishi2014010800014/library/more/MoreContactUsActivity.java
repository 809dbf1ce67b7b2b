/*
 * Opens the server's contactUs page by overriding getUrl, so it needs no "url" extra and gets the
 * subsiteCode appended.
 */
package com.zx.henanmeishi2014010800014.library.more;

import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;

/**
 * 联系我们
 */
public class MoreContactUsActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return ServerRequest.url("act=sysConfigView&content=content&alias=contactUs");
	}

}
