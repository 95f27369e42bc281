// Stand-in: the NBT library's ItemAttributes.
package ru.michel_0.nbtapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class ItemAttributes {
	List<AttributeModifier> modifiers = new ArrayList<>();

	public boolean getFromStack(ItemStack item) {
		List<?> tag = (List<?>) item.nbt.get("AttributeModifiers");
		if (tag == null) return false;
		for (Object m : tag) modifiers.add(new AttributeModifier((Map<?, ?>) m));
		return true;
	}

	public List<AttributeModifier> getModifiers() { return modifiers; }
}
