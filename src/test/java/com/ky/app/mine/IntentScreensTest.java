/*
 * Starts three screens straight from intents rather than through the app's navigation: the
 * favourites list, the Baidu map and a test screen. Each intent is first checked to resolve to a
 * declared activity. The map is given coordinates elsewhere, yet its text must begin with the
 * DeviceLocation values formatted to six decimals.
 */
package com.ky.app.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.location.DeviceLocation;
import com.ky.app.R;
import com.ky.app.ui.activity.map.baidumap.BaiDuMapActivity;
import com.ky.app.ui.activity.module_mine.collect.CollectActivity;
import com.ky.app.ui.test.TestActivity;

import org.junit.Test;

import java.util.Locale;

import stubserver.Store;

public class IntentScreensTest extends MineAppTest {

    @Test
    public void favouritesMapAndTestScreensOpenByTheirIntents() {
        logIn("61000031");
        Store.Shop shop = server.store().shops.get(1);
        // The favourite is added through the API so the favourites screen has a shop to show.
        call(api().addCollShop(params("shopId", shop.shopId)));

        CollectActivity collect = launch(CollectActivity.class, declared(new Intent(app(), CollectActivity.class)));
        waitFor("the favourite shop", () -> texts(collect).contains(shop.shopName));

        Intent elsewhere = new Intent(app(), BaiDuMapActivity.class).putExtra("latitude", "22.5").putExtra("longitude", "114.0");
        BaiDuMapActivity map = launch(BaiDuMapActivity.class, declared(elsewhere));
        // Locale.US keeps the decimal separator a dot whatever the default locale is.
        String device = String.format(Locale.US, "%.6f, %.6f", DeviceLocation.latitude(), DeviceLocation.longitude());
        waitFor("the map at the device", () -> texts(map).startsWith(device));

        TestActivity test = launch(TestActivity.class, declared(new Intent(app(), TestActivity.class)));
        assertTrue(test.findViewById(R.id.calendarview).isShown());
    }

    /** The intent, once the system can resolve it to a declared screen. */
    private static Intent declared(Intent intent) {
        // resolveActivity returns null when no declared activity matches, and the failure message
        // names the component.
        assertNotNull(intent.getComponent() + " is not declared", app().getPackageManager().resolveActivity(intent, 0));
        return intent;
    }
}
