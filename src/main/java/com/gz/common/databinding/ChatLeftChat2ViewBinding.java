/*
 * Binds the chat_left_chat_2_view layout, whose tip child is itself an included layout wrapped in
 * its own ChatMachineChatViewBinding. inflate builds the tree and passes the root to bind. bind
 * finds chatBg, iv_buy, machineBg, machineName, tip and tv_buy in that order, binds tip's subtree
 * on the way, and throws on the first one that is absent.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class ChatLeftChat2ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView machineBg;

  @NonNull
  public final TextView machineName;

  /**
   * Holds a nested binding rather than a plain view. Its own fields reach the views inside the tip
   * subtree.
   */
  @NonNull
  public final ChatMachineChatViewBinding tip;

  @NonNull
  public final StrokeTextView tvBuy;

  private ChatLeftChat2ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatBg,
      @NonNull ImageView ivBuy, @NonNull ImageView machineBg, @NonNull TextView machineName,
      @NonNull ChatMachineChatViewBinding tip, @NonNull StrokeTextView tvBuy) {
    this.rootView = rootView;
    this.chatBg = chatBg;
    this.ivBuy = ivBuy;
    this.machineBg = machineBg;
    this.machineName = machineName;
    this.tip = tip;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftChat2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftChat2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. Attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.chat_left_chat_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftChat2ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A break from any step leaves id at the view that failed. For example, a missing machineName
    // skips the tip and tv_buy lookups and reports machineName.
    missingId: {
      id = R.id.chatBg;
      ImageView chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.machineBg;
      ImageView machineBg = ViewBindings.findChildViewById(rootView, id);
      if (machineBg == null) {
        break missingId;
      }

      id = R.id.machineName;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      // Only the root of the included tip layout is looked up here. The views inside it are
      // resolved by the nested bind call.
      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }
      // Runs before tv_buy is checked, so a failure inside the nested bind surfaces first, with
      // whatever error that bind raises.
      ChatMachineChatViewBinding binding_tip = ChatMachineChatViewBinding.bind(tip);

      id = R.id.tv_buy;
      StrokeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new ChatLeftChat2ViewBinding((ConstraintLayout) rootView, chatBg, ivBuy, machineBg,
          machineName, binding_tip, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
