/*
 * Keeps game settings and per-game progress in one SharedPreferences file, which the constructor
 * opens once along with a single editor that every write shares. Each setter puts one key and
 * commits it at once, and each getter reads with a default that applies while the key is absent.
 * Per-game values live under keys built from "GAME_", the game number and a suffix, so the same
 * methods serve every game number. CheckGameData should run before progress is read, because it
 * fills in any of games 1 to 3 that were never initialized. Some option getters write their
 * default on first read, so later reads find a stored value.
 */
package com.sydario.run.zaratwo;

import android.content.Context;
import android.content.SharedPreferences;

public class save_manager {
    /**
     * Used only in the constructor, to reach the application context for the preferences file.
     */
    _main activity;
    SharedPreferences settings;
    /**
     * Shared by every write method, and each of them commits before returning, so no edit waits
     * for a later call.
     */
    SharedPreferences.Editor editor;

    /**
     * Written by ClearGameData on reset, and also returned by GetPlayerLives when the lives key
     * was never stored.
     */
    final int start_lives = 5;

    public save_manager(_main _a)
    {
        activity = _a;
        // Mode 0 is Context.MODE_PRIVATE.
        settings = activity.getApplicationContext().getSharedPreferences("PencilPastel", 0);
        editor = settings.edit();
    }

    /**
     * Advances a stored counter through 1, 2, 3, 4, 5, 101 and back to 1, then saves the new value
     * and returns it. On a fresh install the stored 0 becomes 1. A stored value that matches no
     * branch, such as 7, is saved back and returned unchanged.
     */
    public int GetViewAd()
    {
        int lastView = settings.getInt("LAST_AD", 0);

        if (lastView == 0)
        {
            lastView = 1;
        }
        else if (lastView == 1)
        {
            lastView = 2;
        }
        else if (lastView == 2)
        {
            lastView = 3;
        }
        else if (lastView == 3)
        {
            lastView = 4;
        }
        else if (lastView == 4)
        {
            lastView = 5;
        }
        else if (lastView == 5)
        {
            // After 5 the counter jumps to 101, not 6, and the 101 branch below wraps it back to
            // 1.
            lastView = 101;
        }
        else if (lastView == 101)
        {
            lastView = 1;
        }

        SetViewAd(lastView);
        return lastView;
    }

