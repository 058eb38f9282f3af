/*
 * Binds the item_home_section_combine_recommendation_grid_skeleton layout, rooted at a
 * ConstraintLayout, to four plain View children named view1 to view4. bind looks the four up in
 * numeric order and creates the binding only when each one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * delegate to bind. Any Exception in a public method is passed to
 * HandleExceptionUtils.handleException with the method name, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemHomeSectionCombineRecommendationGridSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ItemHomeSectionCombineRecommendationGridSkeletonBinding(
      @NonNull ConstraintLayout rootView, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionCombineRecommendationGridSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Inflates detached. The caller is responsible for adding getRoot() to a parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionCombineRecommendationGridSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here, so attachment happens only through the addView below when
      // attachToParent is true. That path requires a non-null parent.
      View root = inflater.inflate(R.layout.item_home_section_combine_recommendation_grid_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionCombineRecommendationGridSkeletonBinding bind(
      @NonNull View rootView) {
    try {
      // id holds the last looked-up view so a missing one can be reported by name.
      int id;
      // For example, with view1 and view2 found but view3 absent, the block is left with id equal
      // to R.id.view3, and view4 is never looked up.
      missingId: {
        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
          break missingId;
        }

        // The cast fails with ClassCastException, handled below, if bind was given anything other
        // than a ConstraintLayout.
        return new ItemHomeSectionCombineRecommendationGridSkeletonBinding(
            (ConstraintLayout) rootView, view1, view2, view3, view4);
      }
      // Converts the leftover id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    
    return null;
  }
}
