/*
 * Callback for list edits: a removal at one position, or a move between two positions.
 */
package app.listener;

public interface ItemChangeListener {
    void onItemRemoved(int position);
    void onItemMoved(int from, int to);
}
