/*
 * Turns the open_fire_layout resource into an object holding typed references to its views, so
 * callers reach each control without their own findViewById calls. Both inflate methods build the
 * view tree and then hand it to bind. bind looks up every required child by ID, wraps each
 * included sub-layout in its own binding class, and only then calls the private constructor. A
 * binding therefore exists only when every looked-up view was found; the first absent ID ends the
 * lookup with an exception naming that ID.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;

public final class OpenFireLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Binding for an included sub-layout, built by BaseAttackBinding.bind on the child found under
   * R.id.attack; that nested bind can itself throw if the include lacks its own required views.
   */
  public final BaseAttackBinding attack;

  public final ImageView attackjt;

  public final ImageView attackshow;

  public final ImageView cancelReservation;

  public final ConstraintLayout cancelReservationCl;

  public final ImageView cancelReservationFont;

  public final BaseChatAreaBinding chatArea;

  public final BaseDirectionKeyBinding directionKey;

  public final ImageView dirshow;

  public final ImageView dirshowjt;

  /**
   * Holds the FrameLayout found under R.id.game_machine; the field name and the ID differ, so
   * search for game_machine when tracing this view in the layout.
   */
  public final FrameLayout evviZa;

  public final GameShowTimeBinding gameShowTime;

  public final IncludeMojieTitleViewBinding mojieTitleView;

  public final FrameLayout otherFragment;

  public final RecyclerView posHeadsRecyclerView;

  public final ImageView reservation;

  public final ConstraintLayout reservationCl;

  public final ImageView reservationFont;

  public final ImageView startGame;

  public final ConstraintLayout startGameCl;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  public final ConstraintLayout tracerouteRootview;

  public final TextView tvPeople;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having rejected null views.
   */
  private OpenFireLayoutBinding(ConstraintLayout rootView,
      BaseAttackBinding attack, ImageView attackjt,
      ImageView attackshow, ImageView cancelReservation,
      ConstraintLayout cancelReservationCl, ImageView cancelReservationFont,
      BaseChatAreaBinding chatArea, BaseDirectionKeyBinding directionKey,
      ImageView dirshow, ImageView dirshowjt, FrameLayout evviZa,
      GameShowTimeBinding gameShowTime,
      IncludeMojieTitleViewBinding mojieTitleView, FrameLayout otherFragment,
      RecyclerView posHeadsRecyclerView, ImageView reservation,
      ConstraintLayout reservationCl, ImageView reservationFont,
      ImageView startGame, ConstraintLayout startGameCl,
      ConstraintLayout tracerouteRootview, TextView tvPeople) {
    this.rootView = rootView;
    this.attack = attack;
    this.attackjt = attackjt;
    this.attackshow = attackshow;
    this.cancelReservation = cancelReservation;
    this.cancelReservationCl = cancelReservationCl;
    this.cancelReservationFont = cancelReservationFont;
    this.chatArea = chatArea;
    this.directionKey = directionKey;
    this.dirshow = dirshow;
    this.dirshowjt = dirshowjt;
    this.evviZa = evviZa;
    this.gameShowTime = gameShowTime;
    this.mojieTitleView = mojieTitleView;
    this.otherFragment = otherFragment;
    this.posHeadsRecyclerView = posHeadsRecyclerView;
    this.reservation = reservation;
    this.reservationCl = reservationCl;
    this.reservationFont = reservationFont;
    this.startGame = startGame;
    this.startGameCl = startGameCl;
    this.tracerouteRootview = tracerouteRootview;
    this.tvPeople = tvPeople;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must attach getRoot itself.
   */
  public static OpenFireLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenFireLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.open_fire_layout, parent, false);
    // Attaching is done here instead; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout; a root of another type
   * fails with a ClassCastException at the casts below.
   */
  public static OpenFireLayoutBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out of this labelled block if the view is
    // absent, so the code after the block knows which ID failed; reaching the return inside means
    // every view was found.
    missingId: {
      id = R.id.attack;
      View attack = ViewBindings.findChildViewById(rootView, id);
      if (attack == null) {
        break missingId;
      }
      BaseAttackBinding binding_attack = BaseAttackBinding.bind(attack);

      id = R.id.attackjt;
      // findChildViewById searches rootView's descendants. A view that exists under this ID but is
      // not an ImageView passes the null check and then fails the cast with a ClassCastException
      // instead of the missing-view error.
      ImageView attackjt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attackjt == null) {
        break missingId;
      }

      id = R.id.attackshow;
      ImageView attackshow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attackshow == null) {
        break missingId;
      }

      id = R.id.cancelReservation;
      ImageView cancelReservation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservation == null) {
        break missingId;
      }

      id = R.id.cancelReservationCl;
      ConstraintLayout cancelReservationCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationCl == null) {
        break missingId;
      }

      id = R.id.cancelReservationFont;
      ImageView cancelReservationFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelReservationFont == null) {
        break missingId;
      }

      id = R.id.chat_area;
      View chatArea = ViewBindings.findChildViewById(rootView, id);
      if (chatArea == null) {
        break missingId;
      }
      BaseChatAreaBinding binding_chatArea = BaseChatAreaBinding.bind(chatArea);

      id = R.id.direction_key;
      View directionKey = ViewBindings.findChildViewById(rootView, id);
      if (directionKey == null) {
        break missingId;
      }
      BaseDirectionKeyBinding binding_directionKey = BaseDirectionKeyBinding.bind(directionKey);

      id = R.id.dirshow;
      ImageView dirshow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirshow == null) {
        break missingId;
      }

      id = R.id.dirshowjt;
      ImageView dirshowjt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dirshowjt == null) {
        break missingId;
      }

      id = R.id.game_machine;
      FrameLayout evviZa = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
        break missingId;
      }

      id = R.id.gameShowTime;
      View gameShowTime = ViewBindings.findChildViewById(rootView, id);
      if (gameShowTime == null) {
        break missingId;
      }
      GameShowTimeBinding binding_gameShowTime = GameShowTimeBinding.bind(gameShowTime);

      id = R.id.mojie_title_view;
      View mojieTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mojieTitleView == null) {
        break missingId;
      }
      IncludeMojieTitleViewBinding binding_mojieTitleView = IncludeMojieTitleViewBinding.bind(mojieTitleView);

      id = R.id.otherFragment;
      FrameLayout otherFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.posHeads_recycler_view;
      RecyclerView posHeadsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (posHeadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reservation;
      ImageView reservation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.reservationCl;
      ConstraintLayout reservationCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reservationCl == null) {
        break missingId;
      }

      id = R.id.reservationFont;
      ImageView reservationFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservationFont == null) {
        break missingId;
      }

      id = R.id.startGame;
      ImageView startGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startGame == null) {
        break missingId;
      }

      id = R.id.startGameCl;
      ConstraintLayout startGameCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (startGameCl == null) {
        break missingId;
      }

      // The root cast happens here, before tvPeople is checked, so a root of the wrong type throws
      // a ClassCastException even when tvPeople is also absent.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      id = R.id.tvPeople;
      TextView tvPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many neighbouring parameters
      // share a type (ImageView, ConstraintLayout), so a swap would still compile but bind the
      // wrong views.
      return new OpenFireLayoutBinding((ConstraintLayout) rootView, binding_attack, attackjt,
          attackshow, cancelReservation, cancelReservationCl, cancelReservationFont,
          binding_chatArea, binding_directionKey, dirshow, dirshowjt, evviZa,
          binding_gameShowTime, binding_mojieTitleView, otherFragment, posHeadsRecyclerView,
          reservation, reservationCl, reservationFont, startGame, startGameCl, tracerouteRootview,
          tvPeople);
    }
    // Reached only through a break, with id still holding the failing ID. For example, if no view
    // carries R.id.chat_area, getResourceName returns a name of the form package:id/chat_area and
    // the message ends with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
