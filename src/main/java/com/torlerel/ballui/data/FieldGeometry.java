/*
 * Maps a 20-column by 10-row playfield grid onto the current screen and keeps preset grid
 * positions for two sides. layout takes side, top and bottom margins off the screen, divides the
 * rest into cells, and stores the cell size and origin in static fields. cellPoint turns a column
 * and row into pixels from those fields, so layout must run first and must run again after the
 * screen size changes. edgeAnchor returns fixed points near the right or left edge, scaled from
 * the same reference screen.
 */
package com.torlerel.ballui.data;

import android.graphics.Point;
import com.torlerel.ball.config.GameConfig;

public final class FieldGeometry {

    // positions are scaled from an 800x480 reference screen
    public static Point edgeAnchor(int i) {
        Point p1;
        // Index 0 gives the right-edge point; every other value, negative included, gives the
        // left-edge point. On 800x480 these are (745,240) and (33,240); on 1600x960 they are
        // (1490,480) and (66,480).
        if (i == 0)
        {
            Point p = new Point();
            p.x = (int)((double)GameConfig.screenWidth * 1.0D * 745D / 800D);
            p.y = (int)((double)GameConfig.screenHeight * 1.0D * 240D / 480D);
            p1 = p;
        }
        else
        {
            Point p2 = new Point();
            p2.x = (int)((double)GameConfig.screenWidth * 1.0D * 33D / 800D);
            p2.y = (int)((double)GameConfig.screenHeight * 1.0D * 240D / 480D);
            p1 = p2;
        }
        return p1;
    }

    public static Point cellPoint(int i, int j) {
        Point p = new Point();
        p.x = 0;
        p.y = 0;
        // Before layout runs, the cell size and origin are all 0, so every cell maps to (0,0).
        // After layout on 800x480, cell (5,2) lands at (5*36+40, 2*31+100) = (220,162).
        p.x = cellWidth * i + originX;
        p.y = cellHeight * j + originY;
        return p;
    }

    public static void layout() {
        // The margins are 40/800 of the width on each side, 100/480 of the height at the top and
        // 70/480 at the bottom. Integer division truncates the cell size, so leftover pixels end
        // up at the right and bottom. On 800x480 the usable area is 720x310, cells are 36x31 and
        // the origin is (40,100); on 1280x720 cells are 57x46, leaving 12 and 5 pixels over.
        int i = (int)((double)GameConfig.screenWidth * 40D / 800D);
        int j = (int)((double)GameConfig.screenHeight * 100D / 480D);
        int k = (int)((double)GameConfig.screenHeight * 70D / 480D);
        int l = GameConfig.screenWidth - i * 2;
        int i1 = (GameConfig.screenHeight - j) - k;
        cellWidth = l / 20;
        cellHeight = i1 / 10;
        originX = i;
        originY = j;
    }

    public static int cellWidth;
    public static int cellHeight;
    private static int originX;
    private static int originY;
    /**
     * Two mirrored groups of five pairs: each first value in the second group is 20 minus the one
     * in the first group, so (4,8) pairs with (16,8).
     */
    public static int presetSmall[][][] = {
        {
            {
                4, 8
            }, {
                4, 1
            }, {
                3, 5
            }, {
                1, 8
            }, {
                2, 1
            }
        }, {
            {
                16, 8
            }, {
                16, 1
            }, {
                17, 5
            }, {
                19, 8
            }, {
                18, 1
            }
        }
    };
    /**
     * Two groups of 19 pairs in columns 13 to 19; the first group uses rows 1 to 4 and the second
     * uses rows 5 to 9.
     */
    public static int presetLarge[][][] = {
        {
            {
                13, 4
            }, {
                13, 3
            }, {
                14, 4
            }, {
                14, 3
            }, {
                14, 2
            }, {
                15, 4
            }, {
                15, 3
            }, {
                15, 2
            }, {
                15, 1
            }, {
                16, 4
            }, {
                16, 3
            }, {
                16, 2
            }, {
                16, 1
            }, {
                17, 3
            }, {
                17, 2
            }, {
                17, 1
            }, {
                18, 2
            }, {
                18, 1
            }, {
                19, 1
            }
        }, {
            {
                13, 5
            }, {
                13, 6
            }, {
                14, 5
            }, {
                14, 6
            }, {
                14, 7
            }, {
                15, 5
            }, {
                15, 6
            }, {
                15, 7
            }, {
                15, 8
            }, {
                16, 6
            }, {
                16, 7
            }, {
                16, 8
            }, {
                16, 9
            }, {
                17, 7
            }, {
                17, 8
            }, {
                17, 9
            }, {
                18, 8
            }, {
                18, 9
            }, {
                19, 9
            }
        }
    };
    /**
     * The same pairs as presetLarge with each first value replaced by 19 minus it, so (13,4)
     * becomes (6,4) and the groups sit in columns 0 to 6.
     */
    public static int presetTable[][][] = {
            {
                {
                    6, 4
                }, {
                    6, 3
                }, {
                    5, 4
                }, {
                    5, 3
                }, {
                    5, 2
                }, {
                    4, 4
                }, {
                    4, 3
                }, {
                    4, 2
                }, {
                    4, 1
                }, {
                    3, 4
                }, {
                    3, 3
                }, {
                    3, 2
                }, {
                    3, 1
                }, {
                    2, 3
                }, {
                    2, 2
                }, {
                    2, 1
                }, {
                    1, 2
                }, {
                    1, 1
                }, {
                    0, 1
                }
            }, {
                {
                    6, 5
                }, {
                    6, 6
                }, {
                    5, 5
                }, {
                    5, 6
                }, {
                    5, 7
                }, {
                    4, 5
                }, {
                    4, 6
                }, {
                    4, 7
                }, {
                    4, 8
                }, {
                    3, 6
                }, {
                    3, 7
                }, {
                    3, 8
                }, {
                    3, 9
                }, {
                    2, 7
                }, {
                    2, 8
                }, {
                    2, 9
                }, {
                    1, 8
                }, {
                    1, 9
                }, {
                    0, 9
                }
            }
        };

}
