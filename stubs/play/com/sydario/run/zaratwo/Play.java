package com.sydario.run.zaratwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start under Robolectric, the app's host here (not part of the game): launches _main on a
 * 1920x1080 landscape screen and plays a script through the Device stand-in, printing one line
 * of what the screen shows after each command.
 *
 *   mvn -q test -Dtest=Play -Dplay="frames 60; tap 960 540; frames 20"
 *
 * Commands, separated by ";" or new lines: tap X Y, down X Y, move X Y, up X Y (move and up act
 * on the held finger nearest to X Y), frames N, back. With no script it goes from the title to
 * the game menu of file 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi", shadows = {ShadowInstalledPackages.class, ShadowSleepingThreads.class})
public class Play {
    static final String TO_GAME_MENU = "frames 55; tap 960 540; frames 20; tap 960 1000; frames 20; tap 474 600; frames 20";

    @Test
    public void play() {
        Device device = new Device().start();
        System.out.println("start -> " + device.screen());
        for (String command : System.getProperty("play", TO_GAME_MENU).split("[;\n]")) {
            String[] a = command.trim().split("\\s+");
            switch (a[0]) {
                case "": continue;
                case "tap": device.tap(Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
                case "down": device.down(Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
                case "move": device.move(Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
                case "up": device.up(Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
                case "frames": device.frames(Integer.parseInt(a[1])); break;
                case "back": device.back(); break;
                default: throw new IllegalArgumentException("unknown command: " + command.trim());
            }
            System.out.println(command.trim() + " -> " + device.screen());
        }
    }
}
