/*
 * Pools trimmed names so that equal names share one string, and returns names by sorted position.
 */
package nsl;

import java.util.HashMap;
import java.util.TreeMap;

public class MNames {
	private final HashMap<String, String> names = new HashMap<String, String>();

	// Returns a shared trimmed instance of the name.
	String getName(String inName) {
		String trimName = inName.trim();
		String name = names.get(trimName);
		if (name != null) {
			return name;
		}
		names.put(trimName, trimName);
		return trimName;
	}

	/**
	 * Sorts a fresh copy on each call. A position past the name count but under 100 gives null.
	 */
	public String nameAt(int pos) {
		TreeMap<String, String> sortedNames = new TreeMap<String, String>();
		sortedNames.putAll(names);
		String[] valueArray = new String[100];
		valueArray = sortedNames.values().toArray(valueArray);
		return valueArray[pos];
	}
}
