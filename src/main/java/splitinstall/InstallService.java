/*
 * Holds what one package needs to talk to the store's split install service. It keeps a
 * ServiceConnector bound to the store's service action and offers static helpers that turn module
 * names and locales into the Bundle lists and the argument Bundle that the service calls take.
 * SplitInstallManagerImpl reads the connector and the package name from here on every call.
 */
package splitinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/** The client side of the Play Store's split install service for one package: its binding and the request shapes. */
public final class InstallService {
  public static final String ACTION = "com.google.android.play.core.splitinstall.BIND_SPLIT_INSTALL_SERVICE";
  public static final String STORE_PACKAGE = "com.android.vending";
  private static final Logger logger = new Logger();

  public final Context context;
  public final String packageName;
  public final ServiceConnector binderProvider;

  public InstallService(Context context, String packageName) {
    this.context = context;
    this.packageName = packageName;
    // setPackage limits the bind intent to the store package, so only that package's service can
    // answer the action.
    this.binderProvider = new ServiceConnector(context, new Intent(ACTION).setPackage(STORE_PACKAGE));
  }

  public static String getPackageName(InstallService service) {
    return service.packageName;
  }

  /**
   * One Bundle per module under "module_name", in the collection's iteration order; an empty
   * collection gives an empty list.
   */
  public static ArrayList<Bundle> toBundles(Collection<String> moduleNames) {
    ArrayList<Bundle> bundles = new ArrayList<>(moduleNames.size());
    for (String name : moduleNames) {
      Bundle bundle = new Bundle();
      bundle.putString("module_name", name);
      bundles.add(bundle);
    }
    return bundles;
  }

  public static ArrayList<Bundle> toLanguageBundles(Collection<Locale> languages) {
    ArrayList<Bundle> bundles = new ArrayList<>(languages.size());
    for (Locale language : languages) {
      Bundle bundle = new Bundle();
      // Only the language part is sent: a Locale for French in Canada gives "fr", and the region
      // is dropped.
      bundle.putString("language", language.getLanguage());
      bundles.add(bundle);
    }
    return bundles;
  }

  public static Bundle getInstallArgs() {
    // A new Bundle on each call, so a change one caller makes does not reach another.
    Bundle args = new Bundle();
    args.putInt("playcore_version_code", 20100);
    return args;
  }

  public static Logger getLogger() {
    return logger;
  }

  public static final class Logger {
    public void error(Throwable error, String format, Object... args) {
      // Locale.US keeps number formatting in the message independent of the device locale.
      Log.e("SplitInstallService", String.format(Locale.US, format, args), error);
    }
  }
}
