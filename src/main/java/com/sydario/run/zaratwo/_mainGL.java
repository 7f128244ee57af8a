/*
 * Turns touch input on the game's GL surface into state changes for four screens: the intro menu,
 * the game menu with its shop, the world levels and the boss level. The constructor builds the
 * renderer, registers both objects on the activity and loads the first screen's data. SetIntro,
 * SetGame, SetWorld and SetBoss copy saved progress and options from activity.gamesave into the
 * matching renderer sub-object. onTouchEvent first swallows input while the ad error flag is set,
 * then routes by activity.main_status to one handler per screen. A handler changes screen by
 * setting main_status and then calling the matching Set method, so the new screen starts from
 * freshly loaded save data.
 */
package com.sydario.run.zaratwo;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * Holds the activity and renderer it was built with, plus the touch positions of the current
 * gesture. xPos, yPos and the two down positions are read only by onTouchEvent1, and downY only by
 * onTouchEvent2.
 */
class _mainGL extends GLSurfaceView {
    /**
     * Owner activity. It holds the save data, sound, rewarded-ad flags, game_file, lvl_play and
     * main_status, and main_status decides which handler runs.
     */
    _main activity;
    /**
     * Renderer whose screen objects, main_r_1intro to main_r_4boss, are written directly by the
     * Set methods and the touch handlers.
     */
    _main_r renderer;

    /**
     * Created once per view and handed to the renderer in the constructor. onTouchEvent3 and
     * onTouchEvent4 pass it nearly every event and read back its leftL, leftR, fakeStart and
     * realStart results.
     */
    ctrl controller = new ctrl();
    /**
     * Release position of the last intro-screen gesture, in pixels.
     */
    int xPos, yPos;
    /**
     * xPos_down and yPos_down let onTouchEvent1 tell a tap from a drag. downY lets onTouchEvent2
     * require that the top-strip gesture starts below the first twentieth of the height.
     */
    int xPos_down, yPos_down, downY;

    /**
     * Shop prices: coins for one tempe, coins for one more shot slot and coins for one life.
     * SetCanShop compares against these values and the confirm step subtracts the same values, so
     * changing one keeps both steps in line.
     */
    final int coins_for_extra_temp = 5;
    final int coins_for_extra_shot = 50;
    final int coins_for_extra_life = 100;
    /**
     * Price of a continue, paid from score rather than coins.
     */
    final int point_for_extra_cont = 100000;

    /**
     * Tap tolerance in pixels. A release counts as a tap only if it lies within 50 of the press on
     * both axes. Example: a press at (100,200) and a release at (140,260) differ by 60 vertically,
     * so the release is ignored.
     */
    final int xyPosTH = 50;

    /**
     * Set the first time a game-over or back-to-menu release plays its selection sound. Later
     * releases skip the sound until a level or the boss starts again.
     */
    Boolean sound_one_time = false;

    /**
     * Builds the renderer with the shared controller and attaches it, then publishes this view and
     * the renderer on the activity. screen chooses which Set method loads the first screen: 1 for
     * the intro, 2 for the game menu with a world resync, 3 for a world level and 4 for the boss.
     * Any other value loads nothing.
     */
    public _mainGL(_main cont, int screen) { super(cont);

        // CREATE - INITIALIZE SURFACE - RENDERER
        activity = cont;
        // The renderer holds the same controller object that the touch handlers update.
        renderer = new _main_r(cont, controller);
        // GLSurfaceView accepts setRenderer only once per view, and the call starts its render
        // thread. The renderer must exist before any Set method below writes into it.
        this.setRenderer(renderer);
        // Registered before the first screen is loaded. The game-over and back-to-menu handlers
        // call SetGame and SetIntro through activity.act_GL, which is this object.
        activity.act_GL = this;
        activity.act_renderer = renderer;

        // select the initial screen
        if (screen == 1) SetIntro();
        else if (screen == 2) SetGame(true);
        else if (screen == 3) SetWorld();
        else if (screen == 4) SetBoss();
    }

    /**
     * Loads the intro menu. It sets the three option values shown on the options page and, for
     * each of the three save files, its world value w_game1 to w_game3 and its hard-mode flag. It
     * runs at start with screen 1 and when the boss level returns to the menu.
     */
    public void SetIntro() {
        renderer.main_r_1intro.opt_1 = activity.gamesave.GetOptionDynamicJoystick();
        renderer.main_r_1intro.opt_2 = activity.gamesave.GetOptionPlaySoundFx();
        // opt_3 is an int jump setting that onTouchEvent1 cycles through 0, 1 and 2. The other two
        // options are booleans.
        renderer.main_r_1intro.opt_3 = activity.gamesave.GetOptionChrJump();

        // Progress is shown as a world number, 4 levels per world. Example: max completed 7 gives
        // 7/4 = 1, plus 1 = world 2, so w_game1 = 46. If the world number is past max_worldsets, the
        // value 54 is used instead.
        int _world = activity.gamesave.GetPlayerLevelMaxCompleted(1) / 4;
        ++_world;
        if (_world > renderer.main_r_1intro.max_worldsets) renderer.main_r_1intro.w_game1 = 54; else renderer.main_r_1intro.w_game1 = 44+_world;
        renderer.main_r_1intro.hardgame1 = activity.gamesave.GetPlayerHardGame(1);

        // Same world calculation for save file 2.
        _world = activity.gamesave.GetPlayerLevelMaxCompleted(2) / 4;
        ++_world;
        if (_world > renderer.main_r_1intro.max_worldsets) renderer.main_r_1intro.w_game2 = 54; else renderer.main_r_1intro.w_game2 = 44+_world;
        renderer.main_r_1intro.hardgame2 = activity.gamesave.GetPlayerHardGame(2);

        // Same world calculation for save file 3.
        _world = activity.gamesave.GetPlayerLevelMaxCompleted(3) / 4;
        ++_world;
        if (_world > renderer.main_r_1intro.max_worldsets) renderer.main_r_1intro.w_game3 = 54; else renderer.main_r_1intro.w_game3 = 44+_world;
        renderer.main_r_1intro.hardgame3 = activity.gamesave.GetPlayerHardGame(3);
    }

