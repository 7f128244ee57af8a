package com.sydario.run.zaratwo;

/**
 * The level data: 32 levels, 8 worlds of 4. Each setter writes its field of the world runner for
 * the given level (null where the level has none) and builds new arrays on every call, since the
 * runner writes into them and calls several setters again after each death.
 *
 * Layouts by level type: ltype 0 and 1 are 280 wide with the ground at y 2 and a pit at 100-104;
 * ltype 1 adds raised platforms higher up. ltype 2 is 40 wide and is played downwards: a
 * platform every 20 units from y 262 to the ground at y 2, each open on alternate sides. Positions
 * of the player, checkpoint, end and pickups are player centres (floor + 1.75).
 */
public class world_set {

    // level type of levels 1-32
    private static final int[] TYPE = {0, 0, 0, 0, 0, 1, 0, 2, 0, 0, 1, 2, 0, 0, 0, 2,
                                       0, 0, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 0};

    private static int type(int level) {
        return TYPE[level - 1];
    }

    /** Height of platform k (0 the top, 13 the ground) of an ltype 2 level. */
    private static float floor2(int k) {
        return 262 - 20 * k;
    }

    private static float[][] rows(float[]... r) {
        return r;
    }

    public void setType(int level, _main_r_3world w) {
        w.ltype = type(level);
    }

    public void setTime(int level, _main_r_3world w) {
        w.gtime = 300;
        w.gtime_max = 300;
    }

    public void setStart(int level, _main_r_3world w, boolean middle) {
        if (middle) {
            w.ppX = w.middleX;
            w.ppY = w.middleY;
        } else if (type(level) == 2) {
            w.ppX = 5;
            w.ppY = floor2(0) + 1.75f;
        } else {
            w.ppX = 5;
            w.ppY = 3.75f;
        }
        w.ppYstart = w.ppY;
    }

    public void setMiddle(int level, _main_r_3world w) {
        w.middleX = type(level) == 2 ? 20 : 140;
        w.middleY = type(level) == 2 ? floor2(7) + 1.75f : 3.75f;
    }

    public void setLevelEnd(int level, _main_r_3world w) {
        w.endX = type(level) == 2 ? 20 : 270;
        w.endY = 3.75f;
    }

    /** Sun in odd worlds, moon in even ones. */
    public void setSoleLuna(int level, _main_r_3world w) {
        w.fSoleLuna = ((level - 1) / 4) % 2;
    }

    public void setDown(int level, _main_r_3world w) {
        if (type(level) == 2) {
            float[][] d = new float[14][];
            for (int k = 0; k < 13; k++) {
                // even platforms are open on the right, odd ones on the left; 4 is a ladder floor
                if (k == 4) d[k] = new float[]{0, floor2(k), 40, floor2(k)};
                else d[k] = new float[]{k % 2 == 0 ? 0 : 10, floor2(k), k % 2 == 0 ? 30 : 40, floor2(k)};
            }
            d[13] = new float[]{0, 2, 40, 2};
            w.cDown = d;
        } else if (level <= 4 || level == 7) {
            // a hill at 40-60
            w.cDown = rows(new float[]{0, 2, 40, 2}, new float[]{40, 2, 46, 5}, new float[]{46, 5, 54, 5},
                    new float[]{54, 5, 60, 2}, new float[]{60, 2, 100, 2}, new float[]{104, 2, 280, 2});
        } else {
            w.cDown = rows(new float[]{0, 2, 100, 2}, new float[]{104, 2, 280, 2});
        }
        if (level == 3) {
            // the top of the block at 180-182
            w.cDown = rows(w.cDown[0], w.cDown[1], w.cDown[2], w.cDown[3], w.cDown[4], w.cDown[5], new float[]{180, 5, 182, 5});
        } else if (type(level) == 1) {
            w.cDown = rows(w.cDown[0], w.cDown[1], new float[]{200, 8, 230, 8});
        }
    }

    public void setGoDown(int level, _main_r_3world w) {
        w.cGoDown = level == 7 ? rows(new float[]{150, 156, 6, 6, 0, 0, 0.05f, 0.1f}) : null;
    }

    public void setDownMovHV(int level, _main_r_3world w) {
        if (type(level) == 1) {
            // carries the player between the ground and the raised platform at 200-230
            w.cDownMovHV = rows(new float[]{180, 6, 186, 6, 0, 1, 170, 198, 0.05f, 0});
        } else if (level == 8) {
            w.cDownMovHV = rows(new float[]{31, floor2(1) + 6, 37, floor2(1) + 6, 1, 1, floor2(1) + 3, floor2(1) + 12, 0.05f, 1});
        } else {
            w.cDownMovHV = null;
        }
    }

