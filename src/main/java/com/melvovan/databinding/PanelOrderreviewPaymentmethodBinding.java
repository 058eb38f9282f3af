/*
 * Holds typed references to the views of the layout R.layout.panel_orderreview_paymentmethod,
 * whose root is a LinearLayout. The two inflate methods build the layout and pass its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind finds each
 * required child by id in a fixed order, wraps one child in a nested
 * ClickablepanelEndarrowBinding, and builds the holder through the private constructor. If any
 * child is absent, binding stops with a NullPointerException naming the first missing id, so a
 * returned object always has every field set, and none of them can be reassigned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewPaymentmethodBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and into
   * orderreviewPanelPaymentmethod, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethod;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethodempty;

  /**
   * This is a nested binding, not a View. bind wraps the child found at this id, and the views
   * inside that child are reached through the nested binding's own fields.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImagePaymentmethod;

  @NonNull
  public final ImageView orderreviewImagePaymentmethodicon;

  @NonNull
  public final ImageView orderreviewImageSelectpaymentmethodRightArrow;

  /**
   * This field is not looked up by id: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayout orderreviewPanelPaymentmethod;

  @NonNull
  public final TextView orderreviewPaymentmethodDefaultcardlabel;

  @NonNull
  public final TextView orderreviewPaymentmethodName;

  @NonNull
  public final TextView orderreviewPaymentmethodNumberexpiration;

  @NonNull
  public final TextView orderreviewTextSelectpaymentmethod;

  @NonNull
  public final TextView orderreviewTitlePaymentmethod;

  @NonNull
  public final LinearLayout paymentMethodErrorsContainer;

  @NonNull
  public final RecyclerView paymentMethodListErrors;

  @NonNull
  public final LinearLayout paymentMethodWarningContainer;

  /**
   * The constructor is private, so instances come only from bind, which calls it only after every
   * view has been found. It stores the arguments without checking them.
   */
  private PanelOrderreviewPaymentmethodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethod,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethodempty,
      @NonNull ClickablepanelEndarrowBinding orderreviewImagePaymentmethod,
      @NonNull ImageView orderreviewImagePaymentmethodicon,
      @NonNull ImageView orderreviewImageSelectpaymentmethodRightArrow,
      @NonNull LinearLayout orderreviewPanelPaymentmethod,
      @NonNull TextView orderreviewPaymentmethodDefaultcardlabel,
      @NonNull TextView orderreviewPaymentmethodName,
      @NonNull TextView orderreviewPaymentmethodNumberexpiration,
      @NonNull TextView orderreviewTextSelectpaymentmethod,
      @NonNull TextView orderreviewTitlePaymentmethod,
      @NonNull LinearLayout paymentMethodErrorsContainer,
      @NonNull RecyclerView paymentMethodListErrors,
      @NonNull LinearLayout paymentMethodWarningContainer) {
    this.rootView = rootView;
    this.orderreviewContainerPaymentmethod = orderreviewContainerPaymentmethod;
    this.orderreviewContainerPaymentmethodempty = orderreviewContainerPaymentmethodempty;
    this.orderreviewImagePaymentmethod = orderreviewImagePaymentmethod;
    this.orderreviewImagePaymentmethodicon = orderreviewImagePaymentmethodicon;
    this.orderreviewImageSelectpaymentmethodRightArrow = orderreviewImageSelectpaymentmethodRightArrow;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPaymentmethodDefaultcardlabel = orderreviewPaymentmethodDefaultcardlabel;
    this.orderreviewPaymentmethodName = orderreviewPaymentmethodName;
    this.orderreviewPaymentmethodNumberexpiration = orderreviewPaymentmethodNumberexpiration;
    this.orderreviewTextSelectpaymentmethod = orderreviewTextSelectpaymentmethod;
    this.orderreviewTitlePaymentmethod = orderreviewTitlePaymentmethod;
    this.paymentMethodErrorsContainer = paymentMethodErrorsContainer;
    this.paymentMethodListErrors = paymentMethodListErrors;
    this.paymentMethodWarningContainer = paymentMethodWarningContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewPaymentmethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewPaymentmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. The parent
    // is still passed so the root gets layout params generated for that parent.
    View root = inflater.inflate(R.layout.panel_orderreview_paymentmethod, parent, false);
    // When attachToParent is true, parent must be non-null. addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewPaymentmethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this block to the exception code below, skipping the
    // constructor. Because lookups stop at the first null, the order decides what is reported: if
    // both the default-card label and the name view are missing, only the default-card label's id
    // is named.
    missingId: {
      id = R.id.orderreview_container_paymentmethod;
      // findViewById searches rootView and its descendants. Assigning the result to a
      // ConstraintLayout local casts it, so a view with this id but another type fails with
      // ClassCastException, not the missing-view error.
      ConstraintLayout orderreviewContainerPaymentmethod = rootView.findViewById(id);
      if (orderreviewContainerPaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_container_paymentmethodempty;
      ConstraintLayout orderreviewContainerPaymentmethodempty = rootView.findViewById(id);
      if (orderreviewContainerPaymentmethodempty == null) {
        break missingId;
      }

      id = R.id.orderreview_image_paymentmethod;
      View orderreviewImagePaymentmethod = rootView.findViewById(id);
      if (orderreviewImagePaymentmethod == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a found view,
      // and it runs before the remaining ids are checked.
      ClickablepanelEndarrowBinding binding_orderreviewImagePaymentmethod = ClickablepanelEndarrowBinding.bind(orderreviewImagePaymentmethod);

      id = R.id.orderreview_image_paymentmethodicon;
      ImageView orderreviewImagePaymentmethodicon = rootView.findViewById(id);
      if (orderreviewImagePaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.orderreview_image_selectpaymentmethod_right_arrow;
      ImageView orderreviewImageSelectpaymentmethodRightArrow = rootView.findViewById(id);
      if (orderreviewImageSelectpaymentmethodRightArrow == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. If rootView is not a LinearLayout, this
      // cast throws ClassCastException before the later lookups run.
      LinearLayout orderreviewPanelPaymentmethod = (LinearLayout) rootView;

      id = R.id.orderreview_paymentmethod_defaultcardlabel;
      TextView orderreviewPaymentMethodDefaultcardlabel = rootView.findViewById(id);
      if (orderreviewPaymentMethodDefaultcardlabel == null) {
        break missingId;
      }

      id = R.id.orderreview_paymentmethod_name;
      TextView orderreviewPaymentMethodName = rootView.findViewById(id);
      if (orderreviewPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.orderreview_paymentmethod_numberexpiration;
      TextView orderreviewPaymentMethodNumberexpiration = rootView.findViewById(id);
      if (orderreviewPaymentMethodNumberexpiration == null) {
        break missingId;
      }

      id = R.id.orderreview_text_selectpaymentmethod;
      TextView orderreviewTextSelectpaymentmethod = rootView.findViewById(id);
      if (orderreviewTextSelectpaymentmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_title_paymentmethod;
      TextView orderreviewTitlePaymentmethod = rootView.findViewById(id);
      if (orderreviewTitlePaymentmethod == null) {
        break missingId;
      }

      id = R.id.payment_method_errors_container;
      LinearLayout paymentMethodErrorsContainer = rootView.findViewById(id);
      if (paymentMethodErrorsContainer == null) {
        break missingId;
      }

      id = R.id.payment_method_list_errors;
      RecyclerView paymentMethodListErrors = rootView.findViewById(id);
      if (paymentMethodListErrors == null) {
        break missingId;
      }

      id = R.id.payment_method_warning_container;
      LinearLayout paymentMethodWarningContainer = rootView.findViewById(id);
      if (paymentMethodWarningContainer == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for rootView, so the
      // same object fills both rootView and orderreviewPanelPaymentmethod.
      return new PanelOrderreviewPaymentmethodBinding((LinearLayout) rootView,
          orderreviewContainerPaymentmethod, orderreviewContainerPaymentmethodempty,
          binding_orderreviewImagePaymentmethod, orderreviewImagePaymentmethodicon,
          orderreviewImageSelectpaymentmethodRightArrow, orderreviewPanelPaymentmethod,
          orderreviewPaymentMethodDefaultcardlabel, orderreviewPaymentMethodName,
          orderreviewPaymentMethodNumberexpiration, orderreviewTextSelectpaymentmethod,
          orderreviewTitlePaymentmethod, paymentMethodErrorsContainer, paymentMethodListErrors,
          paymentMethodWarningContainer);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to a
    // full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
