/*
 * Supplies a Gson adapter factory; each call builds a new VersionsResponseAdapterFactory.
 */
package app.route;

import com.google.gson.TypeAdapterFactory;

public abstract class AdapterFactoryBase implements TypeAdapterFactory {
  public static TypeAdapterFactory createAdapterFactory() {
    return new VersionsResponseAdapterFactory();
  }
}
