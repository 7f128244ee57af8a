package com.sydario.run.zaratwo;

import android.graphics.PointF;

public class _main_r_3world {

    _main activity;
    world_u w_u;
    int coins;
    int tempe;
    float ppX, ppY;
    float[][] cWall;
    float[][] cDown;
    float[][] cDownGhost;
    float[][] cUp;
    float[][] cDownMovHV;
    float[][] cDownIceHoriz;
    float[][] cDownIceObliq;
    float[][] cGoDown;
    float[][] cFruits;
    float[][] cTemperini;
    float[][] cCoin;

    boolean ppFungo;
    boolean ppBolla;
    int bolla_frame_count;
    boolean ppTurbo;
    int turbo_frame_count;
    int turbo_time;
    int autoturbo;

    int score_temp;

    /**
     * Returns the nearest segment y at or above ycontrollo in value at this x, or 290 when none
     * qualifies. For example, the segment (0,10)-(10,20) at x=5 gives 15.
     */
    private float GetYcUp(float xcontrollo, float ycontrollo) {
        float yc = 290;
        if (cUp != null) {
            for (int i = 0; i < cUp.length; i++) {
                if ((xcontrollo >= cUp[i][0]) && (xcontrollo <= cUp[i][2])) {
                    float yintersect = cUp[i][1] + ((cUp[i][3] - cUp[i][1]) * (xcontrollo - cUp[i][0])) / (cUp[i][2] - cUp[i][0]);
                    if ((yintersect >= ycontrollo) && (yintersect < yc)) {
                        yc = yintersect;
                    }
                }
            }
        }
        return (yc);
    }

    /**
     * Only rows with [4]==0 count. The feet (y-1.75) must be within 0.1 of [1]. [5]==0 gives -[8],
     * anything else +[8]. The first match wins, and the result is 0 when nothing matches.
     */
    private float GetcDownMovXSpeed(float xcontrollo, float ycontrollo) {
        float gcDownMovXSpeed = 0;
        if (cDownMovHV != null) {
            for (int i = 0; i < cDownMovHV.length; i++) {
                if (cDownMovHV[i][4] == 0) {
                    if ((xcontrollo >= cDownMovHV[i][0]) && (xcontrollo <= cDownMovHV[i][2]) && (Math.abs((ycontrollo - 1.75f) - cDownMovHV[i][1]) <= 0.1f)) {
                        if (cDownMovHV[i][5] == 0) {
                            gcDownMovXSpeed = -cDownMovHV[i][8];
                            break;
                        } else {
                            gcDownMovXSpeed = cDownMovHV[i][8];
                            break;
                        }
                    }
                }
            }
        }
        return (gcDownMovXSpeed);
    }

    private boolean onIceHoriz(float xcontrollo, float ycontrollo) {
        boolean is_on_IceHoriz = false;
        if (cDownIceHoriz != null) {
            for (int i = 0; i < cDownIceHoriz.length; i++) {
                // The tolerance here is 0.01, much tighter than the 0.1 used for moving platforms.
                if ((xcontrollo >= cDownIceHoriz[i][0]) && (xcontrollo <= cDownIceHoriz[i][2]) && (Math.abs((ycontrollo - 1.75f) - cDownIceHoriz[i][1]) < 0.01f)) {
                    is_on_IceHoriz = true;
                    break;
                }
            }
        }
        return (is_on_IceHoriz);
    }

    private boolean onIceObliq(float xcontrollo, float ycontrollo) {
        boolean is_on_IceObliq = false;
        if (cDownIceObliq != null) {
            for (int i = 0; i < cDownIceObliq.length; i++) {
                if ((xcontrollo >= cDownIceObliq[i][0]) && (xcontrollo <= cDownIceObliq[i][2])) {
                    // Linear interpolation of the segment's y at xcontrollo, as in GetYcUp.
                    float yintersect = cDownIceObliq[i][1] + ((cDownIceObliq[i][3] - cDownIceObliq[i][1]) * (xcontrollo - cDownIceObliq[i][0])) / (cDownIceObliq[i][2] - cDownIceObliq[i][0]);
                    if (Math.abs((ycontrollo - 1.75f) - yintersect) < 0.01f) {
                        is_on_IceObliq = true;
                        break;
                    }
                }
            }
        }
        return (is_on_IceObliq);
    }

