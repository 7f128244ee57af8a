package com.sydario.run.zaratwo;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy rows are updated on the draw call, so each frame both moves enemies and renders them.
 */
public class _main_r_3world {

    float ppX;
    float ppY;
    Random rnd;
    boolean ppLevelEnd;
    boolean ppDead;
    boolean ishardgame;
    ctrl controller;

    //############ level14
    boolean Btemp0;
    o_e14 o_e14;
    float[][] cE14;
    /**
     * cE14 row layout as used here: 0 x, 1 y, 2 direction (0 steps left, 1 right), 3 tick counter,
     * 4 walk frame 0..6, 5 active flag, 6 and 7 the x bounds.
     */
    private void DrawE14(GL10 gl){
        if(cE14 == null) return;
        for(int i = 0; i < cE14.length; ++i) {
            // Only rows within 40 units of the player's y are drawn; rows farther away can be
            // respawned in hard mode.
            if (Math.abs(ppY - cE14[i][1]) < 40) {
                //SCROLL ENEMY
                if (cE14[i][5] == 1) {
                    gl.glPushMatrix();
                    gl.glScalef(0.1f, 0.1f, 0);
                    // The camera x is clamped to ppXminmax..40-ppXminmax, so enemies stop
                    // scrolling at the level edges.
                    if (ppX <= _main_r.ppXminmax) {
                        // The camera y follows ppY+2.75 but is clamped to 10..270; for example,
                        // ppY 7.25 gives 7.25+2.75 = 10, matching the fixed offset below.
                        if (ppY <= 7.25f) {
                            gl.glTranslatef(_main_r.ppXminmax - cE14[i][0], cE14[i][1] - 10, 0);
                        } else if (ppY >= 267.25f) {
                            gl.glTranslatef(_main_r.ppXminmax - cE14[i][0], cE14[i][1] - 270, 0);
                        } else {
                            gl.glTranslatef(_main_r.ppXminmax - cE14[i][0], cE14[i][1] - ppY - 2.75f, 0);
                        }
                    } else if (ppX >= 40 - _main_r.ppXminmax) {
                        if (ppY <= 7.25f) {
                            gl.glTranslatef(40 - cE14[i][0] - _main_r.ppXminmax, cE14[i][1] - 10, 0);
                        } else if (ppY >= 267.25f) {
                            gl.glTranslatef(40 - cE14[i][0] - _main_r.ppXminmax, cE14[i][1] - 270, 0);
                        } else {
                            gl.glTranslatef(40 - cE14[i][0] - _main_r.ppXminmax, cE14[i][1] - ppY - 2.75f, 0);
                        }
                    } else {
                        if (ppY <= 7.25f) {
                            gl.glTranslatef(ppX - cE14[i][0], cE14[i][1] - 10, 0);
                        } else if (ppY >= 267.25f) {
                            gl.glTranslatef(ppX - cE14[i][0], cE14[i][1] - 270, 0);
                        } else {
                            gl.glTranslatef(ppX - cE14[i][0], cE14[i][1] - ppY - 2.75f, 0);
                        }
                    }
                    o_e14.draw(gl, (int) cE14[i][4], (int) cE14[i][2]);
                    gl.glPopMatrix();
                }
            } else if (ishardgame) {
                if (cE14[i][5] == 0) {//respawn when no active enemy occupies the spot
                    Btemp0 = true;
                    // Respawn is refused if any other active enemy is within 2 units on both axes.
                    for (int e = 0; e < cE14.length; ++e) {
                        if (e != i && cE14[e][5] == 1) {
                            if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                    Btemp0 = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (Btemp0) {
                        cE14[i][5] = 1;
                        cE14[i][3] = 0;
                        cE14[i][4] = 0;
                    }
                }
            }
        }
        //ENEMY 14
        if(!ppDead && !ppLevelEnd && !controller.game_pause) {
            // Every row steps, active or not; the overlap checks below only look at active
            // neighbours.
            for (int i = 0; i < cE14.length; ++i) {
                cE14[i][3]++;
                // Enemies act every second frame, so one step of 0.075 takes two frames.
                if (cE14[i][3] == 2) {
                    cE14[i][3] = 0;
                    if (cE14[i][4] == 0) {
                        if (rnd.nextInt(8) == 0) {//CHANGE DIRECTION
                            cE14[i][2] = Math.abs(cE14[i][2] - 1);
                        } else {
                            // From frame 0 there is a 1 in 8 chance of only turning in place;
                            // otherwise the enemy steps and starts the walk.
                            if (cE14[i][2] == 0) {
                                cE14[i][0] = cE14[i][0] - 0.075f;
                            } else {
                                cE14[i][0] = cE14[i][0] + 0.075f;
                            }
                            cE14[i][4]++;
                            if (cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]) {//INVERT
                                if (cE14[i][2] == 0) {
                                    cE14[i][0] = cE14[i][0] + 0.075f;
                                } else {
                                    cE14[i][0] = cE14[i][0] - 0.075f;
                                }
                                cE14[i][4]--;
                            } else {
                                // On overlap with an active neighbour the step and frame are
                                // undone and the direction flips.
                                for (int e = 0; e < cE14.length; ++e) {
                                    if (e != i && cE14[e][5] == 1) {
                                        if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                            if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                                if (cE14[i][2] == 0) {
                                                    cE14[i][0] = cE14[i][0] + 0.075f;
                                                } else {
                                                    cE14[i][0] = cE14[i][0] - 0.075f;
                                                }
                                                cE14[i][4]--;
                                                cE14[i][2] = Math.abs(cE14[i][2] - 1);
                                            }
                                        }
                                    }
                                }
                            }
                            // y is re-derived from GetYcDown at the new x, one unit above its
                            // result.
                            cE14[i][1] = GetYcDown(cE14[i][0], cE14[i][1], true, true, false, false, false)+1;
                        }
                    } else if (cE14[i][4] == 6) {//last frame, back to the start of the walk cycle
                        if (cE14[i][2] == 0) {
                            cE14[i][0] = cE14[i][0] - 0.075f;
                        } else {
                            cE14[i][0] = cE14[i][0] + 0.075f;
                        }
                        // Frame 6 returns to frame 1 (7 in 8) or to idle frame 0 (1 in 8).
                        if (rnd.nextInt(8) > 0) {
                            cE14[i][4] = cE14[i][4] - 5;
                        } else {
                            cE14[i][4] = cE14[i][4] - 6;
                        }
                        if (cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]) {//INVERT
                            if (cE14[i][2] == 0) {
                                cE14[i][0] = cE14[i][0] + 0.075f;
                            } else {
                                cE14[i][0] = cE14[i][0] - 0.075f;
                            }
                            // A blocked step from frame 6 that landed on frame 1 falls back to
                            // idle frame 0.
                            if (cE14[i][4] == 1) {
                                cE14[i][4]--;
                            }
                        } else {
                            for (int e = 0; e < cE14.length; ++e) {
                                if (e != i && cE14[e][5] == 1) {
                                    if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                        if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                            if (cE14[i][2] == 0) {
                                                cE14[i][0] = cE14[i][0] + 0.075f;
                                            } else {
                                                cE14[i][0] = cE14[i][0] - 0.075f;
                                            }
                                            if (cE14[i][4] == 1) {
                                                cE14[i][4]--;
                                            }
                                            cE14[i][2] = Math.abs(cE14[i][2] - 1);
                                        }
                                    }
                                }
                            }
                        }
                        cE14[i][1] = GetYcDown(cE14[i][0], cE14[i][1], true, true, false, false, false)+1;
                    } else {
                        //WALK NORMAL
                        if (cE14[i][2] == 0) {
                            cE14[i][0] = cE14[i][0] - 0.075f;
                        } else {
                            cE14[i][0] = cE14[i][0] + 0.075f;
                        }
                        cE14[i][4]++;
                        // Hitting a bound mid-walk resets the enemy to idle frame 0.
                        if (cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]) {//INVERT
                            if (cE14[i][2] == 0) {
                                cE14[i][0] = cE14[i][0] + 0.075f;
                            } else {
                                cE14[i][0] = cE14[i][0] - 0.075f;
                            }
                            cE14[i][4] = 0;
                        } else {
                            for (int e = 0; e < cE14.length; ++e) {
                                if (e != i && cE14[e][5] == 1) {
                                    if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                        if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                            if (cE14[i][2] == 0) {
                                                cE14[i][0] = cE14[i][0] + 0.075f;
                                            } else {
                                                cE14[i][0] = cE14[i][0] - 0.075f;
                                            }
                                            cE14[i][4] = 0;
                                            cE14[i][2] = Math.abs(cE14[i][2] - 1);
                                        }
                                    }
                                }
                            }
                        }
                        cE14[i][1] = GetYcDown(cE14[i][0], cE14[i][1], true, true, false, false, false)+1;
                    }
                    // Several overlapping neighbours can each decrement the frame, so it can drop
                    // below 0.
                    if (cE14[i][4] < 0) {
                        cE14[i][4] = 0;
                    }
                }
            }
        }

    }

    //############ level15
    o_e15 o_e15;
    float[][] cE15;
    /**
     * cE15 row layout as used here: 0 x, 1 y, 2 and 5 sway offsets of the upper and lower sprite,
     * 3 and 6 their per-step change and sign, 4 and 7 their frames (0 or 1), 8 chase speed (0
     * means sway in place).
     */
    private void DrawE15(GL10 gl){
        if(cE15 == null) return;
        for(int i = 0; i < cE15.length; ++i){
            // Drawn only within twice ppXminmax of the player's x; y is not scrolled here.
            if(Math.abs(ppX-cE15[i][0]) < _main_r.ppXminmax*2){
                gl.glPushMatrix();
                // Translations are doubled under 0.05 scale, giving the same 0.1 units as E14; for
                // example, y 10 draws the upper sprite at (10.4*2-20)*0.05 = 0.04.
                gl.glScalef(0.05f, 0.05f, 0);
                if(ppX <= _main_r.ppXminmax){
                    gl.glTranslatef(
                            (_main_r.ppXminmax-cE15[i][0]+cE15[i][2])*2,
                            (cE15[i][1]+0.4f)*2-20
                            ,0);
                }else if(ppX >= 280 - _main_r.ppXminmax){
                    gl.glTranslatef(
                            (280-cE15[i][0]+cE15[i][2]-_main_r.ppXminmax)*2,
                            (cE15[i][1]+0.4f)*2-20
                            ,0);
                }else{
                    gl.glTranslatef(
                            (ppX-cE15[i][0]+cE15[i][2])*2,
                            (cE15[i][1]+0.4f)*2-20
                            ,0);
                }
                // The sign of 3 selects the draw variant, so a chasing enemy's variant follows the
                // side the player is on.
                if(cE15[i][3] < 0){
                    o_e15.draw(gl, (int)cE15[i][4], 1);
                }else {
                    o_e15.draw(gl, (int)cE15[i][4], 0);
                }
                gl.glPopMatrix();
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f, 0);
                if(ppX <= _main_r.ppXminmax){
                    gl.glTranslatef(
                            (_main_r.ppXminmax-cE15[i][0]+cE15[i][5])*2,
                            (cE15[i][1]-0.4f)*2-20
                            ,0);
                }else if(ppX >= 280 - _main_r.ppXminmax){
                    gl.glTranslatef(
                            (280-cE15[i][0]+cE15[i][5]-_main_r.ppXminmax)*2,
                            (cE15[i][1]-0.4f)*2-20
                            ,0);
                }else{
                    gl.glTranslatef(
                            (ppX-cE15[i][0]+cE15[i][5])*2,
                            (cE15[i][1]-0.4f)*2-20
                            ,0);
                }
                if(cE15[i][6] < 0){
                    o_e15.draw(gl, (int)cE15[i][7], 1);
                }else {
                    o_e15.draw(gl, (int)cE15[i][7], 0);
                }
                gl.glPopMatrix();
            }
        }

        //ENEMY 15
        if(!ppDead && !ppLevelEnd && !controller.game_pause) {
            for (int i = 0; i < cE15.length; ++i) {
                // Flips the frame 0 to 1 to 0 every frame.
                cE15[i][4] = Math.abs(cE15[i][4] - 1);
                cE15[i][7] = Math.abs(cE15[i][7] - 1);
                if(cE15[i][8] == 0){
                    cE15[i][2] = cE15[i][2] + cE15[i][3];
                    // The offset reverses only after passing ±1, so it overshoots by up to one
                    // step.
                    if(cE15[i][2] < -1 || cE15[i][2] > 1){
                        cE15[i][3] = -cE15[i][3];
                    }
                    cE15[i][5] = cE15[i][5] + cE15[i][6];
                    if(cE15[i][5] < -1 || cE15[i][5] > 1){
                        cE15[i][6] = -cE15[i][6];
                    }
                }else if(ppX < cE15[i][0]){
                    // A step is taken only if more than one step of gap remains, so the enemy
                    // stops short and never overshoots; for example, speed 5 gives a step of 0.2,
                    // so a gap of 0.5 moves and a gap of 0.35 does not.
                    if(cE15[i][0]-(cE15[i][8]*0.04f)-ppX > cE15[i][8]*0.04f){
                        cE15[i][0] = cE15[i][0]-(cE15[i][8]*0.04f);
                    }
                    // In chase mode the sway offsets 2 and 5 stay frozen; only their signs are set
                    // to face the player.
                    cE15[i][3] = 1;
                    cE15[i][6] = 1;
                }else{
                    if(ppX-cE15[i][0]-(cE15[i][8]*0.04f) > cE15[i][8]*0.04f){
                        cE15[i][0] = cE15[i][0]+(cE15[i][8]*0.04f);
                    }
                    cE15[i][3] = -1;
                    cE15[i][6] = -1;
                }
                if(ppY > cE15[i][1]){
                    // Vertical chase uses half the horizontal step.
                    if(ppY-cE15[i][1]-(cE15[i][8]*0.04f/2) > cE15[i][8]*0.04f/2){
                        cE15[i][1] = cE15[i][1]+(cE15[i][8]*0.04f/2);
                    }
                }else{
                    if(cE15[i][1]-(cE15[i][8]*0.04f/2) - ppY > cE15[i][8]*0.04f/2){
                        cE15[i][1] = cE15[i][1]-(cE15[i][8]*0.04f/2);
                    }
                }
            }
        }

    }
}
