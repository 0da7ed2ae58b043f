/*
 * Receives the start, completion and error notifications, with each error carrying a
 * SplitInstallErrorCode value.
 */
package splitinstall;

import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;

public interface SplitInstallCallback {
  void onCompleted();

  void onError(@SplitInstallErrorCode int errorCode);

  void onStarted();
}
