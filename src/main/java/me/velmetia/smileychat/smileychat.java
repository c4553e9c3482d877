/*
 * Plugin entry point that copies the default config if absent, then registers a PlayerListener
 * built with this plugin.
 */
package me.velmetia.smileychat;

import org.bukkit.plugin.java.JavaPlugin;

public class smileychat extends JavaPlugin {
	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
	}
}