    public void setDownGhost(int level, _main_r_3world w) {
        if (type(level) == 1) {
            // one on a timer, appearing from frame 0; one that vanishes when stood on, shown at 11
            w.cDownGhost = rows(new float[]{120, 124, 6, 4, 0, 2, 0, 0, 60, 0},
                    new float[]{130, 134, 8, 4, 11, 2, 0, 3, 60, 1});
        } else {
            w.cDownGhost = null;
        }
    }

    public void setDownIceHoriz(int level, _main_r_3world w) {
        w.cDownIceHoriz = level == 5 ? rows(new float[]{60, 2, 100, 2}) : null;
    }

    public void setDownIceObliq(int level, _main_r_3world w) {
        w.cDownIceObliq = level == 7 ? rows(new float[]{40, 2, 46, 5}, new float[]{54, 5, 60, 2}) : null;
    }

    public void setScala(int level, _main_r_3world w) {
        // press down on the ladder floor (platform 4) to drop through it
        w.cScala = type(level) == 2 ? rows(new float[]{0, floor2(4), 40, floor2(4)}) : null;
    }

    public void setUp(int level, _main_r_3world w) {
        w.cUp = level == 2 ? rows(new float[]{150, 8, 170, 8}) : null;
    }

    public void setWall(int level, _main_r_3world w) {
        w.cWall = level == 3 ? rows(new float[]{180, 2, 182, 5}) : null;
    }

    public void setSpineOrDead(int level, _main_r_3world w) {
        w.cSpine = level == 4 ? rows(new float[]{120, 1.5f, 122, 2.5f}) : null;
    }

    /**
     * Pickup rows: x, y, 1 (not taken yet), 0. In ltype 2 the i-th pickup lies at x2 on platform
     * 2i + 1.
     */
    private static float[][] pickups(int level, float x2, float... x) {
        float[][] p = new float[x.length][];
        for (int i = 0; i < x.length; i++) {
            p[i] = type(level) == 2 ? new float[]{x2, floor2(2 * i + 1) + 1.75f, 1, 0} : new float[]{x[i], 3.75f, 1, 0};
        }
        return p;
    }

    public void setTemperini(int level, _main_r_3world w) {
        w.cTemperini = pickups(level, 15, 12, 160);
    }

    public void setCoin(int level, _main_r_3world w) {
        w.cCoin = pickups(level, 30, 8, 130, 250);
    }

    public void setA07(int level, _main_r_3world w) {
        w.cA07 = level >= 21 && level <= 24 ? rows(new float[]{60, 3, 0, 0, 0}, new float[]{210, 3, 1, 4, -20}) : null;
    }

    public void setA10(int level, _main_r_3world w) {
        w.cA10 = level == 21 || level == 24 ? rows(new float[]{90, 3, 0, 0}) : null;
    }

    // ---- enemies: the row builders take the level data, the rest are start values ----

    private static float[] e01(float x, int facing, float minX, float maxX) {
        return new float[]{x, 2 + 1.5f, facing, 0, 0, 0, minX, maxX, 0, 0, 15, 0, 0};
    }

    private static float[] walker(float x, float y, int facing, float minX, float maxX) {
        // E09, E14, E25: x, y, facing, tick, frame, active, x limits
        return new float[]{x, y, facing, 0, 0, 1, minX, maxX};
    }

    public void setE01(int level, _main_r_3world w, boolean ishardgame) {
        switch (level) {
            case 1: w.cE01 = rows(e01(30, 0, 24, 38), e01(200, 1, 190, 215)); break;
            case 17: w.cE01 = rows(e01(70, 1, 62, 95)); break;
            case 25: w.cE01 = rows(e01(210, 0, 190, 230)); break;
            default: w.cE01 = null;
        }
    }

    public void setE02(int level, _main_r_3world w, boolean ishardgame) {
        // x, y, countdown before it wakes, tick, frame
        w.cE02 = level == 2 || level == 21 ? rows(new float[]{70, 3, 0, 0, 0}) : null;
    }

    public void setE03(int level, _main_r_3world w, boolean ishardgame) {
        // position, path centre, amplitudes, x divisor, angle, pattern, frame, chase speed, tick, angle speed
        w.cE03 = level >= 25 && level <= 28
                ? rows(new float[]{120, 9, 120, 9, 6, 3, 2, 0, 1 + (level - 25), 0, 0, 0, 0.05f}) : null;
    }

