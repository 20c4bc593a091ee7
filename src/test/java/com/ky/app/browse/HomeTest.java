/*
 * Robolectric tests of the home screen, run against the stub server's Store. Each test changes the
 * Store while holding its monitor and then opens the home screen. The first test seeds two notices
 * for a returning user and logs in from the social tab's prompt. It then checks the unread count,
 * the place, the service grid, the banner, the brands and the six ranked shops, and follows a
 * service into search. The second test adds nine shops and seven service types, all with ids
 * starting "h9", and checks swipe paging, scroll paging and filters; the @After removes every "h9"
 * record.
 */
package com.ky.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_search.fragment.searchproject.SearchProjectFragment;
import com.ky.app.ui.activity.module_search.searchmain.SearchMainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import stubserver.Store;

public class HomeTest extends BrowseTest {

    @Test
    public void homeShowsTheCustomersPlaceNoticesServicesBannersBrandsAndRankedShops() {
        String phone = newPhone();
        Store.User user = returningUser(phone);
        // Every read or write of the Store in these tests holds its monitor, so a change is never
        // interleaved with other code that locks the same object.
        synchronized (server.store()) {
            for (int i = 0; i < 2; i++) {
                Store.Message notice = new Store.Message();
                // Deriving each id from the user's id plus the loop index gives the two notices
                // different ids.
                notice.msgId = user.userId + i;
                notice.targetKind = "user";
                notice.targetId = user.userId;
                notice.msgType = "1";
                server.store().messages.add(notice);
            }
        }
        MainActivity main = home();
        // A guest tapping the social tab gets the login prompt; the notices target this user, so
        // the unread count is only awaited after that login.
        main.findViewById(R.id.navigation_social).performClick();
        loginFromPrompt(main, phone);
        View home = homeView(main);
        waitFor("the unread count", () -> home.findViewById(R.id.tv_unreadMsgCount).getVisibility() == View.VISIBLE);
        // "2" is the count of notices seeded above.
        assertEquals("2", text(home, R.id.tv_unreadMsgCount));
        assertEquals("中环", text(home, R.id.tv_location));
        RecyclerView services = home.findViewById(R.id.rv_service);
        assertEquals(4, rows(services));
        assertEquals("美容护肤", text(row(services, 0), R.id.tv_name));
        // With the seeded service types the grid fits on one page, so there is one indicator dot;
        // the second test adds seven types and expects two.
        assertEquals(1, ((LinearLayout) home.findViewById(R.id.ll_indicator)).getChildCount());
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, rows(home.findViewById(R.id.rv_brand)));

