/*
 * Drawable that draws nothing and ignores alpha and color filter changes, shared as INSTANCE. Its
 * constant state is EMPTY_STATE, whose newDrawable returns the same INSTANCE.
 */
package common.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class EmptyDrawable extends Drawable {
    public static final EmptyDrawable INSTANCE = new EmptyDrawable();
    public static final EmptyConstantState EMPTY_STATE = new EmptyConstantState(null);

    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    public final void draw(Canvas canvas) {
    }

    public final int getOpacity() {
        // -2 is PixelFormat.TRANSPARENT, telling the framework that nothing is drawn.
        return -2;
    }

    public final void setAlpha(int i) {
    }

    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    public final Drawable.ConstantState getConstantState() {
        return EMPTY_STATE;
    }
}
