package com.zx.henanmeishi2014010800014.library.more;

import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
			public void onSuccess(String response) {
				overlay.removeAll();
				for (JsonElement element : JsonParser.parseString(response).getAsJsonArray()) {
					JsonObject merchant = element.getAsJsonObject();
					GeoPoint point = new GeoPoint((int) (merchant.get("latitude").getAsDouble() * 1E6),
							(int) (merchant.get("longitude").getAsDouble() * 1E6));
					overlay.addItem(new OverlayItem(point, merchant.get("name").getAsString(), merchant.get("address").getAsString()));
				}
				activity.mapView.refresh();
				MessageUtils.closeProgressMessage();
			}

			@Override
			public void onFailure() {
				MessageUtils.closeProgressMessage();
				MessageUtils.showMessage(activity, "获取附近商家失败");
			}
		});
	}

}
