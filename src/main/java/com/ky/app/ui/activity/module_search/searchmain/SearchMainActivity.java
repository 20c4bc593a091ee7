/*
 * Drives a search screen with two states: a suggestion panel listing recent keywords and
 * server-provided hot words, and a result panel holding a two-tab pager of store and project
 * result fragments. Most search routes (typed text with the keyboard Enter key, the search button,
 * a tapped history or hot item, or a keyword passed at launch) end in searchWord. searchWord fills
 * the input, rebuilds the pager for that keyword, switches panels and records the keyword. Recent
 * keywords persist through MMKV as one comma-joined string under a single key, newest first, at
 * most ten.
 */
package com.ky.app.ui.activity.module_search.searchmain;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.utils.MMKVUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.bean.QryHotWordListBean;
import com.ky.app.databinding.ActivitySearchMainBinding;
import com.ky.app.ui.activity.module_search.fragment.searchproject.SearchProjectFragment;
import com.ky.app.ui.activity.module_search.fragment.searchstore.SearchStoreFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchMainActivity extends BaseVmActivity<ActivitySearchMainBinding, SearchMainViewModel> {

    /**
     * Shows the stored history list; it is given a new list after each add, removal or clear.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mHistoryAdapter;
    /**
     * Starts empty and is filled from the view model's hot-word LiveData once the request
     * succeeds.
     */
    private BaseQuickAdapter<QryHotWordListBean.HotWordListBean, BaseViewHolder> mHotAdapter;

    /**
     * Launch extras. The service type pair is passed to both result fragments on every rebuild,
     * including searches typed later on this screen.
     */
    private String mKeyword, mServTypeId, mServTypeName;
    /**
     * mTabPos is the tab requested at launch (default 0); mCurrPos follows the page the user
     * selects, through the pager callback.
     */
    private int mTabPos, mCurrPos = 0;


    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SearchMainActivity.class));
    }

    /**
     * Opens straight into results for keyword. tabPos picks the pager page: 0 for stores and 1 for
     * projects, following the order the fragments are added.
     */
    public static void start(FragmentActivity activity, String keyword, int tabPos) {
        Intent intent = new Intent(activity, SearchMainActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("tabPos", tabPos);
        activity.startActivity(intent);
    }

    /**
     * Also carries a service type; with an empty keyword, initView still shows results built from
     * the service type alone.
     */
    public static void start(FragmentActivity activity, String keyword, String servTypeId, String servTypeName, int tabPos) {
        Intent intent = new Intent(activity, SearchMainActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("tabPos", tabPos);
        intent.putExtra("servTypeId", servTypeId);
        intent.putExtra("servTypeName", servTypeName);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        // Missing extras leave these null and the tab at 0, which initView treats as a plain
        // launch onto the suggestion panel.
        mKeyword = intent.getStringExtra("keyword");
        mServTypeId = intent.getStringExtra("servTypeId");
        mServTypeName = intent.getStringExtra("servTypeName");
        mTabPos = intent.getIntExtra("tabPos", 0);
    }

    @Override
    public void initView() {
        hideTitleBar();
        initSearchLayout();

        // A launch keyword runs a full search, so it is also stored in history.
        if (!TextUtils.isEmpty(mKeyword)) {
            mBinding.etKeyword.setText(mKeyword);
            searchWord(mKeyword);
        }

        //跳转需要把服务类型带上
        if (TextUtils.isEmpty(mKeyword) && !TextUtils.isEmpty(mServTypeId)) {
            // searchWord ignores empty keywords, so this case builds the pager and switches panels
            // directly, without touching history or the input text.
            dealSearchResult("");
            showSearchResult(true);
        }
    }

    @Override
    public void initEvent() {

        //热搜
        viewModel.mQryHotWordList.observe(this, bean -> {
            // The null check skips the update if the hot list has not been built yet.
            if (null != mHotAdapter) {
                mHotAdapter.setNewData(bean.hotWordList);
            }
        });


        //设置键盘搜索 Key
        mBinding.etKeyword.setImeActionLabel(getString(R.string.ky_search), EditorInfo.IME_ACTION_SEARCH);
        // Acts once per Enter press, on key release with no repeat; an empty trimmed text is
        // silently ignored by searchWord. Returning false leaves the event to the default
        // handling.
        mBinding.etKeyword.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getRepeatCount() == 0) { //回车键
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    searchWord(mBinding.etKeyword.getText().toString().trim());
                }
            }
            return false;
        });

        //搜索框文字变化
        mBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text, including through the delete button, returns to the
                // suggestion panel. searchWord only sets non-empty text, so its setText never
                // triggers this.
                if (TextUtils.isEmpty(s)) {
                    showSearchResult(false);
                }
                mBinding.flDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //返回
        mBinding.ivSearchBack.setOnClickListener(v -> finish());

        //清空搜索框
        mBinding.flDelete.setOnClickListener(v -> mBinding.etKeyword.setText(""));

        //搜索
        mBinding.searchRight.setOnClickListener(v -> {
            // Unlike Enter, the button tells the user when the trimmed input is empty.
            String searchStr = mBinding.etKeyword.getText().toString().trim();
            if (TextUtils.isEmpty(searchStr)) {
                showShortToast(getString(R.string.ky_search_input_hint));
                return;
            }
            searchWord(searchStr);
        });

        //清空搜索历史
        mBinding.tvClearHistory.setOnClickListener(v -> removeHistoryKeyWords());
    }

    @Override
    public void initData() {
        // 查询热搜
        viewModel.qryHotWordList(this);
    }

    //初始化搜索提示布局
    private void initSearchLayout() {
        initHistory();
        initHot();
    }

    //搜索历史
    private void initHistory() {
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Seeded from storage at creation. Each item's delete icon removes only that word, while
        // tapping the item searches it again, which moves it to the front of the history.
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, getHistoryKeyWords()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                helper.getView(R.id.iv_del).setOnClickListener(v -> removeHistoryKeyWord(item));
            }
        };
        mHistoryAdapter.bindToRecyclerView(mBinding.rvHistory);
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> searchWord(mHistoryAdapter.getItem(position)));
    }

    //热门搜索
    private void initHot() {
        mBinding.rvHot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Reuses the history item layout with the delete icon hidden, and holds no data until the
        // hot-word request returns.
        mHotAdapter = new BaseQuickAdapter<QryHotWordListBean.HotWordListBean, BaseViewHolder>(R.layout.item_search_history, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryHotWordListBean.HotWordListBean item) {
                helper.setText(R.id.tv_name, item.hotWordName)
                        .setGone(R.id.iv_del, false);
            }
        };
        mHotAdapter.bindToRecyclerView(mBinding.rvHot);
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> searchWord(mHotAdapter.getItem(position).hotWordName));
    }

    //搜索
    private void searchWord(String keyword) {
        // Null or empty keywords do nothing. The caret goes to the end of the text, and the
        // keyboard is hidden after the result panel shows.
        if (!TextUtils.isEmpty(keyword)) {
            mBinding.etKeyword.setText(keyword);
            mBinding.etKeyword.setSelection(keyword.length());
            dealSearchResult(keyword);
            showSearchResult(true);
            recordHistoryKeyWord(keyword);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    //处理搜索结果
    private void dealSearchResult(String keyword) {
        //搜索结果
        final String[] subTitles = {
                getString(R.string.ky_search_store_sub_title),
                getString(R.string.ky_search_project_sub_title),
        };

        // New fragments are created on each call so the pager carries the current keyword; the
        // whole adapter is replaced rather than updated.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(SearchStoreFragment.newInstance(keyword, mServTypeId, mServTypeName));
        mFragments.add(SearchProjectFragment.newInstance(keyword, mServTypeId, mServTypeName));

        mBinding.vp2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return mFragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }
        });

        // Tab titles are looked up by position, so subTitles must stay in the same order as
        // mFragments.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> tab.setText(subTitles[position])).attach();
        mBinding.vp2.setUserInputEnabled(true);
        mBinding.vp2.setCurrentItem(mCurrPos);
        //viewPager2 滑动事件
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrPos = position;
            }
        });
        // Runs after the callback is registered, so a page change made here is also recorded in
        // mCurrPos.
        mBinding.vp2.setCurrentItem(mTabPos);
    }

    //切换搜索时显示状态
    private void showSearchResult(boolean isSearchResult) {
        // The two panels are exclusive: showing results hides the suggestion scroll view, and the
        // reverse.
        mBinding.llSearchResult.setVisibility(isSearchResult ? View.VISIBLE : View.GONE);
        mBinding.svSearchLayout.setVisibility(isSearchResult ? View.GONE : View.VISIBLE);
    }

    /**
     * 记录搜索历史
     *
     * @param keyword 搜索文案
     */
    private void recordHistoryKeyWord(String keyword) {
        // Example: with "a,b,c" stored and keyword "b", b is removed to leave [a,c] and then
        // prepended, so "b,a,c" is saved.
        List<String> keywords = getHistoryKeyWords();
        if (keywords.contains(keyword)) {
            keywords.remove(keyword);
        }
        // With ten entries the oldest is cut, keeping nine so the new keyword brings the total
        // back to ten.
        if (keywords.size() >= 10) {
            keywords = keywords.subList(0, 9);
        }
        keywords.add(0, keyword);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < keywords.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(keywords.get(i));
        }
        // Stored comma-joined with no trailing separator; getHistoryKeyWords splits it back into a
        // list.
        MMKVUtils.encode("SearchHistoryKeyWords", stringBuilder.toString());
        if (null != mHistoryAdapter) {
            mHistoryAdapter.setNewData(keywords);
        }
    }

    /**
     * 移除历史记录
     *
     * @param keyword 需要移除的关键字
     */
    private void removeHistoryKeyWord(String keyword) {
        List<String> words = getHistoryKeyWords();
        StringBuilder wordStr = new StringBuilder();
        for (String word : words) {
            // Every entry equal to keyword is dropped; a separator is added only once the builder
            // already holds text.
            if (!word.equals(keyword)) {
                if (!TextUtils.isEmpty(wordStr.toString())) {
                    wordStr.append(",");
                }
                wordStr.append(word);
            }
        }
        MMKVUtils.encode("SearchHistoryKeyWords", wordStr.toString());
        if (null != mHistoryAdapter) {
            // The list is read back from storage so the adapter matches what was saved.
            mHistoryAdapter.setNewData(getHistoryKeyWords());
        }
    }


    /**
     * 获取历史记录
     */
    private List<String> getHistoryKeyWords() {
        String historyWords = MMKVUtils.decodeString("SearchHistoryKeyWords");
        List<String> keywords = new ArrayList<>();
        // An absent or empty stored value yields an empty, mutable list.
        if (!TextUtils.isEmpty(historyWords)) {
            keywords.addAll(Arrays.asList(historyWords.split(",")));
        }
        if (keywords.size() >= 10) {
            // Caps the result at ten entries. The returned sublist can still be changed, which
            // recordHistoryKeyWord relies on when it removes and inserts.
            return keywords.subList(0, 10);
        }
        return keywords;
    }


    /**
     * 清空历史记录
     */
    private void removeHistoryKeyWords() {
        // Deletes the key entirely, so the next read returns an empty list.
        MMKVUtils.remove("SearchHistoryKeyWords");
        if (null != mHistoryAdapter) {
            mHistoryAdapter.setNewData(null);
        }
    }
}
