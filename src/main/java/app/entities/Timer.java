/*
 * SchemaObjectBuilder whose built Thing has type "Timer"; nothing else declared.
 */
package app.entities;

public final class Timer extends SchemaObjectBuilder<Timer> {
    public Timer() {
        super("Timer");
    }
}
