package splitinstall;

/** Marker parameter type of the {@link SplitInstallRequest} constructor. */
public final class UnusedMarkerA {}
