/*
 * Non-final wrapper around a single raw List, stored by reference.
 */
package com.torlerel.ballui.data;

import java.util.List;

public class Holder {
    private List values;

    public final List getValues() { return this.values; }
    public final void setValues(List v) { this.values = v; }
}
