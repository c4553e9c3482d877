/*
 * Runs the compiled plugin in the stub server, with a fresh server per chat call, and checks
 * messages with and without the permission.
 */
package me.velmetia.smileychat;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.event.player.PlayerChatEvent;
import org.junit.Test;

public class PlayerListenerTest {
	private final File config = new File("target/smileychat/config.yml");

	private String chat(boolean permitted, String message) throws Exception {
		Server server = new Server();
		server.load(new File("target/classes"));
		// The player holds only smileychat.chat, and only when permitted is true.
		PlayerChatEvent event = new PlayerChatEvent(permission -> permitted && permission.equals("smileychat.chat"), message);
		server.getPluginManager().callEvent(event);
		return event.getMessage();
	}

	@Test
	public void replacesCodesOnlyWithPermission() throws Exception {
		// Deleting the file makes loading copy the default config again, so edits from the other
		// test don't carry over.
		config.delete();
		assertEquals("☺ ❤ ♥ ✉e", chat(true, ":) <3 *heart *envelope"));
		assertEquals(":) <3 *heart", chat(false, ":) <3 *heart"));
	}

	@Test
	public void appliesConfigPairsAfterBuiltIns() throws Exception {
		config.delete();
		assertEquals("hi, ♥", chat(true, "hi, *heart"));
		// Fills the default's empty pairs; the next assert shows they run after built-ins, since
		// the ♥ from *heart becomes love.
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8").replace("input1: ''\noutput1: ''\ninput2: ''\noutput2: ''", "input1: ♥\noutput1: love\ninput2: hi\noutput2: hello");
		Files.write(config.toPath(), text.getBytes("UTF-8"));
		assertEquals("hello, love", chat(true, "hi, *heart"));
	}
}
