/*
 * Builds the split install component from a ContextHolder. setContextHolder must be called before
 * build, and checkBuilderRequirement enforces this.
 */
package splitinstall;

import com.google.android.play.core.internal.Preconditions;

public final class SplitInstallServiceBuilder {

  public ContextHolder contextHolder;

  public SplitInstallServiceBuilder() {}

  public SplitInstallServiceBuilder(UnusedMarkerB marker) {}

  public final SplitInstallServiceBuilder setContextHolder(ContextHolder contextHolder) {
    // Returns the builder so that the setter and build can be chained.
    this.contextHolder = contextHolder;
    return this;
  }

  public final SplitInstallComponent build() {
    Preconditions.checkBuilderRequirement(this.contextHolder, ContextHolder.class);
    return new SplitInstallComponentImpl(this.contextHolder, null);
  }
}
