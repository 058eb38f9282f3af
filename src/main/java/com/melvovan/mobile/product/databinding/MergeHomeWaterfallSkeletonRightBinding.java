/*
 * Binds four child views found under a parent that already holds the inflated skeleton layout, so
 * callers get typed fields instead of repeated id lookups. inflate attaches the layout to the
 * given parent and then hands that same parent to bind, which makes it the binding's root. bind
 * checks the ids in a fixed order and stops at the first one absent. Each public method passes any
 * Exception to HandleExceptionUtils.handleException, tagged with its own name and "Product", and
 * then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class MergeHomeWaterfallSkeletonRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private MergeHomeWaterfallSkeletonRightBinding(@NonNull View rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static MergeHomeWaterfallSkeletonRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
   // The parent is required because the two-argument LayoutInflater.inflate attaches the layout to
   // it and bind then uses it as the root; a null parent throws here, and the catch turns that
   // into a null result.
   try {if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_home_waterfall_skeleton_right, parent);
    return bind(parent);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static MergeHomeWaterfallSkeletonRightBinding bind(@NonNull View rootView) {
   try {int id;
    // Each failed lookup stores the missing id and breaks out; e.g. if view1 and view2 are found
    // but view3 is not, id holds R.id.view3 and view4 is never looked up.
    missingId: {
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }
      return new MergeHomeWaterfallSkeletonRightBinding(rootView, view1, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
