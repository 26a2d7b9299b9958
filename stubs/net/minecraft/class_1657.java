// Stand-in for Minecraft's PlayerEntity (intermediary names).
package net.minecraft;

public class class_1657 extends class_1297 {
    public int field_7520;
    public float field_7510;
    public int field_7495;
    private int score;

    public class_1657(class_1937 level) { super(level); }
    public void method_7320(int score) { this.score = score; }
    public int method_7272() { return score; }
    /**
     * This lacks vanilla's keepInventory and spectator checks, which make the reward zero.
     */
    public int getExperienceReward() { return Math.min(field_7520 * 7, 100); }
}
