/*
 * Holds a default message instance, an info string and an object array, and decodes an int of
 * flags from the start of the info string. zzc and zzb each read one bit of those flags.
 */
package com.google.android.gms.internal.auth;

public final class RawMessageInfo implements zzfu {
    public final zzfx defaultInstance;
    public final int flags;
    public final Object[] objects;
    public final String info;

    public RawMessageInfo(zzfx defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed 13 bits per char until a char below the surrogate range ends them.
        char firstChar = info.charAt(0);
        // An empty info string throws from charAt above.
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Example: chars 0xD801 then 0x0005 give 6145 | (5 << 13) = 47105.
        int value = firstChar & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = info.charAt(index);
            if (nextChar < 55296) {
                this.flags = value | (nextChar << shift);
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
        // Flags 3 give 1 here and true from zzb; flags 0 give 2 and false.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final zzfx zza() {
        return this.defaultInstance;
    }

    @Override
    public final boolean zzb() {
        return (this.flags & 2) == 2;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getStringInfo() {
        return this.info;
    }
}
