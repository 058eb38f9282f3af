/*
 * Holds references to the child views of layout_total_available_rewards so callers do not repeat
 * id lookups. Both inflate overloads end in bind, which looks up each id in order and calls the
 * private constructor only once every required view is found. Any exception in either path goes to
 * HandleExceptionUtils under the MyAccount tag, and the method then returns null. Callers
 * therefore have to null-check the result despite the @NonNull annotations. The layout's root must
 * be a ConstraintLayout, because bind casts the view it is given.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding for the total available rewards layout of the rewards dashboard; each public field is a
 * child view that bind found by id. The two info icons are optional; every other view is required
 * and an instance exists only when all of them were found.
 */
public final class LayoutTotalAvailableRewardsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type throws a ClassCastException, which the catch in bind turns into a null binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven ConstraintLayout fields starting here are the first views bind looks up. Each one is
   * required, so a layout missing any of them yields no binding at all.
   */
  @NonNull
  public final ConstraintLayout clAccountSuspend;

  @NonNull
  public final ConstraintLayout clAmountRequest;

  @NonNull
  public final ConstraintLayout clNormalStatus;

  @NonNull
  public final ConstraintLayout clRewardsForPurchaseOnly;

  @NonNull
  public final ConstraintLayout clRewardsForPurchaseOrCashout;

  @NonNull
  public final ConstraintLayout clScreenInProgress;

  @NonNull
  public final ConstraintLayout clWonRewards;

  @NonNull
  public final LinearLayout llAutoCashout;

  @NonNull
  public final SwitchCompat switchAutoCashOut;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountStatusContent;

  @NonNull
  public final TextView tvAccountStatusValue;

  @NonNull
  public final TextView tvAsOf;

  @NonNull
  public final TextView tvLearnMore1;

  @NonNull
  public final TextView tvLearnMore2;

  @NonNull
  public final TextView tvLocalCurrencyRewardsValue;

  @NonNull
  public final TextView tvOnOff;

  @NonNull
  public final TextView tvRequestAmount;

  @NonNull
  public final TextView tvRequestAmountDetails;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOnlyExpires;

  /**
   * Nullable because bind stores whatever the lookup returns for this id without checking it.
   * Callers must test it before touching it, unlike the non-icon view fields.
   */
  @Nullable
  public final ImageView tvRewardsAvailableForPurchaseOnlyIcon;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOnlyLocalValue;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOnlyValue;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOrCashout;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOrCashoutExpire;

  /**
   * Nullable for the same reason as the other icon: bind stores the lookup result unchecked.
   */
  @Nullable
  public final ImageView tvRewardsAvailableForPurchaseOrCashoutIcon;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOrCashoutLocalValue;

  @NonNull
  public final TextView tvRewardsAvailableForPurchaseOrCashoutValue;

  @NonNull
  public final TextView tvShopNow;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAvailableRewardsValue;

  /**
   * Private, so instances come only from bind, after every required view has been found. The
   * parameter order matches the field list and the call in bind, so adding a view means changing
   * all three together.
   */
  private LayoutTotalAvailableRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountSuspend,
      @NonNull ConstraintLayout clAmountRequest,
      @NonNull ConstraintLayout clNormalStatus,
      @NonNull ConstraintLayout clRewardsForPurchaseOnly,
      @NonNull ConstraintLayout clRewardsForPurchaseOrCashout,
      @NonNull ConstraintLayout clScreenInProgress,
      @NonNull ConstraintLayout clWonRewards,
      @NonNull LinearLayout llAutoCashout,
      @NonNull SwitchCompat switchAutoCashOut,
      @NonNull TextView tvAccountStatus,
      @NonNull TextView tvAccountStatusContent,
      @NonNull TextView tvAccountStatusValue,
      @NonNull TextView tvAsOf,
      @NonNull TextView tvLearnMore1,
      @NonNull TextView tvLearnMore2,
      @NonNull TextView tvLocalCurrencyRewardsValue,
      @NonNull TextView tvOnOff,
      @NonNull TextView tvRequestAmount,
      @NonNull TextView tvRequestAmountDetails,
      @NonNull TextView tvRewardsAvailableForPurchaseOnlyExpires,
      @Nullable ImageView tvRewardsAvailableForPurchaseOnlyIcon,
      @NonNull TextView tvRewardsAvailableForPurchaseOnlyLocalValue,
      @NonNull TextView tvRewardsAvailableForPurchaseOnlyValue,
      @NonNull TextView tvRewardsAvailableForPurchaseOrCashout,
      @NonNull TextView tvRewardsAvailableForPurchaseOrCashoutExpire,
      @Nullable ImageView tvRewardsAvailableForPurchaseOrCashoutIcon,
      @NonNull TextView tvRewardsAvailableForPurchaseOrCashoutLocalValue,
      @NonNull TextView tvRewardsAvailableForPurchaseOrCashoutValue,
      @NonNull TextView tvShopNow,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAvailableRewardsValue) {
    this.rootView = rootView;
    this.clAccountSuspend = clAccountSuspend;
    this.clAmountRequest = clAmountRequest;
    this.clNormalStatus = clNormalStatus;
    this.clRewardsForPurchaseOnly = clRewardsForPurchaseOnly;
    this.clRewardsForPurchaseOrCashout = clRewardsForPurchaseOrCashout;
    this.clScreenInProgress = clScreenInProgress;
    this.clWonRewards = clWonRewards;
    this.llAutoCashout = llAutoCashout;
    this.switchAutoCashOut = switchAutoCashOut;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountStatusContent = tvAccountStatusContent;
    this.tvAccountStatusValue = tvAccountStatusValue;
    this.tvAsOf = tvAsOf;
    this.tvLearnMore1 = tvLearnMore1;
    this.tvLearnMore2 = tvLearnMore2;
    this.tvLocalCurrencyRewardsValue = tvLocalCurrencyRewardsValue;
    this.tvOnOff = tvOnOff;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestAmountDetails = tvRequestAmountDetails;
    this.tvRewardsAvailableForPurchaseOnlyExpires = tvRewardsAvailableForPurchaseOnlyExpires;
    // One of two assignments here that can store null, because its argument reaches the
    // constructor unchecked.
    this.tvRewardsAvailableForPurchaseOnlyIcon = tvRewardsAvailableForPurchaseOnlyIcon;
    this.tvRewardsAvailableForPurchaseOnlyLocalValue = tvRewardsAvailableForPurchaseOnlyLocalValue;
    this.tvRewardsAvailableForPurchaseOnlyValue = tvRewardsAvailableForPurchaseOnlyValue;
    this.tvRewardsAvailableForPurchaseOrCashout = tvRewardsAvailableForPurchaseOrCashout;
    this.tvRewardsAvailableForPurchaseOrCashoutExpire = tvRewardsAvailableForPurchaseOrCashoutExpire;
    this.tvRewardsAvailableForPurchaseOrCashoutIcon = tvRewardsAvailableForPurchaseOrCashoutIcon;
    this.tvRewardsAvailableForPurchaseOrCashoutLocalValue = tvRewardsAvailableForPurchaseOrCashoutLocalValue;
    this.tvRewardsAvailableForPurchaseOrCashoutValue = tvRewardsAvailableForPurchaseOrCashoutValue;
    this.tvShopNow = tvShopNow;
    this.tvStatus = tvStatus;
    this.tvTotalAvailableRewardsValue = tvTotalAvailableRewardsValue;
  }

  /**
   * ViewBinding allows a covariant return, so callers get the root as a ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. With no parent, the layout params declared on the XML
   * root are not applied, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static LayoutTotalAvailableRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Otherwise parent.addView throws a
   * NullPointerException, which the catch turns into a null return.
   */
  @NonNull
  public static LayoutTotalAvailableRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent. Attaching is then done by hand in the next step.
    View root = inflater.inflate(R.layout.layout_total_available_rewards, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then returns null the inflated view stays
      // in the parent anyway.
      parent.addView(root);
    }
    // bind returns null instead of throwing when a view is missing, so despite @NonNull the caller
    // can receive null.
    return bind(root);
    } catch (Exception e) {
    // Reported with the method name and module tag, after which the method returns null.
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    return null;
    }
  }

  /**
   * Each required lookup that fails leaves the labeled block. The code after the block builds a
   * NullPointerException from that id, and the catch reports it and returns null. For example, if
   * tv_as_of is absent, the lookups stop there, and the message carries the resource name of
   * R.id.tv_as_of.
   */
  @NonNull
  public static LayoutTotalAvailableRewardsBinding bind(@NonNull View rootView) {
    try {
    // Leaving the labeled block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      // id is reassigned before every lookup, optional ones included, so at any break it holds
      // exactly the view that was not found.
      id = R.id.cl_account_suspend;
      // findChildViewById searches only the children of rootView and returns null when rootView is
      // not a ViewGroup. In that case this first lookup already fails.
      ConstraintLayout clAccountSuspend = ViewBindings.findChildViewById(rootView, id);
      if (clAccountSuspend == null) {
        break missingId;
      }

      id = R.id.cl_amount_request;
      ConstraintLayout clAmountRequest = ViewBindings.findChildViewById(rootView, id);
      if (clAmountRequest == null) {
        break missingId;
      }

      id = R.id.cl_normal_status;
      ConstraintLayout clNormalStatus = ViewBindings.findChildViewById(rootView, id);
      if (clNormalStatus == null) {
        break missingId;
      }

      id = R.id.cl_rewards_for_purchase_only;
      ConstraintLayout clRewardsForPurchaseOnly = ViewBindings.findChildViewById(rootView, id);
      if (clRewardsForPurchaseOnly == null) {
        break missingId;
      }

      id = R.id.cl_rewards_for_purchase_or_cashout;
      ConstraintLayout clRewardsForPurchaseOrCashout = ViewBindings.findChildViewById(rootView, id);
      if (clRewardsForPurchaseOrCashout == null) {
        break missingId;
      }

      id = R.id.cl_screen_in_progress;
      ConstraintLayout clScreenInProgress = ViewBindings.findChildViewById(rootView, id);
      if (clScreenInProgress == null) {
        break missingId;
      }

      id = R.id.cl_won_rewards;
      ConstraintLayout clWonRewards = ViewBindings.findChildViewById(rootView, id);
      if (clWonRewards == null) {
        break missingId;
      }

      id = R.id.ll_auto_cashout;
      LinearLayout llAutoCashout = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCashout == null) {
        break missingId;
      }

      id = R.id.switch_auto_cash_out;
      SwitchCompat switchAutoCashOut = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoCashOut == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_status_content;
      TextView tvAccountStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_account_status_value;
      TextView tvAccountStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_as_of;
      TextView tvAsOf = ViewBindings.findChildViewById(rootView, id);
      if (tvAsOf == null) {
        break missingId;
      }

      id = R.id.tv_learn_more1;
      TextView tvLearnMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore1 == null) {
        break missingId;
      }

      id = R.id.tv_learn_more2;
      TextView tvLearnMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore2 == null) {
        break missingId;
      }

      id = R.id.tv_local_currency_rewards_value;
      TextView tvLocalCurrencyRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCurrencyRewardsValue == null) {
        break missingId;
      }

      id = R.id.tv_on_off;
      TextView tvOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOnOff == null) {
        break missingId;
      }

      id = R.id.tv_request_amount;
      TextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tv_request_amount_details;
      TextView tvRequestAmountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmountDetails == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_only_expires;
      TextView tvRewardsAvailableForPurchaseOnlyExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOnlyExpires == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_only_icon;
      // No null check here: an absent icon leaves this variable null and binding goes on. The id
      // set just above is overwritten by the next lookup and never reaches an error message.
      ImageView tvRewardsAvailableForPurchaseOnlyIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_rewards_available_for_purchase_only_local_value;
      TextView tvRewardsAvailableForPurchaseOnlyLocalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOnlyLocalValue == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_only_value;
      TextView tvRewardsAvailableForPurchaseOnlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOnlyValue == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_or_cashout;
      TextView tvRewardsAvailableForPurchaseOrCashout = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOrCashout == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_or_cashout_expire;
      TextView tvRewardsAvailableForPurchaseOrCashoutExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOrCashoutExpire == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_or_cashout_icon;
      // Same as the other icon: the result may be null and is passed on as is.
      ImageView tvRewardsAvailableForPurchaseOrCashoutIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_rewards_available_for_purchase_or_cashout_local_value;
      TextView tvRewardsAvailableForPurchaseOrCashoutLocalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOrCashoutLocalValue == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available_for_purchase_or_cashout_value;
      TextView tvRewardsAvailableForPurchaseOrCashoutValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailableForPurchaseOrCashoutValue == null) {
        break missingId;
      }

      id = R.id.tv_shop_now;
      TextView tvShopNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNow == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_available_rewards_value;
      TextView tvTotalAvailableRewardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAvailableRewardsValue == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Both icons may still be null at this
      // point.
      return new LayoutTotalAvailableRewardsBinding((ConstraintLayout) rootView, clAccountSuspend, clAmountRequest, clNormalStatus, clRewardsForPurchaseOnly, clRewardsForPurchaseOrCashout, clScreenInProgress, clWonRewards, llAutoCashout, switchAutoCashOut, tvAccountStatus, tvAccountStatusContent, tvAccountStatusValue, tvAsOf, tvLearnMore1, tvLearnMore2, tvLocalCurrencyRewardsValue, tvOnOff, tvRequestAmount, tvRequestAmountDetails, tvRewardsAvailableForPurchaseOnlyExpires, tvRewardsAvailableForPurchaseOnlyIcon, tvRewardsAvailableForPurchaseOnlyLocalValue, tvRewardsAvailableForPurchaseOnlyValue, tvRewardsAvailableForPurchaseOrCashout, tvRewardsAvailableForPurchaseOrCashoutExpire, tvRewardsAvailableForPurchaseOrCashoutIcon, tvRewardsAvailableForPurchaseOrCashoutLocalValue, tvRewardsAvailableForPurchaseOrCashoutValue, tvShopNow, tvStatus, tvTotalAvailableRewardsValue);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName gives the
    // full package:type/entry name, or throws Resources.NotFoundException for an unknown id; the
    // catch below absorbs that too.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is caught at once by the surrounding catch and handed to handleException with
    // this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    // Covers a missing view, a root that is not a ConstraintLayout and a failed name lookup alike.
    // Each of them ends in a null return.
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
    return null;
    }
  }
}
