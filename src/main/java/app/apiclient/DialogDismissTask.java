/*
 * Clears the owner's pending resolution state, then closes the dialog only if it is still showing;
 * the reset happens even if the dialog was already dismissed.
 */
package app.apiclient;

import android.app.Dialog;

public final class DialogDismissTask extends VoidTask {
  public final ResolutionHelper owner;
  public final Dialog dialog;

  public DialogDismissTask(ResolutionHelper resolutionHelper, Dialog dialog) {
    this.owner = resolutionHelper;
    this.dialog = dialog;
  }

  @Override
  public final void execute() {
    LifecycleCallbackBase.resetResolution(owner.callback);
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
