// Stand-in for the Play Store's split install service (package com.android.vending), which the split install
// client binds to. It installs nothing: it records each request and reports its session's states, as the
// store does, through the callbacks and the session-update broadcast. Tests install it into Robolectric's binding.
package gms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.play.core.internal.ISplitInstallService;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import splitinstall.SplitInstallCallbackBase;
import splitinstall.SplitInstallHelper;

/**
 * Keeps each install request as a session-state bundle, numbered from 1, and moves it on one
 * status at a time through posts to the main looper. At each step it sends a copy of the state in
 * the session-update broadcast, until the session is installed or cancelled. Deferred requests
 * only go into the public lists. Unlike the Play Store, it downloads and installs nothing.
 */
public final class SplitInstallStandIn extends ISplitInstallService.Stub {
    /**
     * Each requested split counts as a fixed 1 MiB to download, whereas the store reports the real
     * download sizes.
     */
    private static final long MODULE_BYTES = 1 << 20;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Bundle> sessions = new LinkedHashMap<>();
    public final List<String> deferredInstalls = new ArrayList<>();
    public final List<String> deferredUninstalls = new ArrayList<>();
    public final List<String> deferredLanguages = new ArrayList<>();
    private int lastId;

    public SplitInstallStandIn(Context context) {
        this.context = context;
    }

    private static ArrayList<String> values(List<Bundle> bundles, String key) {
        ArrayList<String> values = new ArrayList<>();
        for (Bundle b : bundles) if (b.getString(key) != null) values.add(b.getString(key));
        return values;
    }

    private static Bundle error(int code) {
        Bundle b = new Bundle();
        b.putInt("error_code", code);
        return b;
    }

    @Override
    public synchronized void startInstall(String pkg, List<Bundle> splits, Bundle args, SplitInstallCallbackBase callback) throws RemoteException {
        ArrayList<String> modules = values(splits, "module_name");
        ArrayList<String> languages = values(splits, "language");
        if (modules.isEmpty() && languages.isEmpty()) {
            callback.onError(error(SplitInstallErrorCode.INVALID_REQUEST));
            return;
        }
        for (Bundle s : sessions.values()) {
            int status = s.getInt("status");
            if (status != SplitInstallSessionStatus.INSTALLED && status != SplitInstallSessionStatus.CANCELED) {
                callback.onError(error(SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED));
                return;
            }
        }
        Bundle state = new Bundle();
        state.putInt("session_id", ++lastId);
        state.putStringArrayList("module_names", modules);
        state.putStringArrayList("languages", languages);
        state.putLong("total_bytes_to_download", MODULE_BYTES * splits.size());
        sessions.put(lastId, state);
        callback.onStartInstall(lastId, new Bundle());
        advance(pkg, lastId, SplitInstallSessionStatus.PENDING);
    }

    /** Reports the session at this status, then moves it one step on, until it is installed or cancelled. */
    private synchronized void advance(String pkg, int id, int status) {
        Bundle state = sessions.get(id);
        int now = state.getInt("status");
        if (now == SplitInstallSessionStatus.CANCELED || now == SplitInstallSessionStatus.CANCELING) return;
        state.putInt("status", status);
        state.putLong("bytes_downloaded", status >= SplitInstallSessionStatus.DOWNLOADED ? state.getLong("total_bytes_to_download") : 0);
        report(pkg, state);
        int next = status == SplitInstallSessionStatus.PENDING ? SplitInstallSessionStatus.DOWNLOADING : status + 1;
        if (status != SplitInstallSessionStatus.INSTALLED) main.post(() -> advance(pkg, id, next));
    }

    private void report(String pkg, Bundle state) {
        context.sendBroadcast(new Intent(SplitInstallHelper.ACTION).setPackage(pkg).putExtra("session_state", new Bundle(state)));
    }

    @Override
    public synchronized void cancelInstall(String pkg, int sessionId, Bundle args, SplitInstallCallbackBase callback) throws RemoteException {
        Bundle state = sessions.get(sessionId);
        if (state == null) {
            callback.onError(error(SplitInstallErrorCode.SESSION_NOT_FOUND));
            return;
        }
        if (state.getInt("status") >= SplitInstallSessionStatus.INSTALLING) {
            callback.onError(error(SplitInstallErrorCode.INVALID_REQUEST));
            return;
        }
        state.putInt("status", SplitInstallSessionStatus.CANCELED);
        callback.onCancelInstall(sessionId, new Bundle());
        report(pkg, state);
    }

    @Override
    public synchronized void getSessionState(String pkg, int sessionId, SplitInstallCallbackBase callback) throws RemoteException {
        Bundle state = sessions.get(sessionId);
        if (state == null) callback.onError(error(SplitInstallErrorCode.SESSION_NOT_FOUND));
        else callback.s2(sessionId, new Bundle(state));
    }

    @Override
    public synchronized void getSessionStates(String pkg, SplitInstallCallbackBase callback) throws RemoteException {
        List<Bundle> states = new ArrayList<>();
        for (Bundle s : sessions.values()) states.add(new Bundle(s));
        callback.i(states);
    }

    @Override
    public synchronized void O(String pkg, List<Bundle> modules, Bundle args, SplitInstallCallbackBase callback) throws RemoteException {
        deferredInstalls.addAll(values(modules, "module_name"));
        callback.onDeferredInstall(new Bundle());
    }

    @Override
    public synchronized void H5(String pkg, List<Bundle> modules, Bundle args, SplitInstallCallbackBase callback) throws RemoteException {
        deferredUninstalls.addAll(values(modules, "module_name"));
        callback.onDeferredUninstall(new Bundle());
    }

    @Override
    public synchronized void deferredLanguageInstall(String pkg, List<Bundle> languages, Bundle args, SplitInstallCallbackBase callback) throws RemoteException {
        deferredLanguages.addAll(values(languages, "language"));
        callback.onDeferredLanguageInstall(new Bundle());
    }

    @Override
    public synchronized void deferredLanguageUninstall(String pkg, List<Bundle> languages, Bundle args, SplitInstallCallbackBase callback) throws RemoteException {
        deferredLanguages.removeAll(values(languages, "language"));
        callback.onDeferredLanguageUninstall(new Bundle());
    }
}
