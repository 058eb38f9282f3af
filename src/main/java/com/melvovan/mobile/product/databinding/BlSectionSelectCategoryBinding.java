/*
 * Gives typed access to the three named children of the bl_section_select_category layout: a
 * header container, a RelativeLayout named inputCategory and a shimmer. inflate builds the tree
 * and calls bind, which finds each child by id, casts the root to ConstraintLayout and constructs
 * the holder. Exceptions in any public method are handed to HandleExceptionUtils.handleException
 * with the method name and the tag Product, after which the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlSectionSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RelativeLayout inputCategory;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private BlSectionSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull RelativeLayout inputCategory,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.inputCategory = inputCategory;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
        return rootView;
      } catch(Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root is detached.
        return inflate(inflater, null, false);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
      try {
          // attachToRoot is always false here, and attaching is done by addView only when asked.
          // Because of this, bind always sees the layout's own root rather than the parent.
          View root = inflater.inflate(R.layout.bl_section_select_category, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      } catch(Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Product");
          return null;
      }
  }

  @NonNull
  public static BlSectionSelectCategoryBinding bind(@NonNull View rootView) {
      try {
          // A missing view breaks out with its id kept for the error message.
          int id;
          // Lookups run header_container, input_category, shimmer, and id always holds the id of
          // the lookup that failed. For example, a missing input_category leaves id at
          // R.id.input_category.
          missingId: {
              id = R.id.header_container;
              ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
              if (headerContainer == null) {
                break missingId;
              }

              id = R.id.input_category;
              RelativeLayout inputCategory = ViewBindings.findChildViewById(rootView, id);
              if (inputCategory == null) {
                break missingId;
              }

              id = R.id.shimmer;
              ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
              if (shimmer == null) {
                break missingId;
              }

              // The cast assumes the layout root is a ConstraintLayout. Any other type throws
              // ClassCastException, which the catch below turns into a null result.
              return new BlSectionSelectCategoryBinding((ConstraintLayout) rootView, headerContainer,
                  inputCategory, shimmer);
          }
          // Builds the message from the failed id's resource name. The NullPointerException is
          // caught by this method's own catch.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
  }
}
