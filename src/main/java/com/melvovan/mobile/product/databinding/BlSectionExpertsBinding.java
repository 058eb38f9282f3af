/*
 * Binds the views of layout bl_section_experts: a constraint-layout root with a header container
 * and "more" image, two dividers, a RecyclerView and a ShimmerFrameLayout. Each inflate overload
 * builds the tree and hands its root to bind. bind finds the six children in a fixed order and
 * creates the holder only if none is missing. In every public method, any exception goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and null is
 * returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlSectionExpertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private; only bind creates instances, and only after every required child was found.
   */
  private BlSectionExpertsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView imgMore,
      @NonNull RecyclerView recyclerList, @NonNull View sectionDivider,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.imgMore = imgMore;
    this.recyclerList = recyclerList;
    this.sectionDivider = sectionDivider;
    this.shimmer = shimmer;
  }

  /**
   * Returns the ConstraintLayout root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlSectionExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent and without attaching, leaving placement to the caller.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlSectionExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches here because the flag is always false; parent serves only for
      // layout params, and the attach is the addView call that follows.
      View root = inflater.inflate(R.layout.bl_section_experts, parent, false);
      if (attachToParent) {
        // With attachToParent true and parent null, this throws, and the method returns null via
        // the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlSectionExpertsBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of the block with the ID of the first missing view.
      int id;
      missingId: {
        // The lookup order determines which ID the message names. For example, if img_more is
        // missing, recycler_list is not checked at all.
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.header_container;
        ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
        if (headerContainer == null) {
          break missingId;
        }

        id = R.id.img_more;
        ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
        if (imgMore == null) {
          break missingId;
        }

        id = R.id.recycler_list;
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerList == null) {
          break missingId;
        }

        id = R.id.section_divider;
        View sectionDivider = ViewBindings.findChildViewById(rootView, id);
        if (sectionDivider == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws and the
        // catch returns null.
        return new BlSectionExpertsBinding((ConstraintLayout) rootView, divider, headerContainer,
            imgMore, recyclerList, sectionDivider, shimmer);
      }
      // id is the failed lookup's ID, which getResourceName expands into its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below reports this exception and the method returns null instead of throwing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
