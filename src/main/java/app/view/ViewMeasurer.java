/*
 * Measures a view with a chosen MeasureSpec mode per axis; the four wrappers each fix a mode pair
 * and all go through measureWithSpecs, which logs sizes before and after measuring.
 */
package app.view;

import logging.DebugLog;

import android.view.View;

public class ViewMeasurer {
    public static void measureWithSpecs(
            View v, int desiredWidth, int desiredHeight, int widthMode, int heightMode) {
        // Logs the view's size from its previous measure pass, not the desired arguments.
        DebugLog.logSize("\tdesired (w,h)", v.getMeasuredWidth(), v.getMeasuredHeight());

        // A GONE view is measured at zero size.
        if (v.getVisibility() == View.GONE) {
            desiredWidth = 0;
            desiredHeight = 0;
        }

        // Example: measureAtMost(v, 300, 200) builds AT_MOST 300 and AT_MOST 200, so the view may
        // measure smaller, while measureExactly forces 300 by 200. A GONE view gets 0 in both
        // specs.
        int w = View.MeasureSpec.makeMeasureSpec(desiredWidth, widthMode);
        int h = View.MeasureSpec.makeMeasureSpec(desiredHeight, heightMode);
        v.measure(w, h);
        DebugLog.logSize("\tactual (w,h)", v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public static void measureAtMost(View v, int desiredWidth, int desiredHeight) {
        measureWithSpecs(v, desiredWidth, desiredHeight,
                View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST);
    }

    public static void measureExactly(View v, int desiredWidth, int desiredHeight) {
        measureWithSpecs(v, desiredWidth, desiredHeight,
                View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
    }

    public static void measureAtMostWidthExactHeight(View v, int desiredWidth, int desiredHeight) {
        measureWithSpecs(v, desiredWidth, desiredHeight,
                View.MeasureSpec.AT_MOST, View.MeasureSpec.EXACTLY);
    }

    public static void measureExactWidthAtMostHeight(View v, int desiredWidth, int desiredHeight) {
        measureWithSpecs(v, desiredWidth, desiredHeight,
                View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST);
    }
}
