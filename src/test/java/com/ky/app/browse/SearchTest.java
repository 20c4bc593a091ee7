/*
 * Robolectric tests of the search screen, opened from the home screen's search bar. A hot word is
 * tapped and the shops found are checked against the server's search log and the history list.
 * Project results are paged on scroll and filtered by sort, service type and area, each filter
 * restarting from page one. Eleven searches that find nothing show the empty view and a history
 * capped at the ten latest words. The helpers type a keyword and press search, find a fragment's
 * list, reach the latest popup's list, or read a keyword's count from the Store.
 */
package com.ky.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_search.fragment.searchproject.SearchProjectFragment;
import com.ky.app.ui.activity.module_search.fragment.searchstore.SearchStoreFragment;
import com.ky.app.ui.activity.module_search.searchmain.SearchMainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class SearchTest extends BrowseTest {

    @Test
    public void aHotWordFindsShopsAndIsKeptInTheHistory() {
        SearchMainActivity search = openSearch();
        // The result area stays hidden until a search is made.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_result).getVisibility());
        RecyclerView hot = search.findViewById(R.id.rv_hot);
        // At least three rows are needed because row 2 is read next.
        waitFor("hot words", () -> rows(hot) >= 3);
        assertEquals("美甲", text(row(hot, 2), R.id.tv_name));
        // The log count is read before the tap so the check below can demand exactly one more
        // search.
        int searched = searchCount("美甲");
        tapRow(hot, 2);
        RecyclerView shops = results(search, SearchStoreFragment.class);
        // An empty result also shows one row (the tip), so the data must be non-empty too, not
        // just a row count of 2.
        waitFor("shops for 美甲", () -> rows(shops) == 2 && !data(shops).isEmpty());
        assertEquals(new HashSet<>(Arrays.asList("悦颜美容（中环店）", "丽甲美甲工作室")),
                new HashSet<>(Arrays.asList(text(row(shops, 0), R.id.tv_shopName), text(row(shops, 1), R.id.tv_shopName))));
        assertEquals(searched + 1, searchCount("美甲"));

        // Leaving the results brings back the search layout with the last word first in the
        // history.
        search.findViewById(R.id.fl_delete).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.sv_search_layout).getVisibility());
        assertEquals("美甲", text(row(search.findViewById(R.id.rv_history), 0), R.id.tv_name));
    }

    @Test
    public void projectResultsPageOnScrollAndEachFilterStartsAgainFromTheFirstPage() {
        SearchMainActivity search = openSearch();
        type(search, "店");
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        idle();
        View tab = fragmentView(search, SearchProjectFragment.class);
        RecyclerView projects = tab.findViewById(R.id.rv);
        waitFor("the first page", () -> rows(projects) == 10);
        // Reaching row 9, the last of a first page of ten, brings the second page; 13 rows means
        // it added three.
        row(projects, 9);
        waitFor("the second page", () -> rows(projects) == 13);

        tab.findViewById(R.id.tv_filter_sort).performClick();
        RecyclerView sorts = popupList();
        waitFor("sort types", () -> rows(sorts) == 4);
        // Sort row 1 orders by distance, checked pairwise below over the first ten rows.
        tapRow(sorts, 1);
        waitFor("the first page again", () -> rows(projects) == 10);
        for (int i = 1; i < 10; i++) {
            assertTrue("nearest first", metres(text(row(projects, i - 1), R.id.tv_distance)) <= metres(text(row(projects, i), R.id.tv_distance)));
        }
        waitFor("the second page, still sorted", () -> rows(projects) == 13);

        tab.findViewById(R.id.tv_filter_service).performClick();
        RecyclerView services = popupList();
        waitFor("service types", () -> rows(services) == 4);
        tapRow(services, 1);
        // Service row 1 narrows the list to six projects, the same six the home test finds for
        // that type.
        waitFor("massage only", () -> rows(projects) == 6);

        tab.findViewById(R.id.tv_filter_area).performClick();
        View areas = shadowOf(app()).getLatestPopupWindow().getContentView();
        RecyclerView cities = areas.findViewById(R.id.rv_city);
        waitFor("cities", () -> rows(cities) == 2);
        tapRow(cities, 1);
        tapRow(areas.findViewById(R.id.rv_area), 0);
        // The area filter keeps the service filter, so only three projects remain and all belong
        // to one shop.
        waitFor("massage in 油尖旺区", () -> rows(projects) == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("舒心按摩（旺角店）", text(row(projects, i), R.id.tv_shopName));
        }
    }

    @Test
    public void theHistoryKeepsTheTenLatestWordsAndASearchWithoutResultShowsTheEmptyView() {
        SearchMainActivity search = openSearch();
        // Clearing first means only the words typed below are counted.
        search.findViewById(R.id.tv_clear_history).performClick();
        for (int i = 1; i <= 11; i++) {
            // The eleven words leave ten in the history, newest first, 11 down to 2; word 1 is
            // dropped as oldest.
            type(search, "无此店" + i);
        }
        RecyclerView shops = results(search, SearchStoreFragment.class);
        waitFor("the search", () -> rows(shops) == 1);
        assertTrue(data(shops).isEmpty());
        assertEquals(View.VISIBLE, row(shops, 0).findViewById(R.id.tv_tip).getVisibility());

        // Searching word 5 again moves it to the front without a duplicate: 5, 11, 10, 9, 8, 7, 6,
        // 4, 3, 2, so row 9 is word 2.
        type(search, "无此店5");
        search.findViewById(R.id.fl_delete).performClick();
        RecyclerView history = search.findViewById(R.id.rv_history);
        assertEquals(10, rows(history));
        assertEquals("无此店5", text(row(history, 0), R.id.tv_name));
        assertEquals("无此店11", text(row(history, 1), R.id.tv_name));
        assertEquals("无此店2", text(row(history, 9), R.id.tv_name));
    }

    private static SearchMainActivity openSearch() {
        MainActivity main = home();
        homeView(main).findViewById(R.id.ll_search).performClick();
        return follow(main, SearchMainActivity.class);
    }

    private static void type(SearchMainActivity search, String keyword) {
        // Sets the keyword and presses the search button; idle() lets the request and list update
        // finish.
        search.<EditText>findViewById(R.id.et_keyword).setText(keyword);
        search.findViewById(R.id.search_right).performClick();
        idle();
    }

    private static RecyclerView results(SearchMainActivity search, Class<? extends Fragment> type) {
        return fragmentView(search, type).findViewById(R.id.rv);
    }

    private static RecyclerView popupList() {
        // Reads the list of whichever popup window was shown last, so it is only right straight
        // after the click that opened it.
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
    }

    private static int searchCount(String keyword) {
        synchronized (server.store()) {
            // A keyword never searched counts as 0.
            return server.store().searchLog.getOrDefault(keyword, 0);
        }
    }
}
