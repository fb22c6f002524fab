package ads;

/**
 * Shared table of four attribute resource ids. The array is public, so any code can change its
 * entries.
 */
public abstract class AttrIds {

    public static final int[] attrIds = {2130969396, 2130969397, 2130969398, 2130969682};
}
