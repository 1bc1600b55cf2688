package com.dialog;

import com.gz.common.ui.dialog.ActivityRuleDialog;

/**
 * A text shown under a title: the rule dialog with its own title.
 */
public class ContentDialog extends ActivityRuleDialog {

    /** For the system, which makes the dialog anew when its screen is recreated; the text comes back from the arguments. */
    public ContentDialog() {
    }

    public ContentDialog(String content, String title) {
        super(content, title);
    }

    public static ContentDialog newInstance(String title, String content) {
        return new ContentDialog(content, title);
    }
}
