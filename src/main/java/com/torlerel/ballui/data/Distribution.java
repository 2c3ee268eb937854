/*
 * Holds an int count and two int arrays, values and weights, stored and returned by reference with
 * no length checks.
 */
package com.torlerel.ballui.data;

public final class Distribution {
    private int count;
    private int[] values;
    private int[] weights;

    public final int getCount() { return this.count; }
    public final void setCount(int v) { this.count = v; }
    public final void setValues(int[] v) { this.values = v; }
    public final void setWeights(int[] v) { this.weights = v; }
    public final int[] getValues() { return this.values; }
    public final int[] getWeights() { return this.weights; }
}
