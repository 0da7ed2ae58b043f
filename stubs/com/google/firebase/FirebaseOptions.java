// Stand-in for Firebase's FirebaseOptions (Firebase is not served on Maven Central): the project's ids, read from
// the app's string resources as the google-services plugin writes them.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds four ids, unlike the public FirebaseOptions, which also reads and exposes the database
 * URL, GA tracking id and storage bucket.
 */
public final class FirebaseOptions {
  private final String applicationId;
  private final String apiKey;
  private final String gcmSenderId;
  private final String projectId;

  private FirebaseOptions(String applicationId, String apiKey, String gcmSenderId, String projectId) {
    this.applicationId = applicationId;
    this.apiKey = apiKey;
    this.gcmSenderId = gcmSenderId;
    this.projectId = projectId;
  }

  /** Null when the app has no google_app_id string. */
  @Nullable
  public static FirebaseOptions fromResource(@NonNull Context context) {
    String appId = string(context, "google_app_id");
    if (appId == null || appId.isEmpty()) return null;
    return new FirebaseOptions(appId, string(context, "google_api_key"), string(context, "gcm_defaultSenderId"),
        string(context, "project_id"));
  }

  private static String string(Context context, String name) {
    Resources res = context.getResources();
    int id = res.getIdentifier(name, "string", context.getPackageName());
    return id == 0 ? null : res.getString(id);
  }

  @NonNull
  public String getApplicationId() {
    return applicationId;
  }

  @Nullable
  public String getApiKey() {
    return apiKey;
  }

  @Nullable
  public String getGcmSenderId() {
    return gcmSenderId;
  }

  @Nullable
  public String getProjectId() {
    return projectId;
  }

  public static final class Builder {
    private String applicationId;
    private String apiKey;
    private String gcmSenderId;
    private String projectId;

    @NonNull
    public Builder setApplicationId(@NonNull String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    @NonNull
    public Builder setApiKey(@NonNull String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    @NonNull
    public Builder setGcmSenderId(@Nullable String gcmSenderId) {
      this.gcmSenderId = gcmSenderId;
      return this;
    }

    @NonNull
    public Builder setProjectId(@Nullable String projectId) {
      this.projectId = projectId;
      return this;
    }

    @NonNull
    public FirebaseOptions build() {
      // Only a null or empty id is refused here, while the public build() also refuses an id made
      // only of whitespace.
      if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("ApplicationId must be set.");
      return new FirebaseOptions(applicationId, apiKey, gcmSenderId, projectId);
    }
  }
}
