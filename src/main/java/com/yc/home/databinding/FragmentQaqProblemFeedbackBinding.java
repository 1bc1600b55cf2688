/*
 * Maps the fragment_qaq_problem_feedback layout, rooted in a NestedScrollView, to twenty typed
 * view fields. These cover two text inputs, six containers, five RecyclerViews, two images and
 * five text views. Either inflate overload creates the tree and passes its root to bind. bind
 * resolves all twenty ids beneath the root in declaration order and constructs the object only
 * when each is found. The first missing id aborts binding with an exception that names it.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.home.R;

public final class FragmentQaqProblemFeedbackBinding implements ViewBinding {
  /**
   * The NestedScrollView given to bind; returned by getRoot and not reachable through any public
   * field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout flChat;

  @NonNull
  public final LinearLayout flPhone;

  @NonNull
  public final ConstraintLayout flQaq;

  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final ConstraintLayout flUpimage;

  @NonNull
  public final FrameLayout flWord;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTijiao;

  @NonNull
  public final RecyclerView rclChat;

  @NonNull
  public final RecyclerView rclChatTitle;

  @NonNull
  public final RecyclerView rclTitle;

  @NonNull
  public final RecyclerView rlQaq;

  @NonNull
  public final RecyclerView rlUpimage;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQaqname;

  @NonNull
  public final TextView tvUpimage;

  /**
   * Invoked only from bind after every lookup succeeded, so none of the twenty fields is null.
   */
  private FragmentQaqProblemFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etInput, @NonNull EditText etPhone, @NonNull ConstraintLayout flChat,
      @NonNull LinearLayout flPhone, @NonNull ConstraintLayout flQaq,
      @NonNull ConstraintLayout flTitle, @NonNull ConstraintLayout flUpimage,
      @NonNull FrameLayout flWord, @NonNull ImageView ivEmpty, @NonNull ImageView ivTijiao,
      @NonNull RecyclerView rclChat, @NonNull RecyclerView rclChatTitle,
      @NonNull RecyclerView rclTitle, @NonNull RecyclerView rlQaq, @NonNull RecyclerView rlUpimage,
      @NonNull TextView tvCharCount, @NonNull TextView tvEmpty, @NonNull TextView tvPhone,
      @NonNull TextView tvQaqname, @NonNull TextView tvUpimage) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etPhone = etPhone;
    this.flChat = flChat;
    this.flPhone = flPhone;
    this.flQaq = flQaq;
    this.flTitle = flTitle;
    this.flUpimage = flUpimage;
    this.flWord = flWord;
    this.ivEmpty = ivEmpty;
    this.ivTijiao = ivTijiao;
    this.rclChat = rclChat;
    this.rclChatTitle = rclChatTitle;
    this.rclTitle = rclTitle;
    this.rlQaq = rlQaq;
    this.rlUpimage = rlUpimage;
    this.tvCharCount = tvCharCount;
    this.tvEmpty = tvEmpty;
    this.tvPhone = tvPhone;
    this.tvQaqname = tvQaqname;
    this.tvUpimage = tvUpimage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaqProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters from the XML are not resolved against
    // a container. Callers with a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaqProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so inflate returns the scroll view itself, which bind
    // casts; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_qaq_problem_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaqProblemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id left on that view, so the code after the block
    // can report it. With twenty ids checked in order, only the earliest missing one appears in
    // the message.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_chat;
      ConstraintLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      // fl_phone must be a LinearLayout, unlike the ConstraintLayout containers around it; another
      // class here fails the assignment's cast.
      id = R.id.fl_phone;
      LinearLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_qaq;
      ConstraintLayout flQaq = ViewBindings.findChildViewById(rootView, id);
      if (flQaq == null) {
        break missingId;
      }

      id = R.id.fl_title;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_upimage;
      ConstraintLayout flUpimage = ViewBindings.findChildViewById(rootView, id);
      if (flUpimage == null) {
        break missingId;
      }

      id = R.id.fl_word;
      FrameLayout flWord = ViewBindings.findChildViewById(rootView, id);
      if (flWord == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tijiao;
      ImageView ivTijiao = ViewBindings.findChildViewById(rootView, id);
      if (ivTijiao == null) {
        break missingId;
      }

      id = R.id.rcl_chat;
      RecyclerView rclChat = ViewBindings.findChildViewById(rootView, id);
      if (rclChat == null) {
        break missingId;
      }

      id = R.id.rcl_chat_title;
      RecyclerView rclChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (rclChatTitle == null) {
        break missingId;
      }

      id = R.id.rcl_title;
      RecyclerView rclTitle = ViewBindings.findChildViewById(rootView, id);
      if (rclTitle == null) {
        break missingId;
      }

      id = R.id.rl_qaq;
      RecyclerView rlQaq = ViewBindings.findChildViewById(rootView, id);
      if (rlQaq == null) {
        break missingId;
      }

      id = R.id.rl_upimage;
      RecyclerView rlUpimage = ViewBindings.findChildViewById(rootView, id);
      if (rlUpimage == null) {
        break missingId;
      }

      id = R.id.tv_char_count;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qaqname;
      TextView tvQaqname = ViewBindings.findChildViewById(rootView, id);
      if (tvQaqname == null) {
        break missingId;
      }

      id = R.id.tv_upimage;
      TextView tvUpimage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpimage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a NestedScrollView; it is
      // reached only after all twenty lookups pass.
      return new FragmentQaqProblemFeedbackBinding((NestedScrollView) rootView, etInput, etPhone,
          flChat, flPhone, flQaq, flTitle, flUpimage, flWord, ivEmpty, ivTijiao, rclChat,
          rclChatTitle, rclTitle, rlQaq, rlUpimage, tvCharCount, tvEmpty, tvPhone, tvQaqname,
          tvUpimage);
    }
    // For instance, if et_phone is absent while et_input exists, id holds R.id.et_phone and the
    // message ends with a name of the form package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
