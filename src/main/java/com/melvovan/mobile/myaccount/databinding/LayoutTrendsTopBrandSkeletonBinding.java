/*
 * Binds the views of the layout_trends_top_brand_skeleton layout: one container, a title and four
 * pairs of placeholder views. inflate builds the tree, adds it to a parent when asked, and passes
 * the root to bind, which looks up ten ids in order and stores them in final fields. Every public
 * method catches any exception, reports it to HandleExceptionUtils with its own method name and
 * the MyAccount label, and then returns null instead of rethrowing. Callers of inflate and bind
 * therefore get null on failure, including a missing view, despite the @NonNull annotations.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Only bind creates instances, since the constructor is private. All fields except
 * clTopBrandSkeleton are plain View, so their lookups accept any view class.
 */
public final class LayoutTrendsTopBrandSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBrandSkeleton;

  @NonNull
  public final View iv1Skeleton;

  @NonNull
  public final View iv2Skeleton;

  @NonNull
  public final View iv3Skeleton;

  @NonNull
  public final View iv4Skeleton;

  @NonNull
  public final View skeletonTopBrandTitle;

  @NonNull
  public final View tv1Skeleton;

  @NonNull
  public final View tv2Skeleton;

  @NonNull
  public final View tv3Skeleton;

  @NonNull
  public final View tv4Skeleton;

  private LayoutTrendsTopBrandSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBrandSkeleton, @NonNull View iv1Skeleton,
      @NonNull View iv2Skeleton, @NonNull View iv3Skeleton, @NonNull View iv4Skeleton,
      @NonNull View skeletonTopBrandTitle, @NonNull View tv1Skeleton, @NonNull View tv2Skeleton,
      @NonNull View tv3Skeleton, @NonNull View tv4Skeleton) {
    this.rootView = rootView;
    this.clTopBrandSkeleton = clTopBrandSkeleton;
    this.iv1Skeleton = iv1Skeleton;
    this.iv2Skeleton = iv2Skeleton;
    this.iv3Skeleton = iv3Skeleton;
    this.iv4Skeleton = iv4Skeleton;
    this.skeletonTopBrandTitle = skeletonTopBrandTitle;
    this.tv1Skeleton = tv1Skeleton;
    this.tv2Skeleton = tv2Skeleton;
    this.tv3Skeleton = tv3Skeleton;
    this.tv4Skeleton = tv4Skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    return null;
    }
  }

  @NonNull
  public static LayoutTrendsTopBrandSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    // The inner inflate already reports and returns null on its own failures, so this catch is
    // reached only for something thrown outside that call.
    return null;
    }
  }

  @NonNull
  public static LayoutTrendsTopBrandSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.layout_trends_top_brand_skeleton, parent, false);
    // When attachToParent is true and parent is null, the NullPointerException here is caught
    // below, reported, and turned into a null result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    return null;
    }
  }

  @NonNull
  public static LayoutTrendsTopBrandSkeletonBinding bind(@NonNull View rootView) {
    try {
    // Leaving the labeled block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      // findChildViewById returns null when it finds no view with the id, and that null ends the
      // block with id naming this view.
      id = R.id.cl_top_brand_skeleton;
      ConstraintLayout clTopBrandSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (clTopBrandSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_1_skeleton;
      View iv1Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (iv1Skeleton == null) {
        break missingId;
      }

      id = R.id.iv_2_skeleton;
      View iv2Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (iv2Skeleton == null) {
        break missingId;
      }

      id = R.id.iv_3_skeleton;
      View iv3Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (iv3Skeleton == null) {
        break missingId;
      }

      id = R.id.iv_4_skeleton;
      View iv4Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (iv4Skeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_top_brand_title;
      View skeletonTopBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTopBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_1_skeleton;
      View tv1Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (tv1Skeleton == null) {
        break missingId;
      }

      id = R.id.tv_2_skeleton;
      View tv2Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (tv2Skeleton == null) {
        break missingId;
      }

      id = R.id.tv_3_skeleton;
      View tv3Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (tv3Skeleton == null) {
        break missingId;
      }

      id = R.id.tv_4_skeleton;
      View tv4Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (tv4Skeleton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException, which the
      // catch reports before it returns null.
      return new LayoutTrendsTopBrandSkeletonBinding((ConstraintLayout) rootView,
          clTopBrandSkeleton, iv1Skeleton, iv2Skeleton, iv3Skeleton, iv4Skeleton,
          skeletonTopBrandTitle, tv1Skeleton, tv2Skeleton, tv3Skeleton, tv4Skeleton);
    }
    // Reached only through a break, so id is the first id that was not found. With tv_3_skeleton
    // missing, for example, the message names tv_3_skeleton and tv_4_skeleton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    // The NullPointerException thrown for a missing view also ends up here, so bind reports it and
    // returns null rather than propagating it.
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
    return null;
    }
  }
}
