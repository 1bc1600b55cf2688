/*
 * Binds the ttl_fragment_pic_preview2 layout, which has a ConstraintLayout root, an ImageView
 * back_page, TextViews tv_page and tv_save, and a ViewPager vp_image. It has the same fields as
 * TtlFragmentPicPreviewBinding plus back_page, with back_page looked up first. The inflate
 * overloads feed bind, and bind either fills every field or throws before any instance exists.
 */
package com.gz.goldcoin.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.gz.goldcoin.R;

public final class TtlFragmentPicPreview2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager vpImage;

  private TtlFragmentPicPreview2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPage, @NonNull TextView tvPage, @NonNull TextView tvSave,
      @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.backPage = backPage;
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
  public static TtlFragmentPicPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentPicPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached, and the addView below attaches only when asked. That call
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_fragment_pic_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentPicPreview2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order back_page, tv_page, tv_save, vp_image. A layout missing
    // both tv_save and vp_image reports tv_save.
    missingId: {
      id = R.id.back_page;
      ImageView backPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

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

      // The root cast to ConstraintLayout must match the layout's root element or it throws
      // ClassCastException.
      return new TtlFragmentPicPreview2Binding((ConstraintLayout) rootView, backPage, tvPage, tvSave,
          vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