    public void SetViewAd(int lastView) {
        editor.putInt("LAST_AD", lastView);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    public boolean GetCulacchio()
    {
        // Each game flag here and below reads as true until something stores false.
        return settings.getBoolean("CULACCHIO", true);
    }

    public void SetCulacchio(boolean culacchio) {
        editor.putBoolean("CULACCHIO", culacchio);
        editor.commit();
    }

    public boolean GetMachiavelli()
    {
        return settings.getBoolean("MACHIAVELLI", true);
    }

    public void SetMachiavelli(boolean machiavelli) {
        editor.putBoolean("MACHIAVELLI", machiavelli);
        editor.commit();
    }

    public boolean GetGinRummy()
    {
        return settings.getBoolean("GINRUMMY", true);
    }

    public void SetGinRummy(boolean ginRummy) {
        editor.putBoolean("GINRUMMY", ginRummy);
        editor.commit();
    }

    public boolean GetScala40()
    {
        return settings.getBoolean("SCALA40", true);
    }

    public void SetScala40(boolean scala40) {
        editor.putBoolean("SCALA40", scala40);
        editor.commit();
    }

    public boolean GetGolfSolitaire()
    {
        // The key is spelled "GOLFSOLITARIE"; a new spelling would not find values already stored
        // under this one.
        return settings.getBoolean("GOLFSOLITARIE", true);
    }

    public void SetGolfSolitaire(boolean golfSolitaire) {
        editor.putBoolean("GOLFSOLITARIE", golfSolitaire);
        editor.commit();
    }


    public boolean GetDailyMaze()
    {
        return settings.getBoolean("DAILYMAZE", true);
    }

    public void SetDailyMaze(boolean _dailyMaze) {
        editor.putBoolean("DAILYMAZE", _dailyMaze);
        editor.commit();
    }

    /**
     * ".." marks a language that has not been chosen yet. On the first call the country lookup
     * result is kept only if it is one of the six listed codes, otherwise it becomes "en", and it
     * is stored so later calls skip the lookup. For example, a lookup result of "us" is not in the
     * list and is stored as "en".
     */
    public String DetectLanguage(Context context)
    {
        String correctLang = "..";

        if (GetLanguage().equals(correctLang))
        {
            correctLang = _main_r.myutility.getUserCountry(context);

            if (!(correctLang.equals("en") || correctLang.equals("es") || correctLang.equals("fr") || correctLang.equals("pt") || correctLang.equals("it") || correctLang.equals("de")))
            {
                correctLang = "en";
            }

            SetLanguage(correctLang);
        }
        else
        {
            correctLang = GetLanguage();
        }

        return correctLang;
    }

    public String GetLanguage()
    {
        return settings.getString("LANGUAGE", "..");
    }

    public void SetLanguage(String _correctLanguage) {
        editor.putString("LANGUAGE", _correctLanguage);
        editor.commit();
    }



    /**
     * The loop covers games 1 to 3. A stored level of -1 can only mean the key was never written,
     * because ClearGameData always stores 1 there. Such a game gets a full reset that also clears
     * its ad counter and hard flag.
     */
    public void CheckGameData()
    {
        for (int gameNumb = 1; gameNumb < 4; gameNumb++)
        {
            int player_levels = settings.getInt("GAME_" + Integer.toString(gameNumb) + "_W_LVL", -1);
            if (player_levels == -1) {
                ClearGameData(gameNumb, true, false);
            }
        }
    }

    /**
     * Resets one game's progress. When resetHardLevels is true, the hard-game flag is kept and the
     * unlocked count is rounded down to a multiple of 4. When it is false, both drop to 0. The ad
     * counter is cleared only when clearAdCounters is true, and the level-ends counter is never
     * touched.
     */
    public void ClearGameData(int gameNumb, boolean clearAdCounters, boolean resetHardLevels)
    {
        int _level_unlock = 0;

        if (resetHardLevels == true) // keep unlocked levels, rounded down to a multiple of 4
        {
            // Integer division truncates, so an unlocked count of 11 becomes (11 / 4) * 4 = 8. The
            // read sees the committed value because the puts below are not committed yet.
            _level_unlock = (GetPlayerLevelMaxCompleted(gameNumb) / 4) * 4;
        }

        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_W_LVL", 1);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_W_LOK", _level_unlock);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_LIVES", start_lives);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_TEMPE", 0);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_COINS", 0);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_SCORE", 0);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_SHOTS", 0);
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_MAX_SHOTS", 1); // max shots
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_CONTINUE", 0); // continue (number of level to recover)

        if (resetHardLevels == false) { editor.putInt("GAME_" + Integer.toString(gameNumb) + "_HARDGAME", 0); } // 0 normal, 1 hard

        if (clearAdCounters) { editor.putInt("GAME_" + Integer.toString(gameNumb) + "_ADS", 0); }

        editor.commit();
    }

    public void UnlockGameData(int gameNumb)
    {
        // Sets the unlocked count straight to 32 and overwrites any value already stored, even a
        // higher one.
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_W_LOK", 32);
        editor.commit();
    }

    public int GetPlayerLevelMaxCompleted(int gameNumb)
    {
        return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_W_LOK", 0);
    }

    public void SetPlayerLevelMaxCompleted(int gameNumb, int _maxunlock)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_W_LOK", _maxunlock);
        editor.commit();
    }

    public int GetPlayerLives(int gameNumb)
    {
        return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_LIVES", start_lives);
    }

    public void SetPlayerLives(int gameNumb, int lives)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_LIVES", lives);
        editor.commit();
    }

    public int GetPlayerTempe(int gameNumb)
    {
        return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_TEMPE", 0);
    }

    public void SetPlayerTempe(int gameNumb, int _tempe)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_TEMPE", _tempe);
        editor.commit();
    }

    public int GetPlayerCoins(int gameNumb)
    {
        return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_COINS", 0);
    }

    public void SetPlayerCoins(int gameNumb, int _coins)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_COINS", _coins);
        editor.commit();
    }

    public int GetPlayerScore(int gameNumb)
    { return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_SCORE", 0); }

    public void SetPlayerScore(int gameNumb, int _score)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_SCORE", _score);
        editor.commit();
    }

    public int GetPlayerShots(int gameNumb)
    { return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_SHOTS", 0); }

    public void SetPlayerShots(int gameNumb, int shots)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_SHOTS", shots);
        editor.commit();
    }

    public int GetPlayerShotsMax(int gameNumb)
    { return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_MAX_SHOTS", 1); }

    public void SetPlayerShotsMax(int gameNumb, int shots)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_MAX_SHOTS", shots);
        editor.commit();
    }

    public int GetPlayerContinue(int gameNumb)
    { return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_CONTINUE", 0); }

    public void SetPlayerContinue(int gameNumb, int level)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_CONTINUE", level);
        editor.commit();
    }

    public boolean GetPlayerHardGame(int gameNumb)
    {
        // The flag is stored as an int, so any stored value other than 1 reads as false.
        return (settings.getInt("GAME_" + Integer.toString(gameNumb) + "_HARDGAME", 0) == 1);
    }

    public void SetPlayerHardGame(int gameNumb, boolean hardgame)
    {
        if (hardgame)
        {
            editor.putInt("GAME_" + Integer.toString(gameNumb) + "_HARDGAME", 1);
        }
        else
        {
            editor.putInt("GAME_" + Integer.toString(gameNumb) + "_HARDGAME", 0);
        }

        editor.commit();
    }


    public int GetPlayerAds(int gameNumb)
    { return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_ADS", 0); }

    public void SetPlayerAds(int gameNumb, int level)
    {
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_ADS", level);
        editor.commit();
    }

    public int GetPlayerLevelEnds(int gameNumb)
    { return settings.getInt("GAME_" + Integer.toString(gameNumb) + "_LEVEL_ENDS", 0); }

    public void IncrPlayerLevelEnds(int gameNumb)
    {
        // Reads, adds one and writes back; a missing key counts as 0, so the first call stores 1.
        editor.putInt("GAME_" + Integer.toString(gameNumb) + "_LEVEL_ENDS", GetPlayerLevelEnds(gameNumb) + 1);
        editor.commit();
    }

    /**
     * -1 means the option was never stored. The first read saves 0 and returns false, and any
     * stored value other than 1 also reads as false.
     */
    public Boolean GetOptionDynamicJoystick()
    {
        int opzione = settings.getInt("PP_OPT_1B", -1);
        if (opzione == 1) { return true; }
        else if (opzione == -1) { editor.putInt("PP_OPT_1B", 0); editor.commit();  return false; }
        else { return false; }
    }

    public void SetOptionDynamicJoystick(Boolean _newvalue)
    {
        if (_newvalue) { editor.putInt("PP_OPT_1B", 1); }
        else { editor.putInt("PP_OPT_1B", 0);  }
        editor.commit();
    }

    /**
     * Same pattern as the joystick option, but the first read saves 1, so sound effects default to
     * on.
     */
    public Boolean GetOptionPlaySoundFx()
    {
        int opzione = settings.getInt("PP_OPT_2", -1);
        if (opzione == 1) { return true; }
        else if (opzione == -1) { editor.putInt("PP_OPT_2", 1); editor.commit();  return true; }
        else { return false; }
    }

    public void SetOptionPlaySoundFx(Boolean _newvalue)
    {
        if (_newvalue) { editor.putInt("PP_OPT_2", 1); }
        else { editor.putInt("PP_OPT_2", 0);  }
        editor.commit();
    }

    /**
     * Valid values are 0 to 2. The first read saves 0, and an out-of-range stored value reads as 0
     * but stays stored.
     */
    public int GetOptionChrJump()
    {
        int opzione = settings.getInt("PP_OPT_3", -1);

        if (opzione == -1)
        {
            editor.putInt("PP_OPT_3", 0);
            editor.commit();
            return 0;
        }
        else if (opzione < 0 || opzione > 2)
        {
            return 0;
        }

        return opzione;
    }

    public void SetOptionChrJump(int _newvalue)
    {
        // No range check here; a value outside 0 to 2 is stored, and GetOptionChrJump reads it as
        // 0.
        editor.putInt("PP_OPT_3", _newvalue);
        editor.commit();
    }

    // METODI OBSOLETI MUSICA SI/NO
    public Boolean GetOptionPlayMusic()
    {
        return false;
    }

    public void SetOptionPlayMusic(Boolean _newvalue)
    {
    }
}
