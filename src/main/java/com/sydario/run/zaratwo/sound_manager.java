/*
 * Plays the game's sound effects through one Android SoundPool, loading each clip from a raw
 * resource whose name ends with the device's output sample rate. The constructor builds the pool
 * and loads the menu and intro clips. SetGameSounds later adds the world or boss clips, each group
 * only once. Short Play methods fire a single clip scaled by the current music stream volume,
 * while four timed effects (UFO hum, plane fake start, plane real start, time warning) run on
 * background threads. Those threads read shared boolean flags that the Play, Finish and Stop
 * methods set from the caller's thread, and StopAllSounds stops the newest stream of every
 * one-shot clip and raises those threads' stop flags.
 */
package com.sydario.run.zaratwo;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.SystemClock;

/**
 * One instance owns the pool, the loaded clip IDs and the flags that steer the sound threads. No
 * public method sleeps on the caller's thread; every timed sequence happens on the threads
 * declared below.
 */
public class sound_manager {

    /**
     * Read on every play to scale volume by the music stream level, and once in the constructor
     * for the output sample rate.
     */
    AudioManager audioManager;
    /**
     * Built with eight streams in both constructor branches; when all eight are busy, the pool
     * weighs the priority passed to each play call.
     */
    SoundPool soundPool;
    /**
     * After the constructor this is either "44100" or "48000", and it is the suffix of every
     * resource name loaded below.
     */
    String sampleRate;
    /**
     * When false, nothing plays and SetGameSounds loads nothing, but the constructor still loads
     * the main clips because it calls SetMainSounds before assigning this.
     */
    boolean play_sounds;
    /**
     * Used as the Context for the audio service, the resource lookup, the package name and every
     * load call.
     */
    _main activity;
    /**
     * Sound IDs returned by load, which play needs. Each group stays at the default 0 until its
     * loader has run: the world clips until SetGameSounds(true), the boss clips until
     * SetGameSounds(false).
     */
    int ID_dummy, ID_game_question, ID_game_selection, ID_game_click, ID_game_over, ID_intro_ufo_moving,
    ID_intro_ufo_abduction, ID_intro_pp_walk_step1, ID_intro_pp_walk_step2, ID_e_died,
    ID_e_explosion, ID_e_falling, ID_e05_splash, ID_e06_count_down, ID_e12_flash, ID_e13_splash,
    ID_e16_shot, ID_e16_hit, ID_pp_shot, ID_pp_died, ID_pp_coin, ID_pp_tempe, ID_pp_jump,
    ID_pp_jump_turbo, ID_pp_up_coll, ID_pp_died_falling, ID_pp_touch, ID_plane_A, ID_plane_B,
    ID_plane_C, ID_plane_D, ID_plane_E, ID_plane_F, ID_plane_G, ID_plane_H, ID_plane_I,
    ID_ufo_shot, ID_w_time_remained, ID_w_middle;
    /**
     * Scratch value shared by the one-shot Play methods and recomputed on every call; the thread
     * bodies declare their own local volume instead.
     */
    float volume;
    /**
     * Divides the stream fraction, so at full stream volume a normal clip plays at 1/5 = 0.2. With
     * a stream level of 9 out of 15 it plays at 0.6 / 5 = 0.12.
     */
    final float volume_div = 5;

    /**
     * Stream IDs from the latest play of each clip, kept for SoundPool.stop. A second play of the
     * same clip overwrites the field, so only the newest stream of that clip can be stopped.
     */
    int ID_dummy_playing = 0, ID_game_question_playing = 0, ID_game_selection_playing = 0, ID_game_click_playing = 0, ID_game_over_playing = 0,
    ID_intro_ufo_moving_playing = 0, ID_intro_ufo_abduction_playing = 0, ID_intro_pp_walk_step1_playing = 0,
    ID_intro_pp_walk_step2_playing = 0, ID_e_died_playing = 0, ID_e_explosion_playing = 0, ID_e_falling_playing = 0, ID_e05_splash_playing = 0,
    ID_e06_count_down_playing = 0, ID_e12_flash_playing = 0, ID_e13_splash_playing = 0, ID_e16_shot_playing = 0, ID_e16_hit_playing = 0,
    ID_pp_shot_playing = 0, ID_pp_died_playing = 0, ID_pp_coin_playing = 0, ID_pp_tempe_playing = 0, ID_pp_jump_playing = 0,
    ID_pp_jump_turbo_playing = 0, ID_pp_up_coll_playing = 0, ID_pp_died_falling_playing = 0, ID_pp_touch_playing = 0,
    ID_ufo_shot_playing = 0, ID_plane_A_playing = 0, ID_plane_B_playing = 0, ID_plane_C_playing = 0,
    ID_plane_D_playing = 0, ID_plane_E_playing = 0, ID_plane_F_playing = 0, ID_plane_G_playing = 0,
    ID_plane_H_playing = 0, ID_plane_I_playing = 0, ID_w_time_remained_playing = 0, ID_w_middle_playing = 0;

