package splitinstall;

import android.content.Context;

/** One split install component per app, built on first use. */
public final class SplitInstallComponentHolder {
  private static SplitInstallComponent component;

  /**
   * The component is built once per process. It holds the application context, so no activity is
   * kept alive.
   */
  public static synchronized SplitInstallComponent getComponent(Context context) {
    if (component == null) {
      component = new SplitInstallServiceBuilder().setContextHolder(new ContextHolder(context.getApplicationContext())).build();
    }
    return component;
  }
}
