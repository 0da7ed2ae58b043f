package splitinstall;

/** Marker parameter type of a {@link SplitInstallServiceBuilder} constructor. */
public final class UnusedMarkerB {}
