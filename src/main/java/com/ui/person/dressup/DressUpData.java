/*
 * Immutable value holding one page entry: a fragment, its title, a view and an int background.
 * Equality and hashing compare all four fields, so two entries built from the same objects and bg
 * are interchangeable as map keys or in list diffing.
 */
package com.ui.person.dressup;

import android.view.View;

import com.gz.common.ui.base.BaseFragment;

import java.util.Objects;

public final class DressUpData {
    /**
     * Background stored as a plain int and compared by value in equals and hashCode.
     */
    public final int bg;
    public final BaseFragment fragment;
    public final String title;
    public final View view;

    public DressUpData(BaseFragment fragment, String title, View view, int bg) {
        this.fragment = fragment;
        this.title = title;
        this.view = view;
        this.bg = bg;
    }

    public final int getBg() {
        return this.bg;
    }

    public final BaseFragment getFragment() {
        return this.fragment;
    }

    public final String getTitle() {
        return this.title;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DressUpData)) {
            return false;
        }
        DressUpData dressUpData = (DressUpData) obj;
        if (!Objects.equals(this.fragment, dressUpData.fragment)) {
            return false;
        }
        if (!Objects.equals(this.title, dressUpData.title)) {
            return false;
        }
        if (!Objects.equals(this.view, dressUpData.view)) {
            return false;
        }
        return this.bg == dressUpData.bg;
    }

    @Override
    public int hashCode() {
        // Each of fragment, title and view is dereferenced here, so all three must be non-null
        // before the entry is hashed, even though equals accepts nulls through Objects.equals.
        return ((this.fragment.hashCode() * 31 + this.title.hashCode()) * 31 + this.view.hashCode()) * 31 + Integer.hashCode(this.bg);
    }

    @Override
    public String toString() {
        return "DressUpData(fragment=" + this.fragment + ", title=" + this.title + ", view=" + this.view + ", bg=" + this.bg + ")";
    }
}
