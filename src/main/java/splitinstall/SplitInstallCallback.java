package splitinstall;

import model.ErrorCode;

/**
 * Receives the start, completion and error events of a split state request.
 */
public interface SplitInstallCallback {
  void onCompleted();

  void onError(@ErrorCode int errorCode);

  void onStarted();
}