    public void setE04(int level, _main_r_3world w, boolean ishardgame) {
        // x, y, facing, tick, frame, active, 0, x limits
        switch (level) {
            case 2: w.cE04 = rows(new float[]{200, 3.5f, 1, 0, 0, 1, 0, 190, 230}); break;
            case 3: w.cE04 = rows(new float[]{80, 3.5f, 0, 0, 0, 1, 0, 70, 95}); break;
            case 17: w.cE04 = rows(new float[]{220, 3.5f, 0, 0, 0, 1, 0, 200, 240}); break;
            default: w.cE04 = null;
        }
    }

    public void setE05(int level, _main_r_3world w, boolean ishardgame) {
        // x, y hanging above the floor, countdown, tick, frame, start y, active
        w.cE05 = level == 5 || level == 18 ? rows(new float[]{70, 9, 0, 0, 0, 9, 1}) : null;
    }

    public void setE06(int level, _main_r_3world w, boolean ishardgame) {
        // x, y (floor + 4.25), state, frame, countdown tick, countdown step
        if (level == 5) w.cE06 = rows(new float[]{160, 6.25f, 0, 0, 0, 0});
        else if (level == 12 || level == 20) w.cE06 = rows(new float[]{20, floor2(3) + 4.25f, 0, 0, 0, 0});
        else w.cE06 = null;
    }

    private static float[] e07(float x, int armoured, int hits, float minX, float maxX, int shoots) {
        return new float[]{x, 3, 0, armoured, hits, 0, armoured == 0 ? 7 : 0, 1, minX, maxX, armoured, hits,
                0, 0, 0, 14, 0, shoots, 0, 0, 24, 0, 0};
    }

    public void setE07(int level, _main_r_3world w, boolean ishardgame) {
        switch (level) {
            case 11: w.cE07 = rows(e07(120, 0, 1, 110, 135, 1)); break;
            case 18: w.cE07 = rows(e07(200, 0, 1, 190, 230, 0)); break;
            case 32: w.cE07 = rows(e07(80, 1, 3, 70, 95, 1)); break;
            default: w.cE07 = null;
        }
    }

    public void setE08(int level, _main_r_3world w, boolean ishardgame) {
        // x, y, visible, frame, chase range, speed, acceleration, max speed, 0, x limits
        w.cE08 = level == 7 || level == 22 ? rows(new float[]{80, 2.5f, 1, 0, 10, 0, 0.01f, 0.3f, 0, 64, 96}) : null;
    }

    public void setE09(int level, _main_r_3world w, boolean ishardgame) {
        switch (level) {
            case 1: w.cE09 = rows(walker(80, 3, 0, 64, 95)); break;
            case 3: w.cE09 = rows(walker(220, 3, 0, 210, 240)); break;
            case 4: w.cE09 = rows(walker(70, 3, 1, 64, 95)); break;
            case 22: w.cE09 = rows(walker(200, 3, 0, 190, 230)); break;
            default: w.cE09 = null;
        }
    }

    public void setE10(int level, _main_r_3world w, boolean ishardgame) {
        // jumps out of the water in the pit: an ellipse around (102, 1) from its lowest point
        if (level == 9 || level == 26) {
            float[] fish = {0, 0, 102, 1, 2, 5, 4.7f, 1, 0.1f, 20, 40, 0, 1, level == 9 ? 0 : 1};
            fish[0] = (float) (fish[2] + fish[4] * Math.cos(fish[6]));
            fish[1] = (float) (fish[3] + fish[5] * Math.sin(fish[6]));
            w.cE10 = rows(fish);
        } else {
            w.cE10 = null;
        }
    }

    public void setE11(int level, _main_r_3world w) {
        // x, y, variant, frame, turn angle
        w.cE11 = level == 10 || level == 23 ? rows(new float[]{80, 3, 0, 0, 0}, new float[]{190, 6, 1, 1, 0}) : null;
    }

    public void setE12(int level, _main_r_3world w, boolean ishardgame) {
        // x, y, start x, start y, 0, 0, 0, first bullet frame, delay
        w.cE12 = type(level) == 1 ? rows(new float[]{80, 3, 80, 3, 0, 0, 0, 2 * (level % 4), 60}) : null;
    }

    public void setE13(int level, _main_r_3world w, boolean ishardgame) {
        // position, frame, variant, home, rest frame, tick: hangs under platform 2 over the open side
        if (level == 8 || level == 16 || level == 20 || level == 31) {
            float y = floor2(3) + 12;
            w.cE13 = rows(new float[]{5, y, 0, 0, 5, y, 0, 0}, new float[]{25, floor2(9) + 12, 2, 1, 25, floor2(9) + 12, 2, 0});
        } else {
            w.cE13 = null;
        }
    }

    public void setE14(int level, _main_r_3world w, boolean ishardgame) {
        if (level == 8 || level == 12 || level == 20 || level == 31) {
            w.cE14 = rows(walker(25, floor2(1) + 1, 0, 15, 38), walker(20, floor2(5) + 1, 1, 14, 38));
        } else {
            w.cE14 = null;
        }
    }

