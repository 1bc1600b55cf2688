/*
 * Binds the df_gadgets_pay layout to four required views under a ConstraintLayout root: a
 * RecyclerView, a StrokeTextView, a title TextView and an ImageView with id use. Either inflate
 * overload builds the root and passes it to bind. bind checks each id in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class DfGadgetsPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView use;

  private DfGadgetsPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StrokeTextView strokeTextView,
      @NonNull TextView title, @NonNull ImageView use) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.strokeTextView = strokeTextView;
    this.title = title;
    this.use = use;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfGadgetsPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfGadgetsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params during inflation; attaching is a
    // separate addView step that runs only when attachToParent is true and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.df_gadgets_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfGadgetsPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view; with title
    // absent, recyclerView and strokeTextView pass, id stays R.id.title, and use is never searched
    // for.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.strokeTextView;
      StrokeTextView strokeTextView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use;
      ImageView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DfGadgetsPayBinding((ConstraintLayout) rootView, recyclerView, strokeTextView,
          title, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
