/*
 * Stores four int bounds, minX, minY, maxX and maxY; setters accept any values, so minX above maxX
 * is possible, and no width or area is derived.
 */
package com.torlerel.ballui.data;

public final class Rect2 {
    private int minX;
    private int minY;
    private int maxX;
    private int maxY;

    public final int getMinX() { return this.minX; }
    public final void setMinX(int v) { this.minX = v; }
    public final int getMinY() { return this.minY; }
    public final void setMinY(int v) { this.minY = v; }
    public final int getMaxX() { return this.maxX; }
    public final void setMaxX(int v) { this.maxX = v; }
    public final int getMaxY() { return this.maxY; }
    public final void setMaxY(int v) { this.maxY = v; }
}
