package app.entities;

/**
 * Builds a schema object of type "DigitalDocument", or of a named subtype of it.
 */
public final class DigitalDocument extends SchemaObjectBuilder<DigitalDocument> {
    public DigitalDocument() {
        super("DigitalDocument");
    }

    /**
     * Any type string is accepted as is and becomes the built type.
     */
    public DigitalDocument(String type) {
        super(type);
    }
}
