// Stand-in for Play services' auth-manager service (IAuthManagerService, bound as com.google.android.gms.auth.GetToken),
// which GoogleAuthUtil's binder proxy calls: tokens it mints per account and scope, kept until cleared.
package gms;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** 5 getToken(account, scope, options), 2 clearToken(token, options), 3 account change events (none), 7 removeAccount. */
public final class AuthManagerStandIn extends Binder {
    public static final String DESCRIPTOR = "com.google.android.auth.IAuthManagerService";
    public static final Intent INTENT = new Intent().setComponent(new ComponentName(PlayServicesStandIn.PACKAGE, "com.google.android.gms.auth.GetToken"));
    public static final AuthManagerStandIn service = new AuthManagerStandIn();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    AuthManagerStandIn() {
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3 && code != 5 && code != 7) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle answer = new Bundle();
        Parcelable result = answer;
        if (code == 5) {
            Account account = read(data, Account.CREATOR);
            String key = account.name + " " + data.readString();
            // Each token is a random UUID made for an account name and scope, and the options
            // bundle is never read, while Play services returns OAuth access tokens.
            answer.putString(AccountManager.KEY_AUTHTOKEN, tokens.computeIfAbsent(key, k -> UUID.randomUUID().toString()));
        } else if (code == 2) {
            tokens.values().remove(data.readString());
        } else if (code == 7) {
            String prefix = read(data, Account.CREATOR).name + " ";
            answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, tokens.keySet().removeIf(k -> k.startsWith(prefix)));
        } else {
            result = new AccountChangeEventsResponse(new ArrayList<>());
        }
        reply.writeNoException();
        reply.writeInt(1);
        result.writeToParcel(reply, 0);
        return true;
    }

    private static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }
}
