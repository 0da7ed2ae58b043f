/*
 * Builds a "Sticker" object whose single setter attaches a pack.
 */
package app.entities;

import androidx.annotation.NonNull;

public final class Sticker extends SchemaObjectBuilder<Sticker> {
    public Sticker() {
        super("Sticker");
    }

    @NonNull
    public Sticker addItem(@NonNull StickerPack items) {
        return super.addItems(items);
    }

}
