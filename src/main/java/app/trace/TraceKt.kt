/*
 * Wraps a block in an Android trace section, ending it even when the block throws.
 */
package app.trace

import android.os.Trace

inline fun <T> trace(sectionName: String, block: () -> T): T {
    Trace.beginSection(sectionName)
    try {
        return block()
    } finally {
        Trace.endSection()
    }
}
