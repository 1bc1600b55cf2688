/*
 * Pairs a selection flag with a raw-typed list of selected items; the no-arg constructor leaves
 * selectedItems null.
 */
package app.media.model;

import java.util.ArrayList;

/**
 * 选择状态
 */
public class SelectionState {
    // 是否选择
    public boolean selected;
    // 选择的数据集
    public ArrayList selectedItems;


    public SelectionState(){

    }

    public SelectionState(boolean selected, ArrayList selectedItems) {
        this.selected = selected;
        this.selectedItems = selectedItems;
    }
}
