/*
 * Binds the df_reservation layout: ten required children under a root ConstraintLayout. They
 * include two Flow helpers, left and right ImageViews each paired with a StrokeTextView, and
 * several TextViews. inflate inflates the layout and forwards the root to bind. bind walks the ids
 * in declaration order and either returns the filled binding or throws naming the first one it
 * could not find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class DfReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow btnFlow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView leftBtn;

  /**
   * The found view is cast to StrokeTextView on assignment in bind, so the layout must declare
   * that type under this id or a ClassCastException results.
   */
  @NonNull
  public final StrokeTextView leftStrokeText;

  @NonNull
  public final TextView queue;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final StrokeTextView rightStrokeText;

  @NonNull
  public final TextView time;

  private DfReservationBinding(@NonNull ConstraintLayout rootView, @NonNull Flow btnFlow,
      @NonNull TextView content, @NonNull TextView content2, @NonNull Flow flow,
      @NonNull ImageView leftBtn, @NonNull StrokeTextView leftStrokeText, @NonNull TextView queue,
      @NonNull ImageView rightBtn, @NonNull StrokeTextView rightStrokeText,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.btnFlow = btnFlow;
    this.content = content;
    this.content2 = content2;
    this.flow = flow;
    this.leftBtn = leftBtn;
    this.leftStrokeText = leftStrokeText;
    this.queue = queue;
    this.rightBtn = rightBtn;
    this.rightStrokeText = rightStrokeText;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut passes no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static DfReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so only parent's layout params are applied. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.df_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfReservationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it identifies the missing view for
    // the message.
    int id;
    missingId: {
      id = R.id.btnFlow;
      Flow btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // Order matters for the message. If leftBtn and time were both absent, the break at leftBtn
      // fires first and time is never checked.
      id = R.id.leftBtn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftStrokeText;
      StrokeTextView leftStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (leftStrokeText == null) {
        break missingId;
      }

      id = R.id.queue;
      TextView queue = ViewBindings.findChildViewById(rootView, id);
      if (queue == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightStrokeText;
      StrokeTextView rightStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (rightStrokeText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This line is reached only once all ten lookups return non-null. The root is cast to
      // ConstraintLayout here without a check.
      return new DfReservationBinding((ConstraintLayout) rootView, btnFlow, content, content2,
          flow, leftBtn, leftStrokeText, queue, rightBtn, rightStrokeText, time);
    }
    // The failing id is turned into its full resource name and appended to the fixed prefix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