    /**
     * Tests a player box spanning x ±0.75 and y from -1.75 to +1.25 around the given point against
     * each wall rectangle. It returns a code from 1 to 8 for the first overlap found, or 0 for
     * none. Bounds are strict, so touching an edge is not a hit.
     */
    private int CollisionDetect(float pgt_xup, float pgt_ydown) {
        int result = 0;

        // collision CWall
        if (cWall != null) {
            // Walls are only checked when GetYcScala returns 0 for this point.
            if (GetYcScala(pgt_xup, pgt_ydown) == 0) {
                // Order matters: the first wall and the first test that match decide the code, so
                // reordering the tests changes which code is returned.
                for (int i = 0; i < cWall.length; i++) {
                    // point into LEFT
                    if (((pgt_xup - 0.75f) > cWall[i][0]) && ((pgt_xup - 0.75f) < cWall[i][2])) {
                        if (((pgt_ydown - 1.75f) > cWall[i][1]) && ((pgt_ydown - 1.75f) < cWall[i][3])) {
                            return (1);
                        }
                    }
                    // LEFT slide
                    if (((pgt_xup - 0.75f) > cWall[i][0]) && ((pgt_xup - 0.75f) < cWall[i][2])) {
                        if (((pgt_ydown + 1.25f) > cWall[i][1]) && ((pgt_ydown + 1.25f) < cWall[i][3])) {
                            return (2);
                        }
                    }
                    // RIGHT slide
                    if (((pgt_xup + 0.75f) > cWall[i][0]) && ((pgt_xup + 0.75f) < cWall[i][2])) {
                        if (((pgt_ydown + 1.25f) > cWall[i][1]) && ((pgt_ydown + 1.25f) < cWall[i][3])) {
                            return (3);
                        }
                    }
                    // point into RIGHT
                    if (((pgt_xup + 0.75f) > cWall[i][0]) && ((pgt_xup + 0.75f) < cWall[i][2])) {
                        if (((pgt_ydown - 1.75f) > cWall[i][1]) && ((pgt_ydown - 1.75f) < cWall[i][3])) {
                            return (4);
                        }
                    }
                    // wall corner (x0, y0) inside
                    if ((cWall[i][0] > (pgt_xup - 0.75f)) && (cWall[i][0] < (pgt_xup + 0.75f))) {
                        if ((cWall[i][1] > pgt_ydown - 1.75f) && (cWall[i][1] < (pgt_ydown + 1.25f))) {
                            return (5);
                        }
                    }
                    // wall corner (x0, y1) inside
                    if ((cWall[i][0] > (pgt_xup - 0.75f)) && (cWall[i][0] < (pgt_xup + 0.75f))) {
                        if ((cWall[i][3] > pgt_ydown - 1.75f) && (cWall[i][3] < (pgt_ydown + 1.25f))) {
                            return (6);
                        }
                    }
                    // wall corner (x1, y1) inside
                    if ((cWall[i][2] > (pgt_xup - 0.75f)) && (cWall[i][2] < (pgt_xup + 0.75f))) {
                        if ((cWall[i][3] > pgt_ydown - 1.75f) && (cWall[i][3] < (pgt_ydown + 1.25f))) {
                            return (7);
                        }
                    }
                    // wall corner (x1, y0) inside
                    if ((cWall[i][2] > (pgt_xup - 0.75f)) && (cWall[i][2] < (pgt_xup + 0.75f))) {
                        if ((cWall[i][1] > pgt_ydown - 1.75f) && (cWall[i][1] < (pgt_ydown + 1.25f))) {
                            return (8);
                        }
                    }
                }
            }
        }
        return (result);
    }


    /**
     * Returns the first crossing of the move segment with a floor, in priority order: cDown,
     * cGoDown, cDownMovHV, then cDownGhost. Returns null if nothing is crossed.
     */
    private PointF interDown(float stopped_x_precedent, float stopped_y_precedent, float gestureX, float gestureY) {
        PointF pResult = null, pInter = null;

        // collision DOWN
        for (int i = 0; i < cDown.length; i++) {
            pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDown[i][0], cDown[i][1], cDown[i][2], cDown[i][3]);
            if (pInter != null) {
                return pInter;
            }
        }

