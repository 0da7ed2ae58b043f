// Stand-in for the Google Play services app (package com.google.android.gms), which the copied client
// libraries bind to: a service broker per service action and the services behind them, answering from
// their own state. Tests (and the start run) install it into Robolectric's package manager and binding.
package gms;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayServicesStandIn {
    public static final String PACKAGE = "com.google.android.gms";
    public static final String TELEMETRY_ACTION = "com.google.android.gms.common.telemetry.service.START";
    public static final String COMMON_ACTION = "com.google.android.gms.common.service.START";
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.api.signin.service.START";
    public static final String SMS_RETRIEVER_ACTION = "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    public static final String LOCATION_ACTION = "com.google.android.location.internal.GoogleLocationManagerService.START";
    public static final String WALLET_ACTION = "com.google.android.gms.wallet.service.BIND";

    public static final TelemetryService telemetry = new TelemetryService();
    public static final AdvertisingIdService advertisingId = new AdvertisingIdService();
    public static final Broker telemetryBroker = new Broker(telemetry, new Feature("CLIENT_TELEMETRY", 1L));
    public static final CommonService common = new CommonService();
    public static final Broker commonBroker = new Broker(common);
    public static final SignInService signIn = new SignInService();
    public static final Broker signInBroker = new Broker(signIn);
    public static final SmsRetrieverService smsRetriever = new SmsRetrieverService();
    public static final Broker smsRetrieverBroker = new Broker(smsRetriever, new Feature("sms_retrieve", 1L),
            new Feature("user_consent", 1L), new Feature("sms_code_autofill", 1L), new Feature("sms_code_browser", 1L));
    public static final LocationService location = new LocationService();
    public static final Broker locationBroker = new Broker(location, LocationStandIn.FEATURES);
    public static final WalletService wallet = new WalletService();
    public static final Broker walletBroker = new Broker(wallet, new Feature("wallet_payment_data", 1L),
            new Feature("wallet_card_recognition", 1L));

    /** Answers getService with its service's binder and the features that service offers; keeps the request's extra arguments. */
    public static final class Broker extends IGmsServiceBroker.Stub {
        private final IBinder service;
        private final Feature[] features;
        public volatile Bundle extraArgs;

        public Broker(IBinder service, Feature... features) {
            this.service = service;
            this.features = features;
        }

        @Override
        public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
            extraArgs = request.getExtraArgs();
            // IGmsCallbacks code 3: status, service binder, then the connection info (features) as a safe parcel
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
                data.writeInt(0);
                data.writeStrongBinder(service);
                data.writeInt(1);
                int start = SafeParcelWriter.beginObjectHeader(data);
                SafeParcelWriter.writeBundle(data, 1, null, false);
                SafeParcelWriter.writeTypedArray(data, 2, features, 0, false);
                SafeParcelWriter.writeInt(data, 3, 0);
                SafeParcelWriter.writeParcelable(data, 4, null, 0, false);
                SafeParcelWriter.finishObjectHeader(data, start);
                callbacks.asBinder().transact(3, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }

    /** IClientTelemetryService: code 1 (one-way) records the telemetry it is sent. */
    public static final class TelemetryService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
        public final List<TelemetryData> received = new CopyOnWriteArrayList<>();

        TelemetryService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (data.readInt() != 0) {
                received.add(TelemetryData.CREATOR.createFromParcel(data));
            }
            return true;
        }
    }

    /** IAdvertisingIdService: 1 getId, 2 setAdTrackingLimited (answers the flag now held), 6 isAdTrackingLimited. */
    public static final class AdvertisingIdService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
        /**
         * A new random id on each class load here, unlike Play services, where the advertising id
         * persists until the user resets it.
         */
        public String id = java.util.UUID.randomUUID().toString();
        public boolean limited;

        AdvertisingIdService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2 && code != 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == 2) {
                limited = data.readInt() != 0;
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeString(id);
            } else {
                reply.writeInt(limited ? 1 : 0);
            }
            return true;
        }
    }

    /**
     * ISignInService: 101 silentSignIn, 102 signOut, 103 revokeAccess, each answered on the ISignInCallbacks
     * binder it is given (101 onSignIn(account, status), 102 onSignOut, 103 onRevokeAccess). Silent sign-in
     * finds an account only once a test or the start run has set one; revoking access forgets it.
     */
    public static final class SignInService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";
        public volatile GoogleSignInAccount account;
        public final List<Integer> calls = new CopyOnWriteArrayList<>();

        SignInService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 101 || code > 103) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            IBinder callbacks = data.readStrongBinder();
            calls.add(code);
            // Silent sign-in finds only the account a caller put in this field, unlike Play
            // services, which signs in with an account already on the device.
            GoogleSignInAccount found = account;
            if (code == 103) {
                account = null;
            }
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
                if (code == 101) {
                    writeParcelable(answer, found);
                }
                writeParcelable(answer, code == 101 && found == null ? new Status(CommonStatusCodes.SIGN_IN_REQUIRED) : Status.RESULT_SUCCESS);
                callbacks.transact(code, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }

        private static void writeParcelable(Parcel parcel, android.os.Parcelable value) {
            parcel.writeInt(value == null ? 0 : 1);
            if (value != null) {
                value.writeToParcel(parcel, 0);
            }
        }
    }

    /** ICommonService: code 1 (one-way) clears the default account and answers ICommonCallbacks code 1 with status 0. */
    public static final class CommonService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.ICommonService";
        public final List<Integer> calls = new CopyOnWriteArrayList<>();

        CommonService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            IBinder callbacks = data.readStrongBinder();
            calls.add(code);
            signIn.account = null;
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.google.android.gms.common.internal.service.ICommonCallbacks");
                answer.writeInt(CommonStatusCodes.SUCCESS);
                callbacks.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    }

    /** IGoogleLocationManagerService: code 7 getLastLocation answers the newest fix the device's location manager holds; LocationStandIn the rest. */
    public static final class LocationService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
        public volatile Context context;

        LocationService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 7) {
                return LocationStandIn.answer(context, code, data, reply) || super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            SignInService.writeParcelable(reply, LocationStandIn.newest(context));
            return true;
        }
    }

    /**
     * ISmsRetrieverApiService: 1 start, 2 start for a sender (String), 3 and 6 code retriever, 4 permission state,
     * 5 ongoing request (String); each answered with a success status (4: state 0, 5: whether a retriever waits)
     * on the callback binder after its arguments. deliver() then broadcasts SMS_RETRIEVED to the waiting package;
     * a start not followed by a delivery within TIMEOUT_MILLIS broadcasts the timeout status to {@link #context}.
     * receive() is an SMS reaching the device (the backend stand-in's outbox): delivered to a waiting retriever, else held
     * for the next start.
     */
    public static final class SmsRetrieverService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
        public static final long TIMEOUT_MILLIS = 5 * 60_000;
        public final List<Integer> calls = new CopyOnWriteArrayList<>();
        public volatile boolean waiting;
        public volatile Context context;
        private final android.os.Handler timeouts = new android.os.Handler(android.os.Looper.getMainLooper());
        private volatile String held;

        SmsRetrieverService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == 2 || code == 5) {
                data.readString();
            }
            IBinder callback = data.readStrongBinder();
            calls.add(code);
            boolean ongoing = waiting;
            if (code <= 2) {
                waiting = true;
                timeouts.removeCallbacksAndMessages(null);
                timeouts.postDelayed(() -> {
                    if (waiting && context != null) {
                        deliver(context, null);
                    }
                }, TIMEOUT_MILLIS);
                String sms = held;
                held = null;
                if (sms != null && context != null) {
                    timeouts.post(() -> deliver(context, sms));
                }
            }
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(callback.getInterfaceDescriptor());
                answer.writeInt(1);
                Status.RESULT_SUCCESS.writeToParcel(answer, 0);
                if (code == 4 || code == 5) {
                    answer.writeInt(code == 5 && ongoing ? 1 : 0);
                }
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            reply.writeNoException();
            return true;
        }

        public void receive(String message) {
            timeouts.post(() -> {
                if (waiting && context != null) {
                    deliver(context, message);
                } else {
                    held = message;
                }
            });
        }

        /** Broadcasts SMS_RETRIEVED with the message and a success status, or with a timeout status when it is null. */
        public void deliver(android.content.Context context, String message) {
            waiting = false;
            timeouts.removeCallbacksAndMessages(null);
            android.content.Intent intent = new android.content.Intent(
                    com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.getPackageName());
            intent.putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS,
                    message == null ? new Status(CommonStatusCodes.TIMEOUT) : Status.RESULT_SUCCESS);
            intent.putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, message);
            context.sendBroadcast(intent);
        }
    }

    /**
     * The wallet service: 1 isReadyToPay answers {@link #ready} (yes unless a test clears it); 2 loadPaymentData answers the payment a test
     * has set in {@link #payment} (taken once, status 0) or else cancelled (16), unpaid; 3 card recognition is
     * cancelled. Each answer goes in the reply; the requests' JSON is kept.
     */
    public static final class WalletService extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.wallet.internal.IOwService";
        public final List<String> requests = new CopyOnWriteArrayList<>();
        public volatile boolean ready = true;
        public volatile String payment;

        WalletService() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            requests.add(String.valueOf(data.readString()));
            reply.writeNoException();
            if (code == 1) {
                // Readiness here is only this flag and ignores the request's JSON, unlike Play
                // services, which weighs the request against the user's payment setup.
                reply.writeInt(ready ? 1 : 0);
            } else {
                // Card recognition (code 3) always answers cancelled with no data in this stub,
                // unlike Play services, which answers with an intent that opens its card scanner.
                String paid = code == 2 ? payment : null;
                payment = null;
                reply.writeInt(paid == null ? CommonStatusCodes.CANCELED : CommonStatusCodes.SUCCESS);
                reply.writeString(paid);
            }
            return true;
        }
    }
}
