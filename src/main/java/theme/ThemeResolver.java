package theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

/**
 * Reads theme attributes.
 */
public final class ThemeResolver {

    private ThemeResolver() {
    }

    /**
     * The attribute's value in the context's theme, or null when the theme does not set it.
     */
    public static TypedValue resolveAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * Like resolveAttr on the view's context, but throws when the theme does not set it.
     */
    public static TypedValue resolveViewAttr(View view, int attr) {
        TypedValue value = resolveAttr(view.getContext(), attr);
        if (value == null) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the attribute " + view.getResources().getResourceName(attr));
        }
        return value;
    }

    /**
     * Looks the attribute up by name in the app's package and reads it from the given theme;
     * the value is empty when the theme does not set it.
     */
    public static TypedValue resolveAttrByName(Context context, int themeId, String attrName) {
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        TypedValue value = new TypedValue();
        new ContextThemeWrapper(context, themeId).getTheme().resolveAttribute(attr, value, true);
        return value;
    }
}
