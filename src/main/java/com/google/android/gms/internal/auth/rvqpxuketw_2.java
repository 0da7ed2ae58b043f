package com.google.android.gms.internal.auth;

public final class rvqpxuketw_2 {
    public rvqpxuketw_2(kqhmbgiocc_2 parent, byte[] bytes) {
        // Only reads the static field; the value is not used.
        int i = nnzwevhkoa_2.rmnxkaltsn;
    }
}
