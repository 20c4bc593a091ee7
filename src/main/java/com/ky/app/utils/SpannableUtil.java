/*
 * Colours keywords inside a TextView's text and can make them tappable. setClickSpannable and the
 * private setClickSpan attach one ClickableSpan per keyword, which paints it with the matching
 * colour and reports the keyword's array index to a listener. setClickSpannableExpandTextView also
 * measures the text and, past two lines, switches between a truncated and a full version on each
 * tap. setSpannable only colours, with no click handling. The public methods return silently when
 * the arrays are null or differ in length, or the text is empty.
 */
package com.ky.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ky.app.R;

public class SpannableUtil {
    /**
     * 设置点击文本监听事件
     *
     * @param tv
     * @param text
     * @param colorWords
     * @param listener
     */
    public static void setClickSpannable(TextView tv, String text, final String[] colorWords, final int[] colors, final OnClickPositionListener listener) {
        // The arrays are parallel, with colors[i] painting colorWords[i], so a length mismatch
        // aborts before anything is set.
        if (colorWords == null) {
            return;
        }
        if (colors == null) {
            return;
        }

        if (colorWords.length != colors.length) {
            return;
        }

        // The literal text "null" counts as empty and leaves the view untouched.
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return;
        }
        // LinkMovementMethod lets the ClickableSpans receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < colorWords.length; i++) {
            String colorWord = colorWords[i];
            if (text.contains(colorWord)) {
                // Only the first occurrence gets a span: in "Agree to Terms and Privacy", "Terms"
                // spans 9 to 14, the end exclusive.
                int start = text.indexOf(colorWord);
                if (start == -1) {
                    break;
                }
                int end = colorWord.length() + start;
                // Copied into a final local so each span reports its own keyword index and colour.
                final int position = i;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // 设置颜色
                        int color = colors[position];
                        ds.setColor(color);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        tv.setText(spannableString);
    }

    public static void setClickSpannableExpandTextView(TextView tv, String text, final String[] colorWords, final int[] colors, final OnClickPositionListener listener) {
        if (colorWords == null) {
            return;
        }
        if (colors == null) {
            return;
        }

        if (colorWords.length != colors.length) {
            return;
        }

        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return;
        }

        Context mContext = tv.getContext();
        int screenW = mContext.getResources().getDisplayMetrics().widthPixels;
        Resources resources = mContext.getResources();
        // Text is measured against the full screen width less the R.dimen.dp_0 dimension, not
        // against the TextView's actual width.
        int beyond = (int) (screenW - resources.getDimension(R.dimen.dp_0));

        StaticLayout staticLayout = new StaticLayout(text, tv.getPaint(), beyond, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);

        // At two lines or fewer the text is shown whole, with no toggle (the else branch).
        if (staticLayout.getLineCount() > 2) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0079e2"));
            // The full text plus two tabs and the two-character collapse label; the colour span
            // covers just those last two characters.
            String fangText = text+"\t\t收起";
            SpannableString spannableStringCollect = new SpannableString(fangText);
            setClickSpan(spannableStringCollect, fangText, colorWords, colors, listener);
            spannableStringCollect.setSpan(colorSpan, fangText.length() - 2, fangText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // getLineStart(2) is where the third line starts, and the cut leaves room for the
            // two-character expand label. E.g. if line three starts at 40, ellipsisEnd is 39,
            // endChat is 37, and the collapsed text is 37 characters plus the label.
            int ellipsisEnd = staticLayout.getLineStart(2) - 1;
            int endChat = ellipsisEnd - 2;
            text = text.substring(0, endChat)+"展开";

            SpannableString spannableString = new SpannableString(text);
            // Keywords cut off by the truncation get no span in the collapsed text.
            setClickSpan(spannableString, text, colorWords, colors, listener);
            spannableString.setSpan(colorSpan, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(spannableString);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means the collapsed text is showing: a tap shows the full text and
                    // clears the flag, and the next tap collapses again.
                    if (tv.isSelected()){
                        tv.setText(spannableStringCollect);
                        tv.setSelected(false);
                    } else {
                        tv.setText(spannableString);
                        tv.setSelected(true);
                    }

                }
            });
            // Starts selected to match the collapsed text just set.
            tv.setSelected(true);
        } else {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableStringCollect = new SpannableString(text);
            setClickSpan(spannableStringCollect, text, colorWords, colors, listener);
            tv.setText(spannableStringCollect);
        }
    }

    /**
     * Same span logic as setClickSpannable, applied to a SpannableString built by the caller; its
     * text must equal text so the found offsets line up.
     */
    private static void setClickSpan(SpannableString spannableString, String text, final String[] colorWords, final int[] colors, final OnClickPositionListener listener) {
        for (int i = 0; i < colorWords.length; i++) {
            String colorWord = colorWords[i];
            if (text.contains(colorWord)) {
                int start = text.indexOf(colorWord);
                if (start == -1) {
                    return;
                }
                int end = colorWord.length() + start;
                final int position = i;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(position);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // 设置颜色
                        int color = colors[position];
                        ds.setColor(color);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Receives the index in colorWords of the tapped keyword.
     */
    public interface OnClickPositionListener {
        void onClick(int position);
    }

    /**
     * 设置颜色文本内容
     */
    public void setSpannable(TextView textView, String text, String[] colorWords, int[] colors) {
        // Unlike the rest of the class this is an instance method, so callers need a SpannableUtil
        // object; it also does not reject the literal text "null".
        if (colorWords == null) {
            return;
        }
        if (colors == null) {
            return;
        }

        if (colorWords.length != colors.length) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        for (int i = 0; i < colorWords.length; i++) {
            String colorWord = colorWords[i];
            // A missing word is skipped and later words are still coloured; each word is coloured
            // only at its first occurrence.
            int start = text.indexOf(colorWord);
            if (start == -1) {
                continue;
            }
            int end = colorWord.length() + start;
            style.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(style);
    }

}
