/*
 * Drives the plugin through stub server console lines and checks all printed output. Each test
 * gets a new temporary folder, and run reuses that test's first server, so players, ticks and
 * pending tasks carry over between calls.
 */
package me.privoto.bywi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BecauseYoureWorthItTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    private String run(String... lines) throws Exception {
        server = server == null ? new Server(folder.getRoot()) : server;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard output is replaced on each call, so the result holds only what these lines
        // printed.
        System.setOut(new PrintStream(out));
        for (String line : lines) {
            server.run(line);
        }
        return out.toString();
    }

    @Test
    public void command() throws Exception {
        String reload = "Bob /BecauseYoureWorthIt reload";
        assertEquals("Bob joined the game\n[Bob] §aBecauseYoureWorthIt v1.0.0\n[Bob] §cNo permission.\n", run("join Bob", "Bob /becauseyoureworthit x", reload));
        var config = folder.getRoot().toPath().resolve("BecauseYoureWorthIt/config.yml");
        Files.writeString(config, Files.readString(config).replace("Config", "Edited").replace("Reload-Command: bywi.reload", ""));
        assertEquals("Bob joined the game\n[Bob] §aEdited reloaded.\n[Bob] §cNo permission.\n", run("join Bob bywi.reload", reload, reload));
    }

    @Test
    public void join() throws Exception {
        // Dan is vanished and Eve lacks bywi.effect, so only Ann's join message is replaced, and
        // after 39 ticks Ann's effect has not yet run.
        assertEquals("Dan joined the game\nEve joined the game\n§dAnn is worth it!\n",
                run("join Dan bywi.effect vanished=true", "join Eve", "join Ann bywi.effect", "wait 39"));
        String at = " at Location[x=0.0, y=64.0, z=0.0] ";
        String effect = "sees 20 HEART" + at + "spread 0.5 1.0 0.5 speed 0.1\nhears ENTITY_PLAYER_LEVELUP" + at + "volume 1.0 pitch 1.0\n";
        // Bob lacks bywi.effect, so the extra tick runs Ann's pending effect, which reaches all
        // four online players; the replace strips each [Name] prefix.
        assertEquals("Bob joined the game\n" + effect.repeat(4), run("join Bob", "wait 1").replaceAll("\\[\\w+] ", ""));
    }
}