        // collision DROPPING
        if (cGoDown != null) {
            for (int i = 0; i < cGoDown.length; i++) {
                // cGoDown rows hold x0 in [0], x1 in [1] and a single y in [2], so the segment is
                // horizontal.
                pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cGoDown[i][0], cGoDown[i][2], cGoDown[i][1], cGoDown[i][2]);
                if (pInter != null) {
                    return pInter;
                }
                // CollisionDetect DropPlatform for tolerance range
                pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cGoDown[i][0], cGoDown[i][2] - cGoDown[i][7], cGoDown[i][1], cGoDown[i][2] - cGoDown[i][7]);
                if (pInter != null) {
                    cGoDown[i][2] -= cGoDown[i][7];
                    pInter.y = cGoDown[i][2];
                    return pInter;
                }
            }
        }

        // collision MOVING H & VERTICAL
        if (cDownMovHV != null) {
            for (int i = 0; i < cDownMovHV.length; i++) {
                pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDownMovHV[i][0], cDownMovHV[i][1], cDownMovHV[i][2], cDownMovHV[i][3]);
                if (pInter != null) {
                    return pInter;
                }
                // The offset test applies only to rows with [4]==1 and [5]==1. A hit moves both
                // ends by [8] and snaps the returned y to the new [1].
                if ((cDownMovHV[i][4] == 1) && (cDownMovHV[i][5] == 1)) {
                    // CollisionDetectMoving range
                    pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDownMovHV[i][0], cDownMovHV[i][1] - cDownMovHV[i][8], cDownMovHV[i][2], cDownMovHV[i][3] - cDownMovHV[i][8]);
                    if (pInter != null) {
                        cDownMovHV[i][1] -= cDownMovHV[i][8];
                        cDownMovHV[i][3] -= cDownMovHV[i][8];
                        pInter.y = cDownMovHV[i][1];
                        return pInter;
                    }
                }
            }
        }

        // collision HORIZONTAL GHOST
        if (cDownGhost != null) {
            for (int i = 0; i < cDownGhost.length; i++) {
                // Ghost rows whose [7] is 2 are skipped entirely.
                if (cDownGhost[i][7] != 2) {
                    pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDownGhost[i][0], cDownGhost[i][2], cDownGhost[i][1], cDownGhost[i][2]);
                    if (pInter != null) {
                        return pInter;
                    }
                }
            }
        }

        return (pResult);
    }

    private void CollisionTemperino() {
        if (cTemperini != null) {
            for (int i = 0; i < cTemperini.length; i++) {
                // [2]==1 marks an item not yet taken. Setting it to 0 ensures each item scores
                // only once.
                if (cTemperini[i][2] == 1) {
                    // Pickup box is ±1.125 in x and ±1.25 in y.
                    if ((Math.abs(ppX - cTemperini[i][0]) < 1.125f) && (Math.abs(ppY - cTemperini[i][1]) < 1.25f)) {
                        // acquisito
                        activity.gamesound.PlayPPtempe();
                        cTemperini[i][2] = 0;
                        tempe++;
                        score_temp += 100;
                    }
                }
            }
        }
    }

    private void CollisionCoins() {
        if (cCoin != null) {
            for (int i = 0; i < cCoin.length; i++) {
                if (cCoin[i][2] == 1) {
                    if ((Math.abs(ppX - cCoin[i][0]) < 1.125f) && (Math.abs(ppY - cCoin[i][1]) < 1.25f)) {
                        // acquisito
                        activity.gamesound.PlayPPcoin();
                        cCoin[i][2] = 0;
                        coins++;
                        score_temp += 100;
                    }
                }
            }
        }
    }

    private void CollisionFruits() {
        for (int i = 0; i < cFruits.length; i++) {
            // The fruit box is narrower in x (±0.75) than the box used for coins.
            if ((Math.abs(ppX - cFruits[i][0]) < 0.75f) && (Math.abs(ppY - cFruits[i][1]) < 1.25f)) {
                // collision cFruits
                if (cFruits[i][4] == 1) {
                    // The compound assignment truncates the float [3] to int.
                    score_temp += cFruits[i][3];
                    // [2] holds the fruit kind. Only kinds 8, 37 and 38 set flags, and each flag
                    // also resets its frame counter.
                    if (cFruits[i][2] == 8.0f) {
                        ppFungo = true;
                    }
                    if (cFruits[i][2] == 37.0f) {
                        ppBolla = true;
                        bolla_frame_count = 0;
                    }
                    if (cFruits[i][2] == 38.0f) {
                        ppTurbo = true;
                        turbo_frame_count = 0;
                        turbo_time = 300;
                        autoturbo = 0;
                    }
                    cFruits[i][4] = 2;
                }
            }
        }
    }
}
