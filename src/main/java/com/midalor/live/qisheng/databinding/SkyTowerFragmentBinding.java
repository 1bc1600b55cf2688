/*
 * Wraps the sky_tower_fragment layout: inflate builds the view tree and bind pulls out a
 * GifImageView and the operationArea view, the latter wrapped in OperationAreaSkyBinding. The root
 * is exposed twice, through getRoot and as tracerouteRootview, both the same ConstraintLayout. A
 * missing child makes bind throw a NullPointerException naming its id.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

import pl.droidsonroids.gif.GifImageView;

public final class SkyTowerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final OperationAreaSkyBinding operationArea;

  @NonNull
  public final ConstraintLayout tracerouteRootview;

  private SkyTowerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView ivGif, @NonNull OperationAreaSkyBinding operationArea,
      @NonNull ConstraintLayout tracerouteRootview) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.operationArea = operationArea;
    this.tracerouteRootview = tracerouteRootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyTowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static SkyTowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sky_tower_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkyTowerFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // iv_gif is checked before operationArea, so if both are missing the exception names iv_gif.
    missingId: {
      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.operationArea;
      View operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
        break missingId;
      }
      // OperationAreaSkyBinding.bind runs on the found view, only after both lookups here have
      // succeeded.
      OperationAreaSkyBinding binding_operationArea = OperationAreaSkyBinding.bind(operationArea);

      // No lookup for this field: it is the root itself cast to ConstraintLayout, so a root of
      // another type throws ClassCastException here.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      return new SkyTowerFragmentBinding((ConstraintLayout) rootView, ivGif, binding_operationArea,
          tracerouteRootview);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
