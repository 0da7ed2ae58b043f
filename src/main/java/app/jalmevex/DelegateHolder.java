/*
 * Holds a process-wide ModuleDelegate, starting with DefaultDelegate; both static methods have
 * empty bodies.
 */
package app.jalmevex;

import androidx.annotation.RequiresApi;

public final class DelegateHolder {

  public static volatile ModuleDelegate delegate = new DefaultDelegate();

  public static void setLogLevel(int priority) {}

  @RequiresApi(28)
  public static void ensurePlatformSupport() {}
}
