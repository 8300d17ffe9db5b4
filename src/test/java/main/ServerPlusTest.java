package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerPlusTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start(@TempDir File folder) throws Exception {
		server = new Server(folder, new PrintStream(output, true));
		server.load(getClass().getClassLoader());
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.console(line);
		}
		final String printed = output.toString().replace(System.lineSeparator(), "\n");
		output.reset();
		return printed;
	}

	@Test
	void enablesWithEveryCommandAndDisables() throws Exception {
		assertEquals("ServerPlus Online!\n", run());
		for (String name : Arrays.asList("serverinfo", "saveworld", "autosave", "serverconfig", "ops", "worldinfo", "brplus", "tps", "getping", "reloadplus", "message")) {
			assertNotNull(server.plugin.getCommand(name).getExecutor(), name);
		}
		server.stop();
		assertEquals("I hope you had fun using this plugin\nAnny problems? Contact: Youtube: SampleChannel\n", run());
	}
}
