package com.google.android.play.core.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;
import splitinstall.SplitInstallCallbackBase;

/**
 * The Play Store's split install service as the client calls it. Sessions and modules travel as
 * Bundles; each call answers through its callback. The binder is used in this process only.
 */
public interface ISplitInstallService extends IInterface {
  String DESCRIPTOR = "com.google.android.play.core.splitinstall.protocol.ISplitInstallService";

  /**
   * modules holds one Bundle per module, as InstallService.toBundles builds them.
   */
  void startInstall(String packageName, List<Bundle> modules, Bundle args, SplitInstallCallbackBase callback) throws RemoteException;

  void cancelInstall(String packageName, int sessionId, Bundle args, SplitInstallCallbackBase callback) throws RemoteException;

  void getSessionState(String packageName, int sessionId, SplitInstallCallbackBase callback) throws RemoteException;

  void getSessionStates(String packageName, SplitInstallCallbackBase callback) throws RemoteException;

  /** Deferred install of the given modules. */
  void O(String packageName, List<Bundle> modules, Bundle args, SplitInstallCallbackBase callback) throws RemoteException;

  /** Deferred uninstall of the given modules. */
  void H5(String packageName, List<Bundle> modules, Bundle args, SplitInstallCallbackBase callback) throws RemoteException;

  /**
   * languages holds one Bundle per language, as InstallService.toLanguageBundles builds them.
   */
  void deferredLanguageInstall(String packageName, List<Bundle> languages, Bundle args, SplitInstallCallbackBase callback) throws RemoteException;

  void deferredLanguageUninstall(String packageName, List<Bundle> languages, Bundle args, SplitInstallCallbackBase callback) throws RemoteException;

  abstract class Stub extends Binder implements ISplitInstallService {
    protected Stub() {
      // Registers this object under DESCRIPTOR so asInterface can find it within the process.
      attachInterface(this, DESCRIPTOR);
    }

    public static ISplitInstallService asInterface(IBinder binder) {
      // queryLocalInterface gives null for a binder from another process, so only an object in
      // this process is returned and there is no proxy.
      return binder == null ? null : (ISplitInstallService) binder.queryLocalInterface(DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
