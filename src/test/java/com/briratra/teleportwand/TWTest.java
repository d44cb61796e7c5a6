/*
 * Runs the stub server on the built plugin with a scripted input, then matches its printed output
 * followed by the saved config.yml against a regex. The checks cover the commands and their
 * permissions, a throw with cooldown and landing damage, and default and custom config values.
 */
package com.briratra.teleportwand;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class TWTest {

    // Starts on config.yml (null: none), types the lines, matches the output and then config.yml.
    static void has(String yml, String lines, String regex) throws Exception {
        Path config = Paths.get("target/TeleportWand/config.yml");
        Files.deleteIfExists(config);
        if (yml != null) Files.write(config, yml.getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // Logger and stack-trace output on stderr lands in the same buffer.
        System.setErr(System.out);
        System.setIn(new ByteArrayInputStream(lines.replace(';', '\n').getBytes()));
        Server.main(new String[] {"target/classes"});
        String text = out + new String(Files.readAllBytes(config));
        // The (?s) flag lets dots match newlines, so this checks whether the text contains the
        // pattern anywhere across lines.
        assertTrue(text, text.matches("(?s).*" + regex + ".*"));
    }

    @Test
    public void commands() throws Exception {
        // C never joins, so its command comes from a sender without permissions.
        has(null, "A join TW.TWand TH.WHWand TW.GWand;B join;A /WHWand;A /TWand;A /TWand;A /GWand b;A /GWand B;A /GWand C;"
                + "A /GWand;A /WHWand;B /TWand;B /WHWand;B /GWand A;C /TWand", "No online.*were given.*already have.*B was"
                + ".*B already.*C was not.*Wrong.*A , B\\..*to use.*to do.*to do.*console");
    }

    @Test
    public void wand() throws Exception {
        // Thirty-nine ticks after the throw, the wand must still report cooling; one tick more and
        // it throws again.
        has(null, "A join TW.TWand;A /TWand;A use block;A land;A use;A land;tick 39;A use;tick 1;A use",
            "15.0.*after 2.0.*0.0, 10.0.*15.0.*cooling.*throws");
    }

    @Test
    public void config() throws Exception {
        has(null, "", "CoolDown: 2.0.*Name: Stick.*Speed: 10.*Damage: true");
        has("TeleportWand: {Name: Rod, WandCoolDown: 0.5, PearlThrowSpeed: 3, BlockTeleportDamage: false}",
            "A join TW.TWand;A /TWand;A use;A land", "after 0.5.*0.0, 3.0.*15.0");
    }
}
