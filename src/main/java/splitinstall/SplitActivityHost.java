package splitinstall;

/** The activity host a confirmation dialog is started from; the starter needs only the activity. */
public interface SplitActivityHost {}
