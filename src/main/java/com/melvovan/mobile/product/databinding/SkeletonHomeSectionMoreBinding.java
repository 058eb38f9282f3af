/*
 * Binds the skeleton_home_section_more layout: a ConstraintLayout root with ten children, view1 to
 * view5 as plain View and view6 to view10 as LinearLayout. inflate produces the tree, and bind
 * looks up every id in turn, building the binding only when all ten are found. Each public method
 * sends any Exception to HandleExceptionUtils.handleException with its method name and the
 * "Product" tag, and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SkeletonHomeSectionMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  /**
   * Fields, constructor parameters and lookups follow the text order of the names, so view10 comes
   * right after view1.
   */
  @NonNull
  public final LinearLayout view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * view6 to view10 are LinearLayout. A child with one of these ids that is not a LinearLayout
   * fails when the generic result of findChildViewById is assigned in bind, and that ends in null.
   */
  @NonNull
  public final LinearLayout view6;

  @NonNull
  public final LinearLayout view7;

  @NonNull
  public final LinearLayout view8;

  @NonNull
  public final LinearLayout view9;

  /**
   * Takes the views in the same text order as the fields, so view10 is the third argument, after
   * the root and view1.
   */
  private SkeletonHomeSectionMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
      @NonNull LinearLayout view10, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull LinearLayout view6, @NonNull LinearLayout view7,
      @NonNull LinearLayout view8, @NonNull LinearLayout view9) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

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
  public static SkeletonHomeSectionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * The root joins parent only through addView when attachToParent is true. A null parent with
   * that flag throws, and the caller receives null.
   */
  @NonNull
  public static SkeletonHomeSectionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.skeleton_home_section_more, parent, false);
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
  public static SkeletonHomeSectionMoreBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Ten lookups run in order, and each sets id first. With view1 and view10 present but
        // view2 missing, the break leaves id at R.id.view2, and view3 to view9 are never searched.
        missingId: {
          id = R.id.view1;
          View view1 = ViewBindings.findChildViewById(rootView, id);
          if (view1 == null) {
            break missingId;
          }

          id = R.id.view10;
          LinearLayout view10 = ViewBindings.findChildViewById(rootView, id);
          if (view10 == null) {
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

          id = R.id.view6;
          LinearLayout view6 = ViewBindings.findChildViewById(rootView, id);
          if (view6 == null) {
            break missingId;
          }

          id = R.id.view7;
          LinearLayout view7 = ViewBindings.findChildViewById(rootView, id);
          if (view7 == null) {
            break missingId;
          }

          id = R.id.view8;
          LinearLayout view8 = ViewBindings.findChildViewById(rootView, id);
          if (view8 == null) {
            break missingId;
          }

          id = R.id.view9;
          LinearLayout view9 = ViewBindings.findChildViewById(rootView, id);
          if (view9 == null) {
            break missingId;
          }

          // A root that is not a ConstraintLayout fails this cast, and the catch also turns that
          // into null.
          return new SkeletonHomeSectionMoreBinding((ConstraintLayout) rootView, view1, view10,
              view2, view3, view4, view5, view6, view7, view8, view9);
        }
        // The message names the first missing id as a resource name, taken from id as the break
        // left it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
