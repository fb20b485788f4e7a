package org.bellano.rncfreemobile.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's pager. A page that needs horizontal drags for itself (the map) keeps them by
 * calling requestDisallowInterceptTouchEvent on its parent.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
