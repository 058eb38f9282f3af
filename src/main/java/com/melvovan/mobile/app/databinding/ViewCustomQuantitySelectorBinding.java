/*
 * Wraps the quantity-selector layout so callers reach its decrease and increase icons, its wrapper
 * row and its quantity text through typed fields instead of looking them up by id. Both inflate
 * overloads end in bind. Bind looks up each child under the root and builds the object only when
 * all four are found; the private constructor then sets the final fields once. Each public method
 * catches any exception, passes its own name, the exception and the package name to
 * HandleExceptionUtils.handleException, and returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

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
   * Private, so instances come only from bind, which has already checked that every child view is
   * non-null.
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
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewCustomQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no container supplies layout parameters and nothing is attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewCustomQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attach set to false even when attaching, so the parent only supplies layout
      // parameters and the addView below does the attaching; a null parent with attachToParent
      // true throws there and ends in the handler, giving null.
      View root = inflater.inflate(R.layout.view_custom_quantity_selector, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewCustomQuantitySelectorBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first child view that is missing.
      int id;
      missingId: {
        id = R.id.iv_decrease_btn;
        ImageView ivDecreaseBtn = ViewBindings.findChildViewById(rootView, id);
        if (ivDecreaseBtn == null) {
          break missingId;
        }

        id = R.id.iv_increase_btn;
        ImageView ivIncreaseBtn = ViewBindings.findChildViewById(rootView, id);
        if (ivIncreaseBtn == null) {
          break missingId;
        }

        id = R.id.ll_quantity_wrapper;
        LinearLayout llQuantityWrapper = ViewBindings.findChildViewById(rootView, id);
        if (llQuantityWrapper == null) {
          break missingId;
        }

        id = R.id.tv_select_quantity;
        TextView tvSelectQuantity = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectQuantity == null) {
          break missingId;
        }

        // The cast requires the layout's top view to be a LinearLayout; any other type throws
        // ClassCastException, which the catch below handles.
        return new ViewCustomQuantitySelectorBinding((LinearLayout) rootView, ivDecreaseBtn,
            ivIncreaseBtn, llQuantityWrapper, tvSelectQuantity);
      }
      // Example: if iv_decrease_btn is found but iv_increase_btn is not, id still holds
      // R.id.iv_increase_btn, so the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the missing-view NullPointerException thrown just above, so a missing child
      // yields null rather than an exception.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
