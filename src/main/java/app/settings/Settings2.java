/*
 * Carries eleven display settings, six strings and five booleans, copied from the nested Builder,
 * whose public fields callers set directly before calling build(). The constructor reads each
 * Builder field through its static accessor, so a Settings2 keeps the values present at build
 * time. Unset strings hold the sentinel "__NULL__" rather than null, and isSet tells that sentinel
 * apart from a real value; unset booleans are false.
 */
package app.settings;

public final class Settings2 {
    public String title;
    public String tag;
    public String description;
    public String icon;
    public String label;
    public String subtitle;
    public boolean collapsed;
    public boolean visible;
    public boolean selected;
    public boolean dismissible;
    public boolean cancelable;

    /**
     * Reads every Builder field once; later assignments to the Builder's fields do not reach this
     * instance, because the values are copied into its own fields here.
     */
    public Settings2(Builder builder) {
        this.collapsed = Builder.getCollapsed(builder);
        this.label = Builder.getLabel(builder);
        this.tag = Builder.getTag(builder);
        this.visible = Builder.getVisible(builder);
        this.description = Builder.getDescription(builder);
        this.selected = Builder.getSelected(builder);
        this.icon = Builder.getIcon(builder);
        this.title = Builder.getTitle(builder);
        this.subtitle = Builder.getSubtitle(builder);
        this.dismissible = Builder.getDismissible(builder);
        this.cancelable = Builder.getCancelable(builder);
    }

    /**
     * Compares with equals against the sentinel, so only that exact text counts as unset:
     * "__NULL__" gives false, while null gives true because equals(null) is false.
     */
    public static boolean isSet(String value) {
        return !"__NULL__".equals(value);
    }

    /**
     * Produces an instance with all six strings at the sentinel and all booleans false, so isSet
     * is false for every string getter's result.
     */
    public static Settings2 createDefault() {
        return new Builder().build();
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    /**
     * A field that is never assigned reaches Settings2 with its default here: the sentinel
     * "__NULL__" for strings, false for booleans.
     */
    public static class Builder {
        public boolean collapsed = false;
        public String label = "__NULL__";
        public String tag = "__NULL__";
        public boolean visible = false;
        public String description = "__NULL__";
        public boolean selected = false;
        public String icon = "__NULL__";
        public String title = "__NULL__";
        public String subtitle = "__NULL__";
        public boolean dismissible = false;
        public boolean cancelable = false;

        public static boolean getCollapsed(Builder builder) {
            return builder.collapsed;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static boolean getVisible(Builder builder) {
            return builder.visible;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static boolean getSelected(Builder builder) {
            return builder.selected;
        }

        public static String getIcon(Builder builder) {
            return builder.icon;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static boolean getDismissible(Builder builder) {
            return builder.dismissible;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        /**
         * Each call builds a fresh Settings2 from the current field values, so one Builder can
         * yield several instances that differ if fields change between calls.
         */
        public Settings2 build() {
            return new Settings2(this);
        }
    }

}
