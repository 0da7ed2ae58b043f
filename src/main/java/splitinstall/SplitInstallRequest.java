package splitinstall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Contains a list of Android module names and languages that clients can ask the {@link
 * SplitInstallManager} to install.
 */
public class SplitInstallRequest {

  // A list of the module names of the request.
  public final List moduleNames;

  // A list of the languages of the request.
  public final List languages;

  /**
   * Copies the builder's lists, so later builder changes do not alter this request.
   */
  public SplitInstallRequest(SplitInstallRequest.Builder builder, UnusedMarkerA marker) {
    this.moduleNames = new ArrayList(SplitInstallRequest.Builder.getModuleNames(builder));
    this.languages =
        new ArrayList(SplitInstallRequest.Builder.getLanguages(builder));
  }

  @NonNull
  public static SplitInstallRequest.Builder newBuilder() {
    // The marker argument is ignored, so passing null is accepted.
    return new SplitInstallRequest.Builder(null);
  }

  /**
   * The returned list is the request's own copy and is not wrapped, so callers can modify it.
   */
  public List<String> getModuleNames() {
    return this.moduleNames;
  }

  public List<Locale> getLanguages() {
    return this.languages;
  }

  @Override
  public String toString() {
    return String.format(
        "SplitInstallRequest{modulesNames=%s,languages=%s}", this.moduleNames, this.languages);
  }

  /**
   * Builds instances of {@link SplitInstallRequest}.
   *
   * <p>Usage example:
   *
   * <pre>
   * {@code
   * SplitInstallRequest.newBuilder()
   *   .addModuleName(moduleWithUI)
   *   .addModuleName(moduleWithOtherUI)
   *   .addLanguage(Locale.ENGLISH)
   *   .addLanguage(Locale.FRENCH)
   *   .build();
   * }
   * </pre>
   */
  public static class Builder {

    public final List moduleNames = new ArrayList();

    public final List languages = new ArrayList();

    public Builder() {}

    public Builder(UnusedMarkerA marker) {}

    // Adds a module name to the request.
    public SplitInstallRequest.Builder addModuleName(String module) {
      // Duplicates are not removed; adding a name twice leaves it twice in the request.
      this.moduleNames.add(module);
      return this;
    }

    // Adds a language to the request.
    @NonNull
    public SplitInstallRequest.Builder addLanguage(@Nullable Locale language) {
      // Null locales are accepted and stored as given.
      this.languages.add(language);
      return this;
    }

    // Creates a split install request from the current builder.
    @NonNull
    public SplitInstallRequest build() {
      // Each build takes a new copy, so one builder can produce several independent requests.
      return new SplitInstallRequest(this, null);
    }

    public static List getModuleNames(SplitInstallRequest.Builder builder) {
      return builder.moduleNames;
    }

    public static List getLanguages(SplitInstallRequest.Builder builder) {
      return builder.languages;
    }
  }
}
