/*
 * Binds the dialog_reward_helpful_tips layout, a ConstraintLayout root with two text views,
 * content_tv and okay_btn. Both inflate overloads end in bind, which requires both IDs under the
 * given root. If either is missing, bind throws NullPointerException naming the first one not
 * found. The resulting binding only stores the found views for callers.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DialogRewardHelpfulTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView okayBtn;

  private DialogRewardHelpfulTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView okayBtn) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.okayBtn = okayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardHelpfulTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardHelpfulTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes root the layout itself while still giving it
    // LayoutParams built by parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_reward_helpful_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardHelpfulTipsBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.okay_btn;
      TextView okayBtn = rootView.findViewById(id);
      if (okayBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogRewardHelpfulTipsBinding((ConstraintLayout) rootView, contentTv, okayBtn);
    }
    // Example: if content_tv is found but okay_btn is not, id is R.id.okay_btn, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
