// Stand-in: the NBT library's AttributeModifier.
package ru.michel_0.nbtapi;

import java.util.Map;

public class AttributeModifier {
	Map<?, ?> tag;
	AttributeModifier(Map<?, ?> tag) { this.tag = tag; }
	public String getName() { return (String) tag.get("Name"); }
	public double getAmount() { return ((Number) tag.get("Amount")).doubleValue(); }
}
