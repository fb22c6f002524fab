// Stand-in for the lucky-wheel library's item-selected listener: told the index the wheel stopped on.
package app.wheel;

public interface ItemSelectedListener {
    void onItemSelected(int index);
}
