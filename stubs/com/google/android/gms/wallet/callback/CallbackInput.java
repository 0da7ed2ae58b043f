// Stands in for play-services-wallet's callback.CallbackInput (not served): what app.wallet.callback2.CallbackService is handed,
// a type and the request's bytes, as CallbackOutput carries the answer.
package com.google.android.gms.wallet.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CallbackInput extends AbstractSafeParcelable {
    public final int type;
    public final byte[] data;

    public CallbackInput(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeByteArray(dest, 2, data, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public static final Parcelable.Creator<CallbackInput> CREATOR = new Parcelable.Creator<CallbackInput>() {
        @Override
        public CallbackInput createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in), type = 0;
            byte[] data = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: type = SafeParcelReader.readInt(in, header); break;
                    case 2: data = SafeParcelReader.createByteArray(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new CallbackInput(type, data);
        }

        @Override
        public CallbackInput[] newArray(int size) {
            return new CallbackInput[size];
        }
    };
}
