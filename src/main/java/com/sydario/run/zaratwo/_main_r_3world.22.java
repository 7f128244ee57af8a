package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

/**
 * Per-frame drawing and updating of shots, fruits, e11 entries and moving platforms. Positions are
 * in world units and drawn relative to a camera clamped to the world edges.
 */
public class _main_r_3world {

    /**
     * 0 and 1 use a world 280 wide and 2 one 40 wide. 0 has a fixed vertical view, 1 scrolls
     * between ppY 7.25 and 27.25, and 2 between 7.25 and 267.25.
     */
    int ltype;

    /**
     * max_shots caps how many shots can be in play at once. nshot counts the shots left before a
     * tempe unit is used up.
     */
    int max_shots, nshot;

    float ppX;
    float ppY;
    boolean ppLevelEnd;
    boolean ppDead;
    boolean ppFungo;
    boolean ppIce;
    boolean direction;

    _main activity;
    ctrl controller;

    float[][] cShots; //[][x, y, dir, spr]
    float[][] cE11; //x, y at 0-1, turn angle at 4
    float[][] cFruits; //[][x, y, spr(state 1), -, state, spr(state 0), spr(state 2), timer(state 2), duration(state 1)]
    float[][] cDownMovHV; //[][x1, y1, x2, y2, type(0 hor, else vert), direction(0,1), min limit, max limit, step]

    o_fruit o_fruit;
    /**
     * Spare refills. Each one resets nshot to 9 when nshot has run out.
     */
    int tempe;

    world_o w_o;
    world_u w_u;

