/*
 * Binds the df_auto_fire_cannon_settings layout, whose ConstraintLayout root holds ten required
 * fields: text labels, two RecyclerView lists and three ConstraintLayout Group helpers. inflate
 * produces the root and passes it to bind. bind resolves ids in field order and constructs the
 * binding only when every one is present. Fields are final and set only through the private
 * constructor, so a returned binding has no null views. The first absent id stops the lookups and
 * is reported by name in a NullPointerException.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class DfAutoFireCannonSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoFireCannon;

  @NonNull
  public final StrokeTextView autoFireCannonStroke;

  /**
   * A Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * a section is shown or hidden through its Group rather than view by view; speedGroup and
   * timeGroup work the same way.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final Group speedGroup;

  /**
   * speedRecyclerView and timeRecyclerView are separate lists, and neither gets an adapter or
   * layout manager in this class, so the caller sets both before they show items.
   */
  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final Group timeGroup;

  @NonNull
  public final RecyclerView timeRecyclerView;

  @NonNull
  public final TextView timeTitle;

  private DfAutoFireCannonSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoFireCannon, @NonNull StrokeTextView autoFireCannonStroke,
      @NonNull Group btnGroup, @NonNull Group speedGroup, @NonNull RecyclerView speedRecyclerView,
      @NonNull TextView speedTitle, @NonNull TextView time, @NonNull Group timeGroup,
      @NonNull RecyclerView timeRecyclerView, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.autoFireCannon = autoFireCannon;
    this.autoFireCannonStroke = autoFireCannonStroke;
    this.btnGroup = btnGroup;
    this.speedGroup = speedGroup;
    this.speedRecyclerView = speedRecyclerView;
    this.speedTitle = speedTitle;
    this.time = time;
    this.timeGroup = timeGroup;
    this.timeRecyclerView = timeRecyclerView;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfAutoFireCannonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfAutoFireCannonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root, which bind casts;
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.df_auto_fire_cannon_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfAutoFireCannonSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup and the block is left on the first null, id
    // names the earliest missing view in field order; if both time and timeTitle were absent, only
    // time would be reported.
    missingId: {
      id = R.id.autoFireCannon;
      TextView autoFireCannon = ViewBindings.findChildViewById(rootView, id);
      if (autoFireCannon == null) {
        break missingId;
      }

      id = R.id.autoFireCannonStroke;
      StrokeTextView autoFireCannonStroke = ViewBindings.findChildViewById(rootView, id);
      if (autoFireCannonStroke == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.speedGroup;
      Group speedGroup = ViewBindings.findChildViewById(rootView, id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.speedTitle;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.timeRecyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views; the root cast assumes a
      // ConstraintLayout.
      return new DfAutoFireCannonSettingsBinding((ConstraintLayout) rootView, autoFireCannon,
          autoFireCannonStroke, btnGroup, speedGroup, speedRecyclerView, speedTitle, time, timeGroup,
          timeRecyclerView, timeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
