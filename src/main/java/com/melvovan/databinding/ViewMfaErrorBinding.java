/*
 * Binds the view_mfa_error layout: a LinearLayout root with an illustration image, two text lines
 * and a try-again text. inflate creates the views and delegates to bind, which looks up the four
 * children by ID. It either returns a binding holding all of them or throws, naming the first ID
 * not found.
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

public final class ViewMfaErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTryAgain;

  private ViewMfaErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMfaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMfaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached; it is added only when
    // attachToParent is true, so a null parent is valid only when that flag is false.
    View root = inflater.inflate(R.layout.view_mfa_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMfaErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_illustration, tv_1, tv_2, tv_try_again, and id is updated before
    // each, so a break leaves id at the one that failed.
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

      id = R.id.tv_try_again;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      return new ViewMfaErrorBinding((LinearLayout) rootView, ivIllustration, tv1, tv2, tvTryAgain);
    }
    // The resource name, in package:type/entry form, makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