    private void DrawShots(GL10 gl) {


        if (controller.shot ) {
            // The press is consumed even when no shot is fired, so a press made while blocked or
            // at max_shots is lost rather than queued.
            controller.shot = false;
            if (!ppDead && !ppFungo && !ppLevelEnd   && !ppIce) {
                if (nshot > 0) {
                    if (cShots.length < max_shots) {

                        activity.gamesound.PlayPPshot();

                        nshot--;
                        if (!direction) {

                            // Shots start 1.25 units from the player on the side it faces and 0.6
                            // below ppY.
                            w_u.ShotAdd(this, ppX - 0.75f - 0.5f, ppY - 0.6f, direction);
                        } else {

                            w_u.ShotAdd(  this,ppX + 0.75f + 0.5f, ppY - 0.6f, direction);
                        }
                    }
                } else {
                    if (tempe > 0) {
                        if (cShots.length < max_shots) {
                            tempe--;
                            activity.gamesound.PlayPPshot();

                            // Using up one tempe refills nshot to 9 and fires at once. This shot
                            // is not taken from the 9.
                            nshot = 9;
                            if (!direction) {

                                w_u.ShotAdd(  this,ppX - 0.75f - 0.5f, ppY - 0.6f, direction);
                            } else {


                                w_u.ShotAdd(  this,ppX + 0.75f + 0.5f, ppY - 0.6f, direction);
                            }

                        }
                    }
                }
            }
        }

        // Drawing runs every frame. When dead, at level end or paused, only the updates below are
        // skipped, so shots and e11 stay frozen but visible.
        for (int i = 0; i < cShots.length; i++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f, 0);

            if (ltype == 0) {
                // The camera x is ppX clamped to [ppXminmax, width - ppXminmax], with width 280
                // here and 40 when ltype is 2. Each branch draws the shot relative to that clamped
                // value.
                if (ppX <= _main_r.ppXminmax) {
                    // The 0.05 scale doubled here gives 0.1 per world unit, the same as the
                    // fruits' 0.1 scale, so shots and fruits share one screen mapping. y * 2 - 20
                    // is (y - 10) in those units.
                    gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                } else if (ppX >= (280 - _main_r.ppXminmax)) {
                    gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2, cShots[i][1] * 2 - 20, 0);
                } else {
                    gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                }
            } else if (ltype == 1) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2, cShots[i][1] * 2 - 20, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    }
                } else if (ppY >= 27.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 60, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                cShots[i][1] * 2 - 60, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 60, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        // The camera y is ppY + 2.75, which meets the fixed offsets at the limits:
                        // 7.25 + 2.75 = 10 and 27.25 + 2.75 = 30, so the view does not jump when
                        // ppY crosses either limit.
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    }
                }
            } else if (ltype == 2) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cShots[i][0] - _main_r.ppXminmax) * 2, cShots[i][1] * 2 - 20, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    }
                } else if (ppY >= 267.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        // 540 at doubled scale is an offset of 270, which is 267.25 + 2.75, so
                        // this matches the scrolling branch at its upper limit.
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 540, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                cShots[i][1] * 2 - 540, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2,
                                cShots[i][1] * 2 - 540, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    }
                }
            }

            w_o.draw(gl,(int)cShots[i][3]);

            gl.glPopMatrix();
        }
        // shots hitting an e11 push and turn it
        if (!ppDead && !ppLevelEnd && !controller.game_pause) {
            if (cE11 != null) {
                for (int i = 0; i < cE11.length; i++) {
                    for (int j = 0; j < cShots.length; j++) {
                        // The hit box is 1 unit vertically and 1.5 horizontally. The shot is not
                        // removed on a hit, so it pushes and turns the e11 again on every frame it
                        // overlaps.
                        if (Math.abs(cShots[j][1] - cE11[i][1]) <= 1f) {
                            if (Math.abs(cShots[j][0] - cE11[i][0]) <= 1.5f) {
                                if (cShots[j][2] == 1) {
                                    cE11[i][0] = (float) (cE11[i][0] + 0.05);
                                    // Each hit turns it by 22.5 degrees, and the wrap keeps the
                                    // angle in [0, 360].
                                    cE11[i][4] = cE11[i][4] + 360f / 16; //dir
                                    if (cE11[i][4] > 360) {
                                        cE11[i][4] = cE11[i][4] - 360;
                                    }
                                } else {
                                    cE11[i][0] = (float) (cE11[i][0] - 0.05);
                                    cE11[i][4] = cE11[i][4] - 360f / 16; //dir

                                    if (cE11[i][4] < 0) {
                                        cE11[i][4] = cE11[i][4] + 360;
                                    }
                                }
                            }
                        }
                        // the e11 falls once for each shot in play
                        float xt = GetYcDown(cE11[i][0], cE11[i][1], true, true, false, false, false);
                        // Drops 0.3 per step while more than 0.3 above the rest height xt + 1,
                        // then snaps onto it, so it never ends below that height.
                        if (cE11[i][1] - 1 - xt > 0.3f) {
                            cE11[i][1] = cE11[i][1] - 0.3f;
                        } else {
                            cE11[i][1] = xt + 1;
                        }
                    }
                }
            }

            // Runs backward so that removing at i leaves the lower, unvisited indices in place.
            for (int i = cShots.length - 1; i >= 0; i--) {
                if (ppX <= _main_r.ppXminmax) {
                    // With the camera at the left edge the visible strip is 0 to 2 * ppXminmax.
                    // Shots more than one unit beyond it are dropped, and the right-edge branches
                    // use the same margin.
                    if (cShots[i][0] < -1
                            || cShots[i][0] > _main_r.ppXminmax * 2 + 1) {
                        w_u.ShotRemoveAt(this, i);
                    }
                } else if (ppX >= (280 - _main_r.ppXminmax) && ltype != 2) {
                    if (cShots[i][0] < (280 - _main_r.ppXminmax * 2 - 1) || cShots[i][0] > 281) {
                        w_u.ShotRemoveAt(this, i);
                    }

                } else if (ppX >= (40 - _main_r.ppXminmax) && ltype == 2) {
                    if (cShots[i][0] < (40 - _main_r.ppXminmax * 2 - 1) || cShots[i][0] > 41) {
                        w_u.ShotRemoveAt(this, i);
                    }

                } else {
                    if (Math.abs(ppX - cShots[i][0]) > _main_r.ppXminmax + 2 + 1) {
                        w_u.ShotRemoveAt(this, i);
                    }
                }
            }

            // Movement comes after culling, so a shot that leaves the window is still drawn once
            // on the next frame before it is removed.
            for (int i = 0; i < cShots.length; i++) {
                if (cShots[i][2] == 1) {
                    cShots[i][0] = cShots[i][0] + 0.6f;
                    cShots[i][3] = cShots[i][3] + 1;

                    // The sprite cycles through 17 to 24 in either direction: 24 + 1 wraps to 17,
                    // and 17 - 1 wraps to 24.
                    if (cShots[i][3] == 24 + 1) {
                        cShots[i][3] = 16 + 1;
                    }
                } else {
                    cShots[i][0] = cShots[i][0] - 0.6f;
                    cShots[i][3] = cShots[i][3] - 1;
                    if (cShots[i][3] == 16) {
                        cShots[i][3] = 23 + 1;
                    }
                }
            }
        }
    }

    private void DrawFruits(GL10 gl) {

        for (int i = 0; i < cFruits.length; i++) {
            gl.glPushMatrix();
            gl.glScalef(0.1f, 0.1f, 0);
            if (ltype == 0) {
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                            cFruits[i][1] - 10f, 0);
                } else if (ppX >= (280 - _main_r.ppXminmax)) {
                    gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                            cFruits[i][1] - 10, 0);
                } else {
                    gl.glTranslatef((ppX - cFruits[i][0]),
                            cFruits[i][1] - 10f, 0);
                }
            } else if (ltype == 1) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 10, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    }
                } else if (ppY >= 27.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 30f, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 30f, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 30, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),

                                cFruits[i][1] - ppY - 2.75f, 0);
                    }
                }
            } else if (ltype == 2) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 10, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    }
                } else if (ppY >= 267.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 540f, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 540, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 540, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),

                                cFruits[i][1] - ppY - 2.75f, 0);
                    }
                }
            }

            // Each state draws from its own sprite slot: [5] for 0, [2] for 1, and [6] for any
            // other state.
            if (cFruits[i][4] == 0) {
                o_fruit.draw(gl,(int)cFruits[i][5]);
            } else if (cFruits[i][4] == 1) {

                o_fruit.draw(gl,(int)cFruits[i][2]);
            } else {
                o_fruit.draw(gl,(int)cFruits[i][6]);
            }
            gl.glPopMatrix();
        }

        if (!ppDead && !ppLevelEnd && !controller.game_pause) {
            if (!controller.game_pause) {
                // Backward, so removing at i does not shift fruits not yet visited.
                for (int i = cFruits.length - 1; i >= 0; i--) {
                    if (cFruits[i][4] == 0) {
                        cFruits[i][5] = cFruits[i][5] + 1;
                        // In state 0 the sprite index in [5] counts up each frame, and the fruit
                        // enters state 1 when it reaches 23.
                        if (cFruits[i][5] == 11 + 11 + 1) {

                            cFruits[i][4] = 1;
                        }
                    } else if (cFruits[i][4] == 1) {

                        // State 1 lasts for the frames held in [8], and the fruit is removed when
                        // that count reaches exactly 0.
                        cFruits[i][8] = cFruits[i][8] - 1;
                        if (cFruits[i][8] == 0) {

                            w_u.FruitRemoveAt(this, i);
                        }
                    } else if (cFruits[i][4] == 2) {


                        // State 2 rises 0.1 per frame and is removed once [7] passes 30. Starting
                        // from 0 that is 31 frames and 3.1 units of rise.
                        cFruits[i][7] = cFruits[i][7] + 1;
                        cFruits[i][1] = cFruits[i][1] + 0.1f;
                        if (cFruits[i][7] > 30) {
                            w_u.FruitRemoveAt(this, i);
                        }
                    }
                }
            }
        }
    }

    private void SetcDownMov() { // moves each platform back and forth between its limits
        if (cDownMovHV != null) {
            if (!controller.game_pause && !ppLevelEnd && !ppDead) {
                for (int i = 0; i < cDownMovHV.length; i++) {
                    // Type 0 moves the x ends, any other type the y ends. Direction 0 decreases
                    // the coordinate.
                    if (cDownMovHV[i][4] == 0) { //hor
                        if (cDownMovHV[i][5] == 0) {
                            // Both ends move by the same step, so the platform keeps its length.
                            cDownMovHV[i][0] = cDownMovHV[i][0] - cDownMovHV[i][8];
                            cDownMovHV[i][2] = cDownMovHV[i][2] - cDownMovHV[i][8];

                            // Only x1 is tested against the min limit and only x2 against the max.
                            // A step past a limit is undone and the direction flips, so the
                            // platform never crosses a limit but may turn up to one step short and
                            // stays put on the turning frame. With x1 = 10, step 1 and min 9.5, x1
                            // goes to 9, back to 10, and the direction becomes 1.
                            if (cDownMovHV[i][0] < cDownMovHV[i][6]) {
                                cDownMovHV[i][0] = cDownMovHV[i][0] + cDownMovHV[i][8];
                                cDownMovHV[i][2] = cDownMovHV[i][2] + cDownMovHV[i][8];
                                cDownMovHV[i][5] = 1;
                            }
                        } else {
                            cDownMovHV[i][0] = cDownMovHV[i][0] + cDownMovHV[i][8];
                            cDownMovHV[i][2] = cDownMovHV[i][2] + cDownMovHV[i][8];

                            if (cDownMovHV[i][2] > cDownMovHV[i][7]) {
                                cDownMovHV[i][0] = cDownMovHV[i][0] - cDownMovHV[i][8];
                                cDownMovHV[i][2] = cDownMovHV[i][2] - cDownMovHV[i][8];
                                cDownMovHV[i][5] = 0;
                            }
                        }
                    } else {
                        if (cDownMovHV[i][5] == 0) {
                            cDownMovHV[i][1] = cDownMovHV[i][1] - cDownMovHV[i][8];
                            cDownMovHV[i][3] = cDownMovHV[i][3] - cDownMovHV[i][8];

                            if (cDownMovHV[i][1] < cDownMovHV[i][6]) {
                                cDownMovHV[i][1] = cDownMovHV[i][1] + cDownMovHV[i][8];
                                cDownMovHV[i][3] = cDownMovHV[i][3] + cDownMovHV[i][8];
                                cDownMovHV[i][5] = 1;
                            }
                        } else {
                            cDownMovHV[i][1] = cDownMovHV[i][1] + cDownMovHV[i][8];
                            cDownMovHV[i][3] = cDownMovHV[i][3] + cDownMovHV[i][8];

                            if (cDownMovHV[i][3] > cDownMovHV[i][7]) {
                                cDownMovHV[i][1] = cDownMovHV[i][1] - cDownMovHV[i][8];
                                cDownMovHV[i][3] = cDownMovHV[i][3] - cDownMovHV[i][8];
                                cDownMovHV[i][5] = 0;
                            }
                        }
                    }
                }
            }
        }
    }

}
