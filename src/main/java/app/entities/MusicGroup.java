/*
 * Builds a structured-data "MusicGroup" object with chained calls that attach a genre string,
 * tracks and albums.
 */
package app.entities;

import androidx.annotation.NonNull;

public final class MusicGroup extends SchemaObjectBuilder<MusicGroup> {
    public MusicGroup() {
        super("MusicGroup");
    }

    @NonNull
    public MusicGroup addTrack(@NonNull MusicRecording... track) {
        putBuilders("track", track);
        return this;
    }

    @NonNull
    public MusicGroup setGenre(@NonNull String genre) {
        putString("genre", genre);
        return this;
    }

    @NonNull
    public MusicGroup addAlbum(@NonNull MusicAlbum... album) {
        putBuilders("album", album);
        return this;
    }
}
