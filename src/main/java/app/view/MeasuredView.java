/*
 * Pairs a View with a stored size and an expandable flag. measure runs an AT_MOST pass through
 * ViewMeasurer, and the height getters read its result, so measure must come first; the stored
 * width and height change only through setSize.
 */
package app.view;

import android.view.View;
import android.widget.ScrollView;

public class MeasuredView {
    public View view;
    public int width;
    public int height;
    public boolean expandable;

    public MeasuredView(View view, boolean expandable) {
        this.view = view;
        this.expandable = expandable;
    }

    public void measure(int desiredWidth, int desiredHeight) {
        ViewMeasurer.measureAtMost(view, desiredWidth, desiredHeight);
    }

    public View getView() {
        return view;
    }

    public int getVisibleHeight() {
        if (view.getVisibility() == View.GONE) {
            return 0;
        } else {
            return view.getMeasuredHeight();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    /**
     * For a ScrollView, sums top padding, the first child's measured height and bottom padding,
     * which can exceed the scroll view's own measured height: padding 8 and 8 around a 500 child
     * gives 516. Needs a child at index 0.
     */
    public int getContentHeight() {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        if (view instanceof ScrollView) {
            // For ScrollView, return the full height of its children.
            return ((ScrollView) view).getPaddingTop()
                    + ((ScrollView) view).getChildAt(0).getMeasuredHeight()
                    + ((ScrollView) view).getPaddingBottom();
        }
        return view.getMeasuredHeight();
    }
    public boolean isExpandable() {
        return expandable;
    }
}
