/*
 * Holds typed references to the views of the layout_order_general_section_skeleton layout, so
 * callers reach them without repeated id lookups. Instances come only from bind, which is either
 * called directly on an existing root or reached through an inflate overload that first inflates
 * the layout and then hands its root to bind. bind checks six required ids in a fixed order and
 * wraps the order-status child in its own binding before calling the private constructor. Every
 * public method catches any Exception, reports it through HandleExceptionUtils.handleException
 * with the method name and the "MyAccount" tag, and returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Instances cannot change after construction, because every field is final and is set once by the
 * private constructor.
 */
public final class LayoutOrderGeneralSectionSkeletonBinding implements ViewBinding {
  /**
   * The root passed to bind, cast there to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View orderGeneralSectionButtonsField2Skelton;

  @NonNull
  public final View orderGeneralSectionButtonsFieldSkelton;

  @NonNull
  public final View orderGeneralSectionCopyFieldSkeleton;

  @NonNull
  public final View orderGeneralSectionOrderDateFieldSkeleton;

  @NonNull
  public final View orderGeneralSectionOrderNumberFieldSkeleton;

  /**
   * Holds a binding, not a raw View: bind wraps the view found under
   * order_general_section_order_status_layout_skeleton in ItemOrderStatusLayoutSkeletonBinding
   * before storing it.
   */
  @NonNull
  public final ItemOrderStatusLayoutSkeletonBinding orderGeneralSectionOrderStatusLayoutSkeleton;

  /**
   * Private, so bind is the only way to get an instance, and by then bind has found each argument.
   */
  private LayoutOrderGeneralSectionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderGeneralSectionButtonsField2Skelton,
      @NonNull View orderGeneralSectionButtonsFieldSkelton,
      @NonNull View orderGeneralSectionCopyFieldSkeleton,
      @NonNull View orderGeneralSectionOrderDateFieldSkeleton,
      @NonNull View orderGeneralSectionOrderNumberFieldSkeleton,
      @NonNull ItemOrderStatusLayoutSkeletonBinding orderGeneralSectionOrderStatusLayoutSkeleton) {
    this.rootView = rootView;
    this.orderGeneralSectionButtonsField2Skelton = orderGeneralSectionButtonsField2Skelton;
    this.orderGeneralSectionButtonsFieldSkelton = orderGeneralSectionButtonsFieldSkelton;
    this.orderGeneralSectionCopyFieldSkeleton = orderGeneralSectionCopyFieldSkeleton;
    this.orderGeneralSectionOrderDateFieldSkeleton = orderGeneralSectionOrderDateFieldSkeleton;
    this.orderGeneralSectionOrderNumberFieldSkeleton = orderGeneralSectionOrderNumberFieldSkeleton;
    this.orderGeneralSectionOrderStatusLayoutSkeleton = orderGeneralSectionOrderStatusLayoutSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to the constructor on every call.
    try {
               return rootView;
               } catch(Exception e) {
HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderGeneralSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
               // Passes a null parent and false, so the root is inflated without layout params
               // from any parent and is left unattached; the caller must place getRoot() in a
               // hierarchy itself.
               return inflate(inflater, null, false);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderGeneralSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
               // Inflates with attachToRoot false even when attaching, so parent only supplies
               // layout params here and the root is added below; inflate then returns the layout's
               // own root rather than parent, which is the view bind expects.
               View root = inflater.inflate(R.layout.layout_order_general_section_skeleton, parent, false);
                       if (attachToParent) {
                           // A non-null parent is required when attachToParent is true; with a
                           // null parent this call throws, the catch below reports it, and null is
                           // returned.
                           parent.addView(root);
                       }
                       return bind(root);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderGeneralSectionSkeletonBinding bind(@NonNull View rootView) {
    try {
               // Breaks out with the id of the first missing view.
                       int id;
                       // Each lookup sets id before it searches, so a break leaves id naming the
                       // view that was not found; the success path returns from inside the block,
                       // so code after it runs only after a break.
                       missingId: {
                           // Checks run in this order, so if several views are missing, only the
                           // first in this sequence is reported.
                           id = R.id.order_general_section_buttons_field_2_skelton;
                           View orderGeneralSectionButtonsField2Skelton = ViewBindings.findChildViewById(rootView, id);
                           if (orderGeneralSectionButtonsField2Skelton == null) {
                               break missingId;
                           }

                           id = R.id.order_general_section_buttons_field_skelton;
                           View orderGeneralSectionButtonsFieldSkelton = ViewBindings.findChildViewById(rootView, id);
                           if (orderGeneralSectionButtonsFieldSkelton == null) {
                               break missingId;
                           }

                           id = R.id.order_general_section_copy_field_skeleton;
                           View orderGeneralSectionCopyFieldSkeleton = ViewBindings.findChildViewById(rootView, id);
                           if (orderGeneralSectionCopyFieldSkeleton == null) {
                               break missingId;
                           }

                           id = R.id.order_general_section_order_date_field_skeleton;
                           View orderGeneralSectionOrderDateFieldSkeleton = ViewBindings.findChildViewById(rootView, id);
                           if (orderGeneralSectionOrderDateFieldSkeleton == null) {
                               break missingId;
                           }

                           id = R.id.order_general_section_order_number_field_skeleton;
                           View orderGeneralSectionOrderNumberFieldSkeleton = ViewBindings.findChildViewById(rootView, id);
                           if (orderGeneralSectionOrderNumberFieldSkeleton == null) {
                               break missingId;
                           }

                           id = R.id.order_general_section_order_status_layout_skeleton;
                           View orderGeneralSectionOrderStatusLayoutSkeleton = ViewBindings.findChildViewById(rootView, id);
                           if (orderGeneralSectionOrderStatusLayoutSkeleton == null) {
                               break missingId;
                           }
                           // The child binding is built only after the sixth lookup succeeds, so a
                           // missing status view never reaches
                           // ItemOrderStatusLayoutSkeletonBinding.bind.
                           ItemOrderStatusLayoutSkeletonBinding binding_orderGeneralSectionOrderStatusLayoutSkeleton = ItemOrderStatusLayoutSkeletonBinding.bind(orderGeneralSectionOrderStatusLayoutSkeleton);

                           // The cast assumes the layout root is a ConstraintLayout; any other
                           // root type raises ClassCastException, which the catch below handles
                           // like a missing view.
                           return new LayoutOrderGeneralSectionSkeletonBinding((ConstraintLayout) rootView,
                                   orderGeneralSectionButtonsField2Skelton, orderGeneralSectionButtonsFieldSkelton,
                                   orderGeneralSectionCopyFieldSkeleton, orderGeneralSectionOrderDateFieldSkeleton,
                                   orderGeneralSectionOrderNumberFieldSkeleton,
                                   binding_orderGeneralSectionOrderStatusLayoutSkeleton);
                       }
                       // Turns the numeric id into its full resource name for the message; for
                       // example, when the third check fails the name ends in
                       // id/order_general_section_copy_field_skeleton.
                       String missingId = rootView.getResources().getResourceName(id);
                       // This exception does not leave the method: the enclosing catch receives
                       // it, reports it and returns null, so callers see null rather than the
                       // exception.
                       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               } catch(Exception e) {
// Exceptions from the lookups, the cast, getResourceName or the nested bind all arrive here,
// labelled "bind".
HandleExceptionUtils.handleException("bind",e,"MyAccount");
return null;
}
  }
}
