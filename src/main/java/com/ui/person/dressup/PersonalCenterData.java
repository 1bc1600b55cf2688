/*
 * Immutable row model for the personal-center list: a display name, an icon resource int, optional
 * server index data and a sort value. The adapter reads the name, icon and index data. Equality
 * and hashing cover all four fields, so two rows differing only in sort are unequal.
 */
package com.ui.person.dressup;

import com.example.bean.PersonalBean;

import java.util.Objects;

public final class PersonalCenterData {
    public final int icon;
    public final String name;
    /**
     * The only field allowed to be null; the adapter then skips every status and badge branch.
     */
    public final PersonalBean.PersonalIndex personalIndex;
    public final int sort;

    public PersonalCenterData(String name, int icon, PersonalBean.PersonalIndex personalIndex, int sort) {
        this.name = name;
        this.icon = icon;
        this.personalIndex = personalIndex;
        this.sort = sort;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final PersonalBean.PersonalIndex getPersonalIndex() {
        return this.personalIndex;
    }

    public final int getSort() {
        return this.sort;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalCenterData)) {
            return false;
        }
        PersonalCenterData personalCenterData = (PersonalCenterData) obj;
        if (!Objects.equals(this.name, personalCenterData.name)) {
            return false;
        }
        if (this.icon != personalCenterData.icon) {
            return false;
        }
        if (!Objects.equals(this.personalIndex, personalCenterData.personalIndex)) {
            return false;
        }
        return this.sort == personalCenterData.sort;
    }

    @Override
    public int hashCode() {
        // name is dereferenced here, so it must be non-null before the row is hashed.
        // personalIndex may be null and contributes 0, so a row without index data hashes as if
        // that term were zero.
        int result = (this.name.hashCode() * 31 + Integer.hashCode(this.icon)) * 31;
        PersonalBean.PersonalIndex personalIndex = this.personalIndex;
        return (result + (personalIndex == null ? 0 : personalIndex.hashCode())) * 31 + Integer.hashCode(this.sort);
    }

    @Override
    public String toString() {
        return "PersonalCenterData(name=" + this.name + ", icon=" + this.icon + ", personalIndex=" + this.personalIndex + ", sort=" + this.sort + ")";
    }
}
