/*
 * Binds the skeleton_bestselling_item layout: a LinearLayout root with five child views, ids view1
 * to view5. inflate creates the tree, and bind resolves the five ids in order, building the
 * binding only if all of them are found. A missing id, a root of the wrong type, or any other
 * Exception in a public method is passed to HandleExceptionUtils.handleException with the method
 * name and the "Product" tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SkeletonBestsellingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * view1 to view5 are typed as plain View, so callers get no widget-specific methods from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private SkeletonBestsellingItemBinding(@NonNull LinearLayout rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Product");
        return null;
    }
  }

  @NonNull
  public static SkeletonBestsellingItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * Inflation itself never attaches. When attachToParent is true, the root goes in through
   * addView, which throws if parent is null.
   */
  @NonNull
  public static SkeletonBestsellingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.skeleton_bestselling_item, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  @NonNull
  public static SkeletonBestsellingItemBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run from view1 to view5 and stop at the first miss. If view4 is absent, id still
        // equals R.id.view4 when the break jumps out, and view5 is never searched.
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

          id = R.id.view5;
          View view5 = ViewBindings.findChildViewById(rootView, id);
          if (view5 == null) {
            break missingId;
          }

          // Casting the root to LinearLayout throws when the layout root has another type, and
          // that exception is caught below too.
          return new SkeletonBestsellingItemBinding((LinearLayout) rootView, view1, view2, view3,
              view4, view5);
        }
        // The message names the unresolved id through getResourceName, using id as the break left
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
