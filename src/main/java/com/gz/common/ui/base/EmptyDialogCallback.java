/*
 * Gives a MachineListDialog.MachineSelectListener that adds no behaviour of its own.
 */
package com.gz.common.ui.base;

import com.gz.common.ui.dialog.MachineListDialog;

public final class EmptyDialogCallback implements MachineListDialog.MachineSelectListener {
}
