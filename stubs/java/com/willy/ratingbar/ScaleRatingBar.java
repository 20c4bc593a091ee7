// Stand-in for SimpleRatingBar (com.willy.ratingbar): a star rating bar inflated from layouts;
// the user sets the rating by tapping or dragging (unless android:isIndicator is set), and the app
// reads and writes it through setRating / getRating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class ScaleRatingBar extends AppCompatRatingBar {
    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
