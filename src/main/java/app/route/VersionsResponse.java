package app.route;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import androidx.annotation.NonNull;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VersionsResponse {
    /**
     * Gets the available versions.
     */
    @NonNull
    public abstract List<String> getAvailableVersions();

    /**
     * With available versions versions response.
     *
     * @param availableVersions the available versions
     * @return the versions response
     */
    public VersionsResponse withAvailableVersions(List<String> availableVersions) {
        // Builds a new instance instead of changing this one. A null list throws
        // NullPointerException.
        return new TileVersionsResponse(availableVersions);
    }

    /**
     * Create adapter type adapter.
     *
     * @param gson the gson
     * @return the type adapter
     */
    public static TypeAdapter<VersionsResponse> createAdapter(Gson gson) {
        // Each call makes a new adapter with its own lazily filled list-adapter cache.
        return new TileVersionsResponse.VersionsResponseTypeAdapter(gson);
    }
}
