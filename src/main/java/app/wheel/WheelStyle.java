package app.wheel;

public abstract class WheelStyle {
    /**
     * The position of each id is the index used when reading it.
     */
    public static final int[] styleAttrs = {2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253};
}
