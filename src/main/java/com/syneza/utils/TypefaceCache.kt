/*
 * Loads asset typefaces by file name and caches them in a process-wide Hashtable so each is read
 * once.
 */
package com.syneza.utils

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

private val fontCache = Hashtable<String, Typeface>()

fun loadTypeface(name: String, context: Context): Typeface? {
    with(fontCache) {
        var tf = get(name)
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.assets, name)
            } catch (e: Exception) {
                // Failures return null uncached, so later calls retry.
                return null
            }
            put(name, tf)
        }
        return tf
    }
}
