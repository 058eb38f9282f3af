/*
 * Binds the three text views of the dialog_review_reward layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up cancel_tv, content_tv
 * and start_reviewing_tv in that order, then either returns a binding holding them or throws
 * NullPointerException naming the first one not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DialogReviewRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView startReviewingTv;

  private DialogReviewRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull TextView startReviewingTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.startReviewingTv = startReviewingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout, not parent; parent only
    // supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_review_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewRewardBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break skips the return and lands on the throw, because each successful lookup overwrote id
    // before moving on.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.start_reviewing_tv;
      TextView startReviewingTv = rootView.findViewById(id);
      if (startReviewingTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, since only the
      // children are checked.
      return new DialogReviewRewardBinding((LinearLayout) rootView, cancelTv, contentTv,
          startReviewingTv);
    }
    // Example: if only start_reviewing_tv is absent, id is R.id.start_reviewing_tv here, since
    // both earlier lookups set id and then succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
