/*
 * Binds the skeleton_promo_banner layout, a ConstraintLayout with four placeholder views, to typed
 * fields. The inflate overloads create the view and pass it to bind. bind finds view0 to view3 in
 * that order and constructs the binding only if all four exist. Any exception, including the one
 * raised for a missing id, goes to HandleExceptionUtils.handleException, and null is returned.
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

public final class SkeletonPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so only bind constructs it, after checking that every view exists.
   */
  private SkeletonPromoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View view0,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SkeletonPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Inflates detached and adds the root to parent afterwards, so the binding wraps the layout root
   * itself. A null parent with attachToParent true throws inside addView, and the method returns
   * null.
   */
  @NonNull
  public static SkeletonPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.skeleton_promo_banner, parent, false);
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
  public static SkeletonPromoBannerBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id left in `id`.
      int id;
      // If view2 is absent, view0 and view1 are found, id stays at R.id.view2, and the exception
      // message names that resource.
      missingId: {
        id = R.id.view0;
        View view0 = ViewBindings.findChildViewById(rootView, id);
        if (view0 == null) {
          break missingId;
        }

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

        // The cast requires the root to be a ConstraintLayout; any other root class raises
        // ClassCastException, which the catch below handles.
        return new SkeletonPromoBannerBinding((ConstraintLayout) rootView, view0, view1, view2,
            view3);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