    /**
     * Loads the game menu for activity.game_file, which must already be set. With sync true, the
     * world selection jumps to the furthest world reached. With sync false, the world currently
     * shown is kept and only the counters and shop flags are refreshed.
     */
    public void SetGame(boolean sync) {
        if (sync) {
            // last_lvl_ok also gates which levels and which next-world steps onTouchEvent2 allows.
            renderer.main_r_2game.last_lvl_ok = activity.gamesave.GetPlayerLevelMaxCompleted(activity.game_file);
            // Example: last_lvl_ok 9 gives 9/4 + 1 = world 3. Past max_worldsets, worldset becomes
            // 100, the value the menu treats as the boss selection.
            renderer.main_r_2game.worldset = renderer.main_r_2game.last_lvl_ok / 4 + 1;
            if (renderer.main_r_2game.worldset > renderer.main_r_2game.max_worldsets) renderer.main_r_2game.worldset = 100;
        }
        // The counters are read back from the save on every call, so the menu shows what the last
        // level, continue or purchase stored.
        renderer.main_r_2game.lives = activity.gamesave.GetPlayerLives(activity.game_file);
        renderer.main_r_2game.tempe = activity.gamesave.GetPlayerTempe(activity.game_file);
        renderer.main_r_2game.coins = activity.gamesave.GetPlayerCoins(activity.game_file);
        renderer.main_r_2game.score = activity.gamesave.GetPlayerScore(activity.game_file);
        renderer.main_r_2game.nshot = activity.gamesave.GetPlayerShots(activity.game_file);
        renderer.main_r_2game.max_shots = activity.gamesave.GetPlayerShotsMax(activity.game_file);
        renderer.main_r_2game.contplay = activity.gamesave.GetPlayerContinue(activity.game_file);
        renderer.main_r_2game.contads = activity.gamesave.GetPlayerAds(activity.game_file);
        // The shop flags depend on the coins, max_shots and score just loaded, so this call must
        // come after them.
        SetCanShop();
    }

    /**
     * Recomputes the four shop flags from scratch each call, from coins, max_shots and score.
     * Example: coins 60, max_shots 9 and score 120000 give tempe yes, shot no (slot cap), life no
     * (needs 100) and continue yes.
     */
    private void SetCanShop() {
        renderer.main_r_2game.can_get_temp = false;
        if (renderer.main_r_2game.coins >= coins_for_extra_temp) renderer.main_r_2game.can_get_temp = true;
        renderer.main_r_2game.can_get_shot = false;
        // A purchase adds one slot, and max_shots below 9 is required, so buying stops once
        // max_shots reaches 9.
        if (renderer.main_r_2game.coins >= coins_for_extra_shot && renderer.main_r_2game.max_shots < 9) renderer.main_r_2game.can_get_shot = true;
        renderer.main_r_2game.can_get_life = false;
        if (renderer.main_r_2game.coins >= coins_for_extra_life) renderer.main_r_2game.can_get_life = true;
        renderer.main_r_2game.can_get_cont = false;
        // The continue flag looks only at score, so it can be set even with zero coins.
        if (renderer.main_r_2game.score >= point_for_extra_cont) renderer.main_r_2game.can_get_cont = true;
    }

    /**
     * Loads a world level for activity.lvl_play, which onTouchEvent2 sets before calling this. It
     * copies the options, the hard flag and the player counters from the save file, clears the
     * game-over state and three w_u flags, and then calls the world object's own reset.
     */
    private void SetWorld() {
        // dynamic_ctrl is kept on the activity because onTouchEvent3 passes it to the controller
        // on each event.
        activity.dynamic_ctrl = activity.gamesave.GetOptionDynamicJoystick();
        renderer.main_r_3world.jump_adj = activity.gamesave.GetOptionChrJump();

        renderer.main_r_3world.level = activity.lvl_play;

        renderer.main_r_3world.ishardgame = activity.gamesave.GetPlayerHardGame(activity.game_file);

        renderer.main_r_3world.lives = activity.gamesave.GetPlayerLives(activity.game_file);
        // livest starts equal to lives, so it is copied only after lives has been loaded.
        renderer.main_r_3world.livest = renderer.main_r_3world.lives;
        renderer.main_r_3world.tempe = activity.gamesave.GetPlayerTempe(activity.game_file);
        renderer.main_r_3world.coins = activity.gamesave.GetPlayerCoins(activity.game_file);
        renderer.main_r_3world.score = activity.gamesave.GetPlayerScore(activity.game_file);
        renderer.main_r_3world.nshot = activity.gamesave.GetPlayerShots(activity.game_file);
        renderer.main_r_3world.max_shots = activity.gamesave.GetPlayerShotsMax(activity.game_file);

        renderer.main_r_3world.middle = false;
        renderer.main_r_3world.show_middle = true;
        renderer.main_r_3world.game_over = false;
        renderer.main_r_3world.game_over_continue = false;
        // A continue is offered at game over only if the save still holds at least one.
        if (activity.gamesave.GetPlayerContinue(activity.game_file) > 0) renderer.main_r_3world.game_over_continue = true;
        // onTouchEvent3 ignores game-over taps until this value is 0, so a touch still held when
        // the run ends does not pick a button.
        renderer.main_r_3world.game_over_click_timeout = 45;
        // Re-armed so the first game-over release of this run plays its sound.
        sound_one_time = false;

        renderer.main_r_3world.w_u.flag_bolla = false;
        renderer.main_r_3world.w_u.flag_fungo = false;
        renderer.main_r_3world.w_u.flag_pila = false;

        renderer.main_r_3world.ppResetData();
    }

    /**
     * Loads the boss level: the joystick option, lives, score, cleared back2main and game-over
     * state, then the boss object's own reset. Unlike SetWorld, it loads no coins, shots or tempe.
     */
    private void SetBoss() {
        activity.dynamic_ctrl = activity.gamesave.GetOptionDynamicJoystick();

        renderer.main_r_4boss.lives = activity.gamesave.GetPlayerLives(activity.game_file);
        renderer.main_r_4boss.livest = renderer.main_r_4boss.lives;
        renderer.main_r_4boss.score = activity.gamesave.GetPlayerScore(activity.game_file);

        // While back2main is false, onTouchEvent4 does not send releases back to the intro.
        renderer.main_r_4boss.back2main = false;
        renderer.main_r_4boss.game_over = false;
        renderer.main_r_4boss.game_over_continue = false;
        if (activity.gamesave.GetPlayerContinue(activity.game_file) > 0) renderer.main_r_4boss.game_over_continue = true;
        // Same timeout rule as the world level: game-over taps are ignored in onTouchEvent4 until
        // this is 0.
        renderer.main_r_4boss.game_over_click_timeout = 45;
        sound_one_time = false;

        renderer.main_r_4boss.ppResetData();
    }

    // *********************************** ON TOUCH (X-Y) EVENT ***********************************

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // While _AdManager.adsError is set, every event is consumed here and no screen handler
        // runs.
        if (_AdManager.adsError) {
            // Only the release acts, so the press and any drag do nothing.
            if ((event.getAction() & MotionEvent.ACTION_MASK)==MotionEvent.ACTION_UP) {
                int xpos = (int)event.getX();

                // On the right half, the activity method chosen by show_ad is called. show_ad
                // codes other than 1 to 5 and 101 call nothing.
                if (xpos > _main_r.width/2) {
                    if (_AdManager.show_ad == 1) activity.CulacchioStore();
                    else if (_AdManager.show_ad == 2) activity.MachiavelliStore();
                    else if (_AdManager.show_ad == 3) activity.GinRummyStore();
                    else if (_AdManager.show_ad == 4) activity.Scala40Store();
                    else if (_AdManager.show_ad == 5) activity.GolfSolitaireStore();
                    else if (_AdManager.show_ad == 101) activity.DailyMazeStore();
                }

                // Runs on every release, whether the touch was on the right half or the left.
                _AdManager.mLoadNextAd(100);
            }
            return true;
        }

