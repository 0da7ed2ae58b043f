/*
 * Constant state that reports no changing configurations. newDrawable returns the shared
 * EmptyDrawable singleton instead of creating a new drawable.
 */
package common.internal;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {
    public EmptyConstantState() {}

    public EmptyConstantState(EmptyHelper emptyHelper) {
        this();
    }

    public final int getChangingConfigurations() {
        return 0;
    }

    public final Drawable newDrawable() {
        return EmptyDrawable.getInstance();
    }
}
