/*
 * Holds two strings as a pair, both set once in the constructor.
 */
package com.zaltarex.rcade.fragment.adapters;

public final class NamePair {
    private String first;
    private String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
