package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws and updates enemy types 19, 20 and 21. Each Draw method first draws the rows within twice
 * _main_r.ppXminmax of ppX. It then returns before changing any state while the player is dead,
 * the level has ended or the game is paused, so a paused frame still renders. The camera follows
 * ppX but is held at ppXminmax near the left edge and at 280 - ppXminmax near the right edge.
 */
@SuppressWarnings("WeakerAccess")
public class _main_r_3world {

    /**
     * Scratch value; DrawE19 uses it only to keep one GetYcDown result across the step between two
     * calls.
     */
    float Ftemp0;

    /**
     * ####################################
     * VARIABLES
     * ####################################
     */

    o_e19 o_e19;
    o_e20 o_e20;
    o_e21 o_e21;

    // World Control
    float ppX;
    float ppY;
    boolean ppLevelEnd;
    boolean ppDead;

    float[][] cE19;
    float[][] cE20;
    float[][] cE21;
    /**
     * Read without a null check in DrawE21, so it must be set whenever a type 21 gun is in range.
     */
    float[][] cShots;

    /**
     * In a hard game, enemies outside the draw range are reset to their start state every frame,
     * even while paused, so they trigger again when the player returns.
     */
    boolean ishardgame;

    // Defines
    _main activity;
    ctrl controller;
    world_u w_u;

    /**
     * ####################################
     * ###############     Private
     * ####################################
     */

