package splitinstall;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Installs app bundle modules and languages. */
public interface SplitInstallManager {

  /** Starts a split install session; the task gives the new session id. */
  Task<Integer> startInstall(@NonNull SplitInstallRequest request);

  /** Requests the cancellation of the session with the given id. */
  @NonNull
  Task<Void> cancelInstall(int sessionId);

  /** Returns the known split install sessions. */
  @NonNull
  Task<List<SplitInstallSessionState>> getSessionStates();

  /** Schedules a deferred installation of the given modules. */
  @NonNull
  Task<Void> deferredInstall(List<String> moduleNames);

  /** Returns the state of the session with the given id. */
  @NonNull
  Task<SplitInstallSessionState> getSessionState(int sessionId);

  /** Returns the names of the installed modules. */
  @NonNull
  Set<String> getInstalledModules();

  /** Schedules a deferred uninstallation of the given modules. */
  @NonNull
  Task<Void> deferredUninstall(List<String> moduleNames);

  /** Asks the user, through the given activity, to confirm the given session. */
  boolean startConfirmationDialog(
      @NonNull SplitInstallSessionState state, @NonNull Activity activity, int activityRequestCode)
      throws IntentSender.SendIntentException;

  /** Asks the user, through the given starter, to confirm the given session. */
  boolean startConfirmationDialog(
      @NonNull SplitInstallSessionState state,
      @NonNull IntentSenderForResultStarter starter,
      int requestCode)
      throws IntentSender.SendIntentException;

  /** Returns the installed languages. */
  @NonNull
  Set<String> getInstalledLanguages();

  /** Schedules a deferred installation of the given languages. */
  @NonNull
  Task<Void> deferredLanguageInstall(List<Locale> languages);

  /** Schedules a deferred uninstallation of the given languages. */
  @NonNull
  Task<Void> deferredLanguageUninstall(List<Locale> languages);

  /**
   * Registers a listener for session state updates.
   */
  void registerListener(@NonNull SplitStateUpdateListener listener);

  /**
   * Removes a listener added by registerListener.
   */
  void unregisterListener(@NonNull SplitStateUpdateListener listener);

  /**
   * Adds a listener for session state updates.
   */
  void addListener(@NonNull SplitStateUpdateListener listener);

  /**
   * Removes a listener added by addListener.
   */
  void removeListener(@NonNull SplitStateUpdateListener listener);
}
