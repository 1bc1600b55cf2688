/*
 * Connects the fragment_invitation_code layout to typed view references. Both inflate overloads
 * end in bind, which searches for each child by ID in a fixed order and gives up at the first
 * absent one. Here the root is not reused as a field; cl is a separate ConstraintLayout found by
 * lookup. The found views are six TextViews, one EditText, two StrokeTextViews, seven ImageViews
 * and that nested ConstraintLayout.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.home.R;

/**
 * Holds the views of R.layout.fragment_invitation_code. All seventeen child fields are non-null
 * because bind builds an instance only after every lookup succeeds.
 */
public final class FragmentInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acquire;

  @NonNull
  public final ImageView acquireBg;

  /**
   * A nested ConstraintLayout found by ID and distinct from rootView; the search covers the root's
   * descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView ivLingqu;

  /**
   * Bound as a StrokeTextView, so a plain TextView under iv_status_name would throw
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView ivStatusName;

  @NonNull
  public final ImageView ivYaoqing;

  @NonNull
  public final TextView ivYaoqingWord;

  @NonNull
  public final ImageView myInvitationCodeBg;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCode;

  /**
   * The tv_copy ID is bound as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvCopy;

  /**
   * The only editable view in this layout; tv_editcode must be an EditText.
   */
  @NonNull
  public final EditText tvEditcode;

  @NonNull
  public final StrokeTextView tvStatusLingquname;

  @NonNull
  public final TextView tvWpdetjm;

  @NonNull
  public final TextView word0;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private FragmentInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acquire, @NonNull ImageView acquireBg, @NonNull ConstraintLayout cl,
      @NonNull ImageView imageView19, @NonNull ImageView imageView26, @NonNull ImageView ivLingqu,
      @NonNull StrokeTextView ivStatusName, @NonNull ImageView ivYaoqing,
      @NonNull TextView ivYaoqingWord,
      @NonNull ImageView myInvitationCodeBg, @NonNull TextView tip, @NonNull TextView tvCode,
      @NonNull ImageView tvCopy, @NonNull EditText tvEditcode,
      @NonNull StrokeTextView tvStatusLingquname, @NonNull TextView tvWpdetjm,
      @NonNull TextView word0) {
    this.rootView = rootView;
    this.acquire = acquire;
    this.acquireBg = acquireBg;
    this.cl = cl;
    this.imageView19 = imageView19;
    this.imageView26 = imageView26;
    this.ivLingqu = ivLingqu;
    this.ivStatusName = ivStatusName;
    this.ivYaoqing = ivYaoqing;
    this.ivYaoqingWord = ivYaoqingWord;
    this.myInvitationCodeBg = myInvitationCodeBg;
    this.tip = tip;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvEditcode = tvEditcode;
    this.tvStatusLingquname = tvStatusLingquname;
    this.tvWpdetjm = tvWpdetjm;
    this.word0 = word0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the privately held root, which is the same object bind received, cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ params declared on the XML root are dropped until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root for bind; parent, if given,
    // only informs layout params.
    View root = inflater.inflate(R.layout.fragment_invitation_code, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a break reports the missing one.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so if both acquire and word0
      // are absent, the message names acquire.
      id = R.id.acquire;
      TextView acquire = ViewBindings.findChildViewById(rootView, id);
      if (acquire == null) {
        break missingId;
      }

      id = R.id.acquireBg;
      ImageView acquireBg = ViewBindings.findChildViewById(rootView, id);
      if (acquireBg == null) {
        break missingId;
      }

      // findChildViewById returns null rather than throwing, which is what lets each absent view
      // take the break path.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.iv_lingqu;
      ImageView ivLingqu = ViewBindings.findChildViewById(rootView, id);
      if (ivLingqu == null) {
        break missingId;
      }

      id = R.id.iv_status_name;
      StrokeTextView ivStatusName = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusName == null) {
        break missingId;
      }

      id = R.id.ivYaoqing;
      ImageView ivYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.ivYaoqing_word;
      TextView ivYaoqingWord = ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqingWord == null) {
        break missingId;
      }

      id = R.id.myInvitationCodeBg;
      ImageView myInvitationCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (myInvitationCodeBg == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_editcode;
      EditText tvEditcode = ViewBindings.findChildViewById(rootView, id);
      if (tvEditcode == null) {
        break missingId;
      }

      id = R.id.tv_status_lingquname;
      StrokeTextView tvStatusLingquname = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLingquname == null) {
        break missingId;
      }

      id = R.id.tv_wpdetjm;
      TextView tvWpdetjm = ViewBindings.findChildViewById(rootView, id);
      if (tvWpdetjm == null) {
        break missingId;
      }

      // The last lookup; once it passes, control falls through to the cast and the constructor
      // below.
      id = R.id.word0;
      TextView word0 = ViewBindings.findChildViewById(rootView, id);
      if (word0 == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException, and only when no view is missing.
      return new FragmentInvitationCodeBinding((ConstraintLayout) rootView, acquire, acquireBg, cl,
          imageView19, imageView26, ivLingqu, ivStatusName, ivYaoqing, ivYaoqingWord,
          myInvitationCodeBg, tip,
          tvCode, tvCopy, tvEditcode, tvStatusLingquname, tvWpdetjm, word0);
    }
    // getResourceName turns the int id into its package:type/name string, and would throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
