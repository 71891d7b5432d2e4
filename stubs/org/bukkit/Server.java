// Stand-in for the Bukkit server: a console host (see README).
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	/**
	 * Exact, case-sensitive lookup here; Bukkit's getPlayer also matches an online player by name
	 * prefix.
	 */
	public Player getPlayer(String name) { return players.get(name); }
	public Player getPlayerExact(String name) { return players.get(name); }

	public static void main(String[] permissions) throws Exception {
		Server server = new Server();
		CommandSender console = new CommandSender(server, "console", null);
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			CommandSender sender = words[0].equals("console") ? console : server.players.computeIfAbsent(words[0], name -> new Player(server, name, Set.of(permissions)));
			Map<?, ?> command = words.length > 1 ? (Map<?, ?>)description.getCommands().get(words[1]) : null;
			if(command!=null && !plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length)))
				sender.sendMessage(((String)command.get("usage")).replace("<command>", words[1]));
		}
		plugin.onDisable();
	}
}
