/*
 * Binds the payment-method-list layout, whose root is a SwipeRefreshLayout, to twelve typed public
 * fields so callers reach its views without repeated lookups. Callers can inflate the layout,
 * which passes the new root to bind, or they can call bind directly on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order and builds the immutable
 * holder only when every lookup succeeds. The included gift-card panel is wrapped in its own
 * nested binding. The inflate methods catch any exception, hand it to HandleExceptionUtils under
 * the "Checkout" tag and return null, while bind itself lets exceptions propagate.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout paymentTypeWarningContainer;

  @NonNull
  public final Button paymentmethodlistBtnContinue;

  @NonNull
  public final Button paymentmethodlistBtnVerifyCreditNumber;

  @NonNull
  public final RelativeLayout paymentmethodlistContainerContinue;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout paymentmethodlistContainerSwiperefresh;

  /**
   * This is a nested binding for the included gift-card panel, so the panel's views are reached
   * through this object and not as fields of this class.
   */
  @NonNull
  public final PanelGiftCardEntryBinding paymentmethodlistGiftCard;

  @NonNull
  public final RecyclerView paymentmethodlistRecyclerview;

  @NonNull
  public final NestedScrollView paymentmethodlistRvContainer;

  @NonNull
  public final ConstraintLayout paymentmethodlistView;

  @NonNull
  public final ComposeView tabbyDialog;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView tipsMessageText;

  private FragmentPaymentMethodListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout paymentTypeWarningContainer, @NonNull Button paymentmethodlistBtnContinue,
      @NonNull Button paymentmethodlistBtnVerifyCreditNumber,
      @NonNull RelativeLayout paymentmethodlistContainerContinue,
      @NonNull SwipeRefreshLayout paymentmethodlistContainerSwiperefresh,
      @NonNull PanelGiftCardEntryBinding paymentmethodlistGiftCard,
      @NonNull RecyclerView paymentmethodlistRecyclerview,
      @NonNull NestedScrollView paymentmethodlistRvContainer,
      @NonNull ConstraintLayout paymentmethodlistView, @NonNull ComposeView tabbyDialog,
      @NonNull LinearLayout tips, @NonNull TextView tipsMessageText) {
    this.rootView = rootView;
    this.paymentTypeWarningContainer = paymentTypeWarningContainer;
    this.paymentmethodlistBtnContinue = paymentmethodlistBtnContinue;
    this.paymentmethodlistBtnVerifyCreditNumber = paymentmethodlistBtnVerifyCreditNumber;
    this.paymentmethodlistContainerContinue = paymentmethodlistContainerContinue;
    this.paymentmethodlistContainerSwiperefresh = paymentmethodlistContainerSwiperefresh;
    this.paymentmethodlistGiftCard = paymentmethodlistGiftCard;
    this.paymentmethodlistRecyclerview = paymentmethodlistRecyclerview;
    this.paymentmethodlistRvContainer = paymentmethodlistRvContainer;
    this.paymentmethodlistView = paymentmethodlistView;
    this.tabbyDialog = tabbyDialog;
    this.tips = tips;
    this.tipsMessageText = tipsMessageText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
    }
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * Any failure is reported to HandleExceptionUtils and yields null instead of a binding.
   */
  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left false here and done by hand below, so bind runs on the inflated root
        // in both cases.
        View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, which
        // the catch below reports before returning null.
        if (attachToParent) {
          parent.addView(root);
        }
        // Exceptions from bind, including the missing-view NullPointerException, are caught here
        // as well, so callers of inflate get null rather than an exception.
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  /**
   * Unlike inflate, bind has no catch, so a missing view or a root that is not a
   * SwipeRefreshLayout reaches the caller as an exception.
   */
  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // absent. For example, if both the warning container and tips are missing, only
    // payment_type_warning_container is reported, because it is checked first and the search stops
    // there.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw that follows it. The block
    // can only end normally through its return.
    missingId: {
      id = R.id.payment_type_warning_container;
      LinearLayout paymentTypeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeWarningContainer == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_btn_continue;
      Button paymentmethodlistBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistBtnContinue == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_btn_verify_credit_number;
      Button paymentmethodlistBtnVerifyCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistBtnVerifyCreditNumber == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_container_continue;
      RelativeLayout paymentmethodlistContainerContinue = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistContainerContinue == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out. A root that is not a SwipeRefreshLayout
      // throws ClassCastException here.
      SwipeRefreshLayout paymentmethodlistContainerSwiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.paymentmethodlist_gift_card;
      View paymentmethodlistGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistGiftCard == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      PanelGiftCardEntryBinding binding_paymentmethodlistGiftCard = PanelGiftCardEntryBinding.bind(paymentmethodlistGiftCard);

      id = R.id.paymentmethodlist_recyclerview;
      RecyclerView paymentmethodlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_rv_container;
      NestedScrollView paymentmethodlistRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistRvContainer == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_view;
      ConstraintLayout paymentmethodlistView = ViewBindings.findChildViewById(rootView, id);
      if (paymentmethodlistView == null) {
        break missingId;
      }

      id = R.id.tabby_dialog;
      ComposeView tabbyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tabbyDialog == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_message_text;
      TextView tipsMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tipsMessageText == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups have found their views.
      return new FragmentPaymentMethodListBinding((SwipeRefreshLayout) rootView,
          paymentTypeWarningContainer, paymentmethodlistBtnContinue,
          paymentmethodlistBtnVerifyCreditNumber, paymentmethodlistContainerContinue,
          paymentmethodlistContainerSwiperefresh, binding_paymentmethodlistGiftCard,
          paymentmethodlistRecyclerview, paymentmethodlistRvContainer, paymentmethodlistView,
          tabbyDialog, tips, tipsMessageText);
    }
    // getResourceName returns the package:type/entry form, so a missing tips view gives a message
    // ending in ":id/tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
