/*
 * Browses from the home tab as a guest: a hot brand's store lists, and a feature page that leads
 * to platform coupons a guest must log in to claim. Shared helpers from BrowseTest find fragments,
 * rows and texts and answer the login prompt. The stub server's store is read under its own lock
 * to check stock and claimed vouchers.
 */
package com.ky.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_home.fragment.storelist.StoreListFragment;
import com.ky.app.ui.activity.module_home.fragment.yxyhlist.YxyhListFragment;
import com.ky.app.ui.activity.module_home.hotbrand.HotBrandActivity;
import com.ky.app.ui.activity.module_home.kajs.KajsActivity;
import com.ky.app.ui.activity.module_home.storelist.StoreListActivity;
import com.ky.app.ui.activity.module_home.yxyh.YxyhActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

public class BrandCouponTest extends BrowseTest {

    @Test
    public void aBrandShowsItsMainStoresFirstAndItsNearbyStoresByDistance() {
        MainActivity main = home();
        homeView(main).findViewById(R.id.rl_hot_brand).performClick();
        HotBrandActivity brands = follow(main, HotBrandActivity.class);
        RecyclerView list = brands.findViewById(R.id.rv);
        // Two brands are expected; tapping row 1 then opens the second brand's store list.
        waitFor("brands", () -> rows(list) == 2);
        assertEquals("悦颜美容", text(row(list, 0), R.id.tv_brandName));
        tapRow(list, 1);
        StoreListActivity brand = follow(brands, StoreListActivity.class);
        // The brand header fills in after loading, so its name is awaited before other fields are
        // read.
        waitFor("the brand", () -> text(brand, R.id.tv_brandName).equals("舒心按摩"));
        assertEquals("油尖旺区、东区", text(brand, R.id.tv_servAreaNames));

        // At first only the first tab's fragment exists, holding two main stores.
        waitFor("main stores", () -> storeLists(brand).size() == 1 && rows(storeLists(brand).get(0)) == 2);
        assertEquals("舒心按摩（旺角店）", text(row(storeLists(brand).get(0), 0), R.id.tv_shopName));
        ((TabLayout) brand.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        waitFor("nearby stores", () -> storeLists(brand).size() == 2 && rows(storeLists(brand).get(1)) == 2);
        RecyclerView nearby = storeLists(brand).get(1);
        String nearest = text(row(nearby, 0), R.id.tv_distance), next = text(row(nearby, 1), R.id.tv_distance);
        // metres turns "850m" into 850 and "3.2km" into 3200, so distances in mixed units compare
        // correctly.
        assertTrue(nearest + " before " + next, metres(nearest) <= metres(next));
    }

    @Test
    public void aGuestLogsInToClaimAPlatformCouponFromTheFeaturePage() {
        MainActivity main = home();
        tapRow(homeView(main).findViewById(R.id.rv_jy), 0);
        KajsActivity feature = follow(main, KajsActivity.class);
        waitFor("the feature page", () -> text(feature, R.id.tv_btn).equals("去领券"));
        feature.findViewById(R.id.tv_btn).performClick();
        YxyhActivity coupons = follow(feature, YxyhActivity.class);
        RecyclerView list = fragmentView(coupons, YxyhListFragment.class).findViewById(R.id.rv);
        waitFor("platform coupons", () -> rows(list) == 3);
        assertEquals("新人立减券", text(row(list, 0), R.id.tv_vouchName));
        // Stock is read before the claim so the count can be checked after it.
        int stock = voucher("1").stock;

        // As a guest, the first tap raises the login prompt instead of claiming.
        row(list, 0).findViewById(R.id.tv_use_btn).performClick();
        String userId = userOf(loginFromPrompt(coupons));
        // Now logged in, the same tap claims one coupon; e.g. a stock of 10 should then show "x9".
        row(list, 0).findViewById(R.id.tv_use_btn).performClick();
        waitFor("the list shows what is left", () -> text(row(list, 0), R.id.tv_num).equals("x" + (stock - 1)));
        // The store is read under its own monitor, the same lock the other store helpers take.
        synchronized (server.store()) {
            assertTrue(server.store().userVouchers.stream().anyMatch(v -> v.voucId.equals("1") && v.userId.equals(userId)));
        }
    }

    private static Store.Voucher voucher(String id) {
        synchronized (server.store()) {
            return server.store().voucher(id);
        }
    }

    /**
     * Lists come in fragment manager order: index 0 holds the main stores, and index 1 the nearby
     * ones once their tab is opened. Fragments without a view are left out.
     */
    private static List<RecyclerView> storeLists(StoreListActivity brand) {
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment fragment : brand.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreListFragment && fragment.getView() != null) {
                lists.add(fragment.getView().findViewById(R.id.rv));
            }
        }
        return lists;
    }
}
