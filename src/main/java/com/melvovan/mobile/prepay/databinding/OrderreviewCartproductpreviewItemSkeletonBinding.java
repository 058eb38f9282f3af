/*
 * Wraps the layout orderreview_cartproductpreview_item_skeleton in a holder that exposes its root
 * ConstraintLayout and two child views as plain View references. Both inflate overloads end in
 * bind, which looks up each required child by id and builds the holder only once every child has
 * been found. Any exception in these methods is passed to HandleExceptionUtils.handleException
 * with the method name and the "Checkout" tag, and the method then returns null.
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
 * The views are final and set once in the private constructor, and bind is the only code here that
 * calls that constructor.
 */
public final class OrderreviewCartproductpreviewItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pannelOrderView1;

  @NonNull
  public final View view2;

  private OrderreviewCartproductpreviewItemSkeletonBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull View pannelOrderView1, @NonNull View view2) {
    this.rootView = rootView;
    this.pannelOrderView1 = pannelOrderView1;
    this.view2 = view2;
  }

  @Override
  public @NonNull
  ConstraintLayout getRoot() {
    try {
      return rootView;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here because with true LayoutInflater would return the
      // parent, not the new root that bind expects; the parent is passed only so the root gets
      // matching layout params.
      View root = inflater.inflate(R.layout.orderreview_cartproductpreview_item_skeleton, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws here, and the catch turns that into a
        // null result.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCartproductpreviewItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id always holds the last id looked up, so after a break it names the child that was not
      // found; for example, if pannel_order_view1 is present but view2 is not, id is R.id.view2
      // when the message is built.
      missingId:
      {
        id = R.id.pannel_order_view1;
        View pannelOrderView1 = ViewBindings.findChildViewById(rootView, id);
        if (pannelOrderView1 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; otherwise a
        // ClassCastException goes to the catch and the method returns null.
        return new OrderreviewCartproductpreviewItemSkeletonBinding((ConstraintLayout) rootView, pannelOrderView1,
            view2);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
