/*
 * List type that adds two accessors, one returning another s_2 and one returning a plain List.
 */
package com.google.android.gms.internal.auth;

import java.util.List;

public interface s_2 extends List {
    s_2 ibzphkbtmt();

    List<?> qhoahqxrkc();
}
