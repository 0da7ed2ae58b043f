/*
 * Drawable constant state that copies the changing-configuration and flag values from an optional
 * source state. newDrawable creates StateDrawable instances bound to this state.
 */
package common.internal;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class DrawableState extends Drawable.ConstantState {
    public int changingConfigs;
    public int baseFlags;

    /**
     * A null source leaves both fields at zero.
     */
    public DrawableState(@Nullable DrawableState drawableState) {
        if (drawableState != null) {
            this.changingConfigs = drawableState.changingConfigs;
            this.baseFlags = drawableState.baseFlags;
        }
    }

    public final Drawable newDrawable() {
        return new StateDrawable(this);
    }

    public final int getChangingConfigurations() {
        return this.changingConfigs;
    }
}
