/*
 * Makes every RadioButton anywhere under this layout act as one exclusive group. After inflation
 * it walks the child tree once to attach listeners. When a button becomes checked, a second walk
 * unchecks all the others.
 */
package org.bellano.rncfreemobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose buttons may sit in nested rows: checking any RadioButton below it unchecks
 * the others, which android.widget.RadioGroup only does for its direct children.
 */
public class RadioGroup extends LinearLayout {

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only after inflation, when the XML children exist. Buttons added later get no
        // listener, and each listener replaces any the button already had.
        listen(this);
    }

    private void listen(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener((button, isChecked) -> {
                    // Unchecking the others fires their listeners with isChecked false, which do
                    // nothing, so the walk cannot loop back on itself.
                    if (isChecked) uncheckOthers(this, button);
                });
            } else if (child instanceof ViewGroup) {
                listen((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(ViewGroup group, View checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
