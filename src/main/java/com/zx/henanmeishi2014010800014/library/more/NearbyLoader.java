/*
 * Requests merchants near a coordinate and adds one OverlayItem per reply line to the overlay
 * MoreNearbyActivity built, then redraws that activity's map.
 */
package com.zx.henanmeishi2014010800014.library.more;

import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.henanmeishi2014010800014.base.support.ServerRequest;

import unnamed.MessageUtils;

/**
 * 从服务器获取附近的商家，显示在地图上
 */
class NearbyLoader {

	final MoreNearbyActivity activity;
	final NearbyOverlay overlay;

	NearbyLoader(MoreNearbyActivity activity, NearbyOverlay overlay) {
		this.activity = activity;
		this.overlay = overlay;
	}

	/**
	 * @param longitude 经度
	 * @param latitude 纬度
	 */
	void load(String longitude, String latitude) {
		ServerRequest.get("act=nearby&lng=" + longitude + "&lat=" + latitude, new ServerRequest.Callback() {
			@Override
			public void onResponse(String response) {
				// Runs before the null check, so the progress dialog closes on failure as well as
				// on success.
				MessageUtils.closeProgressMessage();
				if (response == null) {
					MessageUtils.showMessage(activity, "获取附近商家失败");
					return;
				}
				// 每行一个商家：名称,地址,纬度,经度
				for (String line : response.split("\n")) {
					// Lines with fewer than four fields are skipped; an empty reply splits into
					// one empty line and adds nothing.
					String[] merchant = line.split(",");
					if (merchant.length < 4) {
						continue;
					}
					// GeoPoint takes microdegrees as int: latitude 34.7466123 becomes 34746612,
					// because the cast cuts off the fraction.
					GeoPoint point = new GeoPoint((int) (Double.parseDouble(merchant[2]) * 1E6), (int) (Double.parseDouble(merchant[3]) * 1E6));
					overlay.addItem(new OverlayItem(point, merchant[0], merchant[1]));
				}
				activity.mapView.refresh();
			}
		});
	}

}
