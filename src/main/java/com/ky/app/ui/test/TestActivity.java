/*
 * A test screen for trying out widgets. initView hides the base title bar, lets the window lay out
 * under the status bar, and asks for dark status bar icons. initEvent logs calendar picks and, on
 * a button press, starts a DownloadIntentService download of one image into the app files
 * directory; onDestroy stops that service. The private helpers fill a LineChartManager chart with
 * random data and fill two tab strips with swapping custom tab views when they are invoked.
 */
package com.ky.app.ui.test;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.download.DownloadIntentService;
import com.google.android.material.tabs.TabLayout;
import com.ky.app.databinding.ActivityTestBinding;
import com.ky.app.databinding.CustomTablayoutTextviewBinding;
import com.ky.app.databinding.TestTablayoutCommentTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TestActivity extends BaseActivity<ActivityTestBinding> {

    /**
     * Series data built by initChat; funArray is the only one that gets plotted.
     */
    public List<Integer> funArray = new ArrayList<>();
    public List<Integer> indxArray = new ArrayList<>();
    public List<Integer> viewArray = new ArrayList<>();
    public List<Integer> reViewArray = new ArrayList<>();

    /**
     * Launch helper. It adds no extras, and prepareData reads none.
     */
    public static void start(FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, TestActivity.class);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        hideTitleBar();
        // FLAG_LAYOUT_NO_LIMITS lets content extend behind the system bars, and
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initEvent() {
        mBinding.calendarview.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view,
                                            int year,
                                            int month,
                                            int dayOfMonth) {
                // CalendarView reports the month zero-based, so the logged month is one less than
                // the calendar month.
                System.out.println("日历   year: " + year + "   month: " + month + "   dayOfMonth: " + dayOfMonth);

            }
        });
        // The arguments are the context, the source address, a target directory under getFilesDir,
        // and the file name to save there.
        mBinding.btnLoad.setOnClickListener(v -> DownloadIntentService.start(TestActivity.this,
                "https://img0.baidu.com/it/u=3740462933,635605142&fm=253&fmt=auto&app=120&f=PNG?w=973&h=645",
                getFilesDir().getAbsolutePath() + "/lang/image/",
                "jpw1000.png"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ties the download service to this screen: leaving the screen stops it.
        DownloadIntentService.stop(this);
    }

    private void initChat() {
        // Clearing first keeps repeated calls from growing the lists.
        funArray.clear();
        indxArray.clear();
        viewArray.clear();
        reViewArray.clear();
        // funArray gets a fixed first value and then 100 random values in [0, 10000), giving 101
        // points. Each of the other three lists gets 10 values in [0, 100).
        funArray.add(3456);
        for (int i = 0; i < 100; i++) {
            int tt = new Random().nextInt(10000);
            funArray.add(tt);
        }

        for (int i = 0; i < 10; i++) {
            int tt = new Random().nextInt(100);
            indxArray.add(tt);
        }

        for (int i = 0; i < 10; i++) {
            int tt = new Random().nextInt(100);
            viewArray.add(tt);
        }
        for (int i = 0; i < 10; i++) {
            int tt = new Random().nextInt(100);
            reViewArray.add(tt);
        }
        List<String> names = new ArrayList<>();
        names.add("新增粉丝");
        //每条线的颜色
        List<Integer> colour = new ArrayList<>();
        colour.add(Color.parseColor("#FFFF8901"));
        // Key 0 is the key initLineDataSet reads for both the dates and the first series. names
        // and colour each hold one element to match it.
        Map<Integer, List<Integer>> tempList = new HashMap<>();
        tempList.put(0, funArray);

        LineChartManager lineChartManager = new LineChartManager(mBinding.linCart);
        // Type "1" selects the labelling that counts days back from today.
        lineChartManager.initLineDataSet(names, colour, tempList, "1");
        lineChartManager.initLineDataSet(names, colour, tempList, "1");
    }

    @Override
    public void initData() {
    }

    @Override
    public void prepareData(Intent bundle) {
    }

    private void initVp2() {
        // The same custom-view swap as the order tab strip: a selected tab gets an inflated text
        // view, and an unselected tab goes back to its default view.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                CustomTablayoutTextviewBinding from = CustomTablayoutTextviewBinding.inflate(getLayoutInflater());
                from.tvTxt.setText(tab.getText());
                tab.setCustomView(from.getRoot());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        List<String> titls = new ArrayList<>();
        titls.add("团购");
        titls.add("服务预约");
        titls.add("其它分类");

        // The tabs are added by hand because this strip is not attached to a pager.
        for (String title : titls) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title));
        }
    }

    private void initVp222() {
        // Both states use a custom view, with different text and background colours for selected
        // and unselected. Each swap inflates a fresh binding and replaces the tab's previous view.
        mBinding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                tab.setCustomView(null);
                TestTablayoutCommentTitleBinding from = TestTablayoutCommentTitleBinding.inflate(getLayoutInflater());
                from.tvTitle.setText(tab.getText());
                from.tvTitle.setTextColor(Color.parseColor("#ffffff"));
                from.tvTitle.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1A1A1A")).intoBackground();
                tab.setCustomView(from.getRoot());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                tab.setCustomView(null);
                TestTablayoutCommentTitleBinding from = TestTablayoutCommentTitleBinding.inflate(getLayoutInflater());
                from.tvTitle.setText(tab.getText());
                from.tvTitle.setTextColor(Color.parseColor("#666666"));
                from.tvTitle.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F6F6F6")).intoBackground();
                tab.setCustomView(from.getRoot());
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        List<String> titls = new ArrayList<>();
        titls.add("全部");
        titls.add("好评");
        titls.add("差评");
        titls.add("有图");
        titls.add("有视频");

        for (String title : titls) {
            TabLayout.Tab tab = mBinding.tabLayout2.newTab().setText(title);
            mBinding.tabLayout2.addTab(tab);
        }
        // Scrolls the strip so that index 3, the fourth title, sits under the indicator.
        mBinding.tabLayout2.setScrollPosition(3, 0, true);
    }
}
