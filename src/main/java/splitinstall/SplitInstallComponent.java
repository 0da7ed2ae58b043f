package splitinstall;

/** The split install component: the manager built for one app. */
public interface SplitInstallComponent {
  /**
   * The same manager comes back on every call.
   */
  SplitInstallManager get();
}
