/*
 * Holds a stat type plus a minimum and maximum for each of six stats, set through separate setters
 * and read back by stat number through getMinStat and getMaxStat. The fields are package-private,
 * so other classes in this package can also read or write them directly.
 */
package com.torlerel.ballui.data;

public final class StatRange {
    short statType;
    int minStat1;
    int maxStat1;
    int minStat2;
    int maxStat2;
    int minStat3;
    int maxStat3;
    int minStat4;
    int maxStat4;
    int minStat5;
    int maxStat5;
    int minStat6;
    int maxStat6;

    public final short getStatType() {
        return statType;
    }

    public final void setMinStat1(int n) {
        minStat1 = n;
    }

    public final void setStatType(short s) {
        statType = s;
    }

    /**
     * Maps stat numbers 1 to 6 to the matching maximum, so 3 returns maxStat3. Any other number,
     * such as 0 or 7, returns 0, which a caller cannot tell apart from a stored 0.
     */
    public final int getMaxStat(short stat) {
        int result;
        switch (stat) {
            case 1: {
                result = maxStat1;
                break;
            }
            case 2: {
                result = maxStat2;
                break;
            }
            case 3: {
                result = maxStat3;
                break;
            }
            case 4: {
                result = maxStat4;
                break;
            }
            case 5: {
                result = maxStat5;
                break;
            }
            case 6: {
                result = maxStat6;
                break;
            }
            default: {
                result = 0;
            }
        }
        return result;
    }

    public final void setMaxStat1(int n) {
        maxStat1 = n;
    }

    /**
     * Mirrors getMaxStat for the minimums, with the same 1 to 6 range and 0 for anything else.
     */
    public final int getMinStat(short stat) {
        int result;
        switch (stat) {
            case 1: {
                result = minStat1;
                break;
            }
            case 2: {
                result = minStat2;
                break;
            }
            case 3: {
                result = minStat3;
                break;
            }
            case 4: {
                result = minStat4;
                break;
            }
            case 5: {
                result = minStat5;
                break;
            }
            case 6: {
                result = minStat6;
                break;
            }
            default: {
                result = 0;
            }
        }
        return result;
    }

    public final void setMinStat2(int n) {
        minStat2 = n;
    }

    public final void setMaxStat2(int n) {
        maxStat2 = n;
    }

    public final void setMinStat3(int n) {
        minStat3 = n;
    }

    public final void setMaxStat3(int n) {
        maxStat3 = n;
    }

    public final void setMinStat4(int n) {
        minStat4 = n;
    }

    public final void setMaxStat4(int n) {
        maxStat4 = n;
    }

    public final void setMinStat5(int n) {
        minStat5 = n;
    }

    public final void setMaxStat5(int n) {
        maxStat5 = n;
    }

    public final void setMinStat6(int n) {
        minStat6 = n;
    }

    public final void setMaxStat6(int n) {
        maxStat6 = n;
    }
}
