/*
 * Wraps the selected_for_you_item_skeleton layout, whose binding holds only the root View because
 * no child is bound by id. inflate creates the view, adds it to parent only when asked, and passes
 * it to bind, which only checks the root for null before wrapping it. Every method reports any
 * Exception to HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SelectedForYouItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Takes the root as a plain View with no cast, so the layout's root may be any view type.
   */
  private SelectedForYouItemSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
            return rootView;
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectedForYouItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectedForYouItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.selected_for_you_item_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectedForYouItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // With no child lookups there is no missing-id message, so this check is the only
      // validation. It raises a NullPointerException named "rootView", which the catch reports
      // before bind returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new SelectedForYouItemSkeletonBinding(rootView);
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
