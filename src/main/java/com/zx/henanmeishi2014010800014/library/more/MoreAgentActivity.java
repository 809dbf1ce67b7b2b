/*
 * Opens the server's agentJoin page by overriding getUrl, so it needs no "url" extra and gets the
 * subsiteCode appended.
 */
package com.zx.henanmeishi2014010800014.library.more;

import com.zx.henanmeishi2014010800014.base.common.ProgressWebViewActivity;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;

/**
 * 加盟招商
 */
public class MoreAgentActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return ServerRequest.url("act=sysConfigView&content=content&alias=agentJoin");
	}

}