        // One handler per screen. Each handler's return value is passed straight back to the view.
        if (activity.main_status == 1) return onTouchEvent1( event );
        else if (activity.main_status == 2) return onTouchEvent2( event );
        else if (activity.main_status == 3) return onTouchEvent3( event );
        else if (activity.main_status == 4) return onTouchEvent4( event );

        // main_status values outside 1 to 4 consume the event with no effect. Returning true keeps
        // the gesture's later events coming here.
        return true;
    }

    /**
     * Intro menu. It acts only on a tap and then by intro status. Status 0 advances to 1, status 1
     * holds the main buttons, 5 to 7 are the help, options and save-file pages, 101 to 103 are the
     * clear prompts and 201 to 203 are the unlock prompts.
     */
    public boolean onTouchEvent1(MotionEvent event) {

        // Every event is ignored while _main_r.load12 is set.
        if (_main_r.load12) return true;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                xPos_down = (int)event.getX(0);
                yPos_down = (int)event.getY(0);
                break;
            case MotionEvent.ACTION_UP:
                xPos = (int)event.getX(0);
                yPos = (int)event.getY(0);

                // Both distances must be at most xyPosTH, so a drag that ends on a button never
                // selects it.
                if (Math.abs(xPos_down - xPos) <= xyPosTH && Math.abs(yPos_down - yPos) <= xyPosTH) {
                    if (renderer.main_r_1intro.status == 0) {
                        ++renderer.main_r_1intro.status;
                        activity.gamesound.PlayGameSelection();
                    }
                    else if (renderer.main_r_1intro.status == 1) {
                        // The buttons sit in a band below btt_y, split at btt_1, btt_2, btt_3 and
                        // btt_x. Left sets status 2, middle sets 4 and right sets 3. Bounds are
                        // strict, so a release exactly on a split point hits no button. A tap
                        // above the band returns to status 0 and clears touch_count.
                        if (yPos > renderer.main_r_1intro.btt_y) {
                            if (xPos > renderer.main_r_1intro.btt_1 && xPos < renderer.main_r_1intro.btt_2) {
                                renderer.main_r_1intro.status = 2;
                                activity.gamesound.PlayGameSelection();
                            } else if (xPos > renderer.main_r_1intro.btt_2 && xPos < renderer.main_r_1intro.btt_3) {
                                renderer.main_r_1intro.status = 4;
                                activity.gamesound.PlayGameSelection();
                            } else if (xPos > renderer.main_r_1intro.btt_3 && xPos < renderer.main_r_1intro.btt_x) {
                                renderer.main_r_1intro.status = 3;
                                activity.gamesound.PlayGameSelection();
                            }
                        }
                        else {
                            renderer.main_r_1intro.status = 0;
                            renderer.main_r_1intro.touch_count = 0;
                            activity.gamesound.PlayGameSelection();
                        }
                    }
                    else if (renderer.main_r_1intro.status == 5 || renderer.main_r_1intro.status == 6 || renderer.main_r_1intro.status == 7) {
                        // A tap above btt_back closes the page: status 5, 6 and 7 become 8, 9 and
                        // 10.
                        if (yPos < renderer.main_r_1intro.btt_back) {
                            renderer.main_r_1intro.status += 3;
                            activity.gamesound.PlayGameSelection();
                        } else {
                            if (renderer.main_r_1intro.status == 5) {
                                // Help-page arrows, measured in units of height/20. The division
                                // comes first, so height 1080 gives 54 and the band spans 540 to
                                // 810. The left arrow is 14 to 10 units left of centre, the right
                                // arrow 10 to 14 units right. Paging stops at 1 and at help_pages,
                                // and a tap there makes no sound.
                                if ((int) event.getY(0) > _main_r.height/20 * 10 && (int) event.getY(0) < _main_r.height/20 * 15 &&
                                        (int) event.getX(0) > (_main_r.width/2-_main_r.height/20*14) && (int) event.getX(0) < (_main_r.width/2-_main_r.height/20*10)) {
                                    if (renderer.main_r_1intro.help_page > 1) {
                                        --renderer.main_r_1intro.help_page;
                                        activity.gamesound.PlayGameClick();
                                    }
                                } else if ((int) event.getY(0) > _main_r.height/20 * 10 && (int) event.getY(0) < _main_r.height/20 * 15 &&
                                        (int) event.getX(0) > (_main_r.width/2+_main_r.height/20*10) && (int) event.getX(0) < (_main_r.width/2+_main_r.height/20*14)) {
                                    if (renderer.main_r_1intro.help_page < renderer.main_r_1intro.help_pages) {
                                        ++renderer.main_r_1intro.help_page;
                                        activity.gamesound.PlayGameClick();
                                    }
                                }
                            }
                            else if (renderer.main_r_1intro.status == 6) {
                                // Options page: one column from dietro_x to avanti_x with three
                                // rows bounded by opt_y1 to opt_y4. Each row's lower bound is
                                // inclusive and its upper bound exclusive, so a boundary pixel
                                // belongs to the lower row.
                                if (xPos >= renderer.main_r_1intro.dietro_x && xPos <= renderer.main_r_1intro.avanti_x) {
                                    if (yPos >= renderer.main_r_1intro.opt_y1 && yPos < renderer.main_r_1intro.opt_y2) {
                                        // The toggled value is saved at once. opt_1_anim is set
                                        // only when the option turns on.
                                        renderer.main_r_1intro.opt_1 = !renderer.main_r_1intro.opt_1;
                                        activity.gamesave.SetOptionDynamicJoystick(renderer.main_r_1intro.opt_1);
                                        if (renderer.main_r_1intro.opt_1) renderer.main_r_1intro.opt_1_anim = true;
                                        activity.gamesound.PlayGameSelection();
                                    } else if (yPos >= renderer.main_r_1intro.opt_y2 && yPos < renderer.main_r_1intro.opt_y3) {
                                        renderer.main_r_1intro.opt_2 = !renderer.main_r_1intro.opt_2;
                                        activity.gamesave.SetOptionPlaySoundFx(renderer.main_r_1intro.opt_2);
                                        if (renderer.main_r_1intro.opt_2) {
                                            // play_sounds is updated before PlayGameSelection is
                                            // called, so that call already sees the new setting.
                                            activity.gamesound.play_sounds = true;
                                            renderer.main_r_1intro.opt_2_anim = true;
                                        } else activity.gamesound.play_sounds = false;
                                        activity.gamesound.PlayGameSelection();
                                    } else if (yPos >= renderer.main_r_1intro.opt_y3 && yPos < renderer.main_r_1intro.opt_y4) {
                                        // Cycles 0, 1, 2, 0: from 2 the increment gives 3, which
                                        // wraps to 0, and the result is saved.
                                        ++renderer.main_r_1intro.opt_3;
                                        if (renderer.main_r_1intro.opt_3 > 2) renderer.main_r_1intro.opt_3 = 0;
                                        activity.gamesave.SetOptionChrJump(renderer.main_r_1intro.opt_3);
                                        activity.gamesound.PlayGameSelection();
                                    }
                                }
                            }
                            else if (renderer.main_r_1intro.status == 7) {
                                // File selection page. Each of the three columns has four rows:
                                // start the game file, toggle hard mode, open the clear prompt, or
                                // (the band above the files) open the unlock prompt.
                                if (xPos > renderer.main_r_1intro.game1wa && xPos < renderer.main_r_1intro.game1wb && yPos > renderer.main_r_1intro.game123ha && yPos < renderer.main_r_1intro.game123hb) {
                                    // game_file must be set before SetGame, which reads every
                                    // counter for that file. Game-menu status 4 is set before
                                    // main_status switches to 2, so the first event routed to
                                    // onTouchEvent2 finds it.
                                    activity.game_file = 1;
                                    activity.gamesound.PlayGameSelection();
                                    renderer.main_r_2game.status = 4;
                                    activity.main_status = 2;
                                    SetGame(true);
                                }
                                else if (xPos > renderer.main_r_1intro.game1wa && xPos < renderer.main_r_1intro.game1wb && yPos > renderer.main_r_1intro.easyhard123ha && yPos < renderer.main_r_1intro.easyhard123hb) {
                                    // Hard mode for file 1 is flipped in the menu and saved
                                    // immediately.
                                    renderer.main_r_1intro.hardgame1 = !renderer.main_r_1intro.hardgame1;
                                    activity.gamesave.SetPlayerHardGame(1, renderer.main_r_1intro.hardgame1);
                                    activity.gamesound.PlayGameSelection();
                                }
                                else if (xPos > renderer.main_r_1intro.game1wa && xPos < renderer.main_r_1intro.game1wb && yPos > renderer.main_r_1intro.clear123ha && yPos < renderer.main_r_1intro.clear123hb) {
                                    // Status 101 to 103 are the clear prompts for files 1 to 3,
                                    // and 201 to 203 the unlock prompts; the last digit is the
                                    // file number. The prompt handler below reads that digit back
                                    // through the status.
                                    renderer.main_r_1intro.status = 101;
                                    activity.gamesound.PlayGameQuestion();
                                }
                                else if (xPos > renderer.main_r_1intro.game1wa && xPos < renderer.main_r_1intro.game1wb && yPos > renderer.main_r_1intro.unlock123ha && yPos < renderer.main_r_1intro.unlock123hb) {
                                    renderer.main_r_1intro.status = 201;
                                    activity.gamesound.PlayGameQuestion();
                                }
                                else if (xPos > renderer.main_r_1intro.game2wa && xPos < renderer.main_r_1intro.game2wb && yPos > renderer.main_r_1intro.game123ha && yPos < renderer.main_r_1intro.game123hb) {
                                    activity.game_file = 2;
                                    activity.gamesound.PlayGameSelection();
                                    renderer.main_r_2game.status = 4;
                                    activity.main_status = 2;
                                    SetGame(true);
                                }
                                else if (xPos > renderer.main_r_1intro.game2wa && xPos < renderer.main_r_1intro.game2wb && yPos > renderer.main_r_1intro.easyhard123ha && yPos < renderer.main_r_1intro.easyhard123hb) {
                                    renderer.main_r_1intro.hardgame2 = !renderer.main_r_1intro.hardgame2;
                                    activity.gamesave.SetPlayerHardGame(2, renderer.main_r_1intro.hardgame2);
                                    activity.gamesound.PlayGameSelection();
                                }
                                else if (xPos > renderer.main_r_1intro.game2wa && xPos < renderer.main_r_1intro.game2wb && yPos > renderer.main_r_1intro.clear123ha && yPos < renderer.main_r_1intro.clear123hb) {
                                    renderer.main_r_1intro.status = 102;
                                    activity.gamesound.PlayGameQuestion();
                                }
                                else if (xPos > renderer.main_r_1intro.game2wa && xPos < renderer.main_r_1intro.game2wb && yPos > renderer.main_r_1intro.unlock123ha && yPos < renderer.main_r_1intro.unlock123hb) {
                                    renderer.main_r_1intro.status = 202;
                                    activity.gamesound.PlayGameQuestion();
                                }
                                else if (xPos > renderer.main_r_1intro.game3wa && xPos < renderer.main_r_1intro.game3wb && yPos > renderer.main_r_1intro.game123ha && yPos < renderer.main_r_1intro.game123hb) {
                                    activity.game_file = 3;
                                    activity.gamesound.PlayGameSelection();
                                    renderer.main_r_2game.status = 4;
                                    activity.main_status = 2;
                                    SetGame(true);
                                }
                                else if (xPos > renderer.main_r_1intro.game3wa && xPos < renderer.main_r_1intro.game3wb && yPos > renderer.main_r_1intro.easyhard123ha && yPos < renderer.main_r_1intro.easyhard123hb) {
                                    renderer.main_r_1intro.hardgame3 = !renderer.main_r_1intro.hardgame3;
                                    activity.gamesave.SetPlayerHardGame(3, renderer.main_r_1intro.hardgame3);
                                    activity.gamesound.PlayGameSelection();
                                }
                                else if (xPos > renderer.main_r_1intro.game3wa && xPos < renderer.main_r_1intro.game3wb && yPos > renderer.main_r_1intro.clear123ha && yPos < renderer.main_r_1intro.clear123hb) {
                                    renderer.main_r_1intro.status = 103;
                                    activity.gamesound.PlayGameQuestion();
                                }
                                else if (xPos > renderer.main_r_1intro.game3wa && xPos < renderer.main_r_1intro.game3wb && yPos > renderer.main_r_1intro.unlock123ha && yPos < renderer.main_r_1intro.unlock123hb) {
                                    renderer.main_r_1intro.status = 203;
                                    activity.gamesound.PlayGameQuestion();
                                }
                            }
                        }
                    }
                    else if (renderer.main_r_1intro.status == 101 || renderer.main_r_1intro.status == 102 || renderer.main_r_1intro.status == 103 ||
                            renderer.main_r_1intro.status == 201 || renderer.main_r_1intro.status == 202 || renderer.main_r_1intro.status == 203) {
                        // A tap above btt_back, or on the button from clearwc to clearwd, returns
                        // to the file page with no change.
                        if (yPos < renderer.main_r_1intro.btt_back) {
                            renderer.main_r_1intro.status = 7;
                            activity.gamesound.PlayGameSelection();
                        }
                        else if (xPos > renderer.main_r_1intro.clearwc && xPos < renderer.main_r_1intro.clearwd && yPos > renderer.main_r_1intro.clearha && yPos < renderer.main_r_1intro.clearhb) {
                            renderer.main_r_1intro.status = 7;
                            activity.gamesound.PlayGameSelection();
                        }
                        else if (xPos > renderer.main_r_1intro.clearwa && xPos < renderer.main_r_1intro.clearwb && yPos > renderer.main_r_1intro.clearha && yPos < renderer.main_r_1intro.clearhb) {
                            // The confirm button, from clearwa to clearwb, acts by the prompt's
                            // status, and every branch then returns to page 7.
                            if (renderer.main_r_1intro.status == 101) {
                                activity.gamesave.ClearGameData(1, true, false);
                                // 45 is the world-1 value of the 44+_world formula in SetIntro,
                                // matching a file with no progress.
                                renderer.main_r_1intro.w_game1 = 45;
                            } else if (renderer.main_r_1intro.status == 102) {
                                activity.gamesave.ClearGameData(2, true, false);
                                renderer.main_r_1intro.w_game2 = 45;
                            } else if (renderer.main_r_1intro.status == 103) {
                                activity.gamesave.ClearGameData(3, true, false);
                                renderer.main_r_1intro.w_game3 = 45;
                            } else if (renderer.main_r_1intro.status == 201) {
                                activity.gamesave.UnlockGameData(1);
                                // 46 + 8 equals 54, the same value SetIntro uses once a file is
                                // past max_worldsets.
                                renderer.main_r_1intro.w_game1 = 46 + 8;
                            } else if (renderer.main_r_1intro.status == 202) {
                                activity.gamesave.UnlockGameData(2);
                                renderer.main_r_1intro.w_game2 = 46 + 8;
                            } else if (renderer.main_r_1intro.status == 203) {
                                activity.gamesave.UnlockGameData(3);
                                renderer.main_r_1intro.w_game3 = 46 + 8;
                            }
                            renderer.main_r_1intro.status = 7;
                            activity.gamesound.PlayGameSelection();
                        }
                    }
                }
                break;
        }

        return true;
    }

    /**
     * Game menu. There is no tap test: a press only records downY and each release acts on its own
     * coordinates. Status 0 is the world page, 2 the shop and 11 to 14 the purchase prompts.
     * Status 5 gets no handling here, and other statuses respond only to the top-strip gesture.
     */
    public boolean onTouchEvent2(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int)event.getY(0);
                break;
            case MotionEvent.ACTION_UP:

                if (renderer.main_r_2game.status == 0) {
                    // A gesture that starts below the first twentieth of the height and ends above
                    // 5/20 opens status 5. Example at height 1000: a press at y 80 (over 50) and a
                    // release at y 200 (under 250) qualify.
                    if (downY > _main_r.height/20 && (int) event.getY(0) < _main_r.height/20 * 5) {
                        activity.gamesound.PlayGameSelection();
                        renderer.main_r_2game.status = 5;
                    } else if ((int) event.getY(0) > _main_r.height/20 * 16 && (int) event.getY(0) < _main_r.height/20 * 19 &&
                            (int) event.getX(0) > _main_r.width/2+_main_r.height/20*9 && (int) event.getX(0) < _main_r.width/2+_main_r.height/20*12) {
                        // The bottom-right button moves status from 0 to 1.
                        renderer.main_r_2game.status ++;
                        activity.gamesound.PlayGameSelection();
                        // A rewarded ad is requested only when none is loading or ready.
                        // adsRew_error is cleared first so the new request starts without an old
                        // error flag.
                        if (!activity.adsRew_loading && !activity.adsRew_ready) {
                            activity.adsRew_error = false;
                            _AdManager.mLoadNextAdRew(100);
                        }
                    } else if ((int) event.getY(0) > _main_r.height/20 * 8 && (int) event.getY(0) < _main_r.height/20 * 14 &&
                            (int) event.getX(0) > _main_r.width/2-_main_r.height/20*14 && (int) event.getX(0) < _main_r.width/2-_main_r.height/20*10) {
                        // Previous world. From 100 it goes to max_worldsets, otherwise down by
                        // one. World 1 stays put and makes no sound.
                        if (renderer.main_r_2game.worldset > 1) {
                            if (renderer.main_r_2game.worldset == 100) renderer.main_r_2game.worldset = renderer.main_r_2game.max_worldsets;
                            else --renderer.main_r_2game.worldset;
                            activity.gamesound.PlayGameClick();
                        }
                    } else if ((int) event.getY(0) > _main_r.height/20 * 8 && (int) event.getY(0) < _main_r.height/20 * 14 &&
                            (int) event.getX(0) > _main_r.width/2+_main_r.height/20*10 && (int) event.getX(0) < _main_r.width/2+_main_r.height/20*14) {
                        // Next world. Once every world is past (last_lvl_ok/4 + 1 > max_worldsets),
                        // the last world steps to 100. Otherwise the step needs the first level of
                        // the next world unlocked. Example: worldset 1 with last_lvl_ok 4 gives 5
                        // > 4, so it moves on.
                        int _world = renderer.main_r_2game.last_lvl_ok / 4;
                        ++_world;
                        if (_world > renderer.main_r_2game.max_worldsets) {
                            // Below the last world it steps by one without the level check, and at
                            // 100 it stays, though the click still plays.
                            if (renderer.main_r_2game.worldset == renderer.main_r_2game.max_worldsets) renderer.main_r_2game.worldset = 100;
                            else if (renderer.main_r_2game.worldset < 100) ++renderer.main_r_2game.worldset;
                            activity.gamesound.PlayGameClick();
                        }
                        else if (renderer.main_r_2game.worldset < renderer.main_r_2game.max_worldsets) {
                            // Example: worldset 2 needs last_lvl_ok + 1 > 8. With last_lvl_ok 7 it
                            // stays on 2 and the click still plays; with 8 it moves to 3. At
                            // max_worldsets nothing happens and no sound plays.
                            int _next = renderer.main_r_2game.worldset * 4;
                            if (renderer.main_r_2game.last_lvl_ok + 1 > _next) ++renderer.main_r_2game.worldset;
                            activity.gamesound.PlayGameClick();
                        }
                    } else {
                        // BOSS / WORLD LEVEL SELECTION
                        if (renderer.main_r_2game.worldset == 100) {
                            // Boss tile, 8 units wide around the centre, in units of height/20.
                            if ((int) event.getY(0) > _main_r.height / 20 * 8 && (int) event.getY(0) < _main_r.height / 20 * 14 &&
                                    (int) event.getX(0) > _main_r.width / 2 - _main_r.height / 20 * 4 && (int) event.getX(0) < _main_r.width / 2 + _main_r.height / 20 * 4) {
                                // start boss level
                                activity.gamesound.StopAllSounds(true);
                                activity.gamesound.PlayGameSelection();
                                _AdManager.mShowAd();
                                // The loading call comes before main_status moves to 4, and
                                // SetBoss runs last. onTouchEvent4 ignores events while
                                // _main_r.load4 is set.
                                renderer.SetLoad4();
                                activity.main_status = 4;
                                SetBoss();
                            }
                        } else if (renderer.main_r_2game.worldset < 100) {
                            // Level tiles A to D sit side by side from level_A_x to level_D_x +
                            // level_WH. A tile is playable when its level number is at most
                            // last_lvl_ok + 1. Example: worldset 3, tile C is level (3-1)*4+3 =
                            // 11, open once last_lvl_ok is 10 or more. A locked tile does nothing
                            // and plays no sound.
                            if ((int) event.getX(0) > renderer.main_r_2game.level_A_x && (int) event.getX(0) < renderer.main_r_2game.level_B_x && (int) event.getY(0) > renderer.main_r_2game.level_ABCD_y && (int) event.getY(0) < renderer.main_r_2game.level_ABCD_y + renderer.main_r_2game.level_WH &&
                                    (renderer.main_r_2game.worldset - 1) * 4 + 1 <= (renderer.main_r_2game.last_lvl_ok + 1)) {
                                // lvl_play must be set before SetWorld, which copies it into the
                                // world object.
                                activity.lvl_play = (renderer.main_r_2game.worldset - 1) * 4 + 1;
                                // start playing world level
                                activity.gamesound.StopAllSounds(true);
                                activity.gamesound.PlayGameSelection();
                                _AdManager.mShowAd();
                                // The same order as the boss start: loading call, then main_status
                                // 3, then SetWorld. onTouchEvent3 ignores events while
                                // _main_r.load3 is set.
                                renderer.SetLoad3();
                                activity.main_status = 3;
                                SetWorld();
                            } else if ((int) event.getX(0) > renderer.main_r_2game.level_B_x && (int) event.getX(0) < renderer.main_r_2game.level_C_x && (int) event.getY(0) > renderer.main_r_2game.level_ABCD_y && (int) event.getY(0) < renderer.main_r_2game.level_ABCD_y + renderer.main_r_2game.level_WH &&
                                    (renderer.main_r_2game.worldset - 1) * 4 + 2 <= (renderer.main_r_2game.last_lvl_ok + 1)) {
                                activity.lvl_play = (renderer.main_r_2game.worldset - 1) * 4 + 2;
                                // start playing world level
                                activity.gamesound.StopAllSounds(true);
                                activity.gamesound.PlayGameSelection();
                                _AdManager.mShowAd();
                                renderer.SetLoad3();
                                activity.main_status = 3;
                                SetWorld();
                            } else if ((int) event.getX(0) > renderer.main_r_2game.level_C_x && (int) event.getX(0) < renderer.main_r_2game.level_D_x && (int) event.getY(0) > renderer.main_r_2game.level_ABCD_y && (int) event.getY(0) < renderer.main_r_2game.level_ABCD_y + renderer.main_r_2game.level_WH &&
                                    (renderer.main_r_2game.worldset - 1) * 4 + 3 <= (renderer.main_r_2game.last_lvl_ok + 1)) {
                                activity.lvl_play = (renderer.main_r_2game.worldset - 1) * 4 + 3;
                                // start playing world level
                                activity.gamesound.StopAllSounds(true);
                                activity.gamesound.PlayGameSelection();
                                _AdManager.mShowAd();
                                renderer.SetLoad3();
                                activity.main_status = 3;
                                SetWorld();
                            } else if ((int) event.getX(0) > renderer.main_r_2game.level_D_x && (int) event.getX(0) < renderer.main_r_2game.level_D_x + renderer.main_r_2game.level_WH && (int) event.getY(0) > renderer.main_r_2game.level_ABCD_y && (int) event.getY(0) < renderer.main_r_2game.level_ABCD_y + renderer.main_r_2game.level_WH &&
                                    (renderer.main_r_2game.worldset - 1) * 4 + 4 <= (renderer.main_r_2game.last_lvl_ok + 1)) {
                                activity.lvl_play = (renderer.main_r_2game.worldset - 1) * 4 + 4;
                                // start playing world level
                                activity.gamesound.StopAllSounds(true);
                                activity.gamesound.PlayGameSelection();
                                _AdManager.mShowAd();
                                renderer.SetLoad3();
                                activity.main_status = 3;
                                SetWorld();
                            }
                        }
                    }
                }
                else if (renderer.main_r_2game.status != 5) {
                    // The top-strip gesture goes to status 3 from any status below 11, and from a
                    // purchase prompt (11 and up) back to the shop at 2.
                    if (downY > _main_r.height/20 && (int) event.getY(0) < _main_r.height/20 * 5) {
                        if (renderer.main_r_2game.status < 11) {
                            renderer.main_r_2game.status = 3;
                            activity.gamesound.PlayGameSelection();
                        } else {
                            renderer.main_r_2game.status = 2;
                            activity.gamesound.PlayGameSelection();
                        }
                    }
                    else if (renderer.main_r_2game.status == 2) {
                        // Shop arrows use the same zones as the help pages, limited to 1 and
                        // shop_pages.
                        if ((int) event.getY(0) > _main_r.height / 20 * 10 && (int) event.getY(0) < _main_r.height / 20 * 15 &&
                                (int) event.getX(0) > (_main_r.width / 2 - _main_r.height / 20 * 14) && (int) event.getX(0) < (_main_r.width / 2 - _main_r.height / 20 * 10)) {
                            if (renderer.main_r_2game.shop_page > 1) {
                                --renderer.main_r_2game.shop_page;
                                activity.gamesound.PlayGameClick();
                            }
                        } else if ((int) event.getY(0) > _main_r.height / 20 * 10 && (int) event.getY(0) < _main_r.height / 20 * 15 &&
                                (int) event.getX(0) > (_main_r.width / 2 + _main_r.height / 20 * 10) && (int) event.getX(0) < (_main_r.width / 2 + _main_r.height / 20 * 14)) {
                            if (renderer.main_r_2game.shop_page < renderer.main_r_2game.shop_pages) {
                                ++renderer.main_r_2game.shop_page;
                                activity.gamesound.PlayGameClick();
                            }
                        }

                        // Checked after the arrows, so a tap uses the page it just selected. The
                        // arrow zones and item zones do not overlap, so one tap does only one
                        // thing.
                        if (renderer.main_r_2game.shop_page == 1) {
                            // Page 1 item buttons share the column 8 to 10 units right of centre,
                            // in rows 2 units high: tempe 7 to 9, shot 9 to 11, life 11 to 13 and
                            // continue 13 to 15. A button reacts only while its can_get flag is
                            // set.
                            if (renderer.main_r_2game.can_get_shot && (int) event.getY(0) > _main_r.height / 20 * 9 && (int) event.getY(0) < _main_r.height / 20 * 11 &&
                                    (int) event.getX(0) > (_main_r.width / 2 + _main_r.height / 20 * 8) && (int) event.getX(0) < (_main_r.width / 2 + _main_r.height / 20 * 10)) {
                                renderer.main_r_2game.status = 11; // shot
                                activity.gamesound.PlayGameQuestion();
                            } else if (renderer.main_r_2game.can_get_life && (int) event.getY(0) > _main_r.height / 20 * 11 && (int) event.getY(0) < _main_r.height / 20 * 13 &&
                                    (int) event.getX(0) > (_main_r.width / 2 + _main_r.height / 20 * 8) && (int) event.getX(0) < (_main_r.width / 2 + _main_r.height / 20 * 10)) {
                                renderer.main_r_2game.status = 12; // life
                                activity.gamesound.PlayGameQuestion();
                            } else if (renderer.main_r_2game.can_get_cont && (int) event.getY(0) > _main_r.height / 20 * 13 && (int) event.getY(0) < _main_r.height / 20 * 15 &&
                                    (int) event.getX(0) > (_main_r.width / 2 + _main_r.height / 20 * 8) && (int) event.getX(0) < (_main_r.width / 2 + _main_r.height / 20 * 10)) {
                                renderer.main_r_2game.status = 13; // cont
                                activity.gamesound.PlayGameQuestion();
                            } else if (renderer.main_r_2game.can_get_temp && (int) event.getY(0) > _main_r.height / 20 * 7 && (int) event.getY(0) < _main_r.height / 20 * 9 &&
                                    (int) event.getX(0) > (_main_r.width / 2 + _main_r.height / 20 * 8) && (int) event.getX(0) < (_main_r.width / 2 + _main_r.height / 20 * 10)) {
                                renderer.main_r_2game.status = 14; // tempo
                                activity.gamesound.PlayGameQuestion();
                            }
                        } else {
                            // On the other pages, a button left of centre runs the rewarded ad. If
                            // the ad is ready, it plays after sounds stop. After an error, a tap
                            // resets the three flags and loads again. While the ad is still
                            // loading, the tap does nothing.
                            if ((int) event.getY(0) > _main_r.height / 20 * 12 && (int) event.getY(0) < _main_r.height / 20 * 16 &&
                                    (int) event.getX(0) > _main_r.width / 2 - _main_r.height / 20 * 5 && (int) event.getX(0) < _main_r.width / 2 - _main_r.height / 20) {
                                if (activity.adsRew_ready) {
                                    activity.gamesound.StopAllSounds(false);
                                    _AdManager.mShowAdRew();
                                } else if (activity.adsRew_error) {
                                    activity.adsRew_ready = false;
                                    activity.adsRew_error = false;
                                    activity.adsRew_playing = false;
                                    _AdManager.mLoadNextAdRew(100);
                                }
                            }
                        }
                    }
                    else if (renderer.main_r_2game.status >= 11) {
                        // Prompt buttons: confirm spans 8 to 1 units left of centre and cancel 1
                        // to 8 units right. Confirm subtracts the price, adds one of the item and
                        // saves both changed values.
                        if ((int) event.getY(0) > _main_r.height/20 * 15 && (int) event.getY(0) < _main_r.height/20 * 18 &&
                                (int) event.getX(0) > _main_r.width/2 - _main_r.height / 20 * 8 && (int) event.getX(0) < _main_r.width/2 - _main_r.height/20) {
                            if (renderer.main_r_2game.status == 11) {
                                renderer.main_r_2game.coins -= coins_for_extra_shot;
                                ++renderer.main_r_2game.max_shots;
                                activity.gamesave.SetPlayerCoins(activity.game_file, renderer.main_r_2game.coins);
                                activity.gamesave.SetPlayerShotsMax(activity.game_file, renderer.main_r_2game.max_shots);
                            } else if (renderer.main_r_2game.status == 12) {
                                renderer.main_r_2game.coins -= coins_for_extra_life;
                                ++renderer.main_r_2game.lives;
                                activity.gamesave.SetPlayerCoins(activity.game_file, renderer.main_r_2game.coins);
                                activity.gamesave.SetPlayerLives(activity.game_file, renderer.main_r_2game.lives);
                            } else if (renderer.main_r_2game.status == 13) {
                                renderer.main_r_2game.score -= point_for_extra_cont;
                                ++renderer.main_r_2game.contplay;
                                activity.gamesave.SetPlayerScore(activity.game_file, renderer.main_r_2game.score);
                                // The saved continue count is reread from the save and
                                // incremented, separately from the contplay counter shown in the
                                // menu.
                                activity.gamesave.SetPlayerContinue(activity.game_file, activity.gamesave.GetPlayerContinue(activity.game_file) + 1);
                            } else if (renderer.main_r_2game.status == 14) {
                                renderer.main_r_2game.coins -= coins_for_extra_temp;
                                ++renderer.main_r_2game.tempe;
                                activity.gamesave.SetPlayerCoins(activity.game_file, renderer.main_r_2game.coins);
                                activity.gamesave.SetPlayerTempe(activity.game_file, renderer.main_r_2game.tempe);
                            }
                            // The flags are recomputed from the new balance before the shop shows
                            // again. Example: buying a life with 120 coins leaves 20, so life and
                            // shot turn off and tempe stays on.
                            SetCanShop();
                            renderer.main_r_2game.status = 2; //back to shop page
                            activity.gamesound.PlayGameSelection();
                        }
                        else if ((int) event.getY(0) > _main_r.height/20 * 15 && (int) event.getY(0) < _main_r.height/20 * 18 &&
                                (int) event.getX(0) > _main_r.width/2 + _main_r.height/20 && (int) event.getX(0) < _main_r.width/2 + _main_r.height/20 * 8) {
                            renderer.main_r_2game.status = 2; //back to shop page
                            activity.gamesound.PlayGameSelection();
                        }
                    }
                }
                break;
        }

        return true;
    }

    /**
     * World level. Events are ignored while load3 is set, and a cancelled gesture is reported as
     * not handled. At game over, once game_over_click_timeout is 0, a release picks continue or
     * restart. During play, the controller's leftL and leftR flags set the facing direction.
     */
    public boolean onTouchEvent3(MotionEvent event) {

        if (_main_r.load3)
            return true;

        int action = event.getActionMasked();
        // The early return happens before any controller update, so the controller never receives
        // a cancel.
        if (action == MotionEvent.ACTION_CANCEL) { // gesture cancelled
            return false;
        }
        if (renderer.main_r_3world.game_over) {
            if (renderer.main_r_3world.game_over_click_timeout == 0) {
                if (renderer.main_r_3world.game_over_continue) {
                    // Game-over buttons: continue spans 8 to 1 units left of centre and restart 1
                    // to 8 units right, in the band 15 to 18 units down.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // Continue: restore start_lives lives, keep the score, spend one continue
                        // and return to the game menu. The other button clears the file's progress
                        // instead.
                        if ((int) event.getY(0) > _main_r.height/20 * 15 && (int) event.getY(0) < _main_r.height/20 * 18 &&
                                (int) event.getX(0) > _main_r.width/2 - _main_r.height / 20 * 8 && (int) event.getX(0) < _main_r.width/2 - _main_r.height/20) {
                            // The first release plays the selection sound. Later releases skip it
                            // until SetWorld or SetBoss re-arms the flag.
                            if (!sound_one_time) {
                                sound_one_time = true;
                                activity.gamesound.PlayGameSelection();
                            }
                            // Continue replaces lives with start_lives from the save object, keeps
                            // this run's score and spends one continue. SetGame(true) then reloads
                            // the menu from those saved values.
                            activity.gamesave.SetPlayerLives(activity.game_file, activity.gamesave.start_lives);
                            activity.gamesave.SetPlayerScore(activity.game_file, renderer.main_r_3world.score);
                            activity.gamesave.SetPlayerContinue(activity.game_file, activity.gamesave.GetPlayerContinue(activity.game_file)-1);
                            activity.main_status = 2;
                            activity.act_GL.SetGame(true);
                        }
                        else if ((int) event.getY(0) > _main_r.height/20 * 15 && (int) event.getY(0) < _main_r.height/20 * 18 &&
                                (int) event.getX(0) > _main_r.width/2 + _main_r.height/20 && (int) event.getX(0) < _main_r.width/2 + _main_r.height/20 * 8) {
                            if (!sound_one_time) {
                                sound_one_time = true;
                                activity.gamesound.PlayGameSelection();
                            }
                            // Restart clears the file's progress, and the menu reloads from the
                            // cleared save with the world resync.
                            activity.gamesave.ClearGameData(activity.game_file, false, true);
                            activity.main_status = 2;
                            activity.act_GL.SetGame(true);
                        }
                    }
                }
                else {
                    // Without a continue, any release after the timeout clears the file and
                    // returns to the menu.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (!sound_one_time) {
                            sound_one_time = true;
                            activity.gamesound.PlayGameSelection();
                        }
                        activity.gamesave.ClearGameData(activity.game_file, false, true);
                        activity.main_status = 2;
                        activity.act_GL.SetGame(true);
                    }
                }
            }
            // The controller still receives game-over events, with the same arguments as during
            // play.
            controller.setControllerStatus(event, _main_r.width, _main_r.height, false, -1, false, false, activity.dynamic_ctrl);
        }
        else if (_main_r.width > 0 && _main_r.height > 0) {

            controller.setControllerStatus(event, _main_r.width, _main_r.height, false, -1, false, false, activity.dynamic_ctrl);

            // Direction changes only when exactly one of the two flags is set: leftL alone gives
            // false and leftR alone gives true, while both or neither keep the old value.
            // Direction also stays frozen while ppDead, ppFungo, ppLevelEnd or ppIce is set.
            if (controller.leftL && !controller.leftR) { if (!renderer.main_r_3world.ppDead && !renderer.main_r_3world.ppFungo && !renderer.main_r_3world.ppLevelEnd && !renderer.main_r_3world.ppIce) renderer.main_r_3world.direction = false; }
            else if (!controller.leftL && controller.leftR) { if (!renderer.main_r_3world.ppDead && !renderer.main_r_3world.ppFungo && !renderer.main_r_3world.ppLevelEnd && !renderer.main_r_3world.ppIce) renderer.main_r_3world.direction = true; }
        }

        return true;
    }

    /**
     * Boss level. Same loading, cancel and game-over rules as onTouchEvent3, and the controller
     * gets the boss status and the engine-start flags.
     */
    public boolean onTouchEvent4(MotionEvent event) {

        if (_main_r.load4)
            return true;

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) { // gesture cancelled
            return false;
        }

        if (renderer.main_r_4boss.game_over) {
            if (renderer.main_r_4boss.game_over_click_timeout == 0) {
                if (renderer.main_r_4boss.game_over_continue) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // Same button bands and layout as the world game-over screen.
                        if ((int) event.getY(0) > _main_r.height/20 * 15 && (int) event.getY(0) < _main_r.height/20 * 18 &&
                                (int) event.getX(0) > _main_r.width/2 - _main_r.height / 20 * 8 && (int) event.getX(0) < _main_r.width/2 - _main_r.height/20) {
                            if (!sound_one_time) {
                                sound_one_time = true;
                                activity.gamesound.PlayGameSelection();
                            }
                            activity.gamesave.SetPlayerLives(activity.game_file, 3);
                            activity.gamesave.SetPlayerScore(activity.game_file, renderer.main_r_4boss.score);
                            activity.gamesave.SetPlayerContinue(activity.game_file, 9);
                            activity.main_status = 2;
                            activity.act_GL.SetGame(true);
                        }
                        else if ((int) event.getY(0) > _main_r.height/20 * 15 && (int) event.getY(0) < _main_r.height/20 * 18 &&
                                (int) event.getX(0) > _main_r.width/2 + _main_r.height/20 && (int) event.getX(0) < _main_r.width/2 + _main_r.height/20 * 8) {
                            // The restart path matches the world level: the file is cleared and
                            // the menu is reloaded.
                            if (!sound_one_time) {
                                sound_one_time = true;
                                activity.gamesound.PlayGameSelection();
                            }
                            activity.gamesave.ClearGameData(activity.game_file, false, true);
                            activity.main_status = 2;
                            activity.act_GL.SetGame(true);
                        }
                    }
                }
                else {
                    // Without a continue, any release after the timeout clears the file and
                    // returns to the game menu.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (!sound_one_time) {
                            sound_one_time = true;
                            activity.gamesound.PlayGameSelection();
                        }
                        activity.gamesave.ClearGameData(activity.game_file, false, true);
                        activity.main_status = 2;
                        activity.act_GL.SetGame(true);
                    }
                }
            }
            // Boss controller calls pass true, the boss status, and the stored fakeStart and
            // realStart flags.
            controller.setControllerStatus(event, _main_r.width, _main_r.height, true, renderer.main_r_4boss.status, renderer.main_r_4boss.fakeStart, renderer.main_r_4boss.realStart, activity.dynamic_ctrl);
        }
        else if (renderer.main_r_4boss.back2main) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (!sound_one_time) {
                    sound_one_time = true;
                    activity.gamesound.PlayGameSelection();
                }
                activity.main_status = 1;
                activity.act_GL.SetIntro();
            }
            controller.setControllerStatus(event, _main_r.width, _main_r.height, true, renderer.main_r_4boss.status, renderer.main_r_4boss.fakeStart, renderer.main_r_4boss.realStart, activity.dynamic_ctrl);
        }
        else if (_main_r.width > 0 && _main_r.height > 0) {

            // Reached only while the renderer has a nonzero size, neither game over nor back2main
            // is set, and no loading is in progress.
            controller.setControllerStatus(event, _main_r.width, _main_r.height, true, renderer.main_r_4boss.status, renderer.main_r_4boss.fakeStart, renderer.main_r_4boss.realStart, activity.dynamic_ctrl);

            // The engine-start flags make a round trip: the renderer's values go into the controller
            // and its results come back, so they persist between events.
            renderer.main_r_4boss.fakeStart = controller.fakeStart;
            renderer.main_r_4boss.realStart = controller.realStart;
        }

        return true;
    }
}
