/*
 * SchemaObjectBuilder whose built Thing has type "MusicRecording"; nothing else declared.
 */
package app.entities;

public final class MusicRecording extends SchemaObjectBuilder<MusicRecording> {
    public MusicRecording() {
        super("MusicRecording");
    }
}
