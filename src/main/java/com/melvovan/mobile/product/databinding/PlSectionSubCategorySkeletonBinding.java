/*
 * Wraps the pl_section_sub_category_skeleton layout, whose root is a ShimmerFrameLayout, in typed
 * references to a title placeholder, an inner ConstraintLayout, a Flow helper and eight
 * subcategory labels. inflate builds the tree and passes its root to bind, which finds each
 * required view beneath that root in a fixed order and stops at the first missing one. Any
 * exception is reported to HandleExceptionUtils with the "Product" tag and replaced by a null
 * return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * shimmerSection and the private root name the same view, so getRoot() and shimmerSection can be
 * used interchangeably. categoryTitle is held as a plain View, so only View methods are available
 * on it without a cast.
 */
public final class PlSectionSubCategorySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View categoryTitle;

  @NonNull
  public final ConstraintLayout clSectionContainer;

  @NonNull
  public final Flow flowSubCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerSection;

  @NonNull
  public final TextView tvSubcategory0;

  @NonNull
  public final TextView tvSubcategory1;

  @NonNull
  public final TextView tvSubcategory2;

  @NonNull
  public final TextView tvSubcategory3;

  @NonNull
  public final TextView tvSubcategory4;

  @NonNull
  public final TextView tvSubcategory5;

  @NonNull
  public final TextView tvSubcategory6;

  @NonNull
  public final TextView tvSubcategory7;

  private PlSectionSubCategorySkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View categoryTitle, @NonNull ConstraintLayout clSectionContainer,
      @NonNull Flow flowSubCategories, @NonNull ShimmerFrameLayout shimmerSection,
      @NonNull TextView tvSubcategory0, @NonNull TextView tvSubcategory1,
      @NonNull TextView tvSubcategory2, @NonNull TextView tvSubcategory3,
      @NonNull TextView tvSubcategory4, @NonNull TextView tvSubcategory5,
      @NonNull TextView tvSubcategory6, @NonNull TextView tvSubcategory7) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.clSectionContainer = clSectionContainer;
    this.flowSubCategories = flowSubCategories;
    this.shimmerSection = shimmerSection;
    this.tvSubcategory0 = tvSubcategory0;
    this.tvSubcategory1 = tvSubcategory1;
    this.tvSubcategory2 = tvSubcategory2;
    this.tvSubcategory3 = tvSubcategory3;
    this.tvSubcategory4 = tvSubcategory4;
    this.tvSubcategory5 = tvSubcategory5;
    this.tvSubcategory6 = tvSubcategory6;
    this.tvSubcategory7 = tvSubcategory7;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSubCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSubCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached and added afterwards, so bind receives the shimmer root rather than
      // the parent. If attachToParent is true and parent is null, addView throws and the method
      // returns null.
      View root = inflater.inflate(R.layout.pl_section_sub_category_skeleton, parent, false);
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
  public static PlSectionSubCategorySkeletonBinding bind(@NonNull View rootView) {
    try {
      // id holds the first view id that could not be found, for the error message.
      int id;
      // The checks run in this order: category_title, cl_section_container, flow_sub_categories,
      // then labels 0 to 7. The first absent id in that order is the one named in the message.
      missingId: {
        id = R.id.category_title;
        View categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        id = R.id.cl_section_container;
        // Here the container is a descendant found by its own id, not the root, because the root
        // is the ShimmerFrameLayout.
        ConstraintLayout clSectionContainer = ViewBindings.findChildViewById(rootView, id);
        if (clSectionContainer == null) {
          break missingId;
        }

        id = R.id.flow_sub_categories;
        Flow flowSubCategories = ViewBindings.findChildViewById(rootView, id);
        if (flowSubCategories == null) {
          break missingId;
        }

        // The root doubles as the shimmer section, so no id is stored for it. If the root is not a
        // ShimmerFrameLayout, this cast throws and the catch returns null before any label is
        // looked up.
        ShimmerFrameLayout shimmerSection = (ShimmerFrameLayout) rootView;

        id = R.id.tv_subcategory_0;
        TextView tvSubcategory0 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory0 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_1;
        TextView tvSubcategory1 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory1 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_2;
        TextView tvSubcategory2 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory2 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_3;
        TextView tvSubcategory3 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory3 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_4;
        TextView tvSubcategory4 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory4 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_5;
        TextView tvSubcategory5 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory5 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_6;
        TextView tvSubcategory6 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory6 == null) {
          break missingId;
        }

        id = R.id.tv_subcategory_7;
        TextView tvSubcategory7 = ViewBindings.findChildViewById(rootView, id);
        if (tvSubcategory7 == null) {
          break missingId;
        }

        // All eleven looked-up views are non-null here. rootView is cast again for the root field
        // and passed alongside shimmerSection, which is the same object.
        return new PlSectionSubCategorySkeletonBinding((ShimmerFrameLayout) rootView, categoryTitle,
            clSectionContainer, flowSubCategories, shimmerSection, tvSubcategory0, tvSubcategory1,
            tvSubcategory2, tvSubcategory3, tvSubcategory4, tvSubcategory5, tvSubcategory6,
            tvSubcategory7);
      }
      // For example, if flow_sub_categories is absent, the message ends with that id's full
      // resource name. The exception is caught immediately below, so callers get null rather than
      // the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
