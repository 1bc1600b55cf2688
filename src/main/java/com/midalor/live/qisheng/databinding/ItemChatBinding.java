/*
 * Binds item_chat, a LinearLayout holding an included avatar sub-layout and a name TextView. bind
 * finds the include's root by id and wraps it in its own binding through a nested bind, then looks
 * up the name view. A missing include or name view is reported here by id, while a view missing
 * inside the include throws from the nested bind.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included sub-layout, not a plain view. Its own fields are reached
   * through it.
   */
  @NonNull
  public final CommonAvaterLayoutBinding avaterLayout;

  @NonNull
  public final TextView itemChatName;

  private ItemChatBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAvaterLayoutBinding avaterLayout, @NonNull TextView itemChatName) {
    this.rootView = rootView;
    this.avaterLayout = avaterLayout;
    this.itemChatName = itemChatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root and not the parent's.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the block can name what was missing.
    int id;
    missingId: {
      id = R.id.avaterLayout;
      // Typed as a plain View because the nested bind does the typed lookups inside the include.
      View avaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (avaterLayout == null) {
        break missingId;
      }
      // Runs before the name lookup. A broken include therefore throws before item_chat_name is
      // checked.
      CommonAvaterLayoutBinding binding_avaterLayout = CommonAvaterLayoutBinding.bind(avaterLayout);

      id = R.id.item_chat_name;
      TextView itemChatName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatName == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemChatBinding((LinearLayout) rootView, binding_avaterLayout, itemChatName);
    }
    // Only failures at this level reach here. The nested bind throws on its own for a missing
    // inner view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
