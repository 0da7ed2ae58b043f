/*
 * Implements the split install manager on top of InstallService. Each request becomes a
 * ServiceCall queued on the service's ServiceConnector and runs against the bound
 * ISplitInstallService with the app's package name. Its Task is completed by a
 * SplitInstallCallbackBase subclass that overrides only the answer it waits for, while onError
 * fails it. Installed modules and languages are computed locally from the registered
 * installed-split source, minus the emulated uninstalled store. Listener methods go to the
 * SplitInstallHelper singleton, and the confirmation dialog is started from a session's resolution
 * intent.
 */
package splitinstall;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.internal.ISplitInstallService;
import com.google.android.play.core.internal.ServiceCall;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Installs modules and languages through the Play Store's split install service. */
public final class SplitInstallManagerImpl implements SplitInstallManager {
  /**
   * One service request, given the bound service and the package name; the Binder call may throw
   * RemoteException.
   */
  private interface Call {
    void run(ISplitInstallService service, String packageName) throws RemoteException;
  }

  private final InstallService service;
  private final Context context;

  public SplitInstallManagerImpl(InstallService service, Context context) {
    this.service = service;
    this.context = context;
  }

  /**
   * Shared path for most requests. The ServiceCall runs once the connector has a service and reads
   * it from the connector at that moment. The returned Task completes later, either from the
   * callback passed to the service or with API_NOT_AVAILABLE from the connector.
   */
  private <T> Task<T> call(TaskCompletionSource<T> source, Call call) {
    service.binderProvider.run(new ServiceCall(source) {
      @Override
      public void execute() {
        try {
          call.run((ISplitInstallService) service.binderProvider.getService(), service.packageName);
        } catch (RemoteException e) {
          // The remote failure is wrapped in a RuntimeException, which callers see as the task's
          // exception.
          source.trySetException(new RuntimeException(e));
        }
      }
    });
    return source.getTask();
  }

  @Override
  public Task<Integer> startInstall(@NonNull SplitInstallRequest request) {
    TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
    // Modules and languages go in one list with the module bundles first: modules [maps] and
    // languages [fr] give [{module_name=maps}, {language=fr}].
    ArrayList<Bundle> splits = InstallService.toBundles(request.getModuleNames());
    splits.addAll(InstallService.toLanguageBundles(request.getLanguages()));
    return call(source, (s, pkg) -> s.startInstall(pkg, splits, InstallService.getInstallArgs(),
        new SplitInstallCallbackBase(service, source) {
          @Override
          public void onStartInstall(int sessionId, Bundle state) {
            // The task resolves with the id of the session the service started; an onError answer
            // fails it instead.
            source.trySetResult(sessionId);
          }
        }));
  }