    public void setE15(int level, _main_r_3world w, boolean ishardgame) {
        // x, y, sway x and its step, frame, sway y and its step, frame, chase speed (0 sways)
        w.cE15 = level == 7 || level == 23 ? rows(new float[]{200, 6, 0, 0.05f, 0, 0, 0.05f, 1, 0}) : null;
    }

    public void setE16(int level, _main_r_3world w, boolean ishardgame) {
        // x, y; state, missile and counters start at 0
        w.cE16 = level == 8 || level == 16 || level == 31 ? rows(new float[]{25, floor2(6) + 1.75f, 0, 0, 0, 0, 0, 0, 0, 0, 0}) : null;
    }

    public void setE17(int level, _main_r_3world w, boolean ishardgame) {
        // position, start position, rising, frame, direction mode, launcher x and y, launcher
        // frame, delay and the delay it reloads
        w.cE17 = level == 10 || level == 24 ? rows(new float[]{102, 0, 102, 0, 0, 0, 1, 102, 1, 0, -30, -60}) : null;
    }

    public void setE18(int level, _main_r_3world w, boolean ishardgame) {
        // x, y under the water, rising, frame, wait, target height
        w.cE18 = level == 13 || level == 32 ? rows(new float[]{102, -10, 0, 0, -30, 7}) : null;
    }

    public void setE19(int level, _main_r_3world w, boolean ishardgame) {
        // position, fallen, variant, home, state
        w.cE19 = level == 13 || level == 24 ? rows(new float[]{170, 10, 0, 0, 170, 10, 0}) : null;
    }

    public void setE20(int level, _main_r_3world w, boolean ishardgame) {
        // position, frame, facing, rest point under the water, sway and dive state, active,
        // dropped object, target height, trigger range, cooldown
        w.cE20 = level == 14 || level == 27 ? rows(new float[]{102, -3, 0, 0, 102, -3, 0, 0, 1, 0, 0, 0, 0, 6, 8, 0}) : null;
    }

    public void setE21(int level, _main_r_3world w, boolean ishardgame) {
        // gun x and y, active, body x and y, range, gun frame, lowest gun y
        w.cE21 = level == 14 || level == 29 ? rows(new float[]{170, 12.5f, 1, 170, 14, 8, 1, 3.5f}) : null;
    }

    public void setE22(int level, _main_r_3world w, boolean ishardgame) {
        // x, y (floor + 1.8), facing, 1, 1, x limits, fire counters
        switch (level) {
            case 9: case 15: case 29:
                w.cE22 = rows(new float[]{210, 3.8f, 0, 1, 1, 190, 230, 0, 0, 0, 0, 0}); break;
            default: w.cE22 = null;
        }
    }

    public void setE23(int level, _main_r_3world w, boolean ishardgame) {
        // position, pattern, mode (0 orbits), centre, amplitudes, x divisor, phase, frame, step
        // counter, phase step, range, active
        w.cE23 = level == 15 || level == 28 ? rows(new float[]{230, 8, 1, 0, 230, 8, 4, 2, 2, 0, 3, 0, 0.1f, 0, 1}) : null;
    }

    private static float[] path(float cx, float cy, float ax, float ay, int curve, int extra) {
        // position, path centre, amplitudes, x divisor, phase, curve, phase step, then extra slots
        float[] r = new float[10 + extra];
        r[0] = cx; r[1] = cy; r[2] = cx; r[3] = cy; r[4] = ax; r[5] = ay; r[6] = 2; r[7] = 0; r[8] = curve; r[9] = 0.05f;
        return r;
    }

    public void setE24(int level, _main_r_3world w, boolean ishardgame) {
        if (level == 6 || level == 19 || level == 30) {
            float[] r = path(240, 10, 6, 3, 1, 7);
            r[10] = 1;
            w.cE24 = rows(r);
        } else {
            w.cE24 = null;
        }
    }

    public void setE25(int level, _main_r_3world w, boolean ishardgame) {
        w.cE25 = level == 4 || level == 21 ? rows(walker(160, 3.5f, 0, 150, 175)) : null;
    }

    public void setE26(int level, _main_r_3world w, boolean ishardgame) {
        if (level == 16 || level == 19 || level == 32) {
            float[] r = type(level) == 2 ? path(20, floor2(10) + 6, 8, 2, 2, 8) : path(60, 9, 8, 2, 2, 8);
            r[10] = level % 7;
            r[12] = 1;
            r[17] = 8;
            w.cE26 = rows(r);
        } else {
            w.cE26 = null;
        }
    }
}
