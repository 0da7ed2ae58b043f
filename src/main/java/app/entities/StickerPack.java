package app.entities;

import androidx.annotation.NonNull;

/**
 * A builder for a sticker pack.
 */
public final class StickerPack extends SchemaObjectBuilder<StickerPack> {

  /**
   * Create empty stickerPack instance
   */
  public StickerPack() {
    super("StickerPack");
  }

  
  /**
   * Set the stickers of this pack.
   * @param sticker the stickers that belong to this pack
   * @return this stickerPack
   */
  @NonNull
  public StickerPack addStickers(@NonNull Sticker... sticker) {
    // All stickers passed in one call are stored together under a single key.
    putBuilders("hasSticker", sticker);
    return this;
  }
}
