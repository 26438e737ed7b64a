package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for DilatingDotsProgressBar (com.zl.reik:dilatingdotsprogressbar, not served by the
 * registry): a plain view that shows or hides itself; it draws no dots.
 */
public class DilatingDotsProgressBar extends View {

    public DilatingDotsProgressBar(Context context) {
        super(context);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNow() {
        setVisibility(VISIBLE);
    }

    public void hideNow() {
        setVisibility(GONE);
    }
}
