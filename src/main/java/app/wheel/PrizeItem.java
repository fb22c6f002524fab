package app.wheel;

/**
 * One segment of the lucky wheel: the prize as text and the segment's colour.
 */
public final class PrizeItem {
    public String label;
    /**
     * The colour as an int, the form Android paint and view calls take.
     */
    public int color;
}
