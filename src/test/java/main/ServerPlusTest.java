/*
 * Drives the plug-in through the stub Server's console and checks the exact text each command
 * prints, with Steve as operator and Alex as a plain player. Each test gets a fresh server, and
 * run drains the buffer after each batch so every assertion sees only its own lines.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerPlusTest {
	/**
	 * Expected reply when a command comes as a bare console line, which the console sender prints
	 * without a "[to NAME]" tag.
	 */
	private static final String PLAYER_ONLY = "You Have To Be A Player To Do This\n";
	/**
	 * Some commands answer a non-operator with this; others, such as ops, getping and saveworld,
	 * print nothing for Alex.
	 */
	private static final String NOT_OPERATOR = "[to Alex] [ServerPlus] You Have To Be An Operator To Do This!\n";
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	private String enabled;

	@BeforeEach
	void start(@TempDir File folder) throws Exception {
		// A fresh temporary folder holds no server.properties or bukkit.yml, so every setting
		// takes its default, such as 20 players and port 25565.
		server = new Server(folder, new PrintStream(output, true));
		server.load(getClass().getClassLoader());
		// Steve joins with ping 42 and becomes operator, Alex joins with ping 17; the enable
		// banner lands in this output.
		enabled = run("join Steve 42", "op Steve", "join Alex 17");
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.console(line);
		}
		// Line separators become "\n" so expected strings hold on every platform, and the reset
		// keeps later calls from seeing this output.
		final String printed = output.toString().replace(System.lineSeparator(), "\n");
		output.reset();
		return printed;
	}

	@Test
	void enablesWithEveryCommandAndDisables() throws Exception {
		assertEquals("ServerPlus Online!\n", enabled);
		for (String name : Arrays.asList("serverinfo", "saveworld", "autosave", "serverconfig", "ops", "worldinfo", "brplus", "tps", "getping", "reloadplus", "message")) {
			assertNotNull(server.plugin.getCommand(name).getExecutor(), name);
		}
		server.stop();
		// Calling run with no lines only drains what stop printed through onDisable.
		assertEquals("I hope you had fun using this plugin\nAnny problems? Contact: Youtube: SampleChannel\n", run());
	}

	@Test
	void serverinfoShowsTheServerProperties() throws Exception {
		assertEquals(PLAYER_ONLY, run("serverinfo"));
		assertEquals(NOT_OPERATOR, run("Alex: /serverinfo"));
		final String info = run("Steve: /serverinfo");
		assertTrue(info.startsWith("[to Steve] [ServerPlus] MaxPlayers: 20\n"), info);
		assertTrue(info.contains("ServerMOTD: A Minecraft Server\n") && info.contains("ServerPort: 25565\n"), info);
	}

	@Test
	void serverconfigShowsSpawnLimitsAndDimensions() throws Exception {
		assertEquals(PLAYER_ONLY, run("serverconfig"));
		assertEquals(NOT_OPERATOR, run("Alex: /serverconfig"));
		final String config = run("Steve: /serverconfig");
		assertTrue(config.startsWith("[to Steve] [ServerPlus] MaxGroundAnimals: 15\n"), config);
		assertTrue(config.contains("MaxMonsters: 70\n") && config.endsWith("End: true\n[to Steve] [ServerPlus] Nether: true\n"), config);
	}

	@Test
	void worldinfoShowsTheWorld() throws Exception {
		assertEquals(PLAYER_ONLY, run("worldinfo"));
		assertEquals(NOT_OPERATOR, run("Alex: /worldinfo"));
		assertEquals("[to Steve] [ServerPlus] WorldType: DEFAULT\n[to Steve] [ServerPlus] World: world\n", run("Steve: /worldinfo"));
	}

	@Test
	void opsListsTheOperators() throws Exception {
		assertEquals(PLAYER_ONLY, run("ops"));
		assertEquals("", run("Alex: /ops"));
		assertEquals("[to Steve] [ServerPlus] Operators: [Steve]\n", run("Steve: /ops"));
	}

	@Test
	void tpsShowsTheMeasuredTicksPerSecond() throws Exception {
		assertEquals(PLAYER_ONLY, run("tps"));
		assertEquals(NOT_OPERATOR, run("Alex: /tps"));
		// The first 100 ticks run back to back and the last 100 each follow a 10 ms sleep, so a
		// rate over the newest 100 ticks is at most about 100 per second; the 40 to 110 bounds
		// leave slack for slow sleeps.
		for (int tick = 0; tick < 200; tick++) {
			if (tick >= 100) {
				Thread.sleep(10);
			}
			server.tick();
		}
		final double tps = Double.parseDouble(run("Steve: /tps").replaceAll("[^0-9.]", ""));
		assertTrue(tps > 40 && tps < 110, "TPS " + tps);
	}

	@Test
	void getpingAnswersTheOneWhoAsked() throws Exception {
		assertEquals(PLAYER_ONLY, run("getping"));
		assertEquals("", run("Alex: /getping Steve"));
		// Without an argument the asker's own ping is shown, 42 from Steve's join line.
		assertEquals("[to Steve] [ServerPlus]Steve your ping: 42\n", run("Steve: /getping"));
		assertEquals("[to Steve] [ServerPlus]Alex's ping: 17\n", run("Steve: /getping Alex"));
	}

	@Test
	void saveworldSavesTheWorld() throws Exception {
		assertEquals(PLAYER_ONLY, run("saveworld world"));
		assertEquals("", run("Alex: /saveworld world"));
		assertEquals("[to Steve] [ServerPlus] You have to choose a world!\n", run("Steve: /saveworld"));
		// A misspelled world name gets the same reply as a missing one.
		assertEquals("[to Steve] [ServerPlus] You have to choose a world!\n", run("Steve: /saveworld wrold"));
		// The first line is the console print of World.save in the stub, ahead of the player's
		// confirmation.
		assertEquals("Saved the world world\n[to Steve] [ServerPlus]You saved: world\n", run("Steve: /saveworld world"));
	}

	@Test
	void autosaveTurnsTheFlagOffAndOn() throws Exception {
		assertEquals(PLAYER_ONLY, run("autosave world off"));
		assertEquals("", run("Alex: /autosave world off"));
		assertTrue(Bukkit.getWorld("world").isAutoSave());
		assertEquals("[to Steve] [ServerPlus] Usage: /autosave <world> <on/off>\n", run("Steve: /autosave world"));
		assertEquals("[to Steve] [ServerPlus] Usage: /autosave <world> <on/off>\n", run("Steve: /autosave wrold off"));
		assertEquals("[to Steve] [ServerPlus] You Set The AutoSave to: OFF\n", run("Steve: /autosave world off"));
		assertFalse(Bukkit.getWorld("world").isAutoSave());
		run("Steve: /autosave world on");
		assertTrue(Bukkit.getWorld("world").isAutoSave());
	}

	@Test
	void brplusSendsTheWholeMessageToEveryone() throws Exception {
		assertEquals(PLAYER_ONLY, run("brplus hello"));
		assertEquals("", run("Alex: /brplus hello"));
		assertEquals("[to Steve] [ServerPlus] You Have To Make A Message To Send\n", run("Steve: /brplus"));
		// The broadcast reaches Steve, then Alex in join order, then the console untagged.
		assertEquals("[to Steve] [ServerPlus] You Send: Server restarts soon\n[to Steve] [ServerBroadCast+] Server restarts soon\n"
				+ "[to Alex] [ServerBroadCast+] Server restarts soon\n[ServerBroadCast+] Server restarts soon\n", run("Steve: /brplus Server restarts soon"));
	}

	@Test
	void reloadplusReloadsEachPart() throws Exception {
		final String goodbye = "I hope you had fun using this plugin\nAnny problems? Contact: Youtube: SampleChannel\nServerPlus Online!\n";
		assertEquals(PLAYER_ONLY, run("reloadplus all"));
		assertEquals("", run("Alex: /reloadplus all"));
		assertEquals("[to Steve] [ServerPlus]Do /hreload <server><whitelist><all><recipes>\n", run("Steve: /reloadplus everything"));
		// endsWith lets the check skip whatever the plug-in prints before the stub's console
		// lines.
		assertTrue(run("Steve: /reloadplus whitelist").endsWith("[ServerPlus]WhitelistReload!\nReloaded the whitelist\nSaved the players\n"));
		assertTrue(run("Steve: /reloadplus recipes").endsWith("LagSpike!\nReset the recipes to the defaults\nSaved the players\n"));
		// Reloading the server disables and reenables the plug-in, which prints the goodbye lines
		// and then the enable banner.
		assertTrue(run("Steve: /reloadplus server").endsWith("LagSpike!\n" + goodbye + "Saved the players\n"));
		assertTrue(run("Steve: /reloadplus all").endsWith("LagSpike!\n" + goodbye + "Reloaded the whitelist\nReset the recipes to the defaults\nSaved the players\n"));
		// After the full reload /message still locks the chat and Alex's line is dropped, so the
		// chat lock keeps working after a reload.
		assertEquals("[to Steve] [ServerPlus] Chat Deactivated For This Server\n[to Alex] [ServerPlus] Chat Deactivated For This Server\n", run("Steve: /message", "Alex: hello"));
		run("Steve: /message");
	}

	@Test
	void messageLocksTheChatForNonOperators() throws Exception {
		// An open chat line goes to each player in join order and then to the console.
		final String chat = "[to Steve] <Alex> hello\n[to Alex] <Alex> hello\n<Alex> hello\n";
		assertEquals(PLAYER_ONLY, run("message"));
		// Alex is no operator, so /message prints nothing and the chat stays open.
		assertEquals(chat, run("Alex: /message", "Alex: hello"));
		// While the chat is locked Alex's line is dropped but operator Steve's still goes out.
		assertEquals("[to Steve] [ServerPlus] Chat Deactivated For This Server\n[to Alex] [ServerPlus] Chat Deactivated For This Server\n"
				+ "[to Steve] <Steve> still here\n[to Alex] <Steve> still here\n<Steve> still here\n", run("Steve: /message", "Alex: hello", "Steve: still here"));
		assertEquals("[to Steve] [ServerPlus] Chat Activated For This Server\n" + chat, run("Steve: /message", "Alex: hello"));
	}
}
