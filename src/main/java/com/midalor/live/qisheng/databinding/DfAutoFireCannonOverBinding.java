/*
 * Binds the df_auto_fire_cannon_over layout to seven required fields under a ConstraintLayout
 * root, including a Flow, a RecyclerView and two StrokeTextView fields. Callers inflate through
 * either overload or pass an existing root to bind. bind resolves each id in field order and
 * builds the binding only if all are found. A missing id ends the lookups at once and is reported
 * by resource name in a NullPointerException.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class DfAutoFireCannonOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView continuing;

  /**
   * Flow is a ConstraintLayout virtual helper that positions the views it references; here it is
   * looked up and required like any other view.
   */
  @NonNull
  public final Flow flow;

  /**
   * Typed as StrokeTextView although the id is imageView4, and imageView9 is the same, so both are
   * used as text views.
   */
  @NonNull
  public final StrokeTextView imageView4;

  @NonNull
  public final StrokeTextView imageView9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upgrade;

  private DfAutoFireCannonOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView continuing, @NonNull Flow flow, @NonNull StrokeTextView imageView4,
      @NonNull StrokeTextView imageView9, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull ImageView upgrade) {
    this.rootView = rootView;
    this.continuing = continuing;
    this.flow = flow;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.recyclerView = recyclerView;
    this.title = title;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfAutoFireCannonOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfAutoFireCannonOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-derived layout params
    // without attaching it, so root is this layout's own root; attachToParent true then adds it
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.df_auto_fire_cannon_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfAutoFireCannonOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view not found; if upgrade
    // were the only absent view, all six earlier lookups pass and the message names upgrade.
    missingId: {
      id = R.id.continuing;
      ImageView continuing = ViewBindings.findChildViewById(rootView, id);
      if (continuing == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageView4;
      StrokeTextView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      StrokeTextView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade;
      ImageView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      return new DfAutoFireCannonOverBinding((ConstraintLayout) rootView, continuing, flow,
          imageView4, imageView9, recyclerView, title, upgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
