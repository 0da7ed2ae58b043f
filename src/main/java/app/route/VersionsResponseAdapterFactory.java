package app.route;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/** Gives {@link VersionsResponse}'s adapter for that type and its subclasses. */
final class VersionsResponseAdapterFactory extends AdapterFactoryBase {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory declines the type, so other factories are asked
    // instead.
    return VersionsResponse.class.isAssignableFrom(type.getRawType())
        ? (TypeAdapter<T>) VersionsResponse.createAdapter(gson) : null;
  }
}
