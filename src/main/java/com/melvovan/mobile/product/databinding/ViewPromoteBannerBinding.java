/*
 * Binds view_promote_banner, a ConstraintLayout holding a ViewPager, left and right arrow images,
 * a dot container and a divider. inflate creates the layout and passes its root to bind, which
 * looks up the five children by ID in order. bind stops at the first missing child and names it in
 * the exception. Every public method catches any Exception, hands it with its method name and
 * "Product" to HandleExceptionUtils.handleException, and returns null afterwards.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewPromoteBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dotContainer;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after each of the five lookups has returned a non-null view.
   */
  private ViewPromoteBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout dotContainer, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.dotContainer = dotContainer;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
    
  }

  /**
   * Convenience form: no parent, nothing attached.
   */
  @NonNull
  public static ViewPromoteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  /**
   * The layout is inflated with attachToRoot false so the returned View is the root for bind. The
   * optional addView follows, and with a null parent it fails into the catch.
   */
  @NonNull
  public static ViewPromoteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.view_promote_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewPromoteBannerBinding bind(@NonNull View rootView) {
    try {

    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id is set to the searched ID before each lookup, so leaving the block through break leaves
    // id on the missing child. E.g. with divider, dot_container and left_arrow present but
    // right_arrow absent, the message names right_arrow and view_pager is not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_container;
      LinearLayout dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException into the catch.
      return new ViewPromoteBannerBinding((ConstraintLayout) rootView, divider, dotContainer,
          leftArrow, rightArrow, viewPager);
    }
    // The numeric ID is turned back into its resource name so the message says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is thrown inside the try, so the catch below handles it rather
    // than the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
