package splitinstall;

import com.google.android.play.core.internal.njmpchkvgz_2;

/**
 * A context holder must be set before build is called.
 */
public final class SplitInstallServiceBuilder {

  public ContextHolder contextHolder;

  public SplitInstallServiceBuilder() {}

  public SplitInstallServiceBuilder(UnusedMarkerB marker) {}

  public final SplitInstallServiceBuilder setContextHolder(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
    return this;
  }

  public final SplitInstallComponent build() {
    // Checks that a context holder was set before the component is created.
    njmpchkvgz_2.feyxvdiekx(this.contextHolder, ContextHolder.class);
    return new SplitInstallComponentImpl(this.contextHolder, null);
  }
}
