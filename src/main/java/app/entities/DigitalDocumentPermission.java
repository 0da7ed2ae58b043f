/*
 * SchemaObjectBuilder whose built Thing has type "DigitalDocumentPermission"; nothing else
 * declared.
 */
package app.entities;

public final class DigitalDocumentPermission extends SchemaObjectBuilder<DigitalDocumentPermission> {
    public DigitalDocumentPermission() {
        super("DigitalDocumentPermission");
    }
}
