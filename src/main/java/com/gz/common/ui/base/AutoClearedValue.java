package com.gz.common.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import reflect.PropertyRef;

/**
 * Holds a value tied to a fragment's view lifecycle. It goes back to null when that lifecycle is
 * destroyed.
 */
public final class AutoClearedValue {
  public final Fragment fragment;

  public Object value;

  public AutoClearedValue(Fragment fragment) {
    this.fragment = fragment;
  }

  @SuppressWarnings("ConstantConditions")
  public Object getValue(Fragment thisRef, PropertyRef property) {
    // Reading before any set, or after the view is destroyed, throws instead of returning null.
    if (this.value == null) {
      throw new IllegalStateException("Should never call auto-cleared-value get when it might not be available");
    }
    return this.value;
  }

  public static void assignValue(AutoClearedValue property, Object value) {
    property.value = value;
  }

  public void setValue(Fragment thisRef, PropertyRef property, Object value) {
    // getViewLifecycleOwner throws when the fragment has no view, so this may only be called while
    // the view exists. Each call adds another observer.
    thisRef.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(LifecycleOwner owner) {
        assignValue(AutoClearedValue.this, null);
      }
    });
    this.value = value;
  }
}
