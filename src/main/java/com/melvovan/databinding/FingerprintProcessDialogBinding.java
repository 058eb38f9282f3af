/*
 * Binds the fingerprint_process_dialog layout, whose ConstraintLayout root holds a banner image, a
 * linear container and four text views, into typed fields. An instance is built only through bind,
 * which checks the six lookups in order and throws a NullPointerException naming the first absent
 * ID. inflate builds the layout, optionally adds it to a parent, and then binds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FingerprintProcessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private so every instance comes from bind with all six references confirmed non-null.
   */
  private FingerprintProcessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.fingerprint_process_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintProcessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, which also matches rootView itself, so a
    // failed check leaves the offending ID ready for the error message after the block.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The XML ID ll_container maps to the field llContainer, so searching the layouts for the
      // field name will not find this view.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new FingerprintProcessDialogBinding((ConstraintLayout) rootView, ivBanner, llContainer,
          tvCancel, tvDes, tvTitle, tvYes);
    }
    // getResourceName converts the numeric ID to its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
