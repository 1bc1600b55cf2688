/*
 * Wraps the dialog_piggybank layout, whose root is a NestedScrollView, and exposes twenty-six
 * views found beneath it as typed final fields. Besides platform widgets, these include a
 * RecyclerView, a SmartRefreshLayout, a MultipleStatusView, a ComposeView and custom
 * NumberFontView and StrokeTextView widgets. Both inflate overloads create the root and pass it to
 * bind. bind looks the ids up one by one in field order and either builds the holder with all
 * twenty-six views or throws for the first id it cannot find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.gz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.NumberFontView;
import com.views.StrokeTextView;

public final class DialogPiggybankBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the given view to it.
   */
  private final NestedScrollView rootView;

  public final ImageView bg;

  public final FrameLayout flRule;

  public final ImageView fullStorage;

  public final ImageView imageView19;

  public final ImageView imageView20;

  public final ImageView imageView21;

  public final ImageView ivClose;

  public final ImageView ivJifenframe;

  public final ImageView ivPig;

  public final ImageView ivTitle;

  /**
   * ly is a ConstraintLayout found below the scroll root, not the root itself.
   */
  public final ConstraintLayout ly;

  public final RecyclerView mRecyclerView;

  public final SmartRefreshLayout mRefreshLayout;

  public final MultipleStatusView multipleStatusView;

  public final NumberFontView numview;

  public final SeekBar seekbar;

  public final ImageView seekbarBg;

  public final TextView textFullStorage;

  public final TextView textView24;

  public final TextView tvFullStorage;

  public final TextView tvGet;

  /**
   * The binding only stores this ComposeView; nothing here sets content on it.
   */
  public final ComposeView tvGetComposeView;

  public final TextView tvLeftlevel;

  public final StrokeTextView tvProcess;

  public final TextView tvRightlevel;

  public final TextView tvScore;

  /**
   * Ten parameters are ImageView and seven are TextView. Swapping two arguments of the same type
   * at the call in bind compiles silently but puts views in the wrong fields, so the argument
   * order must match this list.
   */
  private DialogPiggybankBinding(NestedScrollView rootView, ImageView bg,
      FrameLayout flRule, ImageView fullStorage, ImageView imageView19,
      ImageView imageView20, ImageView imageView21, ImageView ivClose,
      ImageView ivJifenframe, ImageView ivPig, ImageView ivTitle,
      ConstraintLayout ly, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, MultipleStatusView multipleStatusView,
      NumberFontView numview, SeekBar seekbar, ImageView seekbarBg,
      TextView textFullStorage, TextView textView24,
      TextView tvFullStorage, TextView tvGet,
      ComposeView tvGetComposeView, TextView tvLeftlevel,
      StrokeTextView tvProcess, TextView tvRightlevel,
      TextView tvScore) {
    this.rootView = rootView;
    this.bg = bg;
    this.flRule = flRule;
    this.fullStorage = fullStorage;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.ivClose = ivClose;
    this.ivJifenframe = ivJifenframe;
    this.ivPig = ivPig;
    this.ivTitle = ivTitle;
    this.ly = ly;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.numview = numview;
    this.seekbar = seekbar;
    this.seekbarBg = seekbarBg;
    this.textFullStorage = textFullStorage;
    this.textView24 = textView24;
    this.tvFullStorage = tvFullStorage;
    this.tvGet = tvGet;
    this.tvGetComposeView = tvGetComposeView;
    this.tvLeftlevel = tvLeftlevel;
    this.tvProcess = tvProcess;
    this.tvRightlevel = tvRightlevel;
    this.tvScore = tvScore;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  public static DialogPiggybankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPiggybankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new scroll root rather than the parent.
    // The view is attached below instead, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_piggybank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPiggybankBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order, and the first null ends the block. If both seekbar and tv_score
    // are absent, only seekbar is reported, and the views after it are never looked up.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches below rootView, so views nested inside ly or the refresh layout
      // are still found by id.
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_rule;
      FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.fullStorage;
      ImageView fullStorage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullStorage == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jifenframe;
      ImageView ivJifenframe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJifenframe == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ly;
      ConstraintLayout ly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // This cast and the MultipleStatusView one below depend on the layout declaring those
      // library classes under these ids; any other class throws ClassCastException.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.numview;
      // NumberFontView and the StrokeTextView under tv_process come from com.views. The casts fail
      // with ClassCastException if the layout uses plain TextViews for these ids.
      NumberFontView numview = (NumberFontView) ViewBindings.findChildViewById(rootView, id);
      if (numview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbarBg;
      ImageView seekbarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seekbarBg == null) {
        break missingId;
      }

      id = R.id.textFullStorage;
      TextView textFullStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFullStorage == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvFullStorage;
      TextView tvFullStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullStorage == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvGetComposeView;
      // A missing ComposeView is handled like any other view: it breaks out of the block and is
      // reported by name.
      ComposeView tvGetComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetComposeView == null) {
        break missingId;
      }

      id = R.id.tv_leftlevel;
      TextView tvLeftlevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftlevel == null) {
        break missingId;
      }

      id = R.id.tv_process;
      StrokeTextView tvProcess = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_rightlevel;
      TextView tvRightlevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightlevel == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only once all twenty-six lookups succeeded. The root cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new DialogPiggybankBinding((NestedScrollView) rootView, bg, flRule, fullStorage,
          imageView19, imageView20, imageView21, ivClose, ivJifenframe, ivPig, ivTitle, ly,
          mRecyclerView, mRefreshLayout, multipleStatusView, numview, seekbar, seekbarBg,
          textFullStorage, textView24, tvFullStorage, tvGet, tvGetComposeView, tvLeftlevel,
          tvProcess, tvRightlevel, tvScore);
    }
    // Example: if only tv_get is absent, the twenty lookups before it pass, id holds R.id.tv_get,
    // and the message ends with id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
