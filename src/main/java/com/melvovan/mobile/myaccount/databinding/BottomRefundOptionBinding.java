/*
 * Gives typed access to the views of the bottom_refund_option layout: three refund-destination
 * check boxes with their containers, icons and labels, plus the payment-info and order action
 * texts. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a view they already have. bind looks up every
 * required child by id and builds the instance only when all twenty are found. getRoot and each
 * static method report any exception to HandleExceptionUtils with the method name and the
 * "MyAccount" tag, then return null instead of throwing, so a caller can receive null despite the
 * @NonNull marks.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * view references stay fixed for the life of the binding.
 */
public final class BottomRefundOptionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to LinearLayoutCompat in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbRefundToPayment;

  @NonNull
  public final CheckBox cbRefundToRewards;

  @NonNull
  public final CheckBox cbRefundToStoreCredit;

  @NonNull
  public final ConstraintLayout clPaymentInfo;

  @NonNull
  public final ConstraintLayout clRefundToPayment;

  @NonNull
  public final ConstraintLayout clRefundToRewards;

  @NonNull
  public final ConstraintLayout clRefundToStoreCredit;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final AppCompatImageView ivRewards;

  @NonNull
  public final AppCompatImageView ivStoreCredit;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvKeepOrder;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentInfoDesc;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRefundToPayment;

  @NonNull
  public final TextView tvRefundToRewards;

  @NonNull
  public final TextView tvRefundToStoreCredit;

  @NonNull
  public final TextView tvRewardsDes;

  @NonNull
  public final TextView tvStoreCreditDes;

  /**
   * Stores the references as given with no checks of its own; bind has already confirmed each
   * child is non-null before calling it.
   */
  private BottomRefundOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbRefundToPayment, @NonNull CheckBox cbRefundToRewards,
      @NonNull CheckBox cbRefundToStoreCredit, @NonNull ConstraintLayout clPaymentInfo,
      @NonNull ConstraintLayout clRefundToPayment, @NonNull ConstraintLayout clRefundToRewards,
      @NonNull ConstraintLayout clRefundToStoreCredit, @NonNull AppCompatImageView ivPaymentIcon,
      @NonNull AppCompatImageView ivRewards, @NonNull AppCompatImageView ivStoreCredit,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvKeepOrder,
      @NonNull TextView tvPaymentDesc, @NonNull TextView tvPaymentInfoDesc,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvRefundToPayment,
      @NonNull TextView tvRefundToRewards, @NonNull TextView tvRefundToStoreCredit,
      @NonNull TextView tvRewardsDes, @NonNull TextView tvStoreCreditDes) {
    this.rootView = rootView;
    this.cbRefundToPayment = cbRefundToPayment;
    this.cbRefundToRewards = cbRefundToRewards;
    this.cbRefundToStoreCredit = cbRefundToStoreCredit;
    this.clPaymentInfo = clPaymentInfo;
    this.clRefundToPayment = clRefundToPayment;
    this.clRefundToRewards = clRefundToRewards;
    this.clRefundToStoreCredit = clRefundToStoreCredit;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivRewards = ivRewards;
    this.ivStoreCredit = ivStoreCredit;
    this.tvCancelOrder = tvCancelOrder;
    this.tvKeepOrder = tvKeepOrder;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentInfoDesc = tvPaymentInfoDesc;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRefundToPayment = tvRefundToPayment;
    this.tvRefundToRewards = tvRefundToRewards;
    this.tvRefundToStoreCredit = tvRefundToStoreCredit;
    this.tvRewardsDes = tvRewardsDes;
    this.tvStoreCreditDes = tvStoreCreditDes;
  }

  /**
   * Returns the stored root; the catch path reports through HandleExceptionUtils and yields null.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "MyAccount");
            return null;
    }
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated view gets no layout
   * params from a parent and is not attached anywhere.
   */
  @NonNull
  public static BottomRefundOptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
    }
  }

  /**
   * If attachToParent is true while parent is null, parent.addView throws a NullPointerException,
   * which the catch reports before returning null.
   */
  @NonNull
  public static BottomRefundOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps LayoutInflater from attaching the view itself; parent is used only to
      // build layout params, and attaching is done explicitly below so that the same root object
      // goes to bind.
      View root = inflater.inflate(R.layout.bottom_refund_option, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // The result can be null if bind fails its lookups or its cast.
      return bind(root);
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
    }
  }

  /**
   * Looks up the children in a fixed order and stops at the first id that is missing. For example,
   * if tv_keep_order is absent, the lookups succeed up to tv_cancel_order, and the failure names
   * R.id.tv_keep_order.
   */
  @NonNull
  public static BottomRefundOptionBinding bind(@NonNull View rootView) {
    try {
      // Always holds the id looked up most recently, so after a break it names the view that was
      // not found.
      int id;
      // A break from this labeled block skips the constructor call and drops to the code that
      // reports the missing id.
      missingId: {
        id = R.id.cb_refund_to_payment;
        // findChildViewById searches the views beneath rootView; a null result means the layout
        // has no child with this id.
        CheckBox cbRefundToPayment = ViewBindings.findChildViewById(rootView, id);
        if (cbRefundToPayment == null) {
          break missingId;
        }

        id = R.id.cb_refund_to_rewards;
        CheckBox cbRefundToRewards = ViewBindings.findChildViewById(rootView, id);
        if (cbRefundToRewards == null) {
          break missingId;
        }

        id = R.id.cb_refund_to_store_credit;
        CheckBox cbRefundToStoreCredit = ViewBindings.findChildViewById(rootView, id);
        if (cbRefundToStoreCredit == null) {
          break missingId;
        }

        id = R.id.cl_payment_info;
        ConstraintLayout clPaymentInfo = ViewBindings.findChildViewById(rootView, id);
        if (clPaymentInfo == null) {
          break missingId;
        }

        id = R.id.cl_refund_to_payment;
        ConstraintLayout clRefundToPayment = ViewBindings.findChildViewById(rootView, id);
        if (clRefundToPayment == null) {
          break missingId;
        }

        id = R.id.cl_refund_to_rewards;
        ConstraintLayout clRefundToRewards = ViewBindings.findChildViewById(rootView, id);
        if (clRefundToRewards == null) {
          break missingId;
        }

        id = R.id.cl_refund_to_store_credit;
        ConstraintLayout clRefundToStoreCredit = ViewBindings.findChildViewById(rootView, id);
        if (clRefundToStoreCredit == null) {
          break missingId;
        }

        id = R.id.iv_payment_icon;
        AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentIcon == null) {
          break missingId;
        }

        id = R.id.iv_rewards;
        AppCompatImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
        if (ivRewards == null) {
          break missingId;
        }

        id = R.id.iv_store_credit;
        AppCompatImageView ivStoreCredit = ViewBindings.findChildViewById(rootView, id);
        if (ivStoreCredit == null) {
          break missingId;
        }

        id = R.id.tv_cancel_order;
        TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvCancelOrder == null) {
          break missingId;
        }

        id = R.id.tv_keep_order;
        TextView tvKeepOrder = ViewBindings.findChildViewById(rootView, id);
        if (tvKeepOrder == null) {
          break missingId;
        }

        id = R.id.tv_payment_desc;
        TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentDesc == null) {
          break missingId;
        }

        id = R.id.tv_payment_info_desc;
        TextView tvPaymentInfoDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentInfoDesc == null) {
          break missingId;
        }

        id = R.id.tv_payment_method;
        TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentMethod == null) {
          break missingId;
        }

        id = R.id.tv_refund_to_payment;
        TextView tvRefundToPayment = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundToPayment == null) {
          break missingId;
        }

        id = R.id.tv_refund_to_rewards;
        TextView tvRefundToRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundToRewards == null) {
          break missingId;
        }

        id = R.id.tv_refund_to_store_credit;
        TextView tvRefundToStoreCredit = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundToStoreCredit == null) {
          break missingId;
        }

        id = R.id.tv_rewards_des;
        TextView tvRewardsDes = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardsDes == null) {
          break missingId;
        }

        id = R.id.tv_store_credit_des;
        TextView tvStoreCreditDes = ViewBindings.findChildViewById(rootView, id);
        if (tvStoreCreditDes == null) {
          break missingId;
        }

        // Reached only when all lookups succeed. The cast needs rootView to be a
        // LinearLayoutCompat; any other type throws ClassCastException, which the catch turns into
        // a null result.
        return new BottomRefundOptionBinding((LinearLayoutCompat) rootView, cbRefundToPayment,
            cbRefundToRewards, cbRefundToStoreCredit, clPaymentInfo, clRefundToPayment,
            clRefundToRewards, clRefundToStoreCredit, ivPaymentIcon, ivRewards, ivStoreCredit,
            tvCancelOrder, tvKeepOrder, tvPaymentDesc, tvPaymentInfoDesc, tvPaymentMethod,
            tvRefundToPayment, tvRefundToRewards, tvRefundToStoreCredit, tvRewardsDes,
            tvStoreCreditDes);
      }
      // Turns the numeric id into its full resource name so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught by the handler just below rather than reaching the caller, so
      // bind logs it and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
    }
  }
}