    /**
     * Passed to play: the plane clips use High, the UFO thread uses Middle, and one-shot clips use
     * Low, so when the eight streams are full the plane sequence wins.
     */
    final int sPriorityLow = 1, sPriorityMiddle = 2, sPriorityHigh = 3;
    /**
     * Record which game clip groups SetGameSounds has loaded, so that no group is loaded twice.
     */
    boolean already_world = false, already_boss = false;

    /**
     * The constructor must finish before any Play call, since it creates the pool and fixes
     * sampleRate, which every resource name depends on.
     */
    public sound_manager(_main _activity, boolean play_sounds) {

        activity = _activity;

        audioManager = (AudioManager)activity.getSystemService(_main.AUDIO_SERVICE);
        // API 21 and later use the builder with game usage. Older systems use the legacy
        // constructor on STREAM_MUSIC, which matches the stream every volume calculation reads.
        if (Build.VERSION.SDK_INT >= 21) {
            // Android 5.0+ (API 21)
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(8)
                    .build();
        } else {
            // Older devices (pre-API 21)
            soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        }

        // Only the two supported rates are kept. For example, "48000" stays, while null or "96000"
        // becomes "44100", so each clip needs a raw resource only for those two suffixes.
        String sampleRateStr = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        if (sampleRateStr == null) {
            sampleRate = "44100";
        } else {
            sampleRate = sampleRateStr;
        }
        if (!(sampleRate.equals("44100") || sampleRate.equals("48000"))) {
            sampleRate = "44100";
        }

        // Runs before play_sounds is assigned, so these clips load even when sounds are off.
        SetMainSounds();

        this.play_sounds = play_sounds;

        // Starts false, so StopAllSounds also flags the plane real start loop until a pause is
        // set.
        game_pause = false;

    }

