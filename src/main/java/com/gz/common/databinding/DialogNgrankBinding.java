/*
 * Binds the dialog_ngrank layout to typed fields: a ConstraintLayout root, seven children found by
 * id, and ly, which is the same object as the root. inflate creates the tree and delegates to
 * bind. bind resolves the ids in order and throws for the first one that is absent.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class DialogNgrankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivClose;

  public final LinearLayout llRankname;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through ly or through getRoot
   * affect one view.
   */
  public final ConstraintLayout ly;

  public final RecyclerView rlv;

  public final TextView tvWord0;

  public final TextView tvWord1;

  public final TextView tvWord2;

  private DialogNgrankBinding(ConstraintLayout rootView, ImageView ivBg,
      ImageView ivClose, LinearLayout llRankname,
      ConstraintLayout ly, RecyclerView rlv, TextView tvWord0,
      TextView tvWord1, TextView tvWord2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llRankname = llRankname;
    this.ly = ly;
    this.rlv = rlv;
    this.tvWord0 = tvWord0;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout params and left unattached.
   */
  public static DialogNgrankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNgrankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ngrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNgrankBinding bind(View rootView) {
    // The first required view that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById looks below the root, which is why ly cannot be fetched the same way and
      // is taken from rootView instead.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_rankname;
      LinearLayout llRankname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRankname == null) {
        break missingId;
      }

      // The "ly" view is the root layout itself.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      // The ly step sets no id and cannot break out. If the root is not a ConstraintLayout, the
      // cast above throws ClassCastException before rlv is searched.
      id = R.id.rlv;
      RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_word0;
      TextView tvWord0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord0 == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as ly, so both fields hold the same
      // object.
      return new DialogNgrankBinding((ConstraintLayout) rootView, ivBg, ivClose, llRankname, ly,
          rlv, tvWord0, tvWord1, tvWord2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
