/*
 * Gives each supported schema type a static factory that returns a new builder on every call, so
 * no builder state is shared between callers. Callers set fields on the returned builder and build
 * it themselves. createThing is the exception: it checks its two strings, sets URL and name on an
 * Indexable.Builder and returns the built Indexable. Several types reuse one builder class with a
 * constructor string, such as DigitalDocument, LocalBusiness and Message.
 */
package app.entities;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.appindexing.Indexable;

// A single class contains the helper functions to create the builders of all of the supported schema types
public final class Things {

  /** Create a thing with the given name and URL. */
  @NonNull
  public static Indexable createThing(@NonNull String name, @NonNull String url) {
    // Both checks run before any builder exists, so a null name or URL stops here instead of
    // reaching the builder.
    Preconditions.checkNotNull(name);
    Preconditions.checkNotNull(url);
    SchemaObjectBuilder<Indexable.Builder> builder = new Indexable.Builder();
    // URL and name go onto the same builder, which is built once on the next line.
    builder.setUrl(url);
    return builder.setName(name).build();
  }

  /**
   * One of five DigitalDocument factories; this and three others differ only in the string passed
   * to the constructor.
   */
  @NonNull
  public static DigitalDocument createSpreadsheetDigitalDocument() {
    return new DigitalDocument("SpreadsheetDigitalDocument");
  }

  @NonNull
  public static Alarm createAlarm() {
    return new Alarm();
  }

  @NonNull
  public static StickerPack createStickerPack() {
    return new StickerPack();
  }

  /**
   * Reuses the LocalBusiness builder with a string, while createLocalBusiness uses its no-argument
   * constructor.
   */
  @NonNull
  public static LocalBusiness createRestaurant() {
    return new LocalBusiness("Restaurant");
  }

  /**
   * Same pattern as createRestaurant: Message with a string here, plain createMessage below.
   */
  @NonNull
  public static Message createEmailMessage() {
    return new Message("EmailMessage");
  }

  @NonNull
  public static AlarmInstance createAlarmInstance() {
    return new AlarmInstance();
  }

  @NonNull
  public static Conversation createConversation() {
    return new Conversation();
  }

  @NonNull
  public static Event createEvent() {
    return new Event();
  }

  @NonNull
  public static GeoShape createGeoShape() {
    return new GeoShape();
  }

  @NonNull
  public static MusicAlbum createMusicAlbum() {
    return new MusicAlbum();
  }

  @NonNull
  public static DigitalDocument createTextDigitalDocument() {
    return new DigitalDocument("TextDigitalDocument");
  }

  @NonNull
  public static MusicGroup createMusicGroup() {
    return new MusicGroup();
  }

  @NonNull
  public static MusicPlaylist createMusicPlaylist() {
    return new MusicPlaylist();
  }

  @NonNull
  public static MusicRecording createMusicRecording() {
    return new MusicRecording();
  }

  @NonNull
  public static Photograph createPhotograph() {
    return new Photograph();
  }

  @NonNull
  public static LocalBusiness createLocalBusiness() {
    return new LocalBusiness();
  }

  @NonNull
  public static Person createPerson() {
    return new Person();
  }

  @NonNull
  public static Place createPlace() {
    return new Place();
  }

  @NonNull
  public static Message createMessage() {
    return new Message();
  }

  @NonNull
  public static DigitalDocument createDigitalDocument() {
    return new DigitalDocument();
  }

  @NonNull
  public static DigitalDocument createPresentationDigitalDocument() {
    return new DigitalDocument("PresentationDigitalDocument");
  }

  @NonNull
  public static DigitalDocument createNoteDigitalDocument() {
    return new DigitalDocument("NoteDigitalDocument");
  }

  @NonNull
  public static PostalAddress createPostalAddress() {
    return new PostalAddress();
  }

  @NonNull
  public static Reservation createReservation() {
    return new Reservation();
  }

  @NonNull
  public static Timer createTimer() {
    return new Timer();
  }

  @NonNull
  public static Book createBook() {
    return new Book();
  }

  /**
   * Stickers built here are what StickerPack.addStickers takes and stores under hasSticker.
   */
  @NonNull
  public static Sticker createSticker() {
    return new Sticker();
  }

  @NonNull
  public static Movie createMovie() {
    return new Movie();
  }

  @NonNull
  public static VideoObject createVideoObject() {
    return new VideoObject();
  }

  @NonNull
  public static DigitalDocumentPermission createDigitalDocumentPermission() {
    return new DigitalDocumentPermission();
  }

}
