package app.callbacks;

import app.wheel.ItemSelectedListener;

/**
 * The lucky wheel's item-selected listener. It only carries the screen: the wheel's spin-end
 * handler reads target and grants the prize.
 */
public final class ActivityWrapper implements ItemSelectedListener {
    public final Object target;
    public final int kind;

    public ActivityWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Selecting an item does nothing here; the prize is only granted when the spin ends.
     */
    @Override
    public void onItemSelected(int index) {
    }
}
