/*
 * Binds the ttl_fragment_pic_preview layout: a ConstraintLayout root with TextViews tv_page and
 * tv_save and a ViewPager vp_image. Both inflate overloads produce a tree and hand it to bind.
 * bind checks the three children in turn and constructs the binding only when all are found.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gz.goldcoin.R;

public final class TtlFragmentPicPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager vpImage;

  private TtlFragmentPicPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPage, @NonNull TextView tvSave, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.tvPage = tvPage;
    this.tvSave = tvSave;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, because attaching is left to the
    // conditional addView.
    View root = inflater.inflate(R.layout.ttl_fragment_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentPicPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks is tv_page, tv_save, vp_image. id is set before each search, so the
    // exception names the first ID that was not found.
    missingId: {
      id = R.id.tv_page;
      TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the three children are passed in constructor
      // order.
      return new TtlFragmentPicPreviewBinding((ConstraintLayout) rootView, tvPage, tvSave, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
