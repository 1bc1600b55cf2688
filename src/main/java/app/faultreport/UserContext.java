/*
 * Small mutable holder of a text value, a page number and an enabled flag, with an empty-text
 * check and a copy that takes only text and page.
 */
package app.faultreport;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserContext {
    public boolean enabled;
    public int pageNumber;
    public String userContext;

    public UserContext() {
        this(null, 0, false, 7, null);
    }

    public UserContext(String userContext, int pageNumber, boolean enabled) {
        Intrinsics.checkNotNullParameter(userContext, "userContext");
        this.userContext = userContext;
        this.pageNumber = pageNumber;
        this.enabled = enabled;
    }

    /**
     * Each set bit in mask replaces one argument with a default: bit 1 gives text "", bit 2 gives
     * page 1, bit 4 gives enabled true. For example, mask 7 yields "", 1, true, and mask 4 with
     * ("", 2) yields "", 2, true.
     */
    public UserContext(String userContext, int pageNumber, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userContext, (mask & 2) != 0 ? 1 : pageNumber, (mask & 4) != 0 ? true : enabled);
    }

    public final boolean isContextEmpty() {
        return this.userContext.length() == 0;
    }

    /**
     * The enabled flag of this object is left unchanged.
     */
    public final void copyFrom(UserContext data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.userContext = data.userContext;
        this.pageNumber = data.pageNumber;
    }
}
