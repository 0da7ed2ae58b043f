/*
 * SchemaObjectBuilder whose built Thing has type "MusicPlaylist"; nothing else declared.
 */
package app.entities;

public final class MusicPlaylist extends SchemaObjectBuilder<MusicPlaylist> {
    public MusicPlaylist() {
        super("MusicPlaylist");
    }
}
