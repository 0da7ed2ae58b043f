/*
 * Sorts addresses by isLast in descending order; a non-Address argument throws ClassCastException.
 */
package com.syneza.wm

import com.syneza.beans.Address

import java.util.Comparator

class AddressLastComparator<T : Any> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as Address).isLast, (o1 as Address).isLast)
    }
}
