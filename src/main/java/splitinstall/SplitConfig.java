package splitinstall;

/** Split configuration of the app; the language filter needs only its language map. */
public interface SplitConfig {}
