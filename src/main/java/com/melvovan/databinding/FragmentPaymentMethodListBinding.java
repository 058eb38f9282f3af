/*
 * Binds the payment method list layout to typed fields for its warning container, two buttons,
 * continue container, list and content layout. inflate builds the layout and passes its root to
 * bind, which looks up each child in order and builds the binding only when all are found. The
 * swipe-refresh field is not looked up by id: it is the root view itself. A missing child causes a
 * NullPointerException naming the first absent id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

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
   * Refers to the same SwipeRefreshLayout object as rootView, so refresh handling can use either
   * this field or getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout paymentmethodlistContainerSwiperefresh;

  @NonNull
  public final RecyclerView paymentmethodlistRecyclerview;

  @NonNull
  public final ConstraintLayout paymentmethodlistView;

  /**
   * Only bind calls this, and only after each lookup returned non-null, so every public field is
   * set.
   */
  private FragmentPaymentMethodListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout paymentTypeWarningContainer,
      @NonNull Button paymentmethodlistBtnContinue,
      @NonNull Button paymentmethodlistBtnVerifyCreditNumber,
      @NonNull RelativeLayout paymentmethodlistContainerContinue,
      @NonNull SwipeRefreshLayout paymentmethodlistContainerSwiperefresh,
      @NonNull RecyclerView paymentmethodlistRecyclerview,
      @NonNull ConstraintLayout paymentmethodlistView) {
    this.rootView = rootView;
    this.paymentTypeWarningContainer = paymentTypeWarningContainer;
    this.paymentmethodlistBtnContinue = paymentmethodlistBtnContinue;
    this.paymentmethodlistBtnVerifyCreditNumber = paymentmethodlistBtnVerifyCreditNumber;
    this.paymentmethodlistContainerContinue = paymentmethodlistContainerContinue;
    this.paymentmethodlistContainerSwiperefresh = paymentmethodlistContainerSwiperefresh;
    this.paymentmethodlistRecyclerview = paymentmethodlistRecyclerview;
    this.paymentmethodlistView = paymentmethodlistView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned root is always the inflated layout; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in this order; for example, if both buttons are missing, id stops at
    // paymentmethodlist_btn_continue and the verify button is never looked up.
    missingId: {
      id = R.id.payment_type_warning_container;
      LinearLayout paymentTypeWarningContainer = rootView.findViewById(id);
      if (paymentTypeWarningContainer == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_btn_continue;
      Button paymentmethodlistBtnContinue = rootView.findViewById(id);
      if (paymentmethodlistBtnContinue == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_btn_verifyCreditNumber;
      Button paymentmethodlistBtnVerifyCreditNumber = rootView.findViewById(id);
      if (paymentmethodlistBtnVerifyCreditNumber == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_container_continue;
      RelativeLayout paymentmethodlistContainerContinue = rootView.findViewById(id);
      if (paymentmethodlistContainerContinue == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this role; the root must
      // therefore be a SwipeRefreshLayout, and if it is not, this cast throws ClassCastException
      // before the remaining lookups run.
      SwipeRefreshLayout paymentmethodlistContainerSwiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.paymentmethodlist_recyclerview;
      RecyclerView paymentmethodlistRecyclerview = rootView.findViewById(id);
      if (paymentmethodlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.paymentmethodlist_view;
      ConstraintLayout paymentmethodlistView = rootView.findViewById(id);
      if (paymentmethodlistView == null) {
        break missingId;
      }

      return new FragmentPaymentMethodListBinding((SwipeRefreshLayout) rootView,
          paymentTypeWarningContainer, paymentmethodlistBtnContinue,
          paymentmethodlistBtnVerifyCreditNumber, paymentmethodlistContainerContinue,
          paymentmethodlistContainerSwiperefresh, paymentmethodlistRecyclerview,
          paymentmethodlistView);
    }
    // id holds the last value set before the break, so the message names the failing view, for
    // example "package:id/paymentmethodlist_recyclerview" when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
