/*
 * Binds layout ttl_fragment_help_question_details, a LinearLayout root holding one required
 * WebView, wv. inflate builds the tree unattached, adds it to parent only if asked, and passes it
 * to bind. bind returns a binding only when the WebView is found.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;

public final class TtlFragmentHelpQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wv;

  private TtlFragmentHelpQuestionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentHelpQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean no attaching, so callers place getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentHelpQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.ttl_fragment_help_question_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentHelpQuestionDetailsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.wv;
      WebView wv = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new TtlFragmentHelpQuestionDetailsBinding((LinearLayout) rootView, wv);
    }
    // Without a wv view, id is R.id.wv and the message ends in id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
