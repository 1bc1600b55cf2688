/*
 * Callback reporting a click on a view at a given list position.
 */
package app.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
