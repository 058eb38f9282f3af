/*
 * Wraps an inflated order-summary skeleton layout and holds direct references to its root
 * ConstraintLayout and twenty-one plain View children. Both inflate overloads funnel into bind,
 * which looks up every child id in a fixed order and only builds the binding when all are present.
 * Any exception raised along that path is passed to HandleExceptionUtils with the method name and
 * the "Checkout" tag, and the method then returns null instead of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances are immutable once built: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class PanelOrderreviewOrdersummarySkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout's top-level
   * view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the view2 to view21 fields below are children of the root found by id in bind,
   * and each is required.
   */
  @NonNull
  public final View pannelOrderView1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private so that bind, after checking every child, is the only place a binding is created.
   */
  private PanelOrderreviewOrdersummarySkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pannelOrderView1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view15,
      @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view19,
      @NonNull View view2, @NonNull View view20, @NonNull View view21, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.pannelOrderView1 = pannelOrderView1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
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
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates with no parent and no attach, so the inflated tree stands alone until the caller
   * adds getRoot() to a hierarchy.
   */
  @NonNull
  public static PanelOrderreviewOrdersummarySkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Returns the binding for a freshly inflated layout, or null after reporting the failure to
   * HandleExceptionUtils.
   */
  @NonNull
  public static PanelOrderreviewOrdersummarySkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can build layout params for the root; attaching
      // is always deferred to the explicit addView below.
      View view = inflater.inflate(R.layout.panel_orderreview_ordersummary_skeleton, parent, false);
      // With attachToParent true and a null parent, addView throws, and the catch below turns that
      // into a null result.
      if (attachToParent) {
        parent.addView(view);
      }
      return bind(view);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Works on an already inflated view as well as on the one inflate produces, and returns null on
   * any failure.
   */
  @NonNull
  public static PanelOrderreviewOrdersummarySkeletonBinding bind(@NonNull View rootView) {
    try {
      // Breaking out of the block reports the id of the first required child that is missing.
          int id;
      missingId: {
            // Lookups run in name order, so view19 is checked before view2; if both view19 and
            // view2 are absent, view19 is the id reported.
            id = R.id.pannel_order_view1;
            View pannelOrderView1 = ViewBindings.findChildViewById(rootView, id);
            if (pannelOrderView1 == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view13;
            View view13 = ViewBindings.findChildViewById(rootView, id);
            if (view13 == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            id = R.id.view15;
            View view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            id = R.id.view16;
            View view16 = ViewBindings.findChildViewById(rootView, id);
            if (view16 == null) {
                break missingId;
            }

            id = R.id.view17;
            View view17 = ViewBindings.findChildViewById(rootView, id);
            if (view17 == null) {
                break missingId;
            }

            id = R.id.view18;
            View view18 = ViewBindings.findChildViewById(rootView, id);
            if (view18 == null) {
                break missingId;
            }

            id = R.id.view19;
            View view19 = ViewBindings.findChildViewById(rootView, id);
            if (view19 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view20;
            View view20 = ViewBindings.findChildViewById(rootView, id);
            if (view20 == null) {
                break missingId;
            }

            id = R.id.view21;
            View view21 = ViewBindings.findChildViewById(rootView, id);
            if (view21 == null) {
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
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // The cast happens only after every child is found, so a root of another type fails
            // here with a ClassCastException that the catch below handles.
            return new PanelOrderreviewOrdersummarySkeletonBinding((ConstraintLayout) rootView,
                pannelOrderView1, view10, view11, view12, view13, view14, view15, view16, view17,
                view18, view19, view2, view20, view21, view3, view4, view5, view6, view7, view8,
                view9);
          }
          // getResourceName yields the full "package:type/entry" name, so a missing view12 gives a
          // message ending in "id/view12".
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
        // Both the missing-view NullPointerException and any lookup or cast failure end here, so
        // bind never throws to its caller.
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
      }
    }
}
