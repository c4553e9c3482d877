/*
 * Rewrites chat text for players who hold a given permission, turning typed codes such as ":)" or
 * "*star" into symbol characters. PlayerListener receives each chat event and runs a fixed list of
 * literal replacements. It then applies ten input/output pairs read from the plugin's
 * configuration and writes the result back to the event.
 */
package me.velmetia.smileychat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerListener implements Listener {
	/**
	 * Set once by the constructor and used only to reach the configuration for the ten custom
	 * pairs.
	 */
	public smileychat plugin;
	public PlayerListener(smileychat instance) {
		plugin = instance;
	}
	
	
	/**
	 * At HIGHEST priority this handler runs after the lower-priority handlers, so it sees their
	 * edits to the message. Only MONITOR handlers run after it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void chat(PlayerChatEvent event) {
		// Players without the permission keep their message exactly as typed.
		if(event.getPlayer().hasPermission("smileychat.chat")) {	
			String message = event.getMessage();
			// String.replace matches literally, not as a regex, and replaces every occurrence.
			// Each line works on the previous line's output, so "hi :) <3" becomes "hi ☺ ❤".
			message = message.replace(":-)", "☺");
			message = message.replace(":)", "☺");
			message = message.replace(":(", "☹");
			message = message.replace(":-(", "☹");
			message = message.replace("<3", "❤");
			message = message.replace("*heart", "♥");
			message = message.replace("*spade", "♠");
			message = message.replace("*diamond", "♦");
			message = message.replace("*club", "♣");
			message = message.replace("*male", "♂");
			message = message.replace("*female", "♀");
			// One code expands to several symbols joined by spaces.
			message = message.replace("*music", "♪ ♫ ♫ ♪");
			message = message.replace("*sun", "☼");
			message = message.replace("*left", "←");
			message = message.replace("*right", "→");
			message = message.replace("*up", "↑");
			message = message.replace("*down", "↓");
			message = message.replace("*check", "✔");
			message = message.replace("*x", "✖");
			message = message.replace("*copyright", "©");
			message = message.replace("*registered", "®");
			message = message.replace("*waiting", "⌛");
			message = message.replace("*cloud", "☁");
			message = message.replace("*snowman", "☃");
			message = message.replace("*umbrella", "☂");
			message = message.replace("*star", "★");
			message = message.replace("*phone", "☎");
			message = message.replace("*yingyang", "☯");
			message = message.replace("*skull", "☠");
			message = message.replace("*radioactive", "☢");
			message = message.replace("*biohazard", "☣");
			message = message.replace("*airplane", "✈");
			message = message.replace("*envelop", "✉");
			message = message.replace("*arrow", "➸");
			message = message.replace("*flower", "✿");
			message = message.replace("*armystar", "✪");
			message = message.replace("*scissors", "✁");
			message = message.replace("*horse", "♘");
			message = message.replace("*peace", "☮");
			message = message.replace("*comet", "☄");
			
			// These pairs run after the built-in codes, so a configured input can match a symbol
			// produced above. Both keys of each pair need string values, because String.replace
			// rejects null.
			message = message.replace(plugin.getConfig().getString("input1"), plugin.getConfig().getString("output1"));
			message = message.replace(plugin.getConfig().getString("input2"), plugin.getConfig().getString("output2"));
			message = message.replace(plugin.getConfig().getString("input3"), plugin.getConfig().getString("output3"));
			message = message.replace(plugin.getConfig().getString("input4"), plugin.getConfig().getString("output4"));
			message = message.replace(plugin.getConfig().getString("input5"), plugin.getConfig().getString("output5"));
			message = message.replace(plugin.getConfig().getString("input6"), plugin.getConfig().getString("output6"));
			message = message.replace(plugin.getConfig().getString("input7"), plugin.getConfig().getString("output7"));
			message = message.replace(plugin.getConfig().getString("input8"), plugin.getConfig().getString("output8"));
			message = message.replace(plugin.getConfig().getString("input9"), plugin.getConfig().getString("output9"));
			message = message.replace(plugin.getConfig().getString("input10"), plugin.getConfig().getString("output10"));
			
			// Without this call the event keeps the original message, and none of the replacements
			// reach chat.
			event.setMessage(message);
		}
	}

}
