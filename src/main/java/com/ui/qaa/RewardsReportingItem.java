/*
 * Immutable value holding an icon resource id, a display name and a type code. Equality, hashing
 * and the text form are all built from the three fields, using Kotlin runtime checks.
 */
package com.ui.qaa;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsReportingItem {
    public final int icon;
    public final String name;
    public final int type;

    public RewardsReportingItem(int icon, String name, int type) {
        // Rejects a null name at construction, so name.hashCode() in hashCode never meets null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsReportingItem)) {
            return false;
        }
        RewardsReportingItem rewardsReportingItem = (RewardsReportingItem) obj;
        // All three fields must match, and the name is compared by value.
        return this.icon == rewardsReportingItem.icon && Intrinsics.areEqual(this.name, rewardsReportingItem.name) && this.type == rewardsReportingItem.type;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public int hashCode() {
        // With icon 1, type 2 and name hash h this gives (31 + h) * 31 + 2 = 963 + 31h, so items
        // that are equal by equals also hash alike.
        return (((Integer.hashCode(this.icon) * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.type);
    }

    public String toString() {
        // The label reads RewardsReporting rather than the class name.
        return "RewardsReporting(icon=" + this.icon + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
