package wallet2;

/** The start hook CallbackService.onCreate calls; the tree shows no work for it before the executor is made. */
public final class ServiceInitializer {
  /**
   * Does nothing, so calling it any number of times has no effect.
   */
  public static void initialize() {}
}
