/*
 * Binds the payment_methods_item layout: it finds thirteen required child views under a
 * ConstraintLayout root and keeps them in public final fields for callers to fill in. The inflate
 * overloads create the view tree and hand it to bind, which is where the fields are looked up. Any
 * exception, including a missing view, goes to HandleExceptionUtils with the method name and the
 * MyAccount tag, and the method returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class PaymentMethodsItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clSubscriptionToolTip;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPaymentLogo;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSubscriptionDetail;

  @NonNull
  public final TextView tvSubscriptionsSubContent;

  /**
   * Private, so instances come from bind only after every view has been found non-null.
   */
  private PaymentMethodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clSubscriptionToolTip, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPaymentLogo, @NonNull ImageView ivTrash, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llStatusContainer, @NonNull Space space, @NonNull TextView tvCardInfo,
      @NonNull TextView tvCardName, @NonNull TextView tvCustomerName,
      @NonNull TextView tvSubscriptionDetail, @NonNull TextView tvSubscriptionsSubContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clSubscriptionToolTip = clSubscriptionToolTip;
    this.ivEdit = ivEdit;
    this.ivPaymentLogo = ivPaymentLogo;
    this.ivTrash = ivTrash;
    this.ivWarning = ivWarning;
    this.llStatusContainer = llStatusContainer;
    this.space = space;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvCustomerName = tvCustomerName;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
    this.tvSubscriptionsSubContent = tvSubscriptionsSubContent;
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
  public static PaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and attachToParent false, so the new root stays detached and the
      // caller places it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static PaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches the view; it is added with addView afterwards only when asked.
      // A true attachToParent with a null parent makes addView throw, and this returns null.
      View root = inflater.inflate(R.layout.payment_methods_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind catches its own failures and returns null, so that null is passed straight back.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static PaymentMethodsItemBinding bind(@NonNull View rootView) {
    try {
      // The id of each lookup is kept so a missing view can be reported by name.
      int id;
      // Each lookup stores its id before searching, and the first null breaks out with id still
      // naming that view. For example, if checkbox is found but cl_subscription_tool_tip is not,
      // id holds R.id.cl_subscription_tool_tip and the later lookups are skipped.
      missingId: {
        id = R.id.checkbox;
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
          break missingId;
        }

        id = R.id.cl_subscription_tool_tip;
        ConstraintLayout clSubscriptionToolTip = ViewBindings.findChildViewById(rootView, id);
        if (clSubscriptionToolTip == null) {
          break missingId;
        }

        id = R.id.iv_edit;
        ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
        if (ivEdit == null) {
          break missingId;
        }

        id = R.id.iv_payment_logo;
        ImageView ivPaymentLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentLogo == null) {
          break missingId;
        }

        id = R.id.iv_trash;
        ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
        if (ivTrash == null) {
          break missingId;
        }

        id = R.id.iv_warning;
        ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
        if (ivWarning == null) {
          break missingId;
        }

        id = R.id.ll_status_container;
        LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
        if (llStatusContainer == null) {
          break missingId;
        }

        id = R.id.space;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        id = R.id.tv_card_info;
        TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvCardInfo == null) {
          break missingId;
        }

        id = R.id.tv_card_name;
        TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
        if (tvCardName == null) {
          break missingId;
        }

        id = R.id.tv_customer_name;
        TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerName == null) {
          break missingId;
        }

        id = R.id.tv_subscription_detail;
        TextView tvSubscriptionDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvSubscriptionDetail == null) {
          break missingId;
        }

        id = R.id.tv_subscriptions_sub_content;
        TextView tvSubscriptionsSubContent = ViewBindings.findChildViewById(rootView, id);
        if (tvSubscriptionsSubContent == null) {
          break missingId;
        }

        // Reached only when all thirteen lookups succeeded; a root that is not a ConstraintLayout
        // fails this cast and goes to the catch.
        return new PaymentMethodsItemBinding((ConstraintLayout) rootView, checkbox,
            clSubscriptionToolTip, ivEdit, ivPaymentLogo, ivTrash, ivWarning, llStatusContainer,
            space, tvCardInfo, tvCardName, tvCustomerName, tvSubscriptionDetail,
            tvSubscriptionsSubContent);
      }
      // Turns the saved id into its resource name for the message. The exception thrown next is
      // caught by this method's own catch, so the caller sees null rather than the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
