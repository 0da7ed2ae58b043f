package splitinstall;

/** Builds the manager from the context holder: the install service for the app's package and CyneNex's state. */
public final class SplitInstallComponentImpl implements SplitInstallComponent {
  private final SplitInstallManager manager;

  public SplitInstallComponentImpl(ContextHolder contextHolder, UnusedMarkerC marker) {
    ContextProvider context = new ContextProvider(contextHolder);
    // CyneNex registers the source of installed splits that the manager reads.
    new CyneNexProvider(contextHolder, contextHolder::getCyneNex).zza();
    // The install service is bound to the app's own package name.
    manager = new SplitInstallManagerImpl((InstallService) new ServiceProvider(context).zza(), context.getContext());
  }

  @Override
  public SplitInstallManager get() {
    return manager;
  }
}
