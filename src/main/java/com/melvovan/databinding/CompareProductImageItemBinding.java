/*
 * Binds the compare_product_image_item layout, a LinearLayout root around a
 * CustomImageViewWithProgressBar, to typed fields. inflate builds the view and bind checks for the
 * single image child.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class CompareProductImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageViewWithProgressBar productImage;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout root;

  private CompareProductImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageViewWithProgressBar productImage, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareProductImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareProductImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.compare_product_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareProductImageItemBinding bind(@NonNull View rootView) {
    // With only one child to look up there is no labeled block. R.id.product_image is used
    // directly for both the lookup and the error message.
    CustomImageViewWithProgressBar productImage = rootView.findViewById(R.id.product_image);
    if (productImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.product_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root needs no lookup. It is the passed view cast to LinearLayout, which throws
    // ClassCastException for any other type.
    LinearLayout root = (LinearLayout) rootView;

    return new CompareProductImageItemBinding((LinearLayout) rootView, productImage, root);
  }
}
