package com.google.android.gms.internal.auth;

public final class s0_2 implements zzfu {
    public final zzfx qfzjddwuyn;
    public final int ibzphkbtmt;
    public final Object[] khjnvckbwi;
    public final String feyxvdiekx;

    public s0_2(zzfx defaultInstance, String info, Object[] objects) {
        this.qfzjddwuyn = defaultInstance;
        this.feyxvdiekx = info;
        this.khjnvckbwi = objects;
        // The flags are packed 13 bits per char until a char below the surrogate range ends them.
        char firstChar = info.charAt(0);
        if (firstChar < 55296) {
            this.ibzphkbtmt = firstChar;
            return;
        }
        int value = firstChar & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = info.charAt(index);
            if (nextChar < 55296) {
                this.ibzphkbtmt = value | (nextChar << shift);
                return;
            } else {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
        }
    }

    @Override
    public final int zzc() {
        return (this.ibzphkbtmt & 1) == 1 ? 1 : 2;
    }

    @Override
    public final zzfx zza() {
        return this.qfzjddwuyn;
    }

    @Override
    public final boolean zzb() {
        return (this.ibzphkbtmt & 2) == 2;
    }

    public final Object[] ibzphkbtmt() {
        return this.khjnvckbwi;
    }

    public final String khjnvckbwi() {
        return this.feyxvdiekx;
    }
}
