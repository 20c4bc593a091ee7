// Stand-in for Android-PickerView (com.bigkoo.pickerview): picks one item from a list, or one item
// per level from three linked lists (the second and third columns follow the first).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        for (WheelView wheel : new WheelView[]{mWheel1, mWheel2, mWheel3}) {
            wheel.setIsOptions(true);
        }
        mWheel1.setOnItemSelectedListener(index -> showSecond(mPickerOptions.isRestoreItem));
        mWheel2.setOnItemSelectedListener(index -> showThird(mPickerOptions.isRestoreItem));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        // Only the first wheel takes its starting index from the options, and showSecond(true)
        // then puts the second and third wheels at item 0. The library also selects the configured
        // second and third options.
        mWheel1.setCurrentItem(mPickerOptions.option1);
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        showSecond(true);
    }

    private void showSecond(boolean restore) {
        if (mOptions2Items != null) {
            int keep = restore ? 0 : mWheel2.getCurrentItem();
            mWheel2.setAdapter(new ArrayWheelAdapter<>(childOf(mOptions2Items, mWheel1.getCurrentItem())));
            mWheel2.setCurrentItem(keep);
        }
        showThird(restore);
    }

    private void showThird(boolean restore) {
        if (mOptions3Items != null) {
            int keep = restore ? 0 : mWheel3.getCurrentItem();
            List<List<T>> level = childOf(mOptions3Items, mWheel1.getCurrentItem());
            mWheel3.setAdapter(new ArrayWheelAdapter<>(childOf(level, mWheel2.getCurrentItem())));
            mWheel3.setCurrentItem(keep);
        }
    }

    private static <E> List<E> childOf(List<List<E>> lists, int index) {
        List<E> child = index >= 0 && index < lists.size() ? lists.get(index) : null;
        return child == null ? Collections.emptyList() : child;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                    mOptions2Items == null ? 0 : mWheel2.getCurrentItem(),
                    mOptions3Items == null ? 0 : mWheel3.getCurrentItem(), v);
        }
    }
}
