/*
 * Wraps the views of one restricted-product row layout in typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up the image and the name
 * label under that root and fails on the first one it cannot find. Callers either inflate a fresh
 * row or bind an existing root, then read the public fields and getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class RecycleRestrictedProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView restrictedprodImageProductimg;

  @NonNull
  public final TextView restrictedprodLabelProductName;

  private RecycleRestrictedProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView restrictedprodImageProductimg,
      @NonNull TextView restrictedprodLabelProductName) {
    this.rootView = rootView;
    this.restrictedprodImageProductimg = restrictedprodImageProductimg;
    this.restrictedprodLabelProductName = restrictedprodLabelProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleRestrictedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleRestrictedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the check below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_restricted_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleRestrictedProductItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the error names the image id.
      id = R.id.restrictedprod_image_productimg;
      ImageView restrictedprodImageProductimg = rootView.findViewById(id);
      if (restrictedprodImageProductimg == null) {
        break missingId;
      }

      id = R.id.restrictedprod_label_product_name;
      TextView restrictedprodLabelProductName = rootView.findViewById(id);
      if (restrictedprodLabelProductName == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after both views were found.
      return new RecycleRestrictedProductItemBinding((ConstraintLayout) rootView,
          restrictedprodImageProductimg, restrictedprodLabelProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
