/*
 * When the garbage collector finalizes this object, it passes the wrapped BasePendingResult
 * through pednzybqgd to vlnjtcdbbq; when that happens cannot be predicted.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
  public final BasePendingResult result;

  public PendingResultReleaser(BasePendingResult result, EmptyHolderMarker holder) {
    this.result = result;
  }

  @Override
  public final void finalize() throws Throwable {
    BasePendingResult.vlnjtcdbbq(BasePendingResult.pednzybqgd(this.result));
    super.finalize();
  }
}
