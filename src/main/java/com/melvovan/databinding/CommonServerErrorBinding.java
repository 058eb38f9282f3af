/*
 * Wraps the common_server_error layout, a LinearLayout holding an illustration image and four text
 * views, in one object with a typed field for each child. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds every child by id and throws if any is absent, so
 * callers can then read the public fields and getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CommonServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  private CommonServerErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTitle,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container while still returning the layout root, which bind needs. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.common_server_error, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonServerErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and id always holds the one just tried, so the message names the
    // first absent view and the later lookups are skipped.
    missingId: {
      id = R.id.iv_illustration;
      ImageView ivIllustration = rootView.findViewById(id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonServerErrorBinding((LinearLayout) rootView, ivIllustration, tv1, tv2,
          tvTitle, tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
