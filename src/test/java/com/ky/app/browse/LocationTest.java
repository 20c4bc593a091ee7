/*
 * Robolectric tests of choosing the home location. The @Before sets the device's position as
 * system properties and grants location permissions; the @After clears those properties and the
 * guest's current location in the Store. One test confirms the device's own place. The other
 * chooses, in turn, an area from a wheel picker, a nearby place and an earlier place. Each choice
 * finishes SelectCityActivity, hands its result to MainActivity and is checked in the home header
 * and in the Store.
 */
package com.ky.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_location.nearaddress.NearAddressActivity;
import com.ky.app.ui.activity.module_location.ofteraddress.OfterActivity;
import com.ky.app.ui.activity.module_location.selectcity.SelectCityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

public class LocationTest extends BrowseTest {
    private static final String[] DEVICE = {"device.lat", "device.lng", "device.adcode", "device.district", "device.street"};

    @Before
    public void deviceInKowloonCity() {
        String[] values = {"22.3282", "114.1916", "810007", "九龙城区", "太子道西"};
        for (int i = 0; i < DEVICE.length; i++) {
            System.setProperty(DEVICE[i], values[i]);
        }
        // Granting both permissions through the Robolectric shadow lets location code run without
        // a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void deviceAndGuestLocationBack() {
        for (String key : DEVICE) {
            System.clearProperty(key);
        }
        synchronized (server.store()) {
            // Owner keys starting with "d" mark the guest here, as in current(), so this drops the
            // guest's choice and the next test starts without one.
            server.store().currentLocation.keySet().removeIf(owner -> owner.startsWith("d"));
        }
    }

    @Test
    public void theDeviceLocationBecomesTheHomeLocation() {
        MainActivity main = home();
        SelectCityActivity select = openSelectCity(main);
        assertEquals("太子道西1  +  香港特別行政區香港九龙城区太子道西", text(row(select.findViewById(R.id.rv_near), 0), R.id.tv_cityName));
        select.findViewById(R.id.tv_confirm).performClick();
        backHome(main, select);
        waitFor("home shows the new place", () -> text(homeView(main), R.id.tv_location).equals("太子道西"));
        synchronized (server.store()) {
            // current() takes no lock of its own, so it is called inside this synchronized block.
            Store.Location saved = current();
            assertEquals("太子道西", saved.locationName);
            assertEquals("810007", saved.area);
            // The saved latitude is the device value set in the @Before, kept as text.
            assertEquals("22.3282", saved.lat);
        }
    }

    @Test
    public void anAreaANearbyPlaceOrAnEarlierPlaceCanBeChosenInstead() {
        MainActivity main = home();
        SelectCityActivity select = openSelectCity(main);
        select.findViewById(R.id.ll_select_area).performClick();
        waitFor("the area picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // wheels() collects the picker's wheels depth first; index 2 is the third, and two taps
        // move it two rows down from its start.
        List<WheelView> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        tapRowBelowCentre(wheels.get(2));
        tapRowBelowCentre(wheels.get(2));
        clickText(picker.getWindow().getDecorView(), app().getString(R.string.ky_common_confirm));
        // The three parts of the label match the three wheels' selections.
        assertEquals("香港  香港岛  东区", text(select, R.id.tv_select_area));
        // a later fix leaves the picked area chosen
        select.findViewById(R.id.ll_location_refresh).performClick();
        idle();
        select.findViewById(R.id.tv_confirm).performClick();
        backHome(main, select);
        waitFor("home in the area", () -> text(homeView(main), R.id.tv_location).equals("东区"));

        select = openSelectCity(main);
        select.findViewById(R.id.tv_near_more).performClick();
        NearAddressActivity near = follow(select, NearAddressActivity.class);
        // Row 1 of the nearby list is chosen; the home header then shows its name.
        tapRow(near.findViewById(R.id.rv), 1);
        waitFor("the place is saved", near::isFinishing);
        // The chooser must be finishing before its result is handed back to SelectCityActivity,
        // which then finishes in turn for MainActivity.
        deliverResult(select, near);
        backHome(main, select);
        waitFor("home at the place", () -> text(homeView(main), R.id.tv_location).equals("太子道西2"));

        select = openSelectCity(main);
        RecyclerView recent = select.findViewById(R.id.rv_ofter);
        waitFor("recent places", () -> rows(recent) > 1);
        // Row 1 of the recent list holds the area chosen earlier in this test.
        assertEquals("东区", text(row(recent, 1), R.id.tv_cityName));
        select.findViewById(R.id.tv_ofter_more).performClick();
        OfterActivity earlier = follow(select, OfterActivity.class);
        RecyclerView all = earlier.findViewById(R.id.rv);
        waitFor("earlier places", () -> rows(all) > 1);
        tapRow(all, 1);
        waitFor("the earlier place is chosen", earlier::isFinishing);
        deliverResult(select, earlier);
        backHome(main, select);
        waitFor("home back in the area", () -> text(homeView(main), R.id.tv_location).equals("东区"));
        synchronized (server.store()) {
            // "810003" is the area code of the earlier place picked from the full list.
            assertEquals("810003", current().area);
        }
    }

    /** The guest's current location on the server. */
    private static Store.Location current() {
        // When several locations qualify, the last one in list order wins; null means none does.
        Store.Location found = null;
        for (Store.Location location : server.store().locations) {
            // A location counts only if its owner key starts with "d" and its id is one of the
            // values in currentLocation.
            if (location.ownerKey.startsWith("d") && server.store().currentLocation.containsValue(location.locationId)) {
                found = location;
            }
        }
        return found;
    }

    private static SelectCityActivity openSelectCity(MainActivity main) {
        homeView(main).findViewById(R.id.tv_location).performClick();
        SelectCityActivity select = follow(main, SelectCityActivity.class);
        RecyclerView near = select.findViewById(R.id.rv_near);
        // Three nearby rows mean the device position has been turned into places, so callers can
        // use the list at once.
        waitFor("places near the device", () -> rows(near) == 3);
        return select;
    }

    private static void backHome(MainActivity main, SelectCityActivity select) {
        // Waiting for finishing first ensures the result to deliver has been set.
        waitFor("the location is changed", select::isFinishing);
        deliverResult(main, select);
    }

    /**
     * Recurses through the view tree and appends every WheelView to found in depth-first order; it
     * returns that same list.
     */
    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** A tap one row below the middle of a five-row wheel brings that row to the middle. */
    private static void tapRowBelowCentre(WheelView wheel) {
        // For height h, y = h/2 + h/5 = 0.7h, which is one row of h/5 below the middle; the down
        // and up 50 ms apart at a fixed x of 10 form a tap.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