    // ### 19 ###
    private void DrawE19(GL10 gl) {
        if (cE19 == null)
            return;

        for (int i = 0; i < cE19.length; i++) {

            if (Math.abs(ppX - cE19[i][0]) < _main_r.ppXminmax * 2.0f) {

                gl.glPushMatrix();
                // A translate after a scale is multiplied by the scale, so world offsets end up
                // times 0.1. The other draws pair scale and divisor to keep this factor, e.g.
                // 0.175 × (d / 1.75) = 0.1 d and 0.05 × 2 d = 0.1 d. The z scale of 0 flattens
                // depth.
                gl.glScalef(0.1f, 0.1f, 0.0f);
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef(_main_r.ppXminmax - cE19[i][0], cE19[i][1] - 10.0f, 0.0f);

                } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                    gl.glTranslatef(280.0f - cE19[i][0] - _main_r.ppXminmax, cE19[i][1] - 10.0f, 0.0f);

                } else {
                    gl.glTranslatef(ppX - cE19[i][0], cE19[i][1] - 10.0f, 0.0f);
                }

                o_e19.draw(gl, (int) cE19[i][2], (int) cE19[i][3]);

                gl.glPopMatrix();

            } else {
                if (ishardgame) {

                    // Column 6 at 0 puts the row back into waiting, and column 2 at 0 lets it fall
                    // again.
                    cE19[i][2] = 0.0f;
                    cE19[i][0] = cE19[i][4];
                    cE19[i][1] = cE19[i][5];
                    cE19[i][6] = 0.0f;

                }
            }
        }


        if (ppDead || ppLevelEnd || controller.game_pause) {
            return;
        }

        for (int i = 0; i < cE19.length; i++) {

            // Column 6 is a state counter: 0 waits, 1 to 23 sway toward column 4, and 24 and above
            // fall.
            if (cE19[i][6] == 0) { // Wait start

                // Starts only when the player is within 1.5 in x and ppY lies between the row's y
                // and the GetYcDown value for that point.
                if (Math.abs(ppX - cE19[i][0]) < 1.5f) {  // activate
                    if (ppY < cE19[i][1] &&
                            ppY > GetYcDown(cE19[i][0], cE19[i][1], true, true, false, false, false)) {

                        cE19[i][6]++;
                    }
                }

            } else if (cE19[i][6] >= 24) { // falling

                if (cE19[i][2] == 0.0f) {
                    // Raising the counter to 25 makes the sound and the x reset happen once per
                    // fall.
                    if (cE19[i][6] == 24) {
                        activity.gamesound.PlayEfalling();
                        cE19[i][6]++;

                        cE19[i][0] = cE19[i][4];    // reset x center point
                    }

                    // The row moves 0.5 per frame. It lands when GetYcDown for the point 1 below
                    // returns a different value after the step. It is then placed 0.4 past the
                    // value from before the step.
                    Ftemp0 = GetYcDown(cE19[i][0], cE19[i][1] - 1.0f, true, true, false, false, false);
                    cE19[i][1] -= 0.5f;

                    if (Ftemp0 != GetYcDown(cE19[i][0], cE19[i][1] - 1.0f, true, true, false, false, false)) {

                        cE19[i][1] = Ftemp0 + 0.4f;
                        cE19[i][2] = 1.0f;

                        // stop the falling sound when the last entry is reached without a break
                        for (int j = 0; j < cE19.length; j++) {
                            // Any other row with column 2 still at 0 breaks out first. So while
                            // this row is below its start y, the falling sound stops only when no
                            // other row is unlanded.
                            if (cE19[j][2] == 0.0f && cE19[i][1] < cE19[i][5] && j != i) {
                                break;
                            }
                            if (j == cE19.length - 1) {
                                activity.gamesound.StopEfalling();
                            }
                        }
                        activity.gamesound.PlayE13splash();
                    }
                }
            } else { // move to player X center point
                if (cE19[i][2] == 0.0f) {

                    // The counter goes from 1 to 24 in 23 frames, and x moves only on even counts,
                    // so the row takes 12 steps of 0.1.
                    cE19[i][6]++;

                    if (cE19[i][6] % 2 == 0) {

                        if (cE19[i][0] < cE19[i][4]) { // move to x center point up speed. short for wait
                            cE19[i][0] += 0.1f;

                        } else if (cE19[i][0] > cE19[i][4]) { // move to x center point down speed. slow
                            cE19[i][0] -= 0.1f;

                        } else {
                            cE19[i][0] += 0.05f; // center point up speed. long for wait
                        }
                    }
                }
            }
        }
    }

    // ### 20 ###
    private void DrawE20(GL10 gl) {
        if (cE20 == null)
            return;

        for (int i = 0; i < cE20.length; i++) {

            if (Math.abs(ppX - cE20[i][0]) < _main_r.ppXminmax * 2.0f) {

                // Column 8 must be 1 for the body to be drawn or updated.
                if (cE20[i][8] == 1.0f) {
                    gl.glPushMatrix();
                    gl.glScalef(0.175f, 0.175f, 0.0f);
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cE20[i][0]) / 1.75f, (cE20[i][1] - 10.0f) / 1.75f, 0.0f);

                    } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                        gl.glTranslatef((280.0f - cE20[i][0] - _main_r.ppXminmax) / 1.75f, (cE20[i][1] - 10.0f) / 1.75f, 0.0f);

                    } else {
                        gl.glTranslatef((ppX - cE20[i][0]) / 1.75f, (cE20[i][1] - 10.0f) / 1.75f, 0.0f);
                    }

                    o_e20.draw(gl, (int) cE20[i][2], (int) cE20[i][3]);
                    gl.glPopMatrix();
                }
            } else {
                if (ishardgame) {
                    if (cE20[i][8] == 0.0f) {
                        cE20[i][0] = cE20[i][4]; // reset start x
                        cE20[i][1] = cE20[i][5]; // reset start y
                        cE20[i][6] = 0.0f;    // reset1
                        cE20[i][2] = 0.0f;    // reset2
                        cE20[i][7] = 0.0f;    // reset2
                        cE20[i][8] = 1.0f; // active on
                    }
                }
            }

            // Draw falling
            if (cE20[i][9] == 1.0f) {

                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f, 0.0f);
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef((_main_r.ppXminmax - cE20[i][10]) * 2.0f, (cE20[i][11] - 10.0f) * 2.0f, 0.0f);

                } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                    gl.glTranslatef((280.0f - cE20[i][10] - _main_r.ppXminmax) * 2.0f, (cE20[i][11] - 10.0f) * 2.0f, 0.0f);

                } else {
                    gl.glTranslatef((ppX - cE20[i][10]) * 2.0f, (cE20[i][11] - 10.0f) * 2.0f, 0.0f);
                }

                o_e20.draw(gl, 7, (int) cE20[i][12]);
                gl.glPopMatrix();
            }

        } // end for

        if (ppDead || ppLevelEnd || controller.game_pause) {
            return;
        }

        for (int i = 0; i < cE20.length; i++) {

            if (cE20[i][8] == 1.0f) {
                if (cE20[i][7] == 0.0f) {

                    // Column 14 is the trigger range and column 15 a cooldown. The dive starts
                    // only after column 15 has counted back up to 0.
                    if (Math.abs(ppX - cE20[i][0]) < cE20[i][14] && cE20[i][15] == 0.0f) {
                        cE20[i][7] = 1.0f;
                        cE20[i][6] = 0; // reset
                    } else {

                        if (cE20[i][15] < 0.0f) {
                            cE20[i][15] += 1.0f;
                        }
                        if (cE20[i][1] < cE20[i][5]) {
                            cE20[i][1] += 0.1f; // 0.1 yposition up
                        }

                        // Sway around the start x: 5 steps left, 10 right, then 5 left at 0.05
                        // each, so the net drift over a cycle is 0.
                        cE20[i][6]++;
                        if (cE20[i][6] <= 5.0f) {
                            cE20[i][0] -= 0.05f; // 0.05 move to left
                        } else if (cE20[i][6] <= 15.0f) {
                            cE20[i][0] += 0.05f;  // 0.05 move to right
                        } else if (cE20[i][6] <= 20.0f) {
                            cE20[i][0] -= 0.05f; // 0.05 move to left
                        } else {
                            cE20[i][6] = 1;
                            cE20[i][0] -= 0.05f; // 0.05 move to left
                        }
                    }

                    // Column 3 faces the row toward the player and later sets the direction of the
                    // dropped object.
                    if (ppX < cE20[i][0]) {
                        cE20[i][3] = 0.0f; // left
                    } else {
                        cE20[i][3] = 1.0f; // right
                    }

                    ///////////////////
                    /// flying on cloud
                } else {
                    // Steps shrink from 0.4 to 0.02 as y nears column 13, easing the approach.
                    // Column 2 picks frames 1 to 6 on the way.
                    if (cE20[i][6] < 5.0f) { // move to floor
                        if (cE20[i][1] <= cE20[i][13] - 2.0f) {
                            cE20[i][1] += 0.4f;
                            if (cE20[i][1] - 0.4f <= 2.0f && (cE20[i][1] + 0.4f > 2.0f)) {
                                w_u.Anim02Add(this, cE20[i][0], 2.0f);
                            }
                        } else if (cE20[i][1] <= cE20[i][13] - 0.9f) {
                            cE20[i][1] += 0.3f;
                            cE20[i][2] = 1.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.6f) {
                            cE20[i][1] += 0.2f;
                            cE20[i][2] = 2.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.3f) {
                            cE20[i][1] += 0.1f;
                            cE20[i][2] = 3.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.15f) {
                            cE20[i][1] += 0.05f;
                            cE20[i][2] = 4.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.09f) {
                            cE20[i][1] += 0.03f;
                            cE20[i][2] = 5.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.06f) {
                            cE20[i][1] += 0.02f;
                            cE20[i][2] = 6.0f;
                        } else {
                            cE20[i][6]++;
                        }
                    } else if (cE20[i][6] == 5.0f) {

                        // Columns 9 to 12 hold one dropped object, and a new drop overwrites the
                        // previous one.
                        cE20[i][9] = 1.0f; // falling on

                        if (cE20[i][3] == 0.0f) {
                            cE20[i][10] = cE20[i][0] - 0.5f;
                        } else {
                            cE20[i][10] = cE20[i][0] + 0.5f;
                        }

                        cE20[i][11] = cE20[i][1]; // falling y
                        cE20[i][12] = cE20[i][3];   // falling c

                        cE20[i][6]++;
                    } else if (cE20[i][6] > 10.0f) {
                        ////////////////////// move to up

                        if (cE20[i][1] >= cE20[i][13] - 0.06f) {
                            // Counts 6 to 10 are a pause. From 11 on, the row moves away from
                            // column 13 with steps growing from 0.02 to 0.4.
                            cE20[i][1] -= 0.02f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.09f) {
                            cE20[i][1] -= 0.03f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.15f) {
                            cE20[i][1] -= 0.05f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.3f) {
                            cE20[i][1] -= 0.1f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.6f) {
                            cE20[i][1] -= 0.2f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.9f) {
                            cE20[i][1] -= 0.3f;
                        } else {
                            cE20[i][1] -= 0.4f;

                            if (cE20[i][1] + 0.4f >= 1.0f && cE20[i][1] - 0.4f < 1.0f) {
                                w_u.Anim01Add(this, cE20[i][0], 2.75f);
                            }
                        }

                        // Reset to start
                        if (cE20[i][1] < -20.0f) {
                            // Past -20 the row goes back to patrol. Column 15 = -90 gives 90
                            // update frames before it can trigger again. Starting 1 off column 5,
                            // the row returns by 0.1 per frame.
                            cE20[i][0] = cE20[i][4]; // reset start x
                            cE20[i][1] = cE20[i][5] - 1.0f; // reset start y
                            cE20[i][15] = -90.0f; // rotate = start angle
                            cE20[i][2] = 0.0f;
                            cE20[i][7] = 0.0f;
                        }
                    } else {
                        cE20[i][6]++;
                    }
                } // end move
            } // Fall Active

            // ## 20 ## falling move
            if (cE20[i][9] == 1.0f) {
                // Moves 0.5 per frame in the direction stored at drop time. It is cleared once it
                // is farther from the player than the draw range.
                if (cE20[i][12] == 0.0f) {
                    cE20[i][10] -= 0.5f;
                } else {
                    cE20[i][10] += 0.5f;
                }

                if (Math.abs(ppX - cE20[i][10]) > _main_r.ppXminmax * 2.0f) {
                    cE20[i][9] = 0.0f;
                    cE20[i][10] = 0.0f;
                    cE20[i][11] = 0.0f;
                    cE20[i][12] = 0.0f;
                }
            }
        }
    }

    // ### 21 ###
    private void DrawE21(GL10 gl) {


        if (cE21 == null)
            return;

        for (int i = 0; i < cE21.length; i++) {
            if (Math.abs(ppX - cE21[i][0]) < _main_r.ppXminmax * 2.0f) {

                // Draw body
                gl.glPushMatrix();
                // The body is drawn at columns 3 and 4 and the gun at columns 0 and 1, but culling
                // and range checks use column 0. Here 0.4 × (d / 4) keeps the 0.1 factor.
                gl.glScalef(0.4f, 0.4f, 0.0f);
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef((_main_r.ppXminmax - cE21[i][3]) / 4f, (cE21[i][4] - 10.0f) / 4f, 0.0f);
                } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                    gl.glTranslatef((280.0f - cE21[i][3] - _main_r.ppXminmax) / 4f, (cE21[i][4] - 10.0f) / 4f, 0.0f);
                } else {
                    gl.glTranslatef((ppX - cE21[i][3]) / 4f, (cE21[i][4] - 10.0f) / 4f, 0.0f);
                }
                o_e21.draw(gl, 0);
                gl.glPopMatrix();

                // Draw gun
                if (cE21[i][2] == 1.0f) {

                    // The gun is drawn unscaled, so offsets are divided by 10 directly, with an
                    // extra 8.5 in y.
                    gl.glPushMatrix();
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cE21[i][0]) / 10.0f, (cE21[i][1] - 10.0f + 8.5f) / 10.0f, 0.0f);
                    } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                        gl.glTranslatef((280.0f - cE21[i][0] - _main_r.ppXminmax) / 10.0f, (cE21[i][1] - 10.0f + 8.5f) / 10.0f, 0.0f);
                    } else {
                        gl.glTranslatef((ppX - cE21[i][0]) / 10.0f, (cE21[i][1] - 10.0f + 8.5f) / 10.0f, 0.0f);
                    }

                    o_e21.draw(gl, (int) cE21[i][6]);
                    gl.glPopMatrix();
                }

            } else {
                if (ishardgame) {
                    if (cE21[i][2] == 0.0f) {
                        cE21[i][2] = 1.0f;
                        // Column 4 - 1.5 is the gun's rest y and also the largest y it may take.
                        cE21[i][1] = cE21[i][4] - 1.5f; // reset to center point
                        cE21[i][6] = 1.0f;
                    }
                }
            }
        }

        if (ppDead || ppLevelEnd || controller.game_pause) {
            return;
        }

        for (int i = 0; i < cE21.length; i++) {
            if (cE21[i][2] == 1.0f) { // active on

                // Column 5 is the range: inside it the gun shows frame 2, outside it frame 1.
                if (Math.abs(ppX - cE21[i][0]) < cE21[i][5]) {
                    cE21[i][6] = 2.0f;
                } else {
                    cE21[i][6] = 1.0f;
                }

                if (Math.abs(ppX - cE21[i][0]) < cE21[i][5] - 2.0f) {
                    // Within range minus 2, y drops 0.3 per frame down to column 7. The clamp
                    // makes the exact == tests below work.
                    cE21[i][1] -= 0.3f;
                    if (cE21[i][1] < cE21[i][7]) {
                        cE21[i][1] = cE21[i][7];
                    }

                    // whip hit
                    for (int j = 0; j < cShots.length; j++) {
                        // first hit
                        if (cShots[j][0] < cE21[i][0] && cShots[j][2] == 1.0f && cE21[i][0] - cShots[j][0] < 6.0f &&
                                (Math.abs(cShots[j][1] - cE21[i][1]) < 1.5f)) {
                            // A shot counts if it is within 6 in x and 1.5 in y. Its column 2 must
                            // be 1 when it is left of the gun and 0 when right. Each such shot
                            // raises y by 0.33 from column 7, otherwise by 0.6. That becomes 0.3
                            // if y - 0.3 would leave the shot's 1.5 band. Several shots in one
                            // frame add up.
                            if (cE21[i][1] == cE21[i][7]) {
                                cE21[i][1] += 0.33f;
                            } else {
                                cE21[i][1] += 0.6f;
                                if (Math.abs(cShots[j][1] - cE21[i][1] + 0.3f) >= 1.5f) {
                                    cE21[i][1] -= 0.3f;
                                }
                            }
                            if (cE21[i][1] > cE21[i][4] - 1.5f) {
                                cE21[i][1] = cE21[i][4] - 1.5f;
                            }
                        } else if (cShots[j][0] > cE21[i][0] && cShots[j][2] == 0.0f && cShots[j][0] - cE21[i][0] < 6.0f &&
                                (Math.abs(cShots[j][1] - cE21[i][1]) < 1.5f)) {
                            if (cE21[i][1] == cE21[i][7]) {
                                cE21[i][1] += 0.33f;
                            } else {
                                cE21[i][1] += 0.6f;
                                if (Math.abs(cShots[j][1] - cE21[i][1] + 0.3f) >= 1.5f) {
                                    cE21[i][1] -= 0.3f;
                                }
                            }
                            if (cE21[i][1] > cE21[i][4] - 1.5f) {
                                cE21[i][1] = cE21[i][4] - 1.5f;
                            }
                        }

                    }

                } else {
                    // stand gun
                    cE21[i][1] += 0.15f;
                    // Outside that range the gun moves back 0.15 per frame to its rest y.
                    if (cE21[i][1] > cE21[i][4] - 1.5f) {
                        cE21[i][1] = cE21[i][4] - 1.5f;
                    }
                }

            }
        }

    }
}
