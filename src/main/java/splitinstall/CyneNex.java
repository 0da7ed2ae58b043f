package splitinstall;

import android.content.Context;
import cynenex.CyneNexState;
import cynenex.ExtractedFilesProvider;
import java.util.Arrays;

/** Keeps the splits that this app has installed, starting from those the package was installed with. */
public final class CyneNex implements CyneNexComponent {
  private static CyneNex instance;
  private final CyneNexState state = new CyneNexState();

  /**
   * This method is synchronized so that only one instance registers its state, even with
   * concurrent first calls.
   */
  public static synchronized CyneNex getInstance(Context context) {
    if (instance == null) {
      instance = new CyneNex();
      // splitNames is null when the package was installed without splits.
      String[] splits = context.getApplicationInfo().splitNames;
      if (splits != null) instance.state.addSplits(Arrays.asList(splits));
      // The registry gets the installed-splits source once, on the first call only.
      SplitInstallRegistry.register(new ExtractedFilesProvider(instance.state));
    }
    return instance;
  }

  @Override
  public CyneNexState getState() {
    return state;
  }
}
