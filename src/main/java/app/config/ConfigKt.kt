@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

/**
 * The builder lambda is never run, so configuration written here has no effect.
 */
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
inline fun configure(builder: ConfigBuilder.() -> Unit) {
    // The builder is not invoked.
}
