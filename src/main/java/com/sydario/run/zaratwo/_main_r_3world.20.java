package com.sydario.run.zaratwo;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
    boolean Btemp0;
    int ltype;
    o_e25 o_e25;
    float ppX;
    float ppY;
    Random rnd;
    boolean ppLevelEnd;
    boolean ppDead;
    // per enemy: 0 x, 1 y, 2 direction, 3 tick, 4 animation frame, 5 active, 6 min x, 7 max x
    float[][] cE25;
    boolean ishardgame;
    ctrl controller;

    /**
     * Draws every active enemy relative to the clamped camera, then advances all enemies one step.
     * A null cE25 skips both. Drawing runs before the update, so each frame shows the previous
     * step's positions.
     */
    private void DrawE25(GL10 gl){
        if(cE25!=null) {
            for(int i=0; i<cE25.length; i++){
                if(cE25[i][5]==1.0f) {
                    if(ltype<2) {
                        // Levels with ltype 0 and 1 are 280 wide; an enemy is drawn only within 2
                        // * ppXminmax of the player on X.
                        if(Math.abs(ppX-cE25[i][0])<_main_r.ppXminmax*2.0f) {
                            gl.glPushMatrix();
                            // The translation comes after the scale, so an offset d ends up as d /
                            // 1.75 * 0.175 = d * 0.1; enemies 17.5 units from the camera draw 1.75
                            // away.
                            gl.glScalef(0.175f, 0.175f, 0.0f);
                            // With ltype 0 the camera Y stays fixed at 10.
                            if(ltype==0) {
                                // Camera X is ppX clamped to [ppXminmax, 280 - ppXminmax], so the
                                // view stops at the level ends.
                                if(ppX <= _main_r.ppXminmax) { //lewa strona
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else if(ppX >= 280.0f-_main_r.ppXminmax) { //prawa strona
                                    gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else { //center
                                    gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                }
                            } else {
                                if(ppX <= _main_r.ppXminmax) { //left and up/down
                                    // With ltype 1 the camera Y is ppY + 2.75, clamped to 10..30;
                                    // the clamp points match, since 7.25 + 2.75 = 10 and 27.25 +
                                    // 2.75 = 30.
                                    if(ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                    } else if(ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-30.0f)/1.75f, 0.0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                    }
                                } else if(ppX >= 280.0f-_main_r.ppXminmax) { //right and up/down
                                    if(ppY <= 7.25f) {
                                        gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                    } else if(ppY >= 27.25f) {
                                        gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-30.0f)/1.75f, 0.0f);
                                    } else {
                                        gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                    }
                                } else { //center and up/down
                                    if(ppY <= 7.25f) {
                                        gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                    } else if(ppY >= 27.25f) {
                                        gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-30.0f)/1.75f, 0.0f);
                                    } else {
                                        gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                    }
                                }
                            }
                            o_e25.draw(gl, (int)cE25[i][4], (int)cE25[i][2]);
                            gl.glPopMatrix();
                        }
                    } else {
                        // These levels are 40 wide; an enemy is drawn only within 40 of the player
                        // on Y.
                        if(Math.abs(ppY-cE25[i][1])<40.0f) {
                            gl.glPushMatrix();
                            gl.glScalef(0.175f, 0.175f, 0.0f);
                            // Camera X clamps to [ppXminmax, 40 - ppXminmax], and camera Y is ppY
                            // + 2.75 clamped to 10..270.
                            if(ppX <= _main_r.ppXminmax) { //left and up/down
                                if(ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else if(ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-270.0f)/1.75f, 0.0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                }
                            } else if(ppX >= 40.0f-_main_r.ppXminmax) { //right and up/down
                                if(ppY <= 7.25f) {
                                    gl.glTranslatef(((40.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else if(ppY >= 267.25f) {
                                    gl.glTranslatef(((40.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-270.0f)/1.75f, 0.0f);
                                } else {
                                    gl.glTranslatef(((40.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                }
                            } else { //center and up/down
                                if(ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - cE25[i][0]) / 1.75f, (cE25[i][1] - 10.0f) / 1.75f, 0.0f);
                                } else if(ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - cE25[i][0]) / 1.75f, (cE25[i][1] - 270.0f) / 1.75f, 0.0f);
                                } else {
                                    gl.glTranslatef((ppX - cE25[i][0]) / 1.75f, (cE25[i][1] - ppY - 2.75f) / 1.75f, 0.0f);
                                }
                            }
                            o_e25.draw(gl, (int)cE25[i][4], (int)cE25[i][2]);
                            gl.glPopMatrix();
                        }
                    }
                } else {
                    // Only the hard game revives inactive enemies; otherwise an inactive entry
                    // stays hidden.
                    if(ishardgame) {
                        // respawn an inactive enemy off screen unless another active one stands on its spot
                        if((ltype<2 && Math.abs(ppX - cE25[i][0]) > _main_r.ppXminmax * 2.0f) ||
                           (ltype==2 && Math.abs(ppY - cE25[i][1]) > 40.0f)) {
                            Btemp0 = true;
                            for (int j = 0; j < cE25.length; j++) {
                                if (j != i && cE25[j][5] == 1.0f) {
                                    if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                        Btemp0 = false;
                                        break;
                                    }
                                }
                            }
                            if (Btemp0) {
                                // The enemy returns at its stored position, standing, with tick
                                // and frame at 0.
                                cE25[i][5] = 1.0f;
                                cE25[i][3] = 0.0f;
                                cE25[i][4] = 0.0f;
                            }
                        }
                    }
                }
            }
            // State only advances while the player is alive, the level is running and the game is
            // not paused; drawing happens regardless.
            if (!ppDead && !ppLevelEnd && !controller.game_pause) {
                // Inactive entries are stepped as well; only active ones count as blockers in the
                // overlap checks.
                for (int i = 0; i < cE25.length; i++) {
                    cE25[i][3] += 1.0f;
                    // The tick counts 0, 1, 2, and reaching 2 resets it, so each enemy moves once
                    // every second update.
                    if (cE25[i][3] == 2.0f) {
                        cE25[i][3] = 0.0f;
                        if (cE25[i][4] == 0.0f) { //stand
                            if (rnd.nextInt(8) == 0) {
                                // Math.abs(d - 1) flips direction 0 to 1 and 1 to 0. One standing
                                // step in eight turns around in place without moving.
                                cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                            } else {
                                if (cE25[i][2] == 0.0f) {
                                    cE25[i][0] -= 0.075f;
                                } else {
                                    cE25[i][0] += 0.075f;
                                }
                                cE25[i][4] += 1.0f;
                                // A step outside the [6]..[7] range is undone and the frame
                                // reverted, so the enemy keeps standing at the edge until a random
                                // turn.
                                if (cE25[i][0] < cE25[i][6] || cE25[i][0] > cE25[i][7]) {
                                    if (cE25[i][2] == 0.0f) {
                                        cE25[i][0] += 0.075f;
                                    } else {
                                        cE25[i][0] -= 0.075f;
                                    }
                                    cE25[i][4] -= 1.0f;
                                } else {
                                    // Another active enemy within 2 units on both axes blocks the
                                    // step: the move is undone, the frame reverted and the
                                    // direction flipped.
                                    for (int j = 0; j < cE25.length; j++) {
                                        if (j != i && cE25[j][5] == 1.0f) {
                                            if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                                if (cE25[i][2] == 0.0f) {
                                                    cE25[i][0] += 0.075f;
                                                } else {
                                                    cE25[i][0] -= 0.075f;
                                                }
                                                cE25[i][4] -= 1.0f;
                                                cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                                            }
                                        }
                                    }
                                }
                                // After every horizontal step, Y is taken from GetYcDown at the
                                // new X, plus 1.5.
                                cE25[i][1] = GetYcDown(cE25[i][0], cE25[i][1], true, true, false, false, false) + 1.5f;
                            }
                        } else if (cE25[i][4] == 6.0f) { //last walk frame
                            if (cE25[i][2] == 0.0f) {
                                cE25[i][0] -= 0.075f;
                            } else {
                                cE25[i][0] += 0.075f;
                            }
                            // nextInt(8) > 1 holds for 2..7, so 6 times in 8 the frame drops from
                            // 6 to 1 and the walk loops; otherwise it drops to 0 and the enemy
                            // stands.
                            if (rnd.nextInt(8) > 1) {
                                cE25[i][4] -= 5.0f;
                            } else {
                                cE25[i][4] -= 6.0f;
                            }
                            if (cE25[i][0] < cE25[i][6] || cE25[i][0] > cE25[i][7]) {
                                if (cE25[i][2] == 0.0f) {
                                    cE25[i][0] += 0.075f;
                                } else {
                                    cE25[i][0] -= 0.075f;
                                }
                                if(cE25[i][4]==1.0f){
                                    cE25[i][4] -= 1.0f;
                                }
                            } else {
                                for (int j = 0; j < cE25.length; j++) {
                                    if (j != i && cE25[j][5] == 1.0f) {
                                        if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                            if (cE25[i][2] == 0.0f) {
                                                cE25[i][0] += 0.075f;
                                            } else {
                                                cE25[i][0] -= 0.075f;
                                            }
                                            if(cE25[i][4]==1.0f){
                                                cE25[i][4] -= 1.0f;
                                            }
                                            cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                                        }
                                    }
                                }
                            }
                            cE25[i][1] = GetYcDown(cE25[i][0], cE25[i][1], true, true, false, false, false) + 1.5f;
                        } else { //walk
                            if (cE25[i][2] == 0.0f) {
                                cE25[i][0] -= 0.075f;
                            } else {
                                cE25[i][0] += 0.075f;
                            }
                            cE25[i][4] += 1.0f;
                            if (cE25[i][0] < cE25[i][6] || cE25[i][0] > cE25[i][7]) {
                                if (cE25[i][2] == 0.0f) {
                                    cE25[i][0] += 0.075f;
                                } else {
                                    cE25[i][0] -= 0.075f;
                                }
                                // Hitting a bound or another enemy mid-walk drops straight to the
                                // standing frame.
                                cE25[i][4] = 0.0f;
                            } else {
                                for (int j = 0; j < cE25.length; j++) {
                                    if (j != i && cE25[j][5] == 1.0f) {
                                        if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                            if (cE25[i][2] == 0.0f) {
                                                cE25[i][0] += 0.075f;
                                            } else {
                                                cE25[i][0] -= 0.075f;
                                            }
                                            cE25[i][4] = 0.0f;
                                            cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                                        }
                                    }
                                }
                            }
                            cE25[i][1] = GetYcDown(cE25[i][0], cE25[i][1], true, true, false, false, false) + 1.5f;
                        }
                        // The overlap loop does not stop at the first hit, so several overlaps can
                        // subtract more than one frame; this keeps the frame at 0 or above.
                        if(cE25[i][4] < 0.0f){
                            cE25[i][4] = 0.0f;
                        }
                    }
                }
            }
        }
    }
}
