/*
 * Binds the ttl_game_chat_dialog layout, exposing its FrameLayout root, a RecyclerView rlv and the
 * TextViews sendTv and tvTitle2. bind uses the root itself as the background field. It then looks
 * up the other three ids in order and throws NullPointerException with the name of the first one
 * that is absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class TtlGameChatDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as getRoot(), because bind fills it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView tvTitle2;

  private TtlGameChatDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull RecyclerView rlv, @NonNull TextView sendTv, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.background = background;
    this.rlv = rlv;
    this.sendTv = sendTv;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlGameChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlGameChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own FrameLayout; parent
    // only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_game_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlGameChatDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is the background, so there is no null check and no id to report; if the root is
      // not a FrameLayout, this cast throws ClassCastException before any lookup runs.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // Last of the three lookups; with rlv and tv_title2 both missing, the message names rlv.
      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new TtlGameChatDialogBinding((FrameLayout) rootView, background, rlv, sendTv,
          tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
