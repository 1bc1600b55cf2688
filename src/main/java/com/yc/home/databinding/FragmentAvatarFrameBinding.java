/*
 * Ties the views of the fragment_avatar_frame layout to typed fields, so callers reach them
 * without looking up ids. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. If a lookup comes back null, bind stops at that id and throws, naming its resource.
 * The root itself is cast to ConstraintLayout and returned by getRoot.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.StrokeTextView;
import com.yc.home.R;

/**
 * Binding for fragment_avatar_frame, the avatar-frame tab of the dress-up page. Instances come
 * only from bind, so all seven public views are non-null.
 */
public final class FragmentAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countDownTimeLin;

  @NonNull
  public final StrokeTextView ivStatus0;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvSubmit;

  private FragmentAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countDownTimeLin, @NonNull StrokeTextView ivStatus0,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull TextView time, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.countDownTimeLin = countDownTimeLin;
    this.ivStatus0 = ivStatus0;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.time = time;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and has no parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterward, so bind always gets the layout's own
    // root rather than the parent; with attachToParent true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarFrameBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw below; for example, if recyclerView is absent, the first four views were found and
    // id is still R.id.recyclerView.
    missingId: {
      id = R.id.countDownTimeLin;
      LinearLayout countDownTimeLin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeLin == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      StrokeTextView ivStatus0 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentAvatarFrameBinding((ConstraintLayout) rootView, countDownTimeLin, ivStatus0,
          mRefreshLayout, multipleStatusView, recyclerView, time, tvSubmit);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