        RecyclerView shops = home.findViewById(R.id.rv_area_top);
        waitFor("ranked shops", () -> rows(shops) == 6);
        // Comparing sets ignores row order, so the check holds whatever ranking the server
        // applies, yet every shown name must be seeded and every seeded name shown.
        Set<String> shown = new HashSet<>(), seeded = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            shown.add(text(row(shops, i), R.id.tv_shopName));
            // Only rows 0 to 2 carry the rank badge; rows 3 to 5 must not.
            assertEquals("rank badge on row " + i, i < 3, row(shops, i).findViewById(R.id.iv_areaTop).getVisibility() == View.VISIBLE);
            if (text(row(shops, i), R.id.tv_shopName).equals("悦颜美容（中环店）")) {
                assertEquals("83m", text(row(shops, i), R.id.tv_distance));
            }
        }
        synchronized (server.store()) {
            server.store().shops.forEach(shop -> seeded.add(shop.shopName));
        }
        assertEquals(seeded, shown);

        // Row 1 of the service grid opens search with its type already chosen, so every one of the
        // six projects found shows that type's name.
        tapRow(services, 1);
        SearchMainActivity search = follow(main, SearchMainActivity.class);
        RecyclerView found = fragmentView(search, SearchProjectFragment.class).findViewById(R.id.rv);
        waitFor("the massage projects", () -> rows(found) == 6);
        for (int i = 0; i < 6; i++) {
            assertEquals("按摩推拿", text(row(found, i), R.id.tv_servTypeName));
        }
    }

    @Test
    public void servicePagesFollowASwipeAndShopsPageOnScrollToTheLastPageThenFiltersStartAgain() {
        synchronized (server.store()) {
            // All nine shops share one city and area code and list only service type "4"; their
            // "h9" ids let the @After find them.
            for (int i = 1; i <= 9; i++) {
                Store.Shop shop = new Store.Shop();
                shop.shopId = "h9" + i;
                shop.shopName = "九龙城小店" + i;
                shop.shopLogo = "static/shop/106.png";
                shop.shopAddress = "九龙城道" + i + "号";
                shop.province = "810000";
                shop.city = "810200";
                shop.area = "810007";
                shop.shopStar = "3.0";
                shop.lat = 22.329;
                shop.lng = 114.191;
                shop.servTypeIds.add("4");
                server.store().shops.add(shop);
            }
            for (int i = 1; i <= 7; i++) {
                Store.ServiceType type = new Store.ServiceType();
                type.servTypeId = "h9" + i;
                type.servTypeName = "服务" + i;
                type.servTypeIcon = "static/servtype/1.png";
                server.store().serviceTypes.add(type);
            }
        }
        View home = homeView(home());
        LinearLayout dots = home.findViewById(R.id.ll_indicator);
        // The seven added types push the grid onto a second page, so a second dot appears.
        assertEquals(2, dots.getChildCount());
        swipeLeft(home.findViewById(R.id.rv_service));
        waitFor("the second service page", () -> dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());

        RecyclerView shops = home.findViewById(R.id.rv_area_top);
        // Paging is ten shops at a time: the six seeded plus nine added make 15, so page one holds
        // 10 and the scroll below brings page two with the last 5.
        waitFor("the first page of shops", () -> rows(shops) == 10);
        NestedScrollView scroll = home.findViewById(R.id.scrollview);
        scrollToEnd(scroll);
        waitFor("the second page of shops", () -> rows(shops) == 15);
        // Two more scrolls past the last page must neither add rows nor repeat a page, so the
        // count stays at 15.
        scrollToEnd(scroll);
        scrollToEnd(scroll);
        assertEquals(15, rows(shops));

        home.findViewById(R.id.tv_filter_area).performClick();
        View areas = shadowOf(app()).getLatestPopupWindow().getContentView();
        RecyclerView cities = areas.findViewById(R.id.rv_city);
        waitFor("cities", () -> rows(cities) == 2);
        // City row 1, then area row 2, picks the district of the added shops; the new filter
        // restarts the list at page one, so ten rows again.
        tapRow(cities, 1);
        tapRow(areas.findViewById(R.id.rv_area), 2);
        waitFor("the shops of 九龙城区 from the first page", () -> rows(shops) == 10);
        assertTrue(text(home, R.id.tv_filter_area).startsWith("九龙城"));

        home.findViewById(R.id.tv_filter_service).performClick();
        RecyclerView types = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        waitFor("service types", () -> rows(types) == 4);
        // Type row 2 has no shop in that district, so the adapter's data is empty and the single
        // row shown is the tip view.
        tapRow(types, 2);
        waitFor("no nail shop in 九龙城区", () -> data(shops).isEmpty());
        assertEquals(View.VISIBLE, row(shops, 0).findViewById(R.id.tv_tip).getVisibility());
    }

    @After
    public void removeAddedShopsAndServices() {
        synchronized (server.store()) {
            // Only records with the "h9" prefix go, leaving the seeded shops and types for later
            // tests.
            server.store().shops.removeIf(shop -> shop.shopId.startsWith("h9"));
            server.store().serviceTypes.removeIf(type -> type.servTypeId.startsWith("h9"));
        }
    }

    private static void scrollToEnd(NestedScrollView scroll) {
        // Scrolling to the full height of the content child reaches the bottom of the scroll view;
        // idle() then lets any page load finish.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idle();
    }

    private static void swipeLeft(View view) {
        float y = view.getHeight() / 2f;
        float width = view.getWidth();
        long start = SystemClock.uptimeMillis();
        // All events share one down time, as a gesture needs: down at 80% of the width, four moves
        // 15% further left each (65%, 50%, 35%, 20%), up at 20% after 50 ms, a 60%-wide fling to
        // the left.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, width * 0.8f, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, width * (0.8f - step * 0.15f), y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, width * 0.2f, y, 0));
    }
}
