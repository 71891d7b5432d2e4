/*
 * A Bukkit plugin that handles three commands. brohoof sends a colored greeting to a named player,
 * brohoofreply answers whoever last greeted the caller, and brohoofconfig lists, reads or changes
 * config entries. Every message text comes through getString, which falls back to the bundled
 * defaults. sendBrohoof stores the sender's name as metadata on the receiver, and the reply
 * command reads it back through getMetadataString.
 */
package de.lorvavik.Brohoof;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public final class Brohoof extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
	}
	@Override
	public void onDisable() {
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("brohoof")){
			// This is reached with no arguments, without permission, or with an unknown player,
			// and each of those cases ends with the hoof message below.
			if(args.length > 0){
				if(sender.hasPermission("brohoof.brohoof.other")){
					ChatColor c = getDefaultColor();
					if(args.length > 1)
						c = getColor(sender, args[1]);
					// getPlayer may match a partial name, while the reply path uses getPlayerExact
					// on the stored full name.
					Player p = sender.getServer().getPlayer(args[0]);
					if(p!=null){
						sendBrohoof(sender, p, c);
						return true;
					}else{
						sender.sendMessage(getString("playerNotFound"));
					}
				}else{
					sender.sendMessage(getString("noPermissionOthers"));
				}
			}
			sender.sendMessage(getString("hoof"));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("brohoofreply")){
			if(sender instanceof Player){
				Player p = (Player)sender;
				// The name comes from metadata that sendBrohoof set when a player, rather than the
				// console, greeted this player.
				Player toPlayer = p.getServer().getPlayerExact(getMetadataString(p, "lastBrohoof"));
				if(toPlayer!=null){
					ChatColor c = getDefaultColor();
					if(args.length > 0)
						c = getColor(p, args[0]);
					sendBrohoof(p, toPlayer, c);
					return true;
				}else{
					sender.sendMessage(getString("noBrohoof"));
					sender.sendMessage(getString("noBrohoof2"));
					return true;
				}
			}else{
				sender.sendMessage(String.format(getString("noPermissionOthers"), sender.getName()));
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("brohoofconfig")){
			if(args.length == 0){ // list all config entries
				for(String s :getConfig().getKeys(true)){
					sender.sendMessage(ChatColor.GREEN + s);
				}
				return true;
			}else if(args.length == 1){// get config entry
				sender.sendMessage(ChatColor.GREEN + args[0] + ": " + ChatColor.DARK_GREEN + getString(args[0]));
				return true;
			}else if(args.length >= 2){ // set config
				// The words after the key are joined with single spaces, so "brohoofconfig hoof Hi
				// there" stores "Hi there" under hoof.
				String arg = "";
				for(int i = 1; i < args.length; ++i)
					arg += (i==1?"":" ") + args[i];
				if(arg.equalsIgnoreCase("reset")){
					// Resetting to a key without a default stores an empty string, and getString
					// then treats that as missing.
					arg = getConfig().getDefaults().getString(args[0]);
					if(arg==null)
						arg="";
					sender.sendMessage(ChatColor.GREEN + "Restored original value: '" + ChatColor.DARK_GREEN + arg +ChatColor.GREEN+ "'");
				}else{
					sender.sendMessage(ChatColor.GREEN + "Entered value: '" + ChatColor.DARK_GREEN + arg +ChatColor.GREEN+ "'");
				}
				getConfig().set(args[0], arg);
				saveConfig();
				sender.sendMessage(ChatColor.GREEN + args[0] + ": " + ChatColor.DARK_GREEN + getString(args[0]));
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	public void sendBrohoof(CommandSender sender, Player player, ChatColor color) {
		// The templates receive the name and then the color, so each template decides where the
		// color code appears.
		player.sendMessage(String.format(getString("formatFrom"), sender.getName(), color));
		if(sender instanceof Player){ // remember the sender so the receiver can reply
			player.setMetadata("lastBrohoof", new FixedMetadataValue(this, sender.getName()));
		}
		sender.sendMessage(String.format(getString("formatTo"), player.getName(), color));
	}
	
	public ChatColor getColor(CommandSender sender, String arg) {
		if(sender.hasPermission("brohoof.color")){
			ChatColor c = ChatColor.getByChar(arg);
			return c==null?getDefaultColor():c;
		}
		sender.sendMessage(getString("noPermissionColor"));
		return getDefaultColor();
	}

	public ChatColor getDefaultColor() {
		return ChatColor.getByChar(getString("defaultColor"));
	}

	public String getMetadataString(Player p, String key){
		for(MetadataValue value : p.getMetadata(key)){
		    // Values are matched by owning plugin name because other plugins may store metadata
		    // under the same key.
		    if(value.getOwningPlugin().getDescription().getName().equals(this.getDescription().getName())){
		   		return value.asString();
		    }
		}
		return "";
	}
	
	public String getString(String key){
		String ret = getConfig().getString(key);
		// A missing or empty value is replaced by the default and saved, so outdated configs gain
		// new keys on first use.
		if(ret==null || ret.isEmpty()){
			ret = getConfig().getDefaults().getString(key);
			if(ret==null)
				return "";
			getConfig().set(key, ret);
			saveConfig();
			this.getLogger().info("Automatically added config " + key + "! You might want to delete your config and save the default, since your config is outdated!");
		}
		return ret;
	}
}
