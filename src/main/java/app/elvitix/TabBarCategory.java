/*
 * Bundles a tab's machine list, its TabBarType and its display name, and compares and hashes all
 * three fields.
 */
package app.elvitix;

import java.util.List;
import java.util.Objects;

public final class TabBarCategory {
    public final List machines;
    public TabBarType tabBarType;
    public final String name;

    public TabBarCategory(List machines, TabBarType tabBarType, String name) {
        this.machines = machines;
        this.tabBarType = tabBarType;
        this.name = name;
    }

    /**
     * Builds a category with no machine list; equals and hashCode both accept the null list.
     */
    public TabBarCategory(String name, TabBarType tabBarType) {
        this(null, tabBarType, name);
    }

    /**
     * Builds a new category from the arguments alone, and none of this instance's fields carry
     * over.
     */
    public final TabBarCategory copy(List machines, TabBarType tabBarType, String name) {
        return new TabBarCategory(machines, tabBarType, name);
    }

    public final List getMachines() {
        return machines;
    }

    public final String getName() {
        return name;
    }

    public final TabBarType getTabBarType() {
        return tabBarType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabBarCategory)) {
            return false;
        }
        TabBarCategory other = (TabBarCategory) o;
        if (!Objects.equals(machines, other.machines)) {
            return false;
        }
        if (!Objects.equals(tabBarType, other.tabBarType)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only machines may be null here, since a null tabBarType or name throws. Because
        // tabBarType can be reassigned, changing it alters the hash of a category already held in
        // a hash-based collection.
        return ((machines == null ? 0 : machines.hashCode()) * 31 + tabBarType.hashCode()) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "TabBarCategory(list=" + machines + ", tabBarType=" + tabBarType + ", name=" + name + ")";
    }
}
