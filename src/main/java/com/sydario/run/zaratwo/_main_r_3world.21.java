package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the state one world needs to draw and step its cE26 enemies. Positions are in world units
 * and are turned into screen offsets relative to a camera that follows ppX and ppY.
 */
public class _main_r_3world {

    /**
     * Values below 2 use a horizontal world 280 units wide. Any other value uses a vertical world
     * 40 units wide and about 270 tall, with its own visibility test and camera limits in DrawE26.
     */
    int ltype;

    _main activity;

    o_e26 o_e26;

    boolean ishardgame;

    boolean ppDead;

    /**
     * Each row is one enemy with at least 18 slots. Slots 0-1 are the current position, 2-3 the
     * path center, 4-5 the path amplitudes, 6 the divisor of the x phase, 7 the phase, 8 the path
     * kind and 9 the phase step per frame. Slots 10-17 hold frames, flags, counters and a saved
     * position, as used below.
     */
    float[][] cE26;

    float ppX, ppY;

    boolean ppLevelEnd;

    /**
     * Scratch fields shared by every draw block. They are reloaded before each use, so nothing
     * carries over between enemies.
     */
    float Ftemp0,Ftemp1;

    world_u w_u;

    ctrl controller;

    // Draws the cE26 enemies with their attached sprites, then advances their movement and state.
    private void DrawE26(GL10 gl)
    {
        // A null array draws nothing and also skips the movement step.
        if (cE26 !=null) {
            for (int i = 0; i < cE26.length; i++) {
                // The horizontal and vertical branches differ only in the visibility test, the
                // world size (280 or 40 wide) and the upper camera limit in y (30 or 270).
                if (ltype<2) {
                    // Only x distance decides visibility here. An enemy two ppXminmax or more away
                    // from the player is not drawn; it is reset instead.
                    if (Math.abs(ppX - cE26[i][0]) < (_main_r.ppXminmax * 2)) {
                        // Slot 12 equal to 1 means the body is still shown. The update step clears
                        // it once the slot 14 counter reaches 20.
                        if (cE26[i][12] == 1f) {
                            // Each sprite gets its own push/pop, so its translate does not add
                            // onto the next sprite's.
                            gl.glPushMatrix();
                            // The translate is applied after a 0.4 scale, so an offset of d world
                            // units lands at d / 4 * 0.4 = 0.1·d. For example, a gap of 20 units
                            // becomes 2.
                            gl.glScalef(0.4f, 0.4f, 0f);
                            // In this branch the camera moves only in x, and the vertical offset
                            // is fixed at y - 10.
                            if (ltype==0) {
                                // The camera x is clamped to [ppXminmax, 280 - ppXminmax]. Near
                                // either edge the view stops scrolling and the player moves on
                                // screen instead.
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                }
                            }else {
                                if (ppX <= _main_r.ppXminmax) {
                                    // The camera y is ppY + 2.75, clamped to [10, 30]. The bounds
                                    // 7.25 and 27.25 are exactly where ppY + 2.75 reaches 10 and
                                    // 30, so the three branches join without a jump.
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][10]);
                            gl.glPopMatrix();
                        }

                        // Slot 13 equal to 9 ends the attached parts for good. It is set when the
                        // part has fallen out of range or when the slot 11 timer expires.
                        if (cE26[i][13]!=9f) {
                            // A non-zero slot 15 means the enemy's position was saved into slots
                            // 15-16 when it died. The parts then follow that saved point instead
                            // of the body. A saved x of exactly 0 reads the same as not saved.
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else {
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }
                            // Once the part is triggered (slot 17 left 8), it drifts by the slot
                            // 11 timer. At 139 that is 0.417 left and 0.3475 down.
                            if (cE26[i][17]!=8f) {
                                Ftemp0 -= cE26[i][11] * 0.003f;
                                Ftemp1 -= cE26[i][11] * 0.0025f;
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);

                            if (ltype==0) {
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppX >= 280 - _main_r.ppXminmax) {
                                    gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                }
                            }else {
                                if (ppX <= _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280 - _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            // Slot 17 is also the frame shown for this part: 8 while idle, then 9
                            // and 10 in turn once triggered.
                            o_e26.draw(gl, (int)cE26[i][17]);
                            gl.glPopMatrix();

                            // Ftemp0/1 were shifted by the drift above. They are reloaded so frame
                            // 7 stays on the undrifted anchor.
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else {
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);

                            if (ltype==0) {
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                }
                            }else {
                                if (ppX <= _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            o_e26.draw(gl, 7);
                            gl.glPopMatrix();
                        }

                        // A non-zero slot 14 is the frame of a running counter that the update
                        // step advances to 20. It is drawn at the same anchor as the parts.
                        if (cE26[i][14] != 0f) {
                            if (cE26[i][15] != 0f) {
                                Ftemp0 = cE26[i][15];
                                Ftemp1 = cE26[i][16];
                            } else {
                                Ftemp0 = cE26[i][0];
                                Ftemp1 = cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ltype==0) {
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                }
                            } else {
                                if (ppX <= _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][14]);
                            gl.glPopMatrix();
                        }
                    }else {
                        // The enemy is out of range, so the row goes back to its starting state:
                        // body shown, parts attached and idle, no counter and no saved point. An
                        // enemy that has been removed comes back this way once the player moves
                        // far enough from it.
                        cE26[i][11]=0f;
                        cE26[i][12]=1f;
                        cE26[i][13]=0f;
                        cE26[i][14]=0f;
                        cE26[i][15]=0f;
                        cE26[i][16]=0f;
                        cE26[i][17]=8f;
                    }
                }else {
                    // Vertical worlds test visibility by y distance only, with a fixed range of
                    // 40.
                    if (Math.abs(ppY - cE26[i][1]) < 40) {
                        if (cE26[i][12] == 1f) {
                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            // Same camera rule as above, but for a 40-wide world. The y limit is
                            // [10, 270], reached at ppY 7.25 and 267.25.
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][10]);
                            gl.glPopMatrix();
                        }

                        if (cE26[i][13]!=9f){
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else{
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }
                            if (cE26[i][17]!=8f) {
                                Ftemp0 -= cE26[i][11] * 0.003f;
                                Ftemp1 -= cE26[i][11] * 0.0025f;
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][17]);
                            gl.glPopMatrix();

                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else{
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, 7);
                            gl.glPopMatrix();
                        }

                        if (cE26[i][14]!=0f){
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else{
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][14]);
                            gl.glPopMatrix();
                        }
                    }else {
                        // In vertical worlds, rows are reset out of range only when ishardgame is
                        // set. Otherwise a row that has been removed stays removed.
                        if (ishardgame) {
                            cE26[i][11] = 0f;
                            cE26[i][12] = 1f;
                            cE26[i][13] = 0f;
                            cE26[i][14] = 0f;
                            cE26[i][15] = 0f;
                            cE26[i][16] = 0f;
                            cE26[i][17] = 8f;
                        }
                    }
                }
            }

            // Movement and counters freeze while the player is dead, the level has ended or the
            // game is paused. Drawing still happens in those cases.
            if (!ppDead && !ppLevelEnd && !controller.game_pause) {
                for (int i = 0; i < cE26.length; i++) {
                    // The phase grows by slot 9 every frame, so the path speed is set per enemy.
                    cE26[i][7] += cE26[i][9];

                    // Slot 8 chooses the path shape. Any value other than 1-7 leaves slots 0-1
                    // where they are. A slot 6 of zero makes the x phase infinite or NaN, and that
                    // turns the position into NaN in kinds 1-7.
                    if (cE26[i][8] == 1f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7]));
                    } else if (cE26[i][8] == 2f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.sin(cE26[i][7] / cE26[i][6]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.cos(cE26[i][7]));
                    } else if (cE26[i][8] == 3f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.cos(cE26[i][7]) * Math.cos(cE26[i][7] / cE26[i][6]));
                    } else if (cE26[i][8] == 4f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7]) * Math.sin(cE26[i][7] / cE26[i][6]));
                    } else if (cE26[i][8] == 5f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.sin(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7]) * Math.cos(cE26[i][7] / cE26[i][6]));
                    } else if (cE26[i][8] == 6f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.sin(cE26[i][7] / cE26[i][6]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.cos(cE26[i][7]));
                    }else if (cE26[i][8] == 7f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7])*Math.sin(cE26[i][7]/cE26[i][6]));
                    }

                    // After the body is removed with its parts still attached, the first frame
                    // saves the current position into slots 15-16. Every later frame lowers the
                    // saved y.
                    if (cE26[i][12]==0f && cE26[i][13]!=9f) {
                        if (cE26[i][15] == 0f) {
                            cE26[i][15]=cE26[i][0];
                            cE26[i][16]=cE26[i][1];
                        } else {
                            // The part falls 0.45 units per frame and ends when it is more than 40
                            // below the player.
                            cE26[i][16] -=0.45f;
                            if (cE26[i][16]<ppY-40){
                                cE26[i][13]=9f;
                            }
                        }
                    }

                    // Slots 11, 14 and 17 only ever change by whole steps. That is why the float
                    // == checks on them are exact; a fractional step would skip those checks.
                    if (cE26[i][14] != 0f) {
                        cE26[i][14] += 1f;
                        // The counter counts up from its starting value to 20. Starting at 11, as
                        // set below, this takes 9 frames. A start above 20 would never match.
                        if (cE26[i][14] == 20f) {
                            cE26[i][14] = 0f;
                            // The fruit and sound happen only while slot 12 is still 1. Slot 12 is
                            // cleared right after, so one counter run gives them at most once.
                            if (cE26[i][12]==1f) {
                                w_u.FruitAdd(this,cE26[i][0], cE26[i][1] + 1f);
                                activity.gamesound.PlayEdied();
                            }
                            cE26[i][12] = 0f;
                        }
                    }

                    if (cE26[i][13]!=9f){
                        if(cE26[i][17]==8f){
                            // The part triggers when the player is within 10 units on both axes.
                            if (Math.abs(ppX-cE26[i][0])<10 && Math.abs(ppY-cE26[i][1])<10){
                                cE26[i][17]+=1f;
                            }
                        }else {
                            // Once triggered, slot 11 counts frames and slot 17 steps 9, 10, then
                            // back to 9.
                            cE26[i][11] += 1f;
                            cE26[i][17] += 1f;
                            if(cE26[i][17]==11f){
                                cE26[i][17]=9f;
                            }
                            // After 140 triggered frames, the parts end and the slot 14 counter
                            // starts from 11. That counter then removes the body 9 frames later.
                            if (cE26[i][11] == 140f) {
                                cE26[i][11] = 0f;
                                cE26[i][13] = 9f;
                                cE26[i][14]=11f;
                                activity.gamesound.PlayEexplosion();
                            }
                        }
                    }
                }
            }
        }
    }

}
