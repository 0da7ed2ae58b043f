/*
 * Turns a back-key release into a click on the stored listener, passing the parent view as the
 * clicked view.
 */
package app.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Keeps track of a back listener function. The listener
 * is essentially just a wrapper for an OnClickListener.
 */
public class BackKeyListener {
    public ViewGroup parent;
    public View.OnClickListener backListener;

    public BackKeyListener(ViewGroup parent, View.OnClickListener backListener) {
        this.parent = parent;
        this.backListener = backListener;
    }

    /**
     * Returns null for a null event or any event other than back-key ACTION_UP, so a key
     * press-down yields null; returns TRUE after calling the listener and FALSE when no listener
     * is set.
     */
    @Nullable
    public Boolean handleKeyEvent(KeyEvent event) {
        if (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (backListener != null) {
                backListener.onClick(parent);
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } else {
            return null;
        }
    }
}
