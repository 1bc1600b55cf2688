/*
 * Binds the fragment_horizontal_game layout, whose root is a ConstraintLayout, to typed fields:
 * image and StrokeTextView pairs, a container, a RecyclerView, a start Button, a people-count text
 * view and two nested bindings for included sections. inflate creates the tree and hands it to
 * bind, which can also be called directly on an existing tree. bind resolves ten ids in a fixed
 * order. The two included sections are found as plain Views and wrapped in their own bindings as
 * they are reached, and the object is built only when every lookup succeeds. Otherwise bind throws
 * with the resource name of the first id it failed to find.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class FragmentHorizontalGameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnQuxiaoyuyue;

  /**
   * StrokeTextView is from the imported com.views package and is cast directly in bind; a view of
   * another type under btn_quxiaoyuyue_tv throws ClassCastException.
   */
  public final StrokeTextView btnQuxiaoyuyueTv;

  public final ImageView btnYuyue;

  public final StrokeTextView btnYuyueTv;

  /**
   * A nested ConstraintLayout found by id, separate from the root, which stays private behind
   * getRoot.
   */
  public final ConstraintLayout frtMojieYuyue;

  /**
   * Bound to the game_machine id even though the field is named evviZa; search the layout for
   * game_machine, not for the field name, when changing this view.
   */
  public final FrameLayout evviZa;

  /**
   * Binding objects, not views, for the included sections; their views are reached through each
   * binding's own fields.
   */
  public final IncludeHorizontalGameBtnBinding horizontalGameBtn;

  public final IncludeMojieTitleViewBinding mojieTitleView;

  /**
   * Only the view is bound here; it gets no adapter or layout manager in this class.
   */
  public final RecyclerView posHeadsRecyclerView;

  public final Button startGame;

  public final TextView tvPeople;

  private FragmentHorizontalGameBinding(ConstraintLayout rootView,
      ImageView btnQuxiaoyuyue, StrokeTextView btnQuxiaoyuyueTv,
      ImageView btnYuyue, StrokeTextView btnYuyueTv,
      ConstraintLayout frtMojieYuyue, FrameLayout evviZa,
      IncludeHorizontalGameBtnBinding horizontalGameBtn,
      IncludeMojieTitleViewBinding mojieTitleView,
      RecyclerView posHeadsRecyclerView, Button startGame,
      TextView tvPeople) {
    this.rootView = rootView;
    this.btnQuxiaoyuyue = btnQuxiaoyuyue;
    this.btnQuxiaoyuyueTv = btnQuxiaoyuyueTv;
    this.btnYuyue = btnYuyue;
    this.btnYuyueTv = btnYuyueTv;
    this.frtMojieYuyue = frtMojieYuyue;
    this.evviZa = evviZa;
    this.horizontalGameBtn = horizontalGameBtn;
    this.mojieTitleView = mojieTitleView;
    this.posHeadsRecyclerView = posHeadsRecyclerView;
    this.startGame = startGame;
    this.tvPeople = tvPeople;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHorizontalGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHorizontalGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is a separate addView
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_horizontal_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHorizontalGameBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names the view that
      // failed; if both btn_yuyue and tv_people are missing, btn_yuyue is checked third and is the
      // one reported.
      id = R.id.btn_quxiaoyuyue;
      ImageView btnQuxiaoyuyue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnQuxiaoyuyue == null) {
        break missingId;
      }

      id = R.id.btn_quxiaoyuyue_tv;
      StrokeTextView btnQuxiaoyuyueTv = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnQuxiaoyuyueTv == null) {
        break missingId;
      }

      id = R.id.btn_yuyue;
      ImageView btnYuyue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnYuyue == null) {
        break missingId;
      }

      id = R.id.btn_yuyue_tv;
      StrokeTextView btnYuyueTv = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYuyueTv == null) {
        break missingId;
      }

      id = R.id.frt_mojie_yuyue;
      ConstraintLayout frtMojieYuyue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frtMojieYuyue == null) {
        break missingId;
      }

      // The id here is game_machine and the result goes into evviZa, so a message for this step
      // names game_machine.
      id = R.id.game_machine;
      FrameLayout evviZa = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
        break missingId;
      }

      id = R.id.horizontalGameBtn;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next line.
      View horizontalGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGameBtn == null) {
        break missingId;
      }
      // The nested bind runs before mojie_title_view is looked up, so the included section's own
      // views are resolved at this point in the order.
      IncludeHorizontalGameBtnBinding binding_horizontalGameBtn = IncludeHorizontalGameBtnBinding.bind(horizontalGameBtn);

      id = R.id.mojie_title_view;
      View mojieTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mojieTitleView == null) {
        break missingId;
      }
      // Runs only after the first included section bound, keeping the same fixed order for every
      // inflation.
      IncludeMojieTitleViewBinding binding_mojieTitleView = IncludeMojieTitleViewBinding.bind(mojieTitleView);

      id = R.id.posHeads_recycler_view;
      RecyclerView posHeadsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (posHeadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.startGame;
      Button startGame = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; stores the two nested bindings in place of
      // their raw views, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentHorizontalGameBinding((ConstraintLayout) rootView, btnQuxiaoyuyue,
          btnQuxiaoyuyueTv, btnYuyue, btnYuyueTv, frtMojieYuyue, evviZa,
          binding_horizontalGameBtn, binding_mojieTitleView, posHeadsRecyclerView, startGame,
          tvPeople);
    }
    // Turns the failing id into its resource name, so the message shows the layout's id name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
