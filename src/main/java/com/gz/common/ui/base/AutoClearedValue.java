/*
 * Holds a value tied to a Fragment's view lifecycle. setValue stores the value and registers an
 * observer on the view lifecycle owner that sets it back to null on destroy. getValue throws
 * IllegalStateException while the value is null, that is, before the first set or after the view
 * is destroyed.
 */
package com.gz.common.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;

public final class AutoClearedValue<T> {
  public final Fragment fragment;

  public T value;

  public AutoClearedValue(Fragment fragment) {
    this.fragment = fragment;
  }

  @SuppressWarnings("ConstantConditions")
  public T getValue(Fragment thisRef, KProperty property) {
    if (this.value == null) {
      throw new IllegalStateException("Should never call auto-cleared-value get when it might not be available");
    }
    return this.value;
  }

  /**
   * A static helper through which the anonymous observer clears the outer instance's field.
   */
  public static <T> void assignValue(AutoClearedValue<T> property, T value) {
    property.value = value;
  }

  public void setValue(Fragment thisRef, KProperty property, T value) {
    // getViewLifecycleOwner throws when the fragment has no view, so call setValue only between
    // view creation and destruction. Each call adds another observer.
    thisRef.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(LifecycleOwner owner) {
        assignValue(AutoClearedValue.this, null);
      }
    });
    this.value = value;
  }
}
