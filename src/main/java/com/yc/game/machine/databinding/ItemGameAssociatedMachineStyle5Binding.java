/*
 * Binds the item_game_associated_machine_style_5 layout, whose children include plain views,
 * ConstraintLayout helpers (two Flow objects and a Group) and five included sub-layouts. Both
 * inflate overloads funnel into bind, which looks up each id in a fixed order and breaks to a
 * single error path on the first miss. For each include it finds the include's root view and wraps
 * it in its own CommonAssociatedMachineStyleBinding. The resulting fields therefore mix direct
 * view references with nested binding objects for machine1 to machine5.
 */
package com.yc.game.machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.game.machine.R;

public final class ItemGameAssociatedMachineStyle5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView cancelCollection;

  /**
   * flow and jpFlow are ConstraintLayout Flow helpers; they have ids and must be present like any
   * other view, even though they only arrange the views they reference.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView evviZaBg;

  @NonNull
  public final TextView jp1;

  @NonNull
  public final TextView jp2;

  @NonNull
  public final TextView jp3;

  @NonNull
  public final Flow jpFlow;

  /**
   * machine1 to machine5 are nested bindings, not views; the included layouts' children are
   * reached through these objects.
   */
  @NonNull
  public final CommonAssociatedMachineStyleBinding machine1;

  @NonNull
  public final CommonAssociatedMachineStyleBinding machine2;

  @NonNull
  public final CommonAssociatedMachineStyleBinding machine3;

  @NonNull
  public final CommonAssociatedMachineStyleBinding machine4;

  @NonNull
  public final CommonAssociatedMachineStyleBinding machine5;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final StrokeTextView vip;

  @NonNull
  public final ImageView vipBg;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so
   * showing or hiding the VIP views as a set goes through this field.
   */
  @NonNull
  public final Group vipGroup;

  /**
   * Private; bind is the only caller and passes the nested bindings it has already created for the
   * five includes.
   */
  private ItemGameAssociatedMachineStyle5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView all, @NonNull ImageView cancelCollection, @NonNull Flow flow,
      @NonNull ImageView evviZaBg, @NonNull TextView jp1, @NonNull TextView jp2,
      @NonNull TextView jp3, @NonNull Flow jpFlow,
      @NonNull CommonAssociatedMachineStyleBinding machine1,
      @NonNull CommonAssociatedMachineStyleBinding machine2,
      @NonNull CommonAssociatedMachineStyleBinding machine3,
      @NonNull CommonAssociatedMachineStyleBinding machine4,
      @NonNull CommonAssociatedMachineStyleBinding machine5, @NonNull TextView marqueeText,
      @NonNull StrokeTextView vip, @NonNull ImageView vipBg, @NonNull Group vipGroup) {
    this.rootView = rootView;
    this.all = all;
    this.cancelCollection = cancelCollection;
    this.flow = flow;
    this.evviZaBg = evviZaBg;
    this.jp1 = jp1;
    this.jp2 = jp2;
    this.jp3 = jp3;
    this.jpFlow = jpFlow;
    this.machine1 = machine1;
    this.machine2 = machine2;
    this.machine3 = machine3;
    this.machine4 = machine4;
    this.machine5 = machine5;
    this.marqueeText = marqueeText;
    this.vip = vip;
    this.vipBg = vipBg;
    this.vipGroup = vipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAssociatedMachineStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAssociatedMachineStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; a true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_game_associated_machine_style_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAssociatedMachineStyle5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup, including those for the include roots, can break out of this block; the return
    // is reached only if all eighteen ids were found.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cancelCollection;
      ImageView cancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollection == null) {
        break missingId;
      }

      id = R.id.flow;
      // The assignment casts to Flow, so a view of another class with this id throws
      // ClassCastException instead of being reported as missing.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.evviZaBg;
      ImageView evviZaBg = ViewBindings.findChildViewById(rootView, id);
      if (evviZaBg == null) {
        break missingId;
      }

      id = R.id.jp1;
      TextView jp1 = ViewBindings.findChildViewById(rootView, id);
      if (jp1 == null) {
        break missingId;
      }

      id = R.id.jp2;
      TextView jp2 = ViewBindings.findChildViewById(rootView, id);
      if (jp2 == null) {
        break missingId;
      }

      id = R.id.jp3;
      TextView jp3 = ViewBindings.findChildViewById(rootView, id);
      if (jp3 == null) {
        break missingId;
      }

      id = R.id.jpFlow;
      Flow jpFlow = ViewBindings.findChildViewById(rootView, id);
      if (jpFlow == null) {
        break missingId;
      }

      id = R.id.machine1;
      // The include root is fetched as a plain View because only its nested binding is kept; this
      // check covers the include root itself, not the views inside it.
      View machine1 = ViewBindings.findChildViewById(rootView, id);
      if (machine1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include root is found, so the includes are bound in
      // order, each before the lookups after it.
      CommonAssociatedMachineStyleBinding binding_machine1 = CommonAssociatedMachineStyleBinding.bind(machine1);

      id = R.id.machine2;
      View machine2 = ViewBindings.findChildViewById(rootView, id);
      if (machine2 == null) {
        break missingId;
      }
      CommonAssociatedMachineStyleBinding binding_machine2 = CommonAssociatedMachineStyleBinding.bind(machine2);

      id = R.id.machine3;
      View machine3 = ViewBindings.findChildViewById(rootView, id);
      if (machine3 == null) {
        break missingId;
      }
      CommonAssociatedMachineStyleBinding binding_machine3 = CommonAssociatedMachineStyleBinding.bind(machine3);

      id = R.id.machine4;
      View machine4 = ViewBindings.findChildViewById(rootView, id);
      if (machine4 == null) {
        break missingId;
      }
      CommonAssociatedMachineStyleBinding binding_machine4 = CommonAssociatedMachineStyleBinding.bind(machine4);

      id = R.id.machine5;
      View machine5 = ViewBindings.findChildViewById(rootView, id);
      if (machine5 == null) {
        break missingId;
      }
      // By the time this runs, all five includes have been found and wrapped; a missing later view
      // still discards these nested bindings and takes the error path.
      CommonAssociatedMachineStyleBinding binding_machine5 = CommonAssociatedMachineStyleBinding.bind(machine5);

      id = R.id.marqueeText;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.vip;
      StrokeTextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipGroup;
      // Group has an id like any view and is required here, although it only references other
      // views.
      Group vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; Flow and Group are ConstraintLayout helpers and
      // are laid out by a ConstraintLayout parent.
      return new ItemGameAssociatedMachineStyle5Binding((ConstraintLayout) rootView, all,
          cancelCollection, flow, evviZaBg, jp1, jp2, jp3, jpFlow, binding_machine1,
          binding_machine2, binding_machine3, binding_machine4, binding_machine5, marqueeText, vip,
          vipBg, vipGroup);
    }
    // id names the first absent view in lookup order; if machine3 were missing, the nested
    // bindings for machine1 and machine2 would already have been made and are dropped, and the
    // message names machine3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
