package com.zx.henanmeishi2014010800014.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.sun.net.httpserver.HttpServer;
import com.zx.henanmeishi2014010800014.IdRes;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

	private static MoreNearbyActivity openAt(double latitude, double longitude) {
		MoreNearbyActivity nearby = TestSupport.open(TestSupport.home(), IdRes.more_nearby_relativelayout, MoreNearbyActivity.class);
		moveTo(nearby, latitude, longitude);
		return nearby;
	}

	private static void moveTo(MoreNearbyActivity nearby, double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		shadowOf((LocationManager) nearby.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		ShadowLooper.idleMainLooper();
	}

	private static List<String> merchantsAfterLoad(MoreNearbyActivity nearby) throws Exception {
		TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		List<String> names = new ArrayList<String>();
		for (OverlayItem item : ((ItemizedOverlay<?>) nearby.mapView.getOverlays().get(1)).getAllItem()) {
			names.add(item.getTitle());
		}
		return names;
	}

	@Test
	public void nearbyMerchantsOfPositionShowNearestFirst() throws Exception {
		HttpServer server = TestSupport.startServer();
		MoreNearbyActivity nearby = openAt(34.7466123, 113.6654);
		assertEquals(34.7466123, nearby.locationData.latitude, 0);
		assertEquals("获取附近商家……", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		assertEquals(List.of("德化街蒸饺", "二七烩面馆", "顺河路胡辣汤", "金水烩面馆"), merchantsAfterLoad(nearby));
		moveTo(nearby, 34.68, 112.47);
		assertEquals(List.of("老城水席馆", "西工面馆"), merchantsAfterLoad(nearby));
		server.stop(0);
	}

	@Test
	public void stoppedServerClosesProgressAndShowsMessage() throws Exception {
		TestSupport.startServer().stop(0);
		assertEquals(List.of(), merchantsAfterLoad(openAt(34.7466, 113.6654)));
		assertEquals("获取附近商家失败", ShadowToast.getTextOfLatestToast());
	}

}
