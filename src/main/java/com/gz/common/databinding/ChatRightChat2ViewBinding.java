/*
 * Binds the chat_right_chat_2_view layout: a ConstraintLayout root holding the chatBg, ivBuy and
 * machineBg images, the machineName TextView, a nested ChatMachineChatViewBinding for the block
 * with ID tip, and the tvBuy StrokeTextView. Both inflate overloads end in bind, and bind can also
 * wrap an existing tree. Six lookups run in declaration order. The first that returns null stops
 * the search and its ID goes into the exception message, so a returned instance always holds every
 * part.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class ChatRightChat2ViewBinding implements ViewBinding {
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
   * A binding, not a view: it is built from the tip child and exposes that block's chat, chatBg,
   * chatScroll and tvType views.
   */
  @NonNull
  public final ChatMachineChatViewBinding tip;

  @NonNull
  public final StrokeTextView tvBuy;

  private ChatRightChat2ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatBg,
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
  public static ChatRightChat2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightChat2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the parent only supplies layout parameters. addView below
    // attaches, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_right_chat_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightChat2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatBg;
      ImageView chatBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.machineBg;
      ImageView machineBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (machineBg == null) {
        break missingId;
      }

      id = R.id.machineName;
      TextView machineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }
      // The tip view is bound before tv_buy is searched, so a tip block lacking one of its own
      // four children throws from this call first.
      ChatMachineChatViewBinding binding_tip = ChatMachineChatViewBinding.bind(tip);

      id = R.id.tv_buy;
      // tv_buy must be a StrokeTextView; any other widget with that ID makes this cast throw
      // ClassCastException.
      StrokeTextView tvBuy = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ChatRightChat2ViewBinding((ConstraintLayout) rootView, chatBg, ivBuy, machineBg,
          machineName, binding_tip, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
