/*
 * Wraps the view tree inflated from the ttl_fragment_my_address layout, which has a LinearLayout
 * root, and keeps direct references to its RecyclerView and TextView children. Both inflate
 * overloads end in bind, and callers can also pass bind a tree they already hold. bind is the only
 * caller of the private constructor, so each instance comes from one successful lookup pass, and
 * later code reads the fields instead of searching the tree again.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

public final class TtlFragmentMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvAddress;

  @NonNull
  public final TextView tvAddAddress;

  private TtlFragmentMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvAddress, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.rlvAddress = rlvAddress;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens on the next lines, and passing true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ttl_fragment_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentMyAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches, so breaking out of this block leaves the
    // ID of the first missing view for the error message below. rlv_address is checked before
    // tv_add_address.
    missingId: {
      id = R.id.rlv_address;
      RecyclerView rlvAddress = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TtlFragmentMyAddressBinding((LinearLayout) rootView, rlvAddress, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
