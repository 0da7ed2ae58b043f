/*
 * A route-point list row; isTitle marks rows that are headings.
 */
package com.syneza.beans

interface PointAdapterItem {
    var isTitle: Boolean
}
