package app.trace

/**
 * Trace.end runs in finally, so a throwing block still closes its section.
 */
inline fun <T> trace(sectionName: String, block: () -> T): T {
    Trace.begin(sectionName)
    try {
        return block()
    } finally {
        Trace.end()
    }
}
