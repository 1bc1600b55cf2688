/*
 * Abstract callback that receives a raw ArrayList of selected items and a flag.
 */
package app.listener;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public abstract class ArrayCallback {
    public abstract void onSelected(ArrayList items, boolean flag);
}
