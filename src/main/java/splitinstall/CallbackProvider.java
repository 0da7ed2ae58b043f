/*
 * Supplies the SplitStateRequester that callers use to request split state.
 */
package splitinstall;

public interface CallbackProvider {

  SplitStateRequester getStateRequester();
}
