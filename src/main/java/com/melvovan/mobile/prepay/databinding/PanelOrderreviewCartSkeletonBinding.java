/*
 * Binds the cart skeleton panel layout to typed references. inflate builds the view tree from
 * R.layout.panel_orderreview_cart_skeleton and hands its root to bind. bind looks up one plain
 * view and four item views by id, wraps each item view in an
 * OrderreviewCartproductpreviewItemSkeletonBinding, and stores all of them with the
 * ConstraintLayout root. Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and then
 * returns null instead of throwing, so a failed call gives the caller null.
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
 * Holds the root and the five child references found by bind; the constructor is private, so
 * instances come only from bind.
 */
public final class PanelOrderreviewCartSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pannelCartView1;

  /**
   * view2 to view5 are nested bindings for four repeated item rows, each found under its own id in
   * this layout.
   */
  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view2;

  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view3;

  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view4;

  @NonNull
  public final OrderreviewCartproductpreviewItemSkeletonBinding view5;

  private PanelOrderreviewCartSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pannelCartView1, @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view2,
      @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view3,
      @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view4,
      @NonNull OrderreviewCartproductpreviewItemSkeletonBinding view5) {
    this.rootView = rootView;
    this.pannelCartView1 = pannelCartView1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor; the catch path yields null only if an
    // exception occurs here.
    try{return rootView;
    }catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCartSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    try{return inflate(inflater, null, false);
    }catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent shape the root's layout params;
    // attaching by hand below keeps the returned root the inflated layout rather than the parent.
    try{View root = inflater.inflate(R.layout.panel_orderreview_cart_skeleton, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, and the catch turns that
        // into a null result.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCartSkeletonBinding bind(@NonNull View rootView) {
    try{
      // Breaking out of the block reports the id of the first missing view.
      int id;
      missingId: {
        // id always holds the id of the lookup in progress, so a break leaves the missing view's
        // id in place for the message below.
        id = R.id.pannel_cart_view1;
        View pannelCartView1 = ViewBindings.findChildViewById(rootView, id);
        if (pannelCartView1 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }
        // The nested bind runs only after the null check, so it always receives a found view.
        OrderreviewCartproductpreviewItemSkeletonBinding binding_view2 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view2);

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }
        OrderreviewCartproductpreviewItemSkeletonBinding binding_view3 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view3);

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
          break missingId;
        }
        OrderreviewCartproductpreviewItemSkeletonBinding binding_view4 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view4);

        id = R.id.view5;
        View view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 == null) {
          break missingId;
        }
        OrderreviewCartproductpreviewItemSkeletonBinding binding_view5 = OrderreviewCartproductpreviewItemSkeletonBinding.bind(view5);

        // The cast assumes the layout root is a ConstraintLayout; otherwise the ClassCastException
        // is caught below and null is returned.
        return new PanelOrderreviewCartSkeletonBinding((ConstraintLayout) rootView, pannelCartView1,
            binding_view2, binding_view3, binding_view4, binding_view5);
      }
      // Reached only through a break; getResourceName turns the numeric id into its
      // package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e) {
      // The exception thrown just above lands here too, so callers get null and the missing-id
      // message goes only to handleException.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
