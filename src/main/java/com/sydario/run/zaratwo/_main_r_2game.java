/*
 * Draws, with OpenGL ES 1.x fixed-function calls, a screen showing the current world set, its four
 * level checkpoints and player counters, plus a two-page shop, four static full-panel screens and
 * a strip of promotional ads. It also steps a small transition state machine. The host calls
 * onSurfaceChanged2 to derive pixel geometry from _main_r's static size and onSurfaceCreated2 to
 * load textures into main_ro_2o and ads_obj. It then calls onDrawFrame2 each frame, which paints
 * the game layer, the shop layer and the shop arrows, and only afterwards advances animBG_count
 * and status. Each sprite is drawn inside its own glPushMatrix/glPopMatrix pair, so no translate
 * or scale carries over to the next sprite.
 */
package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_2game {
    /**
     * ZONE: game variables
     */
    int worldset;
    /**
     * Number of regular world sets; worldset counts them from 1 and also takes the special value
     * 100, which swaps the world-number decal for sprite 29 and hides the checkpoint row. The
     * next-arrow test in DrawGameBG uses this count to tell when every regular set has been
     * cleared.
     */
    final int max_worldsets=8;

    /**
     * Highest cleared level, numbered across all sets at four levels per set: set n holds levels
     * (n-1)*4+1 through n*4, so set 3 holds levels 9 to 12. DrawGameBG compares it with those
     * numbers to choose each checkpoint sprite and to decide whether to show the next arrow.
     */
    int last_lvl_ok;

    /**
     * The counters from here to tempe are drawn in the HUD rows one decimal digit at a time. Each
     * must be non-negative, because every character of Integer.toString goes through
     * Integer.parseInt, and a leading '-' would throw NumberFormatException.
     */
    int coins;
    /**
     * Drawn digit by digit under the rewarded-ad button on shop page 2, which the labels call time
     * remaining.
     */
    int contads;
    /**
     * Drawn after the score and the arrow glyph in the bottom HUD row, and counted into that row's
     * starting x so that the row stays balanced.
     */
    int contplay;
    int lives;
    /**
     * Unlike the other counters, drawn as the single sprite 17+max_shots rather than one glyph per
     * digit. The starting x of the top row still adds its decimal length, so a value of 10 or more
     * would shift the row without adding a glyph.
     */
    int max_shots;
    int nshot;
    int score;
    int tempe;

    // ZONE: shop
    int shop_page;
    /**
     * Shop page count. shop_page runs from 1 to this value: page 1 shows the four purchase rows
     * with their check marks and page 2 shows the rewarded-ad button. DrawShopPages hides the prev
     * arrow on page 1 and the next arrow on the last page.
     */
    final int shop_pages=2;

    /**
     * Starts as "en" but is replaced in the constructor by the detected language, which
     * onSurfaceCreated2 passes to ads_obj when it loads its textures.
     */
    String language;

    /**
     * Transition frame counter. onDrawFrame2 advances it only while status is 1, 3, 4 or 5 and
     * wraps it from animBG_max back to 1, so each transition is drawn with counts 1 through 15.
     */
    int animBG_count;
    int animBG_max;
    /**
     * Screen state read by all the draw methods: 0 shows the game layer at rest, 1 slides the shop
     * in and becomes 2, 2 shows the shop at rest, 3 slides the shop out and returns to 0. 4 slides
     * the game layer up into place and returns to 0, 5 slides it down and then switches the
     * activity to the intro, and 11 to 14 each show a fixed pair of full panels.
     */
    int status;

    /**
     * Each flag puts the check sprite on its purchase row on shop page 1. The constructor clears
     * all four.
     */
    boolean can_get_temp;
    boolean can_get_shot;
    boolean can_get_life;
    boolean can_get_cont;

    /**
     * Pixel-space size of one square, set only by onSurfaceChanged2 from the surface height, so it
     * stays 0 until that method first runs.
     */
    int level_WH;
    /**
     * Pixel x of four squares laid side by side, each level_WH further along than the previous
     * one.
     */
    int level_A_x,level_B_x,level_C_x,level_D_x;
    /**
     * Pixel y shared by the four squares.
     */
    int level_ABCD_y;

    // libraries
    _main activity;
    /**
     * Draws the sprites of the screen and shop by integer index; the boolean argument is true only
     * for the next arrows.
     */
    _main_ro_2o main_ro_2o;
    /**
     * Draws the promotional sprites 0 to 17 and the ad bar sprite 18.
     */
    _ads_obj ads_obj;

    /**
     * Sets the UI defaults, builds the two sprite renderers and then detects the language.
     * Detection needs activity.gamesave to exist already. No texture is loaded here;
     * onSurfaceCreated2 does that later with the language found here.
     */
    public _main_r_2game(_main i_activity) {
        // The shop always opens on its first page; leaving the shop (status 3) resets this again.
        shop_page=1;

        language="en";

        // animBG_count starts at 1, not 0, because the transition offsets are worked out for
        // counts 1 to 15; the wrap in onDrawFrame2 also returns it to 1.
        animBG_count=1;
        // With a maximum of 16, the wrap fires on the frame after count 15 is drawn, so every
        // slide takes 15 frames. Changing this value changes the final position of every slide
        // unless the per-count steps change too.
        animBG_max=16;
        // Status 0 draws the game layer at rest with no transition running.
        status=0;

        can_get_temp=false;
        can_get_shot=false;
        can_get_life=false;
        can_get_cont=false;

        // libraries
        activity = i_activity;
        main_ro_2o = new _main_ro_2o();
        ads_obj = new _ads_obj();

        // Runs after the renderers are created and before any texture load, so the
        // ads_obj.loadGLTexture call in onSurfaceCreated2 always receives the detected language
        // rather than the "en" default.
        language=activity.gamesave.DetectLanguage(activity);
    }

    /**
     * Derives the four-square layout in pixels from the static _main_r.width and _main_r.height,
     * so it must run after those are set for the current surface, and again on every size change.
     */
    public void onSurfaceChanged2() {
        // Integer division floors before the multiply: a height of 800 gives 40*3 = 120, and a
        // height of 819 also gives 120.
        level_WH = (_main_r.height / 20) * 3;
        // Starts half a square left of the horizontal centre and then three more squares left.
        // With width 1280 and level_WH 120: 640-60-360 = 220, which makes B 340, C 460 and D 580.
        level_A_x = (_main_r.width / 2) - (level_WH/2) - level_WH - level_WH - level_WH;
        level_B_x = level_A_x + level_WH;
        level_C_x = level_B_x + level_WH;
        level_D_x = level_C_x + level_WH;
        // Half a square below the vertical centre in pixels: height 800 and level_WH 120 give
        // 400+60 = 460.
        level_ABCD_y = (_main_r.height/2) + (level_WH/2);
    }

    /**
     * Loads the textures of both renderers against the given GL context. It must run each time the
     * surface is created, before onDrawFrame2 draws with them.
     */
    public void onSurfaceCreated2(GL10 gl) {
        // setup objects
        main_ro_2o.loadGLTexture(gl, activity);
        ads_obj.loadGLTexture(gl, activity, language);
    }

    /**
     * Paints one frame and then steps the transition state. Because the step comes after the
     * drawing, a transition that begins at count 1 is drawn at count 1 on its first frame.
     */
    public void onDrawFrame2(GL10 gl) {
        // +BG +panel +world_number +lives +missiles +temperature +coins +checkpoint +level +mode +active_cp +game_over
        DrawGameBG(gl);
        // shop: +panel
        DrawShopBG(gl);

        // Shop arrows come last so they stay on top of the shop panels.
        DrawShopPages(gl);

        // alter intro status
        if ((status==1)||(status==3)||(status==4)||(status==5)) {
            animBG_count = animBG_count + 1;
            // Example for status 1: frames are drawn at counts 1, 2, …, 15; after the frame at 15
            // the counter reaches 16, resets to 1 and the status changes. The next transition
            // therefore also starts at count 1.
            if (animBG_count == animBG_max) {
                animBG_count = 1;
                if (status==1) {
                    // The shop has slid fully in, so stop animating and hold it at rest.
                    status=2;
                } else {
                    if (status==3) {
                        status = 0;
                        // Resetting the page here means the next time the shop opens it starts on
                        // page 1, whichever page was open when it was left.
                        shop_page = 1;
                    } else {
                        if (status==4) {
                            // The game layer has slid fully up into place.
                            status=0;
                        } else {
                            // The only status left here is 5, whose slide has finished. Control
                            // passes to the activity's intro; status stays 5 and the counter stays
                            // at 1.
                            activity.main_status=1;
                            activity.act_GL.SetIntro();
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one promotional triple to draw from the static _AdManager.show_ad and the six
     * installed flags, and then always draws the ad bar. The six candidates form a fixed cycle of
     * show_ad values 1→2→3→4→5→101→1. Each branch starts at the current value and walks the cycle
     * to the first candidate whose installed flag is false. The chosen helper writes its own value
     * back into show_ad, so the same candidate is kept for as long as its flag stays false. If all
     * six flags are true, or show_ad holds a value outside the cycle such as 0, only the ad bar is
     * drawn.
     */
    public void DrawAds(GL10 gl) {
        // Example: show_ad is 1 and the value-1 candidate is already installed. The chain tries
        // the value-2 candidate next, and if that is not installed it draws it and sets show_ad to
        // 2, so the next call begins at the branch below.
        if (_AdManager.show_ad==1) {
            if (!_AdManager.culacchio_installed) {
                // pos:2
                DrawCulacchio(gl);
            } else {
                if (!_AdManager.machiavelli_installed) {
                    // pos:2
                    DrawMachiavelli(gl);
                } else {
                    if (!_AdManager.ginrummy_installed) {
                        // pos:2
                        DrawGinRummy(gl);
                    } else {
                        if (!_AdManager.scala40_installed) {
                            // pos:2
                            DrawScala40(gl);
                        } else {
                            if (!_AdManager.golfsolitaire_installed) {
                                // pos:2
                                DrawGolfSolitaire(gl);
                            } else {
                                if (!_AdManager.dailymaze_installed) {
                                    // pos:2
                                    DrawDailyMaze(gl);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Same walk as above but starting at value 2 and wrapping round to value 1 last.
            if (_AdManager.show_ad==2) {
                if (!_AdManager.machiavelli_installed) {
                    // pos:3
                    DrawMachiavelli(gl);
                } else {
                    if (!_AdManager.ginrummy_installed) {
                        // pos:3
                        DrawGinRummy(gl);
                    } else {
                        if (!_AdManager.scala40_installed) {
                            // pos:3
                            DrawScala40(gl);
                        } else {
                            if (!_AdManager.golfsolitaire_installed) {
                                // pos:3
                                DrawGolfSolitaire(gl);
                            } else {
                                if (!_AdManager.dailymaze_installed) {
                                    // pos:3
                                    DrawDailyMaze(gl);
                                } else {
                                    if (!_AdManager.culacchio_installed) {
                                        // pos:3
                                        DrawCulacchio(gl);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Starts the walk at value 3; values 1 and 2 are tried last, in that order.
                if (_AdManager.show_ad==3) {
                    if (!_AdManager.ginrummy_installed) {
                        // pos:4
                        DrawGinRummy(gl);
                    } else {
                        if (!_AdManager.scala40_installed) {
                            // pos:4
                            DrawScala40(gl);
                        } else {
                            if (!_AdManager.golfsolitaire_installed) {
                                // pos:4
                                DrawGolfSolitaire(gl);
                            } else {
                                if (!_AdManager.dailymaze_installed) {
                                    // pos:4
                                    DrawDailyMaze(gl);
                                } else {
                                    if (!_AdManager.culacchio_installed) {
                                        // pos:4
                                        DrawCulacchio(gl);
                                    } else {
                                        if (!_AdManager.machiavelli_installed) {
                                            // pos:4
                                            DrawMachiavelli(gl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Starts the walk at value 4; values 1, 2 and 3 are tried last.
                    if (_AdManager.show_ad==4) {
                        if (!_AdManager.scala40_installed) {
                            // pos:5
                            DrawScala40(gl);
                        } else {
                            if (!_AdManager.golfsolitaire_installed) {
                                // pos:5
                                DrawGolfSolitaire(gl);
                            } else {
                                if (!_AdManager.dailymaze_installed) {
                                    // pos:5
                                    DrawDailyMaze(gl);
                                } else {
                                    if (!_AdManager.culacchio_installed) {
                                        // pos:5
                                        DrawCulacchio(gl);
                                    } else {
                                        if (!_AdManager.machiavelli_installed) {
                                            // pos:5
                                            DrawMachiavelli(gl);
                                        } else {
                                            if (!_AdManager.ginrummy_installed) {
                                                // pos:5
                                                DrawGinRummy(gl);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Starts the walk at value 5; value 4's candidate is tried last.
                        if (_AdManager.show_ad==5) {
                            if (!_AdManager.golfsolitaire_installed) {
                                // pos:6
                                DrawGolfSolitaire(gl);
                            } else {
                                if (!_AdManager.dailymaze_installed) {
                                    // pos:6
                                    DrawDailyMaze(gl);
                                } else {
                                    if (!_AdManager.culacchio_installed) {
                                        // pos:6
                                        DrawCulacchio(gl);
                                    } else {
                                        if (!_AdManager.machiavelli_installed) {
                                            // pos:6
                                            DrawMachiavelli(gl);
                                        } else {
                                            if (!_AdManager.ginrummy_installed) {
                                                // pos:6
                                                DrawGinRummy(gl);
                                            } else {
                                                if (!_AdManager.scala40_installed) {
                                                    // pos:6
                                                    DrawScala40(gl);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // 101 is the cycle's sixth value, set by the helper that draws sprites
                            // 15 to 17. The walk from it ends with value 5's candidate.
                            if (_AdManager.show_ad==101) {
                                // pos:1
                                if (!_AdManager.dailymaze_installed) {
                                    // pos:1
                                    DrawDailyMaze(gl);
                                } else {
                                    if (!_AdManager.culacchio_installed) {
                                        // pos:1
                                        DrawCulacchio(gl);
                                    } else {
                                        if (!_AdManager.machiavelli_installed) {
                                            // pos:1
                                            DrawMachiavelli(gl);
                                        } else {
                                            if (!_AdManager.ginrummy_installed) {
                                                // pos:1
                                                DrawGinRummy(gl);
                                            } else {
                                                if (!_AdManager.scala40_installed) {
                                                    // pos:1
                                                    DrawScala40(gl);
                                                } else {
                                                    if (!_AdManager.golfsolitaire_installed) {
                                                        // pos:1
                                                        DrawGolfSolitaire(gl);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // draw: adbar
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        // Sprite 18 is the ad bar. It is drawn with an identity translate after the triple, so it
        // is painted over whatever triple was chosen.
        ads_obj.draw(gl, 18);
        gl.glPopMatrix();
    }

    /**
     * Marks value 1 as current, then draws ad sprites 0, 1 and 2 at x offsets 2, 0 and -2. The
     * labels call these left, centre and right, so positive x is the left side in this scene. The
     * other five helpers follow the same pattern with the next three sprite indices.
     */
    private void DrawCulacchio(GL10 gl) {
        _AdManager.show_ad=1;

        // draw: left ad
        gl.glPushMatrix();
        gl.glTranslatef(2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 0);
        gl.glPopMatrix();

        // draw: center ad
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 1);
        gl.glPopMatrix();

        // draw: right ad
        gl.glPushMatrix();
        gl.glTranslatef(-2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 2);
        gl.glPopMatrix();
    }

    /**
     * Value 2: sprites 3 to 5.
     */
    private void DrawMachiavelli(GL10 gl) {
        _AdManager.show_ad=2;

        // draw: left ad
        gl.glPushMatrix();
        gl.glTranslatef(2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 3);
        gl.glPopMatrix();

        // draw: center ad
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 4);
        gl.glPopMatrix();

        // draw: right ad
        gl.glPushMatrix();
        gl.glTranslatef(-2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 5);
        gl.glPopMatrix();
    }

    /**
     * Value 3: sprites 6 to 8.
     */
    private void DrawGinRummy(GL10 gl) {
        _AdManager.show_ad=3;

        // draw: left ad
        gl.glPushMatrix();
        gl.glTranslatef(2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 6);
        gl.glPopMatrix();

        // draw: center ad
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 7);
        gl.glPopMatrix();

        // draw: right ad
        gl.glPushMatrix();
        gl.glTranslatef(-2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 8);
        gl.glPopMatrix();
    }

    /**
     * Value 4: sprites 9 to 11.
     */
    private void DrawScala40(GL10 gl) {
        _AdManager.show_ad=4;

        // draw: left ad
        gl.glPushMatrix();
        gl.glTranslatef(2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 9);
        gl.glPopMatrix();

        // draw: center ad
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 10);
        gl.glPopMatrix();

        // draw: right ad
        gl.glPushMatrix();
        gl.glTranslatef(-2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 11);
        gl.glPopMatrix();
    }

    /**
     * Value 5: sprites 12 to 14.
     */
    private void DrawGolfSolitaire(GL10 gl) {
        _AdManager.show_ad=5;

        // draw: left ad
        gl.glPushMatrix();
        gl.glTranslatef(2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 12);
        gl.glPopMatrix();

        // draw: center ad
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 13);
        gl.glPopMatrix();

        // draw: right ad
        gl.glPushMatrix();
        gl.glTranslatef(-2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 14);
        gl.glPopMatrix();
    }

    /**
     * Value 101: sprites 15 to 17, the last triple before the ad bar at 18.
     */
    private void DrawDailyMaze(GL10 gl) {
        _AdManager.show_ad=101;

        // draw: left ad
        gl.glPushMatrix();
        gl.glTranslatef(2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 15);
        gl.glPopMatrix();

        // draw: center ad
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 16);
        gl.glPopMatrix();

        // draw: right ad
        gl.glPushMatrix();
        gl.glTranslatef(-2.0f, 0.0f,  0.0f);
        ads_obj.draw(gl, 17);
        gl.glPopMatrix();
    }

    /**
     * Paints the game layer: the two panels, the world arrows, the world decal, the checkpoints,
     * the top HUD row, the bottom HUD row and two fixed sprites. Each sprite has three positions,
     * selected by status: 4 slides it up into place, 5 slides it down, and any other status draws
     * it at rest. Every slide is tuned so that the offset per count times the current scale equals
     * 0.1 world units, for example 0.4*0.25, 1.0*0.1 and 2.0*0.05. Every slide also starts or ends
     * 1.5 world units from rest, so all the parts move together as one sheet.
     */
    private void DrawGameBG(GL10 gl) {
        float score_y;
        float digits_x;

        // draw: left panel
        gl.glPushMatrix();
        // Panel trace: in status 4 the y offset is -2.0+0.1*count, which is -1.9 at count 1 and
        // -0.5 at count 15, exactly the rest value. In status 5 it goes from -0.6 down to -2.0.
        if (status==4) {
            // game over
            gl.glTranslatef(1.0f, -2.0f + (animBG_count * 0.1f),  0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(1.0f, -0.5f - (animBG_count * 0.1f), 0.0f);
            } else {
                // normal
                gl.glTranslatef(1.0f, -0.5f, 0.0f);
            }
        }
        // Sprite 0 on the +x (left) side and sprite 1 on the -x side make up the background pair.
        main_ro_2o.draw(gl, 0, false);
        gl.glPopMatrix();
        gl.glPushMatrix();
        if (status==4) {
            // game over
            gl.glTranslatef(-1.0f, -2.0f + (animBG_count * 0.1f),  0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(-1.0f, -0.5f - (animBG_count * 0.1f), 0.0f);
            } else {
                // normal
                gl.glTranslatef(-1.0f, -0.5f, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 1, false);
        gl.glPopMatrix();

        // arrow_prev
        if (worldset>1) {
            gl.glPushMatrix();
            // The translate comes after the scale, so its values are in quarter-size units:
            // -6.4+0.4*15 = -0.4 at the end of the game-over slide, the same as the rest value.
            gl.glScalef(0.25f, 0.25f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(4.75f, -6.4f+(animBG_count*0.4f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(4.75f,-0.4f-(animBG_count*0.4f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(4.75f,-0.4f,0.0f);
                }
            }
            main_ro_2o.draw(gl, 27, false);
            gl.glPopMatrix();
        }
        // arrow_next
        if ( ((((last_lvl_ok/4)+1)>max_worldsets)&&(worldset!=100))||((last_lvl_ok+1)>(worldset*4))) {
            // arrow_next 100%
            gl.glPushMatrix();
            gl.glScalef(0.25f, 0.25f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(-4.75f, -6.4f+(animBG_count*0.4f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(-4.75f,-0.4f-(animBG_count*0.4f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(-4.75f,-0.4f,0.0f);
                }
            }
            main_ro_2o.draw(gl, 27, true);
            gl.glPopMatrix();
        }

        // world number
        gl.glPushMatrix();
        // Regular sets show their number decal; set 100 shows sprite 29 at half scale instead.
        if (worldset!=100) {
            // draw: world number decal
            gl.glPushMatrix();
            gl.glScalef(0.4f, 0.4f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(-1.5f, -4.0f+(animBG_count*0.25f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(-1.5f,-0.25f-(animBG_count*0.25f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(-1.5f,-0.25f,0.0f);
                }
            }
            // Maps set n to sprite n+1, so sets 1 to 8 use sprites 2 to 9.
            main_ro_2o.draw(gl, worldset+1, false);
            gl.glPopMatrix();
        } else {
            // draw: extractables decal
            gl.glPushMatrix();
            gl.glScalef(0.5f, 0.5f,  0.0f);
            // At half scale the slide steps by 0.2 per count, which keeps the 0.1 world-unit rate:
            // -3.2+0.2*15 = -0.2.
            if (status==4) {
                // game over
                gl.glTranslatef(0.0f, -3.2f+(animBG_count*0.2f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(0.0f,-0.2f-(animBG_count*0.2f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(0.0f,-0.2f,0.0f);
                }
            }
            main_ro_2o.draw(gl, 29, false);
            gl.glPopMatrix();
        }
        gl.glPopMatrix();

        // active checkpoints
        if (worldset!=100) {
            gl.glPushMatrix();
            gl.glScalef(0.1f, 0.1f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(9.0f, -18.0f+(animBG_count*1.0f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(9.0f,-3.0f-(animBG_count*1.0f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(9.0f,-3.0f,0.0f);
                }
            }
            // The slot for level k of the set gets sprite 11 if cleared, 12 if it is the next
            // level to play, and 13 otherwise. Example: worldset 2, last_lvl_ok 5 — level 5 gets
            // 11, level 6 gets 12, levels 7 and 8 get 13.
            if (((worldset-1)*4)+1<=last_lvl_ok) {
                main_ro_2o.draw(gl, 11, false);
            } else {
                if (((worldset-1)*4)+1==last_lvl_ok+1) {
                    main_ro_2o.draw(gl, 12, false);
                } else {
                    main_ro_2o.draw(gl, 13, false);
                }
            }
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glScalef(0.1f, 0.1f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(6.0f, -18.0f+(animBG_count*1.0f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(6.0f,-3.0f-(animBG_count*1.0f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(6.0f,-3.0f,0.0f);
                }
            }
            // Second slot: level (worldset-1)*4+2, with the same three-way choice.
            if (((worldset-1)*4)+2<=last_lvl_ok) {
                main_ro_2o.draw(gl, 11, false);
            } else {
                if (((worldset-1)*4)+2==last_lvl_ok+1) {
                    main_ro_2o.draw(gl, 12, false);
                } else {
                    main_ro_2o.draw(gl, 13, false);
                }
            }
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glScalef(0.1f, 0.1f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(3.0f, -18.0f+(animBG_count*1.0f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(3.0f,-3.0f-(animBG_count*1.0f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(3.0f,-3.0f,0.0f);
                }
            }
            // Third slot: level (worldset-1)*4+3.
            if (((worldset-1)*4)+3<=last_lvl_ok) {
                main_ro_2o.draw(gl, 11, false);
            } else {
                if (((worldset-1)*4)+3==last_lvl_ok+1) {
                    main_ro_2o.draw(gl, 12, false);
                } else {
                    main_ro_2o.draw(gl, 13, false);
                }
            }
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glScalef(0.1f, 0.1f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(0.0f, -18.0f+(animBG_count*1.0f),  0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(0.0f,-3.0f-(animBG_count*1.0f),0.0f);
                } else {
                    // normal
                    gl.glTranslatef(0.0f,-3.0f,0.0f);
                }
            }
            // Fourth and last slot: level worldset*4, which is also the level whose clearing turns
            // on the next arrow.
            if (((worldset-1)*4)+4<=last_lvl_ok) {
                main_ro_2o.draw(gl, 11, false);
            } else {
                if (((worldset-1)*4)+4==last_lvl_ok+1) {
                    main_ro_2o.draw(gl, 12, false);
                } else {
                    main_ro_2o.draw(gl, 13, false);
                }
            }
            gl.glPopMatrix();
        }

        // draw: top ui
        score_y=0.0f;
        // Starting x of the top row in 0.05-scale units, where each glyph takes 2 units. Example:
        // lives 3, max_shots 5, tempe 10, nshot 2, coins 150 give 1+2+1+1+1+2+1+1+1+3 = 14. The
        // heart is drawn at 14, and after the steps below the last coin digit lands at -14, so the
        // row is symmetric about x 0.
        digits_x = Integer.toString(lives).length() +2.0f +1.0f +Integer.toString(max_shots).length() +1.0f +Integer.toString(tempe).length() +1.0f +Integer.toString(nshot).length() +1.0f +Integer.toString(coins).length();
        // draw: heart symbol
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 14, false);
        gl.glPopMatrix();
        // draw: lives
        for(int i2=0;i2<Integer.toString(lives).length();i2++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f+score_y, 0.0f);
                }
            }
            // Sprites 17 to 26 are the digits 0 to 9, chosen as 17 plus the value of each
            // character of the decimal string.
            main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(lives).substring(i2,i2+1)), false);
            gl.glPopMatrix();
        }
        // Skips the heart, the lives digits and a 1-unit gap: in the example 14-(2+2+1) = 9, where
        // the disc symbol goes.
        digits_x -= 2.0f +(Integer.toString(lives).length() *2) +1;
        // draw: disc symbol
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 41, false);
        gl.glPopMatrix();
        // The shots glyph sits directly after the disc symbol: 9-2 = 7 in the example.
        digits_x -= 2.0f;
        // draw: shots
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 17+max_shots, false);
        gl.glPopMatrix();
        // Moves past the shots glyph and a gap to the fire symbol: 7-3 = 4 in the example, with
        // the temperature digits at 2 and 0.
        digits_x -= 2.0f +1;
        // draw: fire symbol
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 15, false);
        gl.glPopMatrix();
        // draw: temp
        for(int i2=0;i2<Integer.toString(tempe).length();i2++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==5) {
                        // back to intro
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(tempe).substring(i2, i2+1)), false);
            gl.glPopMatrix();
        }
        // In the example 4-(2+4+1) = -3 for the nuke symbol, with the digit 2 at -5.
        digits_x -= 2.0f +(Integer.toString(tempe).length() *2) +1;
        // draw: nuke symbol
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 16, false);
        gl.glPopMatrix();
        // draw: nukes
        for(int i2=0;i2<Integer.toString(nshot).length();i2++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(nshot).substring(i2, i2+1)), false);
            gl.glPopMatrix();
        }
        // In the example -3-(2+2+1) = -8 for the coin symbol, with the coin digits at -10, -12 and
        // -14.
        digits_x -= 2.0f +(Integer.toString(nshot).length() *2) +1;
        // draw: coin symbol
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 10, false);
        gl.glPopMatrix();
        // draw: coins
        for(int i2=0;i2<Integer.toString(coins).length();i2++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(coins).substring(i2, i2+1)), false);
            gl.glPopMatrix();
        }

        // bottom left ui digits
        score_y=-3.0f;
        // Bottom row, 3 units lower. Example: score 1234 and contplay 2 give -0.5+4+1+1 = 5.5. The
        // score digits go at 5.5, 3.5, 1.5 and -0.5, with no 2-unit lead because no symbol comes
        // first.
        digits_x=-0.5f +Integer.toString(score).length() +1 +Integer.toString(contplay).length();
        // draw: score
        for(int i2=0;i2<Integer.toString(score).length();i2++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(digits_x-(i2*2), -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(digits_x-(i2*2), -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x-(i2*2), -14.0f -0.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(score).substring(i2, i2+1)), false);
            gl.glPopMatrix();
        }
        // In the example 5.5-(8+1) = -3.5 for the arrow glyph, and the contplay digit goes at
        // -5.5, so this row is also balanced about 0.
        digits_x -= (Integer.toString(score).length() *2) +1;
        // draw: arrow_left
        gl.glPushMatrix();
        gl.glScalef(0.05f, 0.05f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(digits_x, -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(digits_x, -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
            } else {
                // normal
                gl.glTranslatef(digits_x, -14.0f -0.0f+score_y, 0.0f);
            }
        }
        main_ro_2o.draw(gl, 42, false);
        gl.glPopMatrix();
        // draw: continues
        for(int i2=0;i2<Integer.toString(contplay).length();i2++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==4) {
                // game over
                gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -30.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==5) {
                    // back to intro
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f-(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -0.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(contplay).substring(i2, i2+1)), false);
            gl.glPopMatrix();
        }

        // Sprite 32, the same index the shop uses for its check marks, drawn every frame at
        // one-tenth scale regardless of any flag.
        gl.glPushMatrix();
        gl.glScalef(0.1f, 0.1f,  0.0f);
        if (status==4) {
            // game over
            gl.glTranslatef(-10.5f, -22.3f+(animBG_count*1.0f),  0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(-10.5f,-7.3f-(animBG_count*1.0f),0.0f);
            } else {
                // normal
                gl.glTranslatef(-10.5f,-7.3f,0.0f);
            }
        }
        main_ro_2o.draw(gl, 32, false);
        gl.glPopMatrix();
        // draw: next_level
        gl.glPushMatrix();
        gl.glScalef(0.25f, 0.25f,  0.0f);
        // Sprite 49 at quarter scale: -9.0+0.4*15 = -3.0 at the end of the game-over slide,
        // matching its rest y.
        if (status==4) {
            // game over
            gl.glTranslatef(-4.2f, -9.0f+(animBG_count*0.4f),  0.0f);
        } else {
            if (status==5) {
                // back to intro
                gl.glTranslatef(-4.2f,-3.0f-(animBG_count*0.4f),0.0f);
            } else {
                // normal
                gl.glTranslatef(-4.2f,-3.0f,0.0f);
            }
        }
        main_ro_2o.draw(gl, 49, false);
        gl.glPopMatrix();
    }

    /**
     * Paints the shop layer for statuses 1 to 3, or one of four fixed panel pairs for statuses 11
     * to 14; any other status draws nothing. In the shop, status 1 slides everything up over 15
     * counts, status 3 slides it down and status 2 holds it at rest. The panels, the page content
     * and both HUD rows are redrawn on top of the game layer, so the counters stay visible while
     * the shop covers the screen.
     */
    private void DrawShopBG(GL10 gl) {
        float digits_x;

        // The shop's own slide uses statuses 1 and 3 where the game layer uses 4 and 5, and status
        // 2 takes the rest branch.
        if ((status>=1)&&(status<=3)) {
            // draw: left panel
            gl.glPushMatrix();
            if (status==1) {
                // entering shop
                gl.glTranslatef(1.0f, -2.0f + (animBG_count * 0.1f),  0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(1.0f, -0.5f - (animBG_count * 0.1f), 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(1.0f, -0.5f, 0.0f);
                }
            }
            // Page 1 uses panel sprites 30 and 31 and page 2 uses 43 and 44. Any shop_page other
            // than 1 falls to the page-2 pair.
            if (shop_page==1) {
                main_ro_2o.draw(gl, 30, false);
            } else {
                main_ro_2o.draw(gl, 43, false);
            }
            gl.glPopMatrix();
            gl.glPushMatrix();
            if (status==1) {
                // entering shop
                gl.glTranslatef(-1.0f, -2.0f + (animBG_count * 0.1f),  0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(-1.0f, -0.5f - (animBG_count * 0.1f), 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(-1.0f, -0.5f, 0.0f);
                }
            }
            if (shop_page==1) {
                main_ro_2o.draw(gl, 31, false);
            } else {
                main_ro_2o.draw(gl, 44, false);
            }
            gl.glPopMatrix();

            // Page 1 puts a check mark on each purchase row whose flag is set. The rows rest at y
            // 1.7, -0.3, -2.3 and -4.3 in tenth-scale units, 2 units apart.
            if (shop_page==1) {
                // buy_temperature
                if (can_get_temp) {
                    gl.glPushMatrix();
                    // Entering trace for the first row: -15.5+count+2.2 = 1.7 at count 15, the
                    // rest value. Leaving gives 1.7-count, which is 0.7 at count 1.
                    gl.glScalef(0.1f, 0.1f, 0.0f);
                    // calculate global position depending on status
                    if (status == 1) {
                        // entering shop
                        gl.glTranslatef(-9.0f, -15.5f + (animBG_count * 1.0f) + 2.2f, 0.0f);
                    } else {
                        if (status == 3) {
                            // leaving shop
                            gl.glTranslatef(-9.0f, -0.5f - (animBG_count * 1.0f) + 2.2f, 0.0f);
                        } else {
                            // normal
                            gl.glTranslatef(-9.0f, 1.7f, 0.0f);
                        }
                    }

                    // draw: check
                    main_ro_2o.draw(gl, 32, false);
                    gl.glPopMatrix();
                }

                // buy_shots
                if (can_get_shot) {
                    gl.glPushMatrix();
                    // Second row, 2 units below the first: -15.5+15+0.2 = -0.3 at the end of the
                    // entering slide.
                    gl.glScalef(0.1f, 0.1f, 0.0f);
                    // calculate global position depending on status
                    if (status == 1) {
                        // entering shop
                        gl.glTranslatef(-9.0f, -15.5f + (animBG_count * 1.0f) + 0.2f, 0.0f);
                    } else {
                        if (status == 3) {
                            // leaving shop
                            gl.glTranslatef(-9.0f, -0.5f - (animBG_count * 1.0f) + 0.2f, 0.0f);
                        } else {
                            // normal
                            gl.glTranslatef(-9.0f, -0.3f, 0.0f);
                        }
                    }

                    // draw: check
                    main_ro_2o.draw(gl, 32, false);
                    gl.glPopMatrix();
                }

                // buy_extra_live
                if (can_get_life) {
                    gl.glPushMatrix();
                    // Third row: -15.5+15-1.8 = -2.3 at the end of the entering slide.
                    gl.glScalef(0.1f, 0.1f, 0.0f);
                    // calculate global position depending on status
                    if (status == 1) {
                        // entering shop
                        gl.glTranslatef(-9.0f, -15.5f + (animBG_count * 1.0f) - 1.8f, 0.0f);
                    } else {
                        if (status == 3) {
                            // leaving shop
                            gl.glTranslatef(-9.0f, -0.5f - (animBG_count * 1.0f) - 1.8f, 0.0f);
                        } else {
                            // normal
                            gl.glTranslatef(-9.0f, -2.3f, 0.0f);
                        }
                    }

                    // draw: check
                    main_ro_2o.draw(gl, 32, false);
                    gl.glPopMatrix();
                }

                // buy_continue
                if (can_get_cont) {
                    gl.glPushMatrix();
                    // Fourth row: -15.5+15-3.8 = -4.3 at the end of the entering slide.
                    gl.glScalef(0.1f, 0.1f, 0.0f);
                    // calculate global position depending on status
                    if (status == 1) {
                        // entering shop
                        gl.glTranslatef(-9.0f, -15.5f + (animBG_count * 1.0f) - 3.8f, 0.0f);
                    } else {
                        if (status == 3) {
                            // leaving shop
                            gl.glTranslatef(-9.0f, -0.5f - (animBG_count * 1.0f) - 3.8f, 0.0f);
                        } else {
                            // normal
                            gl.glTranslatef(-9.0f, -4.3f, 0.0f);
                        }
                    }

                    // draw: check
                    main_ro_2o.draw(gl, 32, false);
                    gl.glPopMatrix();
                }
            } else {
                // draw: rewarded ad
                gl.glPushMatrix();
                // Page 2 holds the rewarded-ad button at quarter scale: -7.6+0.4*15 = -1.6, its
                // rest y.
                gl.glScalef(0.25f, 0.25f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(1.2f, -7.6f+(animBG_count*0.4f),  0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(1.2f,-1.6f-(animBG_count*0.4f),0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(1.2f,-1.6f,0.0f);
                    }
                }
                // Three button states read from the activity: sprite 45 while an ad is loading, 46
                // when one is ready and not playing, and 47 for everything else, including while
                // one plays.
                if (activity.adsRew_loading) {
                    main_ro_2o.draw(gl, 45, false);
                } else {
                    if ((activity.adsRew_ready)&&(!activity.adsRew_playing)) {
                        main_ro_2o.draw(gl, 46, false);
                    } else {
                        main_ro_2o.draw(gl, 47, false);
                    }
                }
                gl.glPopMatrix();
                // draw: time remaining
                for(int i2=0;i2<Integer.toString(contads).length();i2++) {
                    gl.glPushMatrix();
                    gl.glScalef(0.05f, 0.05f,  0.0f);
                    if (status==1) {
                        // entering shop
                        gl.glTranslatef(-2.0f -(i2*2), -38.0f+(animBG_count*2.0f),0.0f);
                    } else {
                        if (status==3) {
                            // leaving shop
                            gl.glTranslatef(-2.0f -(i2*2), -8.0f -(animBG_count*2.0f), 0.0f);
                        } else {
                            // normal
                            gl.glTranslatef(-2.0f -(i2*2), -8.0f, 0.0f);
                        }
                    }
                    main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(contads).substring(i2, i2+1)), false);
                    gl.glPopMatrix();
                }
            }

            /**
             * ZONE: top panel
             */
            // draw: top ui
            float score_y=0.0f;
            // Same top-row layout and worked example as in DrawGameBG, but the entering slide
            // starts at -44, which is 30 units (1.5 world units) below rest, and uses statuses 1
            // and 3.
            digits_x = Integer.toString(lives).length() +2.0f +1.0f +Integer.toString(max_shots).length() +1.0f +Integer.toString(tempe).length() +1.0f +Integer.toString(nshot).length() +1.0f +Integer.toString(coins).length();
            // draw: heart symbol
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 14, false);
            gl.glPopMatrix();
            // draw: lives
            for(int i2=0;i2<Integer.toString(lives).length();i2++) {
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -44.0f+(animBG_count*2.0f)+score_y,0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f+score_y, 0.0f);
                    }
                }
                main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(lives).substring(i2,i2+1)), false);
                gl.glPopMatrix();
            }
            // Moves past the heart, the lives digits and the gap, as in the game layer.
            digits_x -= 2.0f +(Integer.toString(lives).length() *2) +1;
            // draw: disc symbol
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 41, false);
            gl.glPopMatrix();
            // The shots glyph follows the disc symbol with no gap.
            digits_x -= 2.0f;
            // draw: shots
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 17+max_shots, false);
            gl.glPopMatrix();
            // Moves past the shots glyph and a 1-unit gap to the fire symbol.
            digits_x -= 2.0f +1;
            // draw: fire symbol
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 15, false);
            gl.glPopMatrix();
            // draw: temp
            for(int i2=0;i2<Integer.toString(tempe).length();i2++) {
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -44.0f+(animBG_count*2.0f)+score_y,0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f+score_y, 0.0f);
                    }
                }
                main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(tempe).substring(i2, i2+1)), false);
                gl.glPopMatrix();
            }
            // Moves past the fire symbol, the temperature digits and the gap.
            digits_x -= 2.0f +(Integer.toString(tempe).length() *2) +1;
            // draw: nuke symbol
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 16, false);
            gl.glPopMatrix();
            // draw: nukes
            for(int i2=0;i2<Integer.toString(nshot).length();i2++) {
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -44.0f+(animBG_count*2.0f)+score_y,0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f+score_y, 0.0f);
                    }
                }
                main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(nshot).substring(i2, i2+1)), false);
                gl.glPopMatrix();
            }
            // Moves past the nuke symbol, the nshot digits and the gap.
            digits_x -= 2.0f +(Integer.toString(nshot).length() *2) +1;
            // draw: coin symbol
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 10, false);
            gl.glPopMatrix();
            // draw: coins
            for(int i2=0;i2<Integer.toString(coins).length();i2++) {
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -44.0f+(animBG_count*2.0f)+score_y,0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f+score_y, 0.0f);
                    }
                }
                main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(coins).substring(i2, i2+1)), false);
                gl.glPopMatrix();
            }

            /**
             * ZONE: bottom panel
             */
            // bottom left ui digits
            score_y=-3.0f;
            // Same balanced bottom row as in the game layer, 3 units below the top row.
            digits_x=-0.5f +Integer.toString(score).length() +1 +Integer.toString(contplay).length();
            // draw: score
            for(int i2=0;i2<Integer.toString(score).length();i2++) {
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(digits_x-(i2*2), -44.0f+(animBG_count*2.0f)+score_y,0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(digits_x-(i2*2), -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(digits_x-(i2*2), -14.0f+score_y, 0.0f);
                    }
                }
                main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(score).substring(i2, i2+1)), false);
                gl.glPopMatrix();
            }
            // Moves past the score digits and a gap to the arrow glyph.
            digits_x -= (Integer.toString(score).length() *2) +1;
            // draw: arrow_left
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f,  0.0f);
            if (status==1) {
                // entering shop
                gl.glTranslatef(digits_x, -44.0f+(animBG_count*2.0f)+score_y,0.0f);
            } else {
                if (status==3) {
                    // leaving shop
                    gl.glTranslatef(digits_x, -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                } else {
                    // normal
                    gl.glTranslatef(digits_x, -14.0f+score_y, 0.0f);
                }
            }
            main_ro_2o.draw(gl, 42, false);
            gl.glPopMatrix();
            // draw: continues
            for(int i2=0;i2<Integer.toString(contplay).length();i2++) {
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(digits_x-2.0f -(i2*2), -44.0f+(animBG_count*2.0f)+score_y,0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f -(animBG_count*2.0f)+score_y, 0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(digits_x-2.0f -(i2*2), -14.0f+score_y, 0.0f);
                    }
                }
                main_ro_2o.draw(gl, 17+Integer.parseInt(Integer.toString(contplay).substring(i2, i2+1)), false);
                gl.glPopMatrix();
            }
        } else {
            // Statuses 11 to 14 each show a fixed panel pair at the rest positions: 33/34, 35/36,
            // 37/38 and 39/40. onDrawFrame2 does not advance animBG_count in these statuses, so
            // there is no slide, and the shop arrows are not drawn.
            if (status==11) {
                // draw: panels
                gl.glPushMatrix();
                gl.glTranslatef(1.0f,-0.5f,0.0f);
                main_ro_2o.draw(gl, 33, false);
                gl.glPopMatrix();
                gl.glPushMatrix();
                gl.glTranslatef(-1.0f,-0.5f,0.0f);
                main_ro_2o.draw(gl, 34, false);
                gl.glPopMatrix();
            } else {
                if (status==12) {
                    // draw: panels
                    gl.glPushMatrix();
                    gl.glTranslatef(1.0f,-0.5f,0.0f);
                    main_ro_2o.draw(gl, 35, false);
                    gl.glPopMatrix();
                    gl.glPushMatrix();
                    gl.glTranslatef(-1.0f,-0.5f,0.0f);
                    main_ro_2o.draw(gl, 36, false);
                    gl.glPopMatrix();
                } else {
                    if (status==13) {
                        // draw: panels
                        gl.glPushMatrix();
                        gl.glTranslatef(1.0f,-0.5f,0.0f);
                        main_ro_2o.draw(gl, 37, false);
                        gl.glPopMatrix();
                        gl.glPushMatrix();
                        gl.glTranslatef(-1.0f,-0.5f,0.0f);
                        main_ro_2o.draw(gl, 38, false);
                        gl.glPopMatrix();
                    } else {
                        if (status==14) {
                            // draw: panels
                            gl.glPushMatrix();
                            gl.glTranslatef(1.0f,-0.5f,0.0f);
                            main_ro_2o.draw(gl, 39, false);
                            gl.glPopMatrix();
                            gl.glPushMatrix();
                            gl.glTranslatef(-1.0f,-0.5f,0.0f);
                            main_ro_2o.draw(gl, 40, false);
                            gl.glPopMatrix();
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the shop's page arrows while the shop is visible (statuses 1 to 3), with the same up
     * or down slides as the shop panels.
     */
    private void DrawShopPages(GL10 gl) {
        if ((status>=1)&&(status<=3)) {
            // arrow_prev
            if (shop_page>1) {
                gl.glPushMatrix();
                gl.glScalef(0.25f, 0.25f,  0.0f);
                // Entering trace at quarter scale: -7.0+0.4*15 = -1.0, the rest y.
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(4.75f, -7.0f + (animBG_count * 0.4f), 0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(4.75f,-1.0f-(animBG_count*0.4f),0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(4.75f,-1.0f,0.0f);
                    }
                }
                main_ro_2o.draw(gl, 27, false);
                gl.glPopMatrix();
            }
            // arrow_next
            if (shop_page<shop_pages) {
                gl.glPushMatrix();
                gl.glScalef(0.25f, 0.25f,  0.0f);
                if (status==1) {
                    // entering shop
                    gl.glTranslatef(-4.75f, -7.0f+(animBG_count*0.4f),  0.0f);
                } else {
                    if (status==3) {
                        // leaving shop
                        gl.glTranslatef(-4.75f,-1.0f-(animBG_count*0.4f),0.0f);
                    } else {
                        // normal
                        gl.glTranslatef(-4.75f,-1.0f,0.0f);
                    }
                }
                // Same sprite 27 as the prev arrow, with the boolean argument set to true, as for
                // the next-world arrow in DrawGameBG.
                main_ro_2o.draw(gl, 27, true);
                gl.glPopMatrix();
            }
        }
    }
}
