/*
 * Holds references to the views of new_item_recurring_order: a ConstraintLayout root with an arrow
 * image, an icon image, an OrderImageContainer, a date text and a title text. The inflate
 * overloads produce the tree and delegate to bind. bind fetches each child by id in a fixed order
 * and creates the binding only when all five are found. Each public method catches any Exception,
 * passes the method name, exception and "MyAccount" tag to HandleExceptionUtils, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.widget.OrderImageContainer;

public final class NewItemRecurringOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OrderImageContainer oic;

  @NonNull
  public final ConstraintLayout rootRecurringOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvTitle;

  private NewItemRecurringOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull OrderImageContainer oic,
      @NonNull ConstraintLayout rootRecurringOrder, @NonNull TextView tvOrderDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.oic = oic;
    this.rootRecurringOrder = rootRecurringOrder;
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
  public static NewItemRecurringOrderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
           // No parent is given, so the item is built detached and without container layout
           // params.
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static NewItemRecurringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           // Inflating with parent but attachToRoot false returns the item root and lets parent
           // shape its layout params. When attachToParent is true, parent must be non-null or the
           // throw ends in null.
           View root = inflater.inflate(R.layout.new_item_recurring_order, parent, false);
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
  public static NewItemRecurringOrderBinding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          // id is updated before each lookup, so a break leaves the missing one. With the arrow
          // and icon present but no oic, id stays R.id.oic and tv_order_date is never searched.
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

            id = R.id.oic;
            // If the view under R.id.oic is not an OrderImageContainer, this assignment throws
            // ClassCastException, which bind catches and turns into null.
            OrderImageContainer oic = ViewBindings.findChildViewById(rootView, id);
            if (oic == null) {
              break missingId;
            }

            // The root fills rootRecurringOrder without an id check; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootRecurringOrder = (ConstraintLayout) rootView;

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

            return new NewItemRecurringOrderBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
                oic, rootRecurringOrder, tvOrderDate, tvTitle);
          }
          String missingId = rootView.getResources().getResourceName(id);
          // Caught just below, so the missing id is reported and bind returns null.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
