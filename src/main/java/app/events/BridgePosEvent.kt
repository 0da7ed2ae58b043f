package app.events

import com.syneza.beans.Position

/**
 * The start point chosen while a bridge ride is set up.
 */
data class BridgePosEvent(val position: Position) : ObservedEvent()
