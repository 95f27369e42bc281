// Stand-in: Bukkit's BookMeta.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class BookMeta extends ItemMeta {
	List<String> pages;
	public BookMeta(String... pages) { this.pages = Arrays.asList(pages); }

	/**
	 * Parses pages as YAML; Bukkit returns stored text unparsed.
	 */
	public List<String> getPages() {
		List<String> text = new ArrayList<>();
		for (String page : pages) {
			Object o = new Yaml().load(page);
			text.add(String.valueOf(o instanceof Map ? ((Map<?, ?>) o).get("text") : o));
		}
		return text;
	}
}