  @NonNull
  @Override
  public Task<Void> cancelInstall(int sessionId) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    return call(source, (s, pkg) -> s.cancelInstall(pkg, sessionId, InstallService.getInstallArgs(),
        new SplitInstallCallbackBase(service, source) {
          @Override
          public void onCancelInstall(int id, Bundle state) {
            // The id the service reports is ignored; the task only signals that the cancel was
            // accepted.
            source.trySetResult(null);
          }
        }));
  }

  @NonNull
  @Override
  public Task<List<SplitInstallSessionState>> getSessionStates() {
    TaskCompletionSource<List<SplitInstallSessionState>> source = new TaskCompletionSource<>();
    // SessionStatesCallback builds the list of states and completes this source.
    return call(source, (s, pkg) -> s.getSessionStates(pkg, new SessionStatesCallback(service, source)));
  }

  @NonNull
  @Override
  public Task<SplitInstallSessionState> getSessionState(int sessionId) {
    TaskCompletionSource<SplitInstallSessionState> source = new TaskCompletionSource<>();
    return call(source, (s, pkg) -> s.getSessionState(pkg, sessionId, new SessionStateCallback(service, source)));
  }

  @NonNull
  @Override
  public Task<Void> deferredInstall(List<String> moduleNames) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // Goes straight to the connector rather than through call(); DeferredInstallTask is given the
    // source of the returned task.
    service.binderProvider.run(new DeferredInstallTask(service, source, moduleNames, source));
    return source.getTask();
  }

  @NonNull
  @Override
  public Task<Void> deferredUninstall(List<String> moduleNames) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // The success listener added on return runs directly on the completing thread, because
    // Runnable::run is its executor. The modules join the emulated store only after the service
    // has accepted the request.
    service.binderProvider.run(new DeferredUninstallTask(service, source, moduleNames, source));
    // Until the store removes them, the modules count as uninstalled here.
    return source.getTask().addOnSuccessListener(Runnable::run, v -> new EmulatedModuleStore(context).addModules(moduleNames));
  }

  @NonNull
  @Override
  public Task<Void> deferredLanguageInstall(List<Locale> languages) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // Languages are sent as language codes only, so regional locales of one language map to the
    // same split.
    return call(source, (s, pkg) -> s.deferredLanguageInstall(pkg, InstallService.toLanguageBundles(languages),
        InstallService.getInstallArgs(), new SplitInstallCallbackBase(service, source) {
          @Override
          public void onDeferredLanguageInstall(Bundle result) {
            source.trySetResult(null);
          }
        }));
  }

  @NonNull
  @Override
  public Task<Void> deferredLanguageUninstall(List<Locale> languages) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    return call(source, (s, pkg) -> s.deferredLanguageUninstall(pkg, InstallService.toLanguageBundles(languages),
        InstallService.getInstallArgs(), new SplitInstallCallbackBase(service, source) {
          @Override
          public void onDeferredLanguageUninstall(Bundle result) {
            source.trySetResult(null);
          }
        }));
  }

  /** Installed splits: the app's own and those installed in this run, less those uninstalled. */
  private Set<String> installedSplits() {
    // A fresh set on each call, so callers may change it freely.
    Set<String> splits = new HashSet<>();
    InstalledSplitsSource source = SplitInstallRegistry.getRegistered();
    // With no registered source, the result is empty.
    if (source != null) splits.addAll(source.getSplitNames());
    // Modules whose deferred uninstall succeeded stay out until an INSTALLED broadcast removes
    // them from the store again.
    splits.removeAll(new EmulatedModuleStore(context).getModules());
    return splits;
  }

  @NonNull
  @Override
  public Set<String> getInstalledModules() {
    Set<String> modules = new HashSet<>();
    // Any split without the "config." prefix counts as a module: {maps, config.fr, config.xhdpi}
    // gives {maps}.
    for (String split : installedSplits()) if (!split.startsWith("config.")) modules.add(split);
    return modules;
  }

  @NonNull
  @Override
  public Set<String> getInstalledLanguages() {
    Set<String> languages = new HashSet<>();
    // substring(7) drops "config." (7 characters), and only a rest of 2 or 3 lowercase letters
    // counts as a language: "config.fr" gives "fr" and "config.fil" gives "fil", while
    // "config.xhdpi" and "config.arm64_v8a" are skipped.
    for (String split : installedSplits()) if (split.startsWith("config.") && split.substring(7).matches("[a-z]{2,3}")) languages.add(split.substring(7));
    return languages;
  }

  @Override
  public boolean startConfirmationDialog(@NonNull SplitInstallSessionState state, @NonNull Activity activity, int activityRequestCode)
      throws IntentSender.SendIntentException {
    return startConfirmationDialog(state, new ActivityIntentStarter(null, activity), activityRequestCode);
  }

  @Override
  public boolean startConfirmationDialog(@NonNull SplitInstallSessionState state, @NonNull IntentSenderForResultStarter starter, int requestCode)
      throws IntentSender.SendIntentException {
    // Returns false without starting anything unless the session is waiting for user confirmation
    // and carries a resolution intent.
    if (state.getStatus() != SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION || state.getResolutionIntent() == null) return false;
    // The request code is passed through so the result comes back to the starter under it; there
    // is no fill-in intent and there are no flags or options.
    starter.startIntentSenderForResult(state.getResolutionIntent().getIntentSender(), requestCode, null, 0, 0, 0, null);
    return true;
  }

  @Override
  public void registerListener(@NonNull SplitStateUpdateListener listener) {
    SplitInstallHelper.getInstance(context).register(listener);
  }

  @Override
  public void unregisterListener(@NonNull SplitStateUpdateListener listener) {
    SplitInstallHelper.getInstance(context).unregister(listener);
  }

  @Override
  public void addListener(@NonNull SplitStateUpdateListener listener) {
    // Alias of registerListener; both reach the same helper singleton, so a listener added either
    // way is registered once.
    registerListener(listener);
  }

  @Override
  public void removeListener(@NonNull SplitStateUpdateListener listener) {
    // Alias of unregisterListener.
    unregisterListener(listener);
  }
}
