// Stand-in of Minecraft for running the mod here.
package net.minecraft.world.level.block;

public class Blocks {
	/**
	 * Each is a distinct plain Block without Minecraft's properties.
	 */
	public static final Block f_50069_ = new Block(), f_50122_ = new Block(), f_50228_ = new Block(), f_50334_ = new Block(), f_152496_ = new Block();
	public static final Block f_50111_ = new Block(), f_50112_ = new Block(), f_50113_ = new Block(), f_50114_ = new Block(), f_50115_ = new Block(), f_50116_ = new Block();
	public static final Block f_50117_ = new Block(), f_50118_ = new Block(), f_50119_ = new Block(), f_50120_ = new Block(), f_50121_ = new Block(), f_50071_ = new Block();
}
