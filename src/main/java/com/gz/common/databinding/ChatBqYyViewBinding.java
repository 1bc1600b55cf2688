/*
 * Binds the chat_bq_yy_view layout, which includes another layout bound through
 * CommonChatcard2Binding alongside ImageViews, a TextView, a RecyclerView and a ViewPager2. bind
 * first resolves the included layout's root and wraps it in that nested binding, then checks the
 * six remaining ids in order. Callers reach the included views through includeCard rather than
 * through fields on this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.R;

public final class ChatBqYyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View.
   */
  @NonNull
  public final CommonChatcard2Binding includeCard;

  @NonNull
  public final ImageView ivPbdm;

  @NonNull
  public final ImageView ivbg;

  @NonNull
  public final ImageView ivtitlebg;

  @NonNull
  public final RecyclerView rlTitle;

  @NonNull
  public final TextView tvPbdm;

  @NonNull
  public final ViewPager2 viewPage2;

  private ChatBqYyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonChatcard2Binding includeCard, @NonNull ImageView ivPbdm,
      @NonNull ImageView ivbg, @NonNull ImageView ivtitlebg, @NonNull RecyclerView rlTitle,
      @NonNull TextView tvPbdm, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.includeCard = includeCard;
    this.ivPbdm = ivPbdm;
    this.ivbg = ivbg;
    this.ivtitlebg = ivtitlebg;
    this.rlTitle = rlTitle;
    this.tvPbdm = tvPbdm;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBqYyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBqYyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, not by the inflater; attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.chat_bq_yy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBqYyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.include_card;
      // The include is fetched as a plain View because it is handed to the nested binding rather
      // than stored itself.
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if this nested bind throws, the later ids are never
      // checked and the error comes from that binding rather than from the message below.
      CommonChatcard2Binding binding_includeCard = CommonChatcard2Binding.bind(includeCard);

      id = R.id.iv_pbdm;
      ImageView ivPbdm = ViewBindings.findChildViewById(rootView, id);
      if (ivPbdm == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.ivtitlebg;
      ImageView ivtitlebg = ViewBindings.findChildViewById(rootView, id);
      if (ivtitlebg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RecyclerView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_pbdm;
      TextView tvPbdm = ViewBindings.findChildViewById(rootView, id);
      if (tvPbdm == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      // The ViewPager2 is checked last, so it is reported missing only when the include and every
      // earlier view were found.
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is what gets stored in includeCard.
      return new ChatBqYyViewBinding((ConstraintLayout) rootView, binding_includeCard, ivPbdm,
          ivbg, ivtitlebg, rlTitle, tvPbdm, viewPage2);
    }
    // id holds whichever lookup in this class failed; a failure inside the nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
