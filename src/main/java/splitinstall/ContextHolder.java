package splitinstall;

import android.content.Context;

// Holds the context from which the split install component is built.
public final class ContextHolder {

  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  /**
   * Looks up the CyneNex instance for the held context on each call.
   */
  public final CyneNex getCyneNex() {
    return CyneNex.getInstance(this.context);
  }

  public final Context getContext() {
    return this.context;
  }
}
