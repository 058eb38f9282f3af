/*
 * Gives typed access to the quantity selector layout: a LinearLayout root holding decrease and
 * increase image views, an inner wrapper layout and the quantity text. inflate builds the tree and
 * bind looks up the four children in declaration order. When more than one child is absent, only
 * the first is named in the error, with iv_decrease_btn checked before the others.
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

public final class ViewCustomQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDecreaseBtn;

  @NonNull
  public final ImageView ivIncreaseBtn;

  @NonNull
  public final LinearLayout llQuantityWrapper;

  @NonNull
  public final TextView tvSelectQuantity;

  /**
   * Only bind calls this constructor, and only after it has checked every argument for null.
   */
  private ViewCustomQuantitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDecreaseBtn, @NonNull ImageView ivIncreaseBtn,
      @NonNull LinearLayout llQuantityWrapper, @NonNull TextView tvSelectQuantity) {
    this.rootView = rootView;
    this.ivDecreaseBtn = ivDecreaseBtn;
    this.ivIncreaseBtn = ivIncreaseBtn;
    this.llQuantityWrapper = llQuantityWrapper;
    this.tvSelectQuantity = tvSelectQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be built against, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomQuantitySelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break lands after this block; for example, if iv_increase_btn is absent, id still holds
    // its value when the exception is built.
    missingId: {
      id = R.id.iv_decrease_btn;
      ImageView ivDecreaseBtn = rootView.findViewById(id);
      if (ivDecreaseBtn == null) {
        break missingId;
      }

      id = R.id.iv_increase_btn;
      ImageView ivIncreaseBtn = rootView.findViewById(id);
      if (ivIncreaseBtn == null) {
        break missingId;
      }

      id = R.id.ll_quantity_wrapper;
      LinearLayout llQuantityWrapper = rootView.findViewById(id);
      if (llQuantityWrapper == null) {
        break missingId;
      }

      id = R.id.tv_select_quantity;
      TextView tvSelectQuantity = rootView.findViewById(id);
      if (tvSelectQuantity == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ViewCustomQuantitySelectorBinding((LinearLayout) rootView, ivDecreaseBtn,
          ivIncreaseBtn, llQuantityWrapper, tvSelectQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
