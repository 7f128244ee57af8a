package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
    int coins;
    int gtime;
    int level;
    int lives;
    int livest;
    int ltype;
    int nshot;
    float ppX;
    float ppY;
    int tempe;
    float tppX;
    float tppY;
    int ipp;
    boolean ppLevelEnd;
    boolean ppDead;
    int ppDeadTouchCount;
    boolean ppDeadForEggs;
    boolean ppFungo;
    boolean ppIce;
    int ppIceIndex;
    int ppIceCount;
    boolean ppBolla;
    int bolla_frame_count;
    boolean ppTurbo;
    int turbo_frame_count;
    int turbo_time;
    int autoturbo;
    float[][] cFruits;
    float[][] cA01;
    float[][] cA02;
    float[][] cA03;
    float[][] cA06;
    float[][] cA08;
    float[][] cA09;
    boolean middle;
    boolean show_middle;
    float[][] cShots;
    boolean ishardgame;
    int score;
    int score_temp;
    boolean game_over;
    int game_over_click_timeout;
    int frames;
    int deadFramesC;
    int endFramesC;
    int middleIndex;
    boolean middleAnim;
    float time;
    float ppXspeed;
    boolean jumping;
    boolean falling;
    _main activity;
    ctrl controller;
    world_set w_set;
    world_bg w_bg;

    public void onDrawFrame3(GL10 gl) {
        frames++;
        // gtime drops by one every 30 frames, and only while play is running. When it reaches
        // exactly 0 the player loses a life and dies.
        if (frames == 30) {
            frames = 0;            //resetting sec counter
            if (!ppDead && !ppLevelEnd && !controller.game_pause) {
                gtime--;         //counting only in certain cases
                if (gtime == 0) {
                    livest--;
                    ppDeadTouchCount = 0;
                    ppDead = true;
                }
            }
        }

        if (score_temp > 0 && !controller.game_pause) {
            if (ppDead) {
                score += score_temp;
                score_temp = 0;
            } else {
                score += 10;
                score_temp -= 10;
            }
        }

        SetcDownMov();
        SetcGoDown();

        // This keeps the position from before SetPP moves the player this frame.
        tppX = ppX;
        tppY = ppY;

        SetPP();

        if (ltype == 0) {
            DrawBG0(gl, false);
        } else if (ltype == 1) {
            DrawBG1(gl, false);
        } else if (ltype == 2) {
            DrawBG2(gl, false);
        }

        DrawSoleLuna(gl);
        DrawTemperini(gl);
        DrawCoin(gl);
        DrawMiddle(gl);
        DrawLevelEnd(gl);
        DrawA11(gl);
        DrawE14(gl);
        DrawE15(gl);
        DrawE16(gl);
        // E06, E22, E05, E13 and E07 are drawn in two passes. The true pass comes before the
        // fruits and the player, and the false pass comes after the other enemies.
        DrawE06(gl, true);
        DrawE22(gl, true);
        DrawE05(gl, true);
        DrawE13(gl, true);
        DrawE07(gl, true);
        DrawFruits(gl);
        DrawPP(gl);
        CollisionTemperino();
        CollisionCoins();
        DrawE01(gl);
        DrawE02(gl);
        DrawE04(gl);
        DrawE08(gl);
        DrawE09(gl);
        DrawE10(gl);
        DrawE11(gl);
        DrawE12(gl);
        DrawE17(gl);
        DrawE18(gl);
        DrawE20(gl);
        DrawE21(gl);
        DrawE19(gl);
        DrawE23(gl);
        DrawE24(gl);
        DrawE25(gl);
        DrawE26(gl);
        DrawE06(gl, false);
        DrawE22(gl, false);
        DrawE05(gl, false);
        DrawE13(gl, false);
        DrawE07(gl, false);
        // Levels 25 to 28 draw E03 after the second background pass instead of before it.
        if (level < 25 || level > 28) {
            DrawE03(gl);
        }
        CollisionFruits();
        DrawShots(gl);
        DrawA03(gl);
        CollisionNemiciShot();
        CollisionWallDownUpShot();
        CollisionNemiciPP();
        DrawA01(gl);
        DrawA02(gl);
        DrawA04(gl);
        DrawA05(gl);
        DrawA06(gl);
        DrawA07(gl);
        DrawA08(gl);
        DrawA09(gl);
        DrawA10(gl);
        // The second background pass comes after every actor.
        if (ltype == 0) {
            DrawBG0(gl, true);
        } else if (ltype == 1) {
            DrawBG1(gl, true);
        } else if (ltype == 2) {
            DrawBG2(gl, true);
        }
        if (level >= 25 && level <= 28) {
            DrawE03(gl);
        }

        // The dynamic controller is hidden during pause, while the fixed one is always drawn.
        if (activity.dynamic_ctrl && !controller.game_pause) {
            DrawDynamicController(gl);
        }
        if (!activity.dynamic_ctrl) {
            DrawFixedController(gl);
        }
        DrawTopGame(gl);

        DrawTurbo(gl);

        // Pause can only start here while play is running. The death, game-over and level-end
        // states ignore select and start.
        if ((controller.select || controller.start)
                && !controller.game_pause
                && !game_over
                && !ppDead
                && !ppLevelEnd
                ) {
            controller.game_pause = true;
        }
        if (controller.game_pause) {
            activity.gamesound.StopAllSounds(false);
            DrawGamePauseBG(gl);
        }
        if (game_over) {
            // The game-over sound starts only when it is not already playing.
            if (activity.gamesound.ID_game_over_playing == 0) {
                activity.gamesound.PlayGameOver();
            }
            if (game_over_click_timeout > 0) {
                game_over_click_timeout--;
            }
            DrawGameOverBG(gl);

        }
        /* Save progress and restart the level after the player's death */
        if (ppDead && deadFramesC == 90) {

            activity.gamesave.SetPlayerLives(activity.game_file, livest);

            activity.gamesave.SetPlayerTempe(activity.game_file, tempe);
            activity.gamesave.SetPlayerCoins(activity.game_file, coins);
            activity.gamesave.SetPlayerScore(activity.game_file, score);
            activity.gamesave.SetPlayerShots(activity.game_file, nshot);
            lives = livest;

            w_set.setTime(level, this);

            w_set.setStart(level, this, middle);

            w_set.setTemperini(level, this);
            w_set.setCoin(level, this);
            // The arrays are emptied before the setters below refill them for the restarted level.
            cA01 = new float[0][0];
            cA02 = new float[0][0];
            cA03 = new float[0][0];
            cA06 = new float[0][0];
            cA08 = new float[0][0];
            cA09 = new float[0][0];

            w_set.setA10(level, this);

            w_set.setE01(level, this, ishardgame);
            w_set.setE02(level, this, ishardgame);
            w_set.setE03(level, this, ishardgame);
            w_set.setE04(level, this, ishardgame);
            w_set.setE05(level, this, ishardgame);
            w_set.setE06(level, this, ishardgame);
            w_set.setE07(level, this, ishardgame);
            w_set.setE08(level, this, ishardgame);
            w_set.setE09(level, this, ishardgame);
            w_set.setE10(level, this, ishardgame);
            w_set.setE11(level, this);
            w_set.setE12(level, this, ishardgame);
            w_set.setE13(level, this, ishardgame);
            w_set.setE14(level, this, ishardgame);
            w_set.setE15(level, this, ishardgame);
            w_set.setE16(level, this, ishardgame);
            w_set.setE17(level, this, ishardgame);
            w_set.setE18(level, this, ishardgame);
            w_set.setE19(level, this, ishardgame);
            w_set.setE20(level, this, ishardgame);
            w_set.setE21(level, this, ishardgame);
            w_set.setE22(level, this, ishardgame);
            w_set.setE23(level, this, ishardgame);
            w_set.setE24(level, this, ishardgame);
            w_set.setE25(level, this, ishardgame);
            w_set.setE26(level, this, ishardgame);

            ppResetData();
        }

        if (ppTurbo && !controller.game_pause && !ppDead && !ppLevelEnd) {
            turbo_frame_count++;
            // Turbo lasts turbo_time + 1 frames, counted only while play is running and not during
            // pause, death or level end.
            if (turbo_frame_count > turbo_time) {
                turbo_frame_count = 0;
                ppTurbo = false;

                turbo_time=0;
                autoturbo=0;
            }
        }

        if (ppLevelEnd) {
            // -1000 is the start value set by ppResetData and marks the first frame of the level
            // end.
            if (endFramesC == -1000) {
                if (gtime < 60) {
                    endFramesC = 0;
                } else {
                    // On the first level-end frame the counter is set so it reaches 90 thirty
                    // frames after the time is drained. With gtime 100 it starts at -40, the 100
                    // draining frames bring it to 60, and 30 more reach 90. Below 60 it starts at
                    // 0, and the whole wait is 90 frames.
                    endFramesC = -gtime + 90 - 30;
                }
            } else if (endFramesC == 90) {
                // The saved best level is replaced only by a higher one.
                if (this.level > activity.gamesave.GetPlayerLevelMaxCompleted(activity.game_file)) {
                    activity.gamesave.SetPlayerLevelMaxCompleted(activity.game_file, this.level);
                }

                activity.gamesave.SetPlayerLives(activity.game_file, livest);

                activity.gamesave.SetPlayerTempe(activity.game_file, tempe);
                activity.gamesave.SetPlayerCoins(activity.game_file, coins);
                activity.gamesave.SetPlayerScore(activity.game_file, score);
                activity.gamesave.SetPlayerShots(activity.game_file, nshot);
                activity.main_status = 2;
                activity.act_GL.SetGame(true);
            } else {
                // remaining time is converted into score
                if (gtime > 0) {
                    // Each remaining time unit is worth 10 points and is converted one per frame.
                    score += 10;
                    gtime--;

                    if (!activity.gamesound.stopPlayWtimeremained) {
                        activity.gamesound.PlayWtimeremained();
                    }
                } else {
                    activity.gamesound.StopAllSounds(false);
                }
                endFramesC++;
            }
        }
    }

    public void ppResetData() {
        activity.gamesound.ID_pp_died_playing = 0;
        if (ishardgame) {
            ppDeadTouchCount = 2;
        } else {
            ppDeadTouchCount = 3;
        }
        ppDeadForEggs = false;
        ipp = 0;
        cShots = new float[0][0];
        cFruits = new float[0][0];
        deadFramesC = 0;
        endFramesC = -1000;
        ppXspeed = 0;
        time = 0f;
        middleIndex = 25;
        middleAnim = false;
        if (middle) {
            show_middle = false;
        }
        jumping = falling = ppFungo = ppTurbo = false;
        turbo_time=turbo_frame_count=0;
        autoturbo=0;
        ppBolla = false;
        bolla_frame_count = 0;
        ppIce = false;
        ppIceIndex = 49;
        ppIceCount = 0;
        // These are cleared last, so the save-and-restart block in onDrawFrame3 runs only once per
        // death.
        ppLevelEnd = ppDead = false;
    }

    private void DrawBG0(GL10 gl, boolean isBottom) {
        // Near either end the view stops scrolling, and the edge tiles are drawn at offsets fixed
        // by the screen ratio. The third tile is drawn only when ppXminmax exceeds 20.
        if (ppX <= _main_r.ppXminmax) {
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 1.0f, 0f, 0f);
            w_bg.draw(gl, 0, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 3.0f, 0f, 0f);
            w_bg.draw(gl, 1, isBottom);
            gl.glPopMatrix();
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 5.0f, 0f, 0f);
                w_bg.draw(gl, 2, isBottom);
                gl.glPopMatrix();
            }
        } else if (ppX >= 280 - _main_r.ppXminmax) {
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(5.0f - _main_r.ratio, 0f, 0f);
                w_bg.draw(gl, 11, isBottom);
                gl.glPopMatrix();
            }
            gl.glPushMatrix();
            gl.glTranslatef(3.0f - _main_r.ratio, 0f, 0f);
            w_bg.draw(gl, 12, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(1.0f - _main_r.ratio, 0f, 0f);
            w_bg.draw(gl, 13, isBottom);
            gl.glPopMatrix();
        } else if (ppX <= 20 - _main_r.ppXminmax + 20) {
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 1.0f + (ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 0, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 3.0f + (ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 1, isBottom);
            gl.glPopMatrix();
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 5.0f + (ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
                w_bg.draw(gl, 2, isBottom);
                gl.glPopMatrix();
            }
        } else if (ppX >= 280 - (20 - _main_r.ppXminmax + 20)) {
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(5.0f - _main_r.ratio - (280 - ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
                w_bg.draw(gl, 11, isBottom);
                gl.glPopMatrix();
            }
            gl.glPushMatrix();
            gl.glTranslatef(3.0f - _main_r.ratio - (280 - ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 12, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(1.0f - _main_r.ratio - (280 - ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 13, isBottom);
            gl.glPopMatrix();
        } else {
            // scrolling area: draw the current background tile and its two neighbours
            gl.glPushMatrix();
            // Tiles are 20 units wide in ppX and 2.0 wide on screen. With ppX 45, tile 2 is drawn
            // at -0.5 and tiles 1 and 3 at 1.5 and -2.5. Tiles 0 to 13 cover the 280-unit level.
            gl.glTranslatef(((ppX % 20) / 10f) - 1.0f + 2, 0f, 0f);
            w_bg.draw(gl, (int) (ppX / 20) - 1, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(((ppX % 20) / 10f) - 1.0f, 0f, 0f);
            w_bg.draw(gl, (int) (ppX / 20), isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(((ppX % 20) / 10f) - 1.0f - 2, 0f, 0f);
            w_bg.draw(gl, (int) (ppX / 20) + 1, isBottom);
            gl.glPopMatrix();
        }
    }

}
