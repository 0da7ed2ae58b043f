package app.entities;

/**
 * Builds a schema object of type "LocalBusiness", or of a named subtype of it.
 */
public final class LocalBusiness extends SchemaObjectBuilder<LocalBusiness> {
    public LocalBusiness() {
        super("LocalBusiness");
    }

    /**
     * Any type string is accepted as is and becomes the built type.
     */
    public LocalBusiness(String type) {
        super(type);
    }
}
