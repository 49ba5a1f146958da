// Stand-in for Minecraft's Blocks (host class), written from its callers.
package net.minecraft.world.level.block;

/**
 * Each constant is a bare Block built from null properties, so none has its own shape, strength or
 * behaviour; in Minecraft BEACON, for one, is its own subclass.
 */
public class Blocks {
	public static final Block f_49999_ = new Block(null);
	public static final Block f_50000_ = new Block(null);
	public static final Block f_50001_ = new Block(null);
	public static final Block f_50002_ = new Block(null);
	public static final Block f_50003_ = new Block(null);
	public static final Block f_50004_ = new Block(null);
	public static final Block f_50016_ = new Block(null);
	public static final Block f_50017_ = new Block(null);
	public static final Block f_50018_ = new Block(null);
	public static final Block f_50019_ = new Block(null);
	public static final Block f_50020_ = new Block(null);
	public static final Block f_50021_ = new Block(null);
	public static final Block f_50022_ = new Block(null);
	public static final Block f_50023_ = new Block(null);
	public static final Block f_50024_ = new Block(null);
	public static final Block f_50025_ = new Block(null);
	public static final Block f_50026_ = new Block(null);
	public static final Block f_50027_ = new Block(null);
	public static final Block f_50028_ = new Block(null);
	public static final Block f_50029_ = new Block(null);
	public static final Block f_50050_ = new Block(null);
	public static final Block f_50066_ = new Block(null);
	public static final Block f_50067_ = new Block(null);
	public static final Block f_50068_ = new Block(null);
	public static final Block f_50069_ = new Block(null);
	public static final Block f_50080_ = new Block(null);
	public static final Block f_50182_ = new Block(null);
	public static final Block f_50200_ = new Block(null);
	public static final Block f_50540_ = new Block(null);
	public static final Block f_50752_ = new Block(null);
	public static final Block BEACON = new Block(null);
	public static final Block END_STONE = new Block(null);
}
