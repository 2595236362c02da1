/*
 * Holds three final references with field-by-field equality, null-tolerant hashing and a
 * parenthesized string form. The constructor takes a Surface, a Size and any object and casts them
 * unchecked to the type parameters, so a mismatch shows up only where a field is later used as
 * another type.
 */
package com.seldara.secretconfig;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(Surface first, Size second, Object third) {
        this.first = (A) first;
        this.second = (B) second;
        this.third = (C) third;
    }

    @Override
    public final String toString() {
        // For example a Surface, a Size and null print as (surface, size, null) using each value's
        // toString.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type arguments are not checked, so two Triples with equal values compare equal whatever
        // they were declared as.
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        A a = this.first;
        Object a2 = triple.first;
        // A null field equals only a null field on the other side; otherwise the values' own
        // equals decides.
        if (a != null) {
            if (!a.equals(a2)) {
                return false;
            }
        } else if (a2 != null) {
            return false;
        }
        B b = this.second;
        Object obj2 = triple.second;
        if (b != null) {
            if (!b.equals(obj2)) {
                return false;
            }
        } else if (obj2 != null) {
            return false;
        }
        C c = this.third;
        Object c2 = triple.third;
        if (c != null) {
            if (!c.equals(c2)) {
                return false;
            }
        } else if (c2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // A null field counts as 0; for hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 =
        // 1026, matching equals since equal fields give equal hashes.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b != null ? b.hashCode() : 0)) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }
}
