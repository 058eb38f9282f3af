/*
 * Inflates the pl_section_trending_brands_skeleton layout and holds typed references to its
 * ShimmerFrameLayout root and two views found below it. Both inflate overloads end in bind, which
 * looks up each child by id, casts the root and builds the holder. Any exception along the way is
 * passed to HandleExceptionUtils with the method name and "Product", and the method then returns
 * null.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Класс, предоставляющий прямую ссылку на все view xml-разметки.
 */
@SuppressWarnings("ALL")
public final class PlSectionTrendingBrandsSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as shimmerSection, because bind casts the one root
   * view for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View categoryTitle;

  @NonNull
  public final ConstraintLayout clSectionContainer;

  /**
   * Not found by a lookup: it is the root itself, so it is always the same instance as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSection;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private PlSectionTrendingBrandsSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View categoryTitle, @NonNull ConstraintLayout clSectionContainer,
      @NonNull ShimmerFrameLayout shimmerSection) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.clSectionContainer = clSectionContainer;
    this.shimmerSection = shimmerSection;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }}

  @NonNull
  public static PlSectionTrendingBrandsSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no layout params from a container and stays
      // detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static PlSectionTrendingBrandsSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so inflate returns the layout's own root, which bind needs
      // for its cast. Attachment, when requested, is done by hand below.
      View root = inflater.inflate(R.layout.pl_section_trending_brands_skeleton, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here. The catch then reports it and the
        // method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static PlSectionTrendingBrandsSkeletonBinding bind(@NonNull View rootView) {
    try {
      // id holds the view looked up last; a missing view breaks out to the error below.
      int id;
      missingId: {
        id = R.id.category_title;
        View categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        id = R.id.cl_section_container;
        ConstraintLayout clSectionContainer = ViewBindings.findChildViewById(rootView, id);
        if (clSectionContainer == null) {
          break missingId;
        }

        // No lookup is made here. If the layout root is not a ShimmerFrameLayout, the cast throws
        // ClassCastException, which the catch reports before returning null.
        ShimmerFrameLayout shimmerSection = (ShimmerFrameLayout) rootView;

        return new PlSectionTrendingBrandsSkeletonBinding((ShimmerFrameLayout) rootView,
            categoryTitle, clSectionContainer, shimmerSection);
      }
      // Reached only through break. For example, if category_title is found but
      // cl_section_container is not, id still holds R.id.cl_section_container, and that is the
      // name reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }}
}
