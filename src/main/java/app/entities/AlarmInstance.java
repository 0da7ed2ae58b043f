/*
 * SchemaObjectBuilder whose built Thing has type "AlarmInstance"; nothing else declared.
 */
package app.entities;

public final class AlarmInstance extends SchemaObjectBuilder<AlarmInstance> {
    public AlarmInstance() {
        super("AlarmInstance");
    }
}
