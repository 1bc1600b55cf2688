/*
 * Binds the item_chat_yy_adapter layout to a ConstraintLayout-rooted instance holding seven
 * required children: four ImageViews, one TextView and two StrokeTextViews. inflate creates the
 * tree and defers to bind. bind resolves each child by id in field order and builds the instance
 * only if all are found; otherwise it throws, naming the first missing id.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class ItemChatYyAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivHt;

  public final ImageView ivVip;

  public final ImageView ivbg;

  public final ImageView ivcard;

  public final TextView tvName;

  /**
   * Typed as the project's StrokeTextView, as is tvcard. The layout must declare that class for
   * both ids, or the cast on assignment throws ClassCastException.
   */
  public final StrokeTextView tvVip;

  public final StrokeTextView tvcard;

  private ItemChatYyAdapterBinding(ConstraintLayout rootView, ImageView ivHt,
      ImageView ivVip, ImageView ivbg, ImageView ivcard,
      TextView tvName, StrokeTextView tvVip, StrokeTextView tvcard) {
    this.rootView = rootView;
    this.ivHt = ivHt;
    this.ivVip = ivVip;
    this.ivbg = ivbg;
    this.ivcard = ivcard;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvcard = tvcard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: nothing is attached, and the root's parent-dependent layout attributes are
   * not turned into layout params.
   */
  public static ItemChatYyAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatYyAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false as the third argument the inflater hands back the layout root itself, which bind
    // casts to ConstraintLayout; attaching, if wanted, is done separately.
    View root = inflater.inflate(R.layout.item_chat_yy_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivHt, ivVip, ivbg, ivcard, tvName, tvVip, tvcard. The first null aborts the block,
   * so ids after it are never searched.
   */
  public static ItemChatYyAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching, so at any break id holds the id that was not found.
      id = R.id.ivHt;
      ImageView ivHt = ViewBindings.findChildViewById(rootView, id);
      if (ivHt == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivbg;
      ImageView ivbg = ViewBindings.findChildViewById(rootView, id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.ivcard;
      ImageView ivcard = ViewBindings.findChildViewById(rootView, id);
      if (ivcard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      StrokeTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvcard;
      StrokeTextView tvcard = ViewBindings.findChildViewById(rootView, id);
      if (tvcard == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new ItemChatYyAdapterBinding((ConstraintLayout) rootView, ivHt, ivVip, ivbg, ivcard,
          tvName, tvVip, tvcard);
    }
    // Example: if ivcard is missing, the first three lookups pass, id is R.id.ivcard, and the
    // message ends with "id/ivcard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
