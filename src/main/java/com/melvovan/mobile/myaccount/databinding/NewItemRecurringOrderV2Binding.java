/*
 * Binds the new_item_recurring_order_v2 layout: a ConstraintLayout root with arrow and icon
 * images, two LinearLayoutCompat containers, a CustomTextView description, and date and title
 * texts. inflate creates the tree and passes its root to bind. bind finds seven children by id in
 * a fixed order and builds the object only if every one is present. Any Exception in a public
 * method, including the one thrown for a missing child, is reported through HandleExceptionUtils
 * with the method name and the "MyAccount" tag, and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class NewItemRecurringOrderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llButtonContainer;

  @NonNull
  public final LinearLayoutCompat llProdContainer;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootRecurringOrder;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvTitle;

  private NewItemRecurringOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat llButtonContainer, @NonNull LinearLayoutCompat llProdContainer,
      @NonNull ConstraintLayout rootRecurringOrder, @NonNull CustomTextView tvDes,
      @NonNull TextView tvOrderDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llButtonContainer = llButtonContainer;
    this.llProdContainer = llProdContainer;
    this.rootRecurringOrder = rootRecurringOrder;
    this.tvDes = tvDes;
    this.tvOrderDate = tvOrderDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
           return rootView;
          } catch (Exception e) {
           HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewItemRecurringOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    try {
           // Delegates without a parent, leaving the item detached and without container layout
           // params.
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewItemRecurringOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           // attachToRoot false makes the inflater return the item root, with parent used only for
           // layout params. The addView below then attaches it when requested, which requires a
           // non-null parent.
           View root = inflater.inflate(R.layout.new_item_recurring_order_v2, parent, false);
           if (attachToParent) {
             parent.addView(root);
           }
           return bind(root);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewItemRecurringOrderV2Binding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          // Each id is assigned before its lookup, so after a break it names the first absent
          // view. For example, a tree lacking ll_prod_container exits with id =
          // R.id.ll_prod_container, and tv_des, tv_order_date and tv_title are left unsearched.
          missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
              break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
              break missingId;
            }

            id = R.id.ll_button_container;
            LinearLayoutCompat llButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (llButtonContainer == null) {
              break missingId;
            }

            id = R.id.ll_prod_container;
            LinearLayoutCompat llProdContainer = ViewBindings.findChildViewById(rootView, id);
            if (llProdContainer == null) {
              break missingId;
            }

            // Taken from the root without an id check; if rootView is not a ConstraintLayout, this
            // cast throws ClassCastException and bind returns null.
            ConstraintLayout rootRecurringOrder = (ConstraintLayout) rootView;

            id = R.id.tv_des;
            // The view found under tv_des must be a CustomTextView; any other type makes this
            // assignment throw ClassCastException, which is caught below.
            CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
              break missingId;
            }

            id = R.id.tv_order_date;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDate == null) {
              break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
              break missingId;
            }

            return new NewItemRecurringOrderV2Binding((ConstraintLayout) rootView, ivArrow, ivIcon,
                llButtonContainer, llProdContainer, rootRecurringOrder, tvDes, tvOrderDate, tvTitle);
          }
          // Runs only after a break. The exception is thrown inside the try, so the catch below
          // reports it and bind returns null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
