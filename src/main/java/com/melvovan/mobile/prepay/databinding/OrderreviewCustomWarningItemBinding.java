/*
 * Wraps the layout orderreview_custom_warning_item in a holder with the root ConstraintLayout, an
 * ImageView and a message TextView. inflate produces the view tree and passes its root to bind.
 * bind casts the root, which also serves as customInfoWarning, then finds the image and then the
 * message by id. If anything throws, the method hands the exception to
 * HandleExceptionUtils.handleException with its name and "Checkout" and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderreviewCustomWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root layout itself: bind assigns the same cast root to both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout customInfoWarning;

  @NonNull
  public final ImageView orderReviewImage;

  @NonNull
  public final TextView orderReviewMsg;

  private OrderreviewCustomWarningItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout customInfoWarning,
                                              @NonNull ImageView orderReviewImage, @NonNull TextView orderReviewMsg) {
    this.rootView = rootView;
    this.customInfoWarning = customInfoWarning;
    this.orderReviewImage = orderReviewImage;
    this.orderReviewMsg = orderReviewMsg;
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
  public static OrderreviewCustomWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    try {
    return inflate(inflater, null, false);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCustomWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that inflate returns the item's own root; when attachToParent
      // is true, the parent is used to build layout params and receives the view one step later.
      View root = inflater.inflate(R.layout.orderreview_custom_warning_item, parent, false);
      if (attachToParent) {
        // Fails with a null parent when attachToParent is true; the catch then makes the result
        // null.
        parent.addView(root);
      }
      return bind(root);
    }catch(Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static OrderreviewCustomWarningItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId:
      {
        // Casting first means a root of another type fails before either child is searched for.
        ConstraintLayout customInfoWarning = (ConstraintLayout) rootView;

        // id is assigned before each lookup so that, after a break, it identifies which required
        // child was absent.
        id = R.id.order_review_image;
        ImageView orderReviewImage = ViewBindings.findChildViewById(rootView, id);
        if (orderReviewImage == null) {
          break missingId;
        }

        id = R.id.order_review_msg;
        TextView orderReviewMsg = ViewBindings.findChildViewById(rootView, id);
        if (orderReviewMsg == null) {
          break missingId;
        }

        return new OrderreviewCustomWarningItemBinding((ConstraintLayout) rootView, customInfoWarning,
            orderReviewImage, orderReviewMsg);
      }
      // Converts the id left by the break into its resource name; for example, a missing message
      // view yields a name ending in id/order_review_msg.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception stays inside this method: the catch below reports it under "bind" and the
      // method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch(Exception e){
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
