/*
 * Pins save_manager rules on a freshly started activity. These cover the order GetViewAd cycles
 * through, the language taken from the SIM country at the first start and kept after it, the
 * option defaults, the reading of an out-of-range jump choice, and the lives and shot limits that
 * each of the three files starts with.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SaveRulesTest extends DeviceTest {

    @Test
    public void houseAdsTakeTurnsInAFixedRing() {
        device.start();
        save_manager save = device.activity.gamesave;
        int[] turns = new int[7];
        // Seven calls cover one full turn of six values plus the wrap back to 1, which shows the
        // ring starts over after 101.
        for (int i = 0; i < turns.length; i++) turns[i] = save.GetViewAd();
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 101, 1}, turns);
    }

    @Test
    public void theLanguageIsDetectedOnceThenKept() {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setSimCountryIso("fr");
        device.start();
        // The SIM country changes after the start, so getting "fr" back shows that DetectLanguage
        // keeps the value from the first start instead of reading the SIM again.
        shadowOf(phone).setSimCountryIso("de");
        assertEquals("fr", device.activity.gamesave.DetectLanguage(device.activity));
    }

    @Test
    public void optionsStartAtTheirDefaultsAndAnUnknownJumpReadsAsTheFirst() {
        device.start();
        save_manager save = device.activity.gamesave;
        assertFalse(save.GetOptionDynamicJoystick());
        assertTrue(save.GetOptionPlaySoundFx());
        assertEquals(0, save.GetOptionChrJump());
        // 7 lies outside the accepted jump choices, and the read that follows expects 0, the first
        // choice.
        save.SetOptionChrJump(7);
        assertEquals(0, save.GetOptionChrJump());
    }

    @Test
    public void theFirstStartSetsUpEveryFileAndLaterStartsKeepThem() {
        device.start();
        save_manager save = device.activity.gamesave;
        for (int file = 1; file <= 3; file++) {
            assertEquals(5, save.GetPlayerLives(file));
            assertEquals(1, save.GetPlayerShotsMax(file));
        }
        save.SetPlayerLives(2, 9);
        // A second CheckGameData is expected to keep file 2's changed lives rather than reset them
        // to 5.
        save.CheckGameData();
        assertEquals(9, save.GetPlayerLives(2));
    }
}
