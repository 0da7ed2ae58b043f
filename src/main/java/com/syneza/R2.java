package com.syneza;

/** The resource values that views read through R2 (the same ids aapt writes to R). */
public final class R2 {
    public static final class styleable {
        /**
         * These are the same array and index as in R, so reads through R2 match reads through R.
         */
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        public static final int CustomTextView_ctv_type = R.styleable.CustomTextView_ctv_type;
    }
}
