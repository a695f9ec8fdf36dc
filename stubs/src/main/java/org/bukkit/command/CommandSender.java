// Stand-in for the server API: whoever types a command; messages print with the receiver's name.
package org.bukkit.command;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class CommandSender {

	protected final String name;
	private final Set<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

	public CommandSender(String name, String... permissions) {
		this.name = name;
		Collections.addAll(this.permissions, permissions);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String msg) {
		System.out.println(name + ": " + msg);
	}
}