    /**
     * Loads the menu and intro clips by name, for example "_game_click_" + "48000" gives
     * "_game_click_48000". The two walk steps are loaded from "pp_walk_step1_" and
     * "pp_walk_step2_" without the "_intro" part that their field names carry.
     */
    private void SetMainSounds() {

        ID_dummy = soundPool.load(activity, this.activity.getResources().getIdentifier("_dummy_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_game_question = soundPool.load(activity, this.activity.getResources().getIdentifier("_game_question_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_game_selection = soundPool.load(activity, this.activity.getResources().getIdentifier("_game_selection_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_game_click = soundPool.load(activity, this.activity.getResources().getIdentifier("_game_click_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_intro_ufo_moving = soundPool.load(activity, this.activity.getResources().getIdentifier("_intro_ufo_moving_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_intro_ufo_abduction = soundPool.load(activity, this.activity.getResources().getIdentifier("_intro_ufo_abduction_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_intro_pp_walk_step1 = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_walk_step1_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_intro_pp_walk_step2 = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_walk_step2_" + sampleRate, "raw", this.activity.getPackageName()), 1);


    }

    /**
     * Loads the world group when worldLoaded is true and the boss group otherwise, plus the common
     * group the first time either is requested. For example, calling with true, then false, then
     * true loads common and world, then boss only, then nothing.
     */
    public void SetGameSounds(boolean worldLoaded) {

        if (!play_sounds) {
            return;
        }

        if (worldLoaded) {
            if (!already_world) {
                if (!already_boss) {
                    SetGameSoundsCommon();
                }
                SetGameSoundsWorld();
                already_world = true;
            }
        } else {
            //Boss
            if (!already_boss) {
                if (!already_world) {
                    SetGameSoundsCommon();
                }
                SetGameSoundsBoss();
                already_boss = true;
            }
        }

    }

    /**
     * Clips that both world and boss play need; loaded through whichever branch of SetGameSounds
     * runs first.
     */
    private void SetGameSoundsCommon() {

        ID_game_over = soundPool.load(activity, this.activity.getResources().getIdentifier("_game_over_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_shot = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_shot_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_died = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_died_" + sampleRate, "raw", this.activity.getPackageName()), 1);

    }

    /**
     * World clips; their IDs stay 0 until this runs, so the matching Play methods come after
     * SetGameSounds(true).
     */
    private void SetGameSoundsWorld() {

        ID_e_died = soundPool.load(activity, this.activity.getResources().getIdentifier("e_died_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e_explosion = soundPool.load(activity, this.activity.getResources().getIdentifier("e_explosion_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e_falling = soundPool.load(activity, this.activity.getResources().getIdentifier("e_falling_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e05_splash = soundPool.load(activity, this.activity.getResources().getIdentifier("e05_splash_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e06_count_down = soundPool.load(activity, this.activity.getResources().getIdentifier("e06_count_down_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e12_flash = soundPool.load(activity, this.activity.getResources().getIdentifier("e12_flash_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e13_splash = soundPool.load(activity, this.activity.getResources().getIdentifier("e13_splash_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e16_shot = soundPool.load(activity, this.activity.getResources().getIdentifier("e16_shot_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_e16_hit = soundPool.load(activity, this.activity.getResources().getIdentifier("e16_hit_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_coin = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_coin_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_tempe = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_tempe_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_jump = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_jump_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_jump_turbo = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_jump_turbo_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_up_coll = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_up_coll_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_died_falling = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_died_falling_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_pp_touch = soundPool.load(activity, this.activity.getResources().getIdentifier("pp_touch_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_w_time_remained = soundPool.load(activity, this.activity.getResources().getIdentifier("w_time_remained_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_w_middle = soundPool.load(activity, this.activity.getResources().getIdentifier("w_middle_" + sampleRate, "raw", this.activity.getPackageName()), 1);

    }

    /**
     * Boss clips: plane_motor_a to plane_motor_i feed ID_plane_A to ID_plane_I, which the two
     * plane threads play in sequence.
     */
    private void SetGameSoundsBoss() {

        ID_plane_A = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_a_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_B = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_b_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_C = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_c_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_D = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_d_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_E = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_e_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_F = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_f_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_G = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_g_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_H = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_h_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_plane_I = soundPool.load(activity, this.activity.getResources().getIdentifier("plane_motor_i_" + sampleRate, "raw", this.activity.getPackageName()), 1);

        ID_ufo_shot = soundPool.load(activity, this.activity.getResources().getIdentifier("ufo_shot_" + sampleRate, "raw", this.activity.getPackageName()), 1);


    }

    /**
     * With allSounds true it also clears the UFO and plane state counters, so the next start of
     * those threads begins with their fade-in or intro clip. That clearing happens before the
     * play_sounds check, so it takes effect even with sounds off.
     */
    public void StopAllSounds(boolean allSounds) {

        if (allSounds) {
            ufoPlayingSounds = 0;
            planePlayingRealSounds = 0;
        }

        if (!play_sounds) {
            return;
        }

        // Each stop targets the newest stream recorded for that clip; an older overlapping stream
        // of the same clip is not stopped.
        soundPool.stop(ID_dummy_playing);
        soundPool.stop(ID_game_question_playing);
        soundPool.stop(ID_game_selection_playing);
        soundPool.stop(ID_game_click_playing);
        soundPool.stop(ID_game_over_playing);
        soundPool.stop(ID_intro_pp_walk_step1_playing);
        soundPool.stop(ID_intro_pp_walk_step2_playing);

        // Only raises the UFO thread's stop flag; the UFO streams themselves are not passed to
        // stop, and the thread leaves both its loops on the next check.
        StopPlayUfo();
        soundPool.stop(ID_e_died_playing);
        soundPool.stop(ID_e_explosion_playing);
        soundPool.stop(ID_e_falling_playing);
        soundPool.stop(ID_e05_splash_playing);
        soundPool.stop(ID_e06_count_down_playing);
        soundPool.stop(ID_e12_flash_playing);
        soundPool.stop(ID_e13_splash_playing);
        soundPool.stop(ID_e16_shot_playing);
        soundPool.stop(ID_e16_hit_playing);

        soundPool.stop(ID_pp_shot_playing);
        soundPool.stop(ID_pp_died_playing);
        soundPool.stop(ID_pp_coin_playing);
        soundPool.stop(ID_pp_tempe_playing);
        soundPool.stop(ID_pp_jump_playing);
        soundPool.stop(ID_pp_jump_turbo_playing);
        soundPool.stop(ID_pp_up_coll_playing);
        soundPool.stop(ID_pp_died_falling_playing);
        soundPool.stop(ID_pp_touch_playing);

        // The fake start is always flagged, but the real start only when not paused. During a
        // pause its loop stays alive and can resume once the pause ends.
        StopPlayPlaneFakeStart();
        if (!game_pause) {
            StopPlayPlaneRealStart();
        }

        soundPool.stop(ID_ufo_shot_playing);

        // Flags the warning thread only if one is alive.
        StopPlayWtimeremained();
        soundPool.stop(ID_w_middle_playing);
    }

    /**
     * Stops only the newest falling stream, pairing with PlayEfalling.
     */
    public void StopEfalling() {
        if (!play_sounds) {
            return;
        }
        soundPool.stop(ID_e_falling_playing);
    }

    /**
     * threadPlayUfoPlaying is true from PlayUfo until the body's last step. finishPlayUfo asks for
     * the fade-out, stopPlayUfo ends the thread at once with no fade-out, and playUfoAbduction
     * switches the loop between the two clips.
     */
    boolean threadPlayUfoPlaying = false, finishPlayUfo = false, playUfoAbduction = false;
    boolean stopPlayUfo = false;
    /**
     * This value survives a stop, so a restart after StopPlayUfo skips the fade-in and keeps the
     * current mode. Only a finish or StopAllSounds(true) sets it back to 0.
     */
    int ufoPlayingSounds = 0;
    //1 ufo normal ,0 not playing, 2 ufo abduction
    Thread threadPlayUfo = new Thread() {
        // Fades the hum in, repeats the hum or the abduction clip until finished or stopped, then
        // fades out. Every step rechecks stopPlayUfo, so a stop ends it within one sleep.
        @Override
        public void run() {

            // These flags are reset when the thread runs; the stop flag is reset by PlayUfo.
            finishPlayUfo = false;
            // The abduction mode is cleared only on a fresh start; a restart while state is 1 or 2
            // keeps whatever mode was set. A finish requested before the body begins is dropped by
            // the reset just above.
            if (ufoPlayingSounds == 0) {
                playUfoAbduction = false;
            }

            float volume;

            // The fade-in divisor 5*j runs through 55, 45, 35, 25, 15 and 5: six plays, 280 ms
            // apart. At full stream volume they go from about 0.018 up to 0.2, and the last equals
            // the normal hum level.
            if (ufoPlayingSounds == 0) {
                //si no se esta playing nada, puedo fade in
                for (int j = 11; j > 0 && !stopPlayUfo; j=j-2) {
                    if (play_sounds) {
                        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / (volume_div * j);
                        ID_intro_ufo_moving_playing = soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityMiddle, 0, 1.0f);
                        SystemClock.sleep(280);
                    }
                }
            }

            // Both flags and the mode are read again on each pass, so PlayUfoAbduction or
            // FinishPlayUfo takes effect on the next pass. With play_sounds false the passes play
            // nothing.
            while ((!finishPlayUfo)  && !stopPlayUfo) {
                if (play_sounds) {
                    // Normal hum: divisor 5, one play every 280 ms, and the state is recorded as
                    // 1.
                    if (!playUfoAbduction) {
                        ufoPlayingSounds = 1;
                        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div;
                        ID_intro_ufo_moving_playing = soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityMiddle, 0, 1.0f);

                        SystemClock.sleep(280);
                    } else {
                        // Abduction: divisor 20, so a quarter of the hum level, one play every 94
                        // ms, and the state is recorded as 2.
                        ufoPlayingSounds = 2;
                        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / (volume_div * 4);
                        ID_intro_ufo_abduction_playing = soundPool.play(ID_intro_ufo_abduction, volume, volume, sPriorityMiddle, 0, 1.0f);

                        SystemClock.sleep(94);
                    }
                }
            }

            // Only a finish clears the state; after a stop it keeps 1 or 2, so the next start
            // skips the fade-in.
            if (!stopPlayUfo) {
                ufoPlayingSounds = 0;
            }

            // The fade-out divisor runs through 5, 15, 25, 35 and 45: five plays, 280 ms apart,
            // about 1.4 s, and a stop cuts it short.
            for (int j = 1; j < 11 && !stopPlayUfo; j=j+2) {
                if (play_sounds) {
                    volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / (volume_div * j);
                    ID_intro_ufo_moving_playing = soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityMiddle, 0, 1.0f);
                    SystemClock.sleep(280);
                }
            }

            // Cleared last, so PlayUfo ignores new requests until the fade-out has ended.
            threadPlayUfoPlaying = false;
        }
    };
    // The loop's body, which every start runs in a new thread.
    final Runnable bodyPlayUfo = threadPlayUfo;

    /**
     * Ignored while a body is running. It does not check play_sounds, so with sounds off the
     * thread still runs and only waits on its flags. The stop flag is cleared just before the
     * start.
     */
    public void PlayUfo() {
        if (!threadPlayUfoPlaying) {
            threadPlayUfoPlaying = true;
            // The playing flag is cleared as the body's last step, so an earlier thread can report
            // alive only briefly after that. On the first call the field holds the thread built
            // with the field, which was never started.
            if (threadPlayUfo.isAlive()) {
                threadPlayUfo.interrupt();
            }
            stopPlayUfo = false;
            threadPlayUfo = new Thread(bodyPlayUfo);
            threadPlayUfo.start();
        }
    }

    /**
     * Ends the hum loop with a fade-out and sets the state back to 0.
     */
    public void FinishPlayUfo() {
        finishPlayUfo = true;
    }

    /**
     * Read on the hum loop's next pass; true switches to the abduction clip, false back to the
     * hum.
     */
    public void PlayUfoAbduction(boolean abduction) {
        playUfoAbduction = abduction;
    }

    /**
     * Stops the hum with no fade-out and keeps the state counter unchanged.
     */
    public void StopPlayUfo() {
        stopPlayUfo = true;
    }

    boolean threadPlayPlaneFakeStartPlaying = false, stopPlayPlaneFakeStart = false;
    Thread threadPlayPlaneFakeStart = new Thread() {
        // Plays A once and waits 210 ms, then B five times, then C, D and E, with 180 ms after
        // each. That comes to 210 + 900 + 540 = 1650 ms, and each step is skipped once the stop
        // flag is up.
        @Override
        public void run() {

            float volume;

            //1
            if (!stopPlayPlaneFakeStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_A_playing = soundPool.play(ID_plane_A, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(210);
            }

            for (int j = 0; j < 5 && !stopPlayPlaneFakeStart; j++) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_B_playing = soundPool.play(ID_plane_B, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(180);
            }

            //3
            if (!stopPlayPlaneFakeStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_C_playing = soundPool.play(ID_plane_C, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(180);
            }

            //4
            if (!stopPlayPlaneFakeStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_D_playing = soundPool.play(ID_plane_D, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(180);
            }

            //5
            if (!stopPlayPlaneFakeStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_E_playing = soundPool.play(ID_plane_E, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(180);
            }

            // Cleared last, so PlayPlaneFakeStart ignores repeats until the whole sequence, or its
            // skipped remainder, is done.
            threadPlayPlaneFakeStartPlaying = false;

        }
    };
    // The loop's body, which every start runs in a new thread.
    final Runnable bodyPlayPlaneFakeStart = threadPlayPlaneFakeStart;
    /**
     * Unlike PlayUfo, this checks play_sounds before starting; the body itself never checks it.
     */
    public void PlayPlaneFakeStart() {
        if ((play_sounds) && (!threadPlayPlaneFakeStartPlaying)) {
            threadPlayPlaneFakeStartPlaying = true;
            if (threadPlayPlaneFakeStart.isAlive()) {
                threadPlayPlaneFakeStart.interrupt();
            }
            // Cleared before the start, so a stop raised earlier is dropped and one raised later kept.
            stopPlayPlaneFakeStart = false;
            threadPlayPlaneFakeStart = new Thread(bodyPlayPlaneFakeStart);
            threadPlayPlaneFakeStart.start();
        }
    }
    /**
     * Skips the sequence's remaining steps; a clip already playing is not stopped here.
     */
    public void StopPlayPlaneFakeStart() {
        stopPlayPlaneFakeStart = true;
    }

    boolean threadPlayPlaneRealStartPlaying = false, finishPlayPlaneRealStart = false, stopPlayPlaneRealStart = false,
            lowvolumePlayPlaneRealStart = false, ufosoundPlayPlaneRealStart = false;
    //0 not playing, 1 playing normal sounds, 2 playing ufo coming
    int planePlayingRealSounds = 0;
    Thread threadPlayPlaneRealStart = new Thread() {
        // Plays an intro clip, loops the engine clip every 95 ms until finished or stopped, then
        // plays a three-clip outro.
        @Override
        public void run() {

            // Cleared on every start, so a finish or low-volume request made before
            // PlayPlaneRealStart is lost. Call PlayPlaneRealStartLowVolume after starting.
            finishPlayPlaneRealStart = false;
            lowvolumePlayPlaneRealStart = false;

            // As with the UFO thread, the UFO mix is cleared only on a fresh start, when the state
            // is 0.
            if (planePlayingRealSounds == 0) {
                ufosoundPlayPlaneRealStart = false;
            }

            float volume;

            //6
            if ((planePlayingRealSounds == 0) && (!stopPlayPlaneRealStart)) {
                // The intro clip A plays only on a fresh start; a restart after a stop, which
                // keeps the state at 1 or 2, goes straight into the loop.
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_A_playing = soundPool.play(ID_plane_A, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(210);
            }

            // Pass counter used to mix the UFO hum into every third pass.
            int i = 0;
            while ((!finishPlayPlaneRealStart) && (!stopPlayPlaneRealStart)) {

                // While paused, a pass plays nothing and leaves the counter unchanged. The loop
                // keeps checking finish and stop, so either still ends it during a pause.
                if (game_pause) {
                    continue;
                }

                // The counter runs 1, 2, 3, 1, 2, 3, …, because reaching 4 wraps it to 1, so i % 3
                // == 0 holds on every third pass.
                i++;
                if (i == 4) {
                    i = 1;
                }

                // Set to 1 on each pass and raised to 2 on UFO passes, so the value reflects the
                // latest pass.
                planePlayingRealSounds = 1;

                // Low volume uses divisor 30, a sixth of the normal level; for example 0.2 becomes
                // about 0.033 at full stream volume.
                if (lowvolumePlayPlaneRealStart) {
                    volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / (volume_div * 6) ;
                } else {
                    volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                }
                ID_plane_F_playing = soundPool.play(ID_plane_F, volume, volume, sPriorityHigh, 0, 1.0f);

                // With the UFO mix on, the hum plays at divisor 80 every third pass, so every 3 ×
                // 95 = 285 ms.
                if ((ufosoundPlayPlaneRealStart) && (i %3 == 0)) {
                    //UFO coming
                    planePlayingRealSounds = 2;
                    volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / (volume_div * 16) ;
                    ID_intro_ufo_moving_playing = soundPool.play(ID_intro_ufo_moving, volume, volume, sPriorityHigh, 0, 1.0f);
                }
                SystemClock.sleep(95);
            }

            // As with the UFO thread, only a finish resets the state; a stop leaves it for the
            // next start.
            if (!stopPlayPlaneRealStart) {
                planePlayingRealSounds = 0;
            }

            //7
            if (!stopPlayPlaneRealStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_G_playing = soundPool.play(ID_plane_G, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(95);
            }

            //8
            if (!stopPlayPlaneRealStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_H_playing = soundPool.play(ID_plane_H, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(95);
            }

            //9
            if (!stopPlayPlaneRealStart) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_plane_I_playing = soundPool.play(ID_plane_I, volume, volume, sPriorityHigh, 0, 1.0f);
                SystemClock.sleep(95);
            }

            // Cleared last, so repeats are ignored until the outro is done.
            threadPlayPlaneRealStartPlaying = false;

        }
    };
    // The loop's body, which every start runs in a new thread.
    final Runnable bodyPlayPlaneRealStart = threadPlayPlaneRealStart;
    /**
     * Same start pattern as PlayPlaneFakeStart: play_sounds and the playing flag gate it, and the
     * stop flag is cleared before the new thread starts.
     */
    public void PlayPlaneRealStart() {
        if ((play_sounds) && (!threadPlayPlaneRealStartPlaying)) {
            threadPlayPlaneRealStartPlaying = true;
            if (threadPlayPlaneRealStart.isAlive()) {
                threadPlayPlaneRealStart.interrupt();
            }
            stopPlayPlaneRealStart = false;
            threadPlayPlaneRealStart = new Thread(bodyPlayPlaneRealStart);
            threadPlayPlaneRealStart.start();
        }
    }
    /**
     * Ends the engine loop on its next pass and leads into the outro.
     */
    public void FinishPlayPlaneRealStart() {
        finishPlayPlaneRealStart = true;
    }
    /**
     * The loop reads this on every pass, but each start clears it, so it must be set after
     * PlayPlaneRealStart.
     */
    public void PlayPlaneRealStartLowVolume(boolean lowVolume) {
        lowvolumePlayPlaneRealStart = lowVolume;
    }
    /**
     * Read every third pass of the engine loop; each fresh start clears it.
     */
    public void PlayUfoInPlayPlaneRealStart(boolean ufoSound) {
        ufosoundPlayPlaneRealStart = ufoSound;
    }
    /**
     * Ends the real start loop and skips the outro.
     */
    public void StopPlayPlaneRealStart() {
        stopPlayPlaneRealStart = true;
    }

    /**
     * Read by StopAllSounds, which spares the real start loop while this is true, and by that
     * loop, which skips its passes while true. The constructor sets it false.
     */
    boolean game_pause;

    /**
     * Plays at zero volume in both channels, so nothing is heard; it still takes a stream at low
     * priority.
     */
    public void PlayDummy() {
        if (!play_sounds) {
            return;
        }
        ID_dummy_playing = soundPool.play(ID_dummy, 0, 0, sPriorityLow, 0, 1.0f);
    }

    /**
     * The one-shot pattern shared by the methods below: return when sounds are off, compute stream
     * level / max / 5, and play once without looping at rate 1.0. For example, a stream level of
     * 12 of 15 gives 0.8 / 5 = 0.16.
     */
    public void PlayGameQuestion() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_game_question_playing = soundPool.play(ID_game_question, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayGameSelection() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_game_selection_playing = soundPool.play(ID_game_selection, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayGameClick() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_game_click_playing = soundPool.play(ID_game_click, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * Belongs to the common group, so it is silent until SetGameSounds has run once.
     */
    public void PlayGameOver() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_game_over_playing = soundPool.play(ID_game_over, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * World-group clip; its ID is 0 until SetGameSounds(true).
     */
    public void PlayEdied() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e_died_playing = soundPool.play(ID_e_died, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayEexplosion() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e_explosion_playing = soundPool.play(ID_e_explosion, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * The stream ID stored here is the one StopEfalling stops.
     */
    public void PlayEfalling() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e_falling_playing = soundPool.play(ID_e_falling, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayE05splash() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e05_splash_playing = soundPool.play(ID_e05_splash, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayE06countdown() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e06_count_down_playing = soundPool.play(ID_e06_count_down, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayE12flash() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e12_flash_playing = soundPool.play(ID_e12_flash, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayE13splash() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e13_splash_playing = soundPool.play(ID_e13_splash, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayE16shot() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e16_shot_playing = soundPool.play(ID_e16_shot, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayE16hit() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_e16_hit_playing = soundPool.play(ID_e16_hit, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * The walk steps are loaded in the constructor, so they are available before any game group.
     */
    public void PlayPPwalkStep1() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_intro_pp_walk_step1_playing = soundPool.play(ID_intro_pp_walk_step1, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPwalkStep2() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_intro_pp_walk_step2_playing = soundPool.play(ID_intro_pp_walk_step2, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPshot() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_shot_playing = soundPool.play(ID_pp_shot, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * Calls StopAllSounds(false) first, so the UFO and plane state counters survive. It then plays
     * at rate 1.25, a quarter faster than normal.
     */
    public void PlayPPdied() {
        if (!play_sounds) {
            return;
        }
        StopAllSounds(false);
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_died_playing = soundPool.play(ID_pp_died, volume, volume, sPriorityLow, 0, 1.25f);
    }

    /**
     * Same pattern as PlayPPdied, with the falling death clip.
     */
    public void PlayPPdiedfalling() {
        if (!play_sounds) {
            return;
        }
        StopAllSounds(false);
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_died_falling_playing = soundPool.play(ID_pp_died_falling, volume, volume, sPriorityLow, 0, 1.25f);
    }

    public void PlayPPcoin() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_coin_playing = soundPool.play(ID_pp_coin, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPtempe() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_tempe_playing = soundPool.play(ID_pp_tempe, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPjump() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_jump_playing = soundPool.play(ID_pp_jump, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPjumpturbo() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_jump_turbo_playing = soundPool.play(ID_pp_jump_turbo, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPupcoll() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_up_coll_playing = soundPool.play(ID_pp_up_coll, volume, volume, sPriorityLow, 0, 1.0f);
    }

    public void PlayPPtouch() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_pp_touch_playing = soundPool.play(ID_pp_touch, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * Boss-group clip; its ID is 0 until SetGameSounds(false).
     */
    public void PlayUfoShot() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_ufo_shot_playing = soundPool.play(ID_ufo_shot, volume, volume, sPriorityLow, 0, 1.0f);
    }

    /**
     * The warning thread has no finish flag; only the stop flag ends it, and stopping leaves it
     * without any fade.
     */
    boolean threadPlayWtimeremainedPlaying = false, stopPlayWtimeremained = false;
    Thread threadPlayWtimeremained = new Thread() {
        // Repeats the warning clip at the normal level every 48 ms until stopped, so a stop ends
        // it within one sleep.
        @Override
        public void run() {

            float volume;

            while (!stopPlayWtimeremained) {
                volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
                ID_w_time_remained_playing = soundPool.play(ID_w_time_remained, volume, volume, sPriorityLow, 0, 1.0f);
                SystemClock.sleep(48);
            }

            // Cleared last, so PlayWtimeremained ignores repeats while the loop runs.
            threadPlayWtimeremainedPlaying = false;
        }
    };
    // The loop's body, which every start runs in a new thread.
    final Runnable bodyPlayWtimeremained = threadPlayWtimeremained;
    /**
     * Ignored while a warning thread runs. Otherwise it first clears the soundscape with
     * StopAllSounds(false), which also raises this thread's stop flag if an earlier one is alive,
     * and then starts a new thread.
     */
    public void PlayWtimeremained() {
        if ((play_sounds) && (!threadPlayWtimeremainedPlaying)) {
            threadPlayWtimeremainedPlaying = true;
            StopAllSounds(false);
            if (threadPlayWtimeremained.isAlive()) {
                threadPlayWtimeremained.interrupt();
            }
            // Undoes the stop that StopAllSounds just raised for the earlier thread.
            stopPlayWtimeremained = false;
            threadPlayWtimeremained = new Thread(bodyPlayWtimeremained);
            threadPlayWtimeremained.start();
        }
    }
    /**
     * Raises the stop only while a thread is alive; with none alive the flag is left as it is, and
     * PlayWtimeremained clears it before every start.
     */
    public void StopPlayWtimeremained() {
        if (threadPlayWtimeremained.isAlive()) {
            stopPlayWtimeremained = true;
        }
    }

    /**
     * A world-group one-shot; StopAllSounds stops its newest stream as the last step.
     */
    public void PlayWmiddle() {
        if (!play_sounds) {
            return;
        }
        volume = (float)audioManager.getStreamVolume( AudioManager.STREAM_MUSIC ) / audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ) / volume_div ;
        ID_w_middle_playing = soundPool.play(ID_w_middle, volume, volume, sPriorityLow, 0, 1.0f);
    }
    
}
