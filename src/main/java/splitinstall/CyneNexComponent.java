package splitinstall;

import cynenex.CyneNexState;

/** What the split install component takes from CyneNex: the state of the installed splits. */
public interface CyneNexComponent {
  /**
   * The component reads and adds installed splits through this state.
   */
  CyneNexState getState();
}
