// Stand-in for Minecraft's Items (host class), written from its callers.
package net.minecraft.world.item;

/**
 * Each constant is a plain Item with default properties; in Minecraft CHORUS_FRUIT and ENDER_EYE
 * have their own classes.
 */
public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42383_ = new Item(new Item.Properties());
	public static final Item f_42388_ = new Item(new Item.Properties());
	public static final Item f_42393_ = new Item(new Item.Properties());
	public static final Item f_42401_ = new Item(new Item.Properties());
	public static final Item f_42406_ = new Item(new Item.Properties());
	public static final Item f_42420_ = new Item(new Item.Properties());
	public static final Item f_42425_ = new Item(new Item.Properties());
	public static final Item f_42430_ = new Item(new Item.Properties());
	public static final Item f_42583_ = new Item(new Item.Properties());
	public static final Item f_42692_ = new Item(new Item.Properties());
	public static final Item NETHER_STAR = new Item(new Item.Properties());
	public static final Item ENDER_EYE = new Item(new Item.Properties());
	public static final Item CHORUS_FRUIT = new Item(new Item.Properties());
}
