/*
 * Inflates or wraps the root view of the ttl_dialog_cunqianguan layout and looks up twenty-two
 * child views by id, holding each in a public final field so callers can reach them without their
 * own searches. Both inflate overloads end in bind, which is the only place lookups happen. The
 * constructor is private, so every instance comes from bind with all fields filled. The root is
 * kept as a plain View and is never cast. A missing id stops binding with an exception naming that
 * id rather than yielding a partly filled object.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogCunqianguanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dailingqu;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPig;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView kelingqu;

  @NonNull
  public final FrameLayout lvLine;

  @NonNull
  public final FrameLayout rlvSignin;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLingqu;

  @NonNull
  public final TextView tvMingxi;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvZengsong;

  @NonNull
  public final ImageView wenhao;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so a reordered parameter list without a matching change to the call in bind
   * would put views into the wrong fields with no error.
   */
  private TtlDialogCunqianguanBinding(@NonNull View rootView, @NonNull TextView dailingqu,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView ivClose, @NonNull ImageView ivPig, @NonNull ImageView ivVip,
      @NonNull TextView kelingqu, @NonNull FrameLayout lvLine, @NonNull FrameLayout rlvSignin,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView9,
      @NonNull TextView tvDate, @NonNull TextView tvLingqu, @NonNull TextView tvMingxi,
      @NonNull TextView tvVip, @NonNull TextView tvZengsong, @NonNull ImageView wenhao) {
    this.rootView = rootView;
    this.dailingqu = dailingqu;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.ivPig = ivPig;
    this.ivVip = ivVip;
    this.kelingqu = kelingqu;
    this.lvLine = lvLine;
    this.rlvSignin = rlvSignin;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView9 = textView9;
    this.tvDate = tvDate;
    this.tvLingqu = tvLingqu;
    this.tvMingxi = tvMingxi;
    this.tvVip = tvVip;
    this.tvZengsong = tvZengsong;
    this.wenhao = wenhao;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogCunqianguanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params;
    // the caller must supply params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogCunqianguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done explicitly below instead.
    View root = inflater.inflate(R.layout.ttl_dialog_cunqianguan, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogCunqianguanBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // first view not found.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return, and falls through
    // to the exception below. Only a complete set of matches reaches the constructor call.
    missingId: {
      id = R.id.dailingqu;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. Lookups run in this fixed order, so when several
      // views are missing only the first one in this order is reported.
      TextView dailingqu = ViewBindings.findChildViewById(rootView, id);
      if (dailingqu == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.kelingqu;
      TextView kelingqu = ViewBindings.findChildViewById(rootView, id);
      if (kelingqu == null) {
        break missingId;
      }

      id = R.id.lv_line;
      FrameLayout lvLine = ViewBindings.findChildViewById(rootView, id);
      if (lvLine == null) {
        break missingId;
      }

      // rlv_signin is also looked up by the mingxi bindings; each search stays inside its own
      // root, so the layouts do not clash.
      id = R.id.rlv_signin;
      FrameLayout rlvSignin = ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      TextView tvLingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_mingxi;
      TextView tvMingxi = ViewBindings.findChildViewById(rootView, id);
      if (tvMingxi == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_zengsong;
      TextView tvZengsong = ViewBindings.findChildViewById(rootView, id);
      if (tvZengsong == null) {
        break missingId;
      }

      id = R.id.wenhao;
      ImageView wenhao = ViewBindings.findChildViewById(rootView, id);
      if (wenhao == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The argument order has to follow
      // the constructor's parameter order exactly.
      return new TtlDialogCunqianguanBinding(rootView, dailingqu, imageView5, imageView6, imageView7,
          ivClose, ivPig, ivVip, kelingqu, lvLine, rlvSignin, textView10, textView11, textView12,
          textView13, textView14, textView9, tvDate, tvLingqu, tvMingxi, tvVip, tvZengsong,
          wenhao);
    }
    // Example: if every view but tv_date is found, id still holds the tv_date id here, and
    // getResourceName turns it into its full package:type/entry name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and both
    // inflate methods never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
