/*
 * Binds the views of the credit card form layout to typed, final fields, so callers can reach each
 * widget without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which hand the new view to bind, or passes an already inflated view to bind
 * directly. bind looks up every required child by id in a fixed order, stops at the first absent
 * one and throws with that id's resource name; only when all are found does it build the binding
 * through the private constructor. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException under the method's name and returns null, so callers must
 * be ready for a null result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedAdyenTextInputEditText;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedCardNumberInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedExpiryDateInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedSecurityCodeInput;

/**
 * Instances come only from bind, because the constructor is private, so every field is assigned
 * exactly once from a view bind has already checked for null; nothing in the class reassigns or
 * clears them afterwards.
 */
public final class FragmentCreditCardFormBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field: bind casts its argument to LinearLayout once
   * for the local root and again when calling the constructor, so both fields point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptableCardType;

  @NonNull
  public final ImageView asToolTip;

  @NonNull
  public final TextView billingAddressAddressline1;

  @NonNull
  public final TextView billingAddressAddressline2;

  @NonNull
  public final TextView billingAddressCard;

  @NonNull
  public final ConstraintLayout billingAddressChooseContainer;

  @NonNull
  public final TextView billingAddressCitystatezip;

  @NonNull
  public final TextView billingAddressCountry;

  /**
   * A ConstraintLayout Barrier is a helper with no drawing of its own, but it still carries an id,
   * so bind requires it like any widget; dropping it from the layout makes bind fail and return
   * null.
   */
  @NonNull
  public final Barrier billingAddressInfo;

  @NonNull
  public final LinearLayout billingAddressInputForm;

  @NonNull
  public final TextView billingAddressName;

  @NonNull
  public final TextView billingAddressPhoneNumber;

  @NonNull
  public final FrameLayout cardNumberScanContainer;

  @NonNull
  public final ConstraintLayout clCardNetwork;

  @NonNull
  public final ConstraintLayout clCoBrandCartNetwork;

  @NonNull
  public final ConstraintLayout clCoBrandComplaince;

  @NonNull
  public final Button creditCardBtnContinue;

  @NonNull
  public final RelativeLayout creditCardContainerContinue;

  /**
   * Declared as plain View, so any widget class placed at this id in the layout satisfies the
   * lookup and the assignment; only the id has to match.
   */
  @NonNull
  public final View creditCardImageSelectBillingAddressSelect;

  @NonNull
  public final View creditCardImageSelectBillingAddressShow;

  @NonNull
  public final ConstraintLayout creditCardSelectPanel;

  @NonNull
  public final ConstraintLayout creditCardShowPanel;

  /**
   * These four fields use the app's own input classes, so the layout must place exactly these
   * classes (or subclasses) at these ids; findChildViewById is generic, and a mismatch throws
   * ClassCastException at the assignment in bind, which its catch turns into a null return.
   */
  @NonNull
  public final FixedAdyenTextInputEditText editTextCardHolder;

  @NonNull
  public final FixedCardNumberInput editTextCardNumber;

  @NonNull
  public final FixedExpiryDateInput editTextExpiryDate;

  @NonNull
  public final FixedSecurityCodeInput editTextSecurityCode;

  @NonNull
  public final FrameLayout flFirstNetworkContainer;

  @NonNull
  public final FrameLayout flSecondNetworkContainer;

  @NonNull
  public final Barrier holderNameBarrier;

  /**
   * FlexboxLayout comes from the flexbox library, so binding this field needs that library on the
   * classpath as well as the id in the layout.
   */
  @NonNull
  public final FlexboxLayout imageFlowLayout;

  @NonNull
  public final ImageView ivNetworkCardFirst;

  @NonNull
  public final ImageView ivNetworkCardSecond;

  @NonNull
  public final ConstraintLayout llAs;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout paymentTypeWarningContainer;

  /**
   * Same object as rootView; bind does not look it up by id but casts the view it was given, so no
   * child with a root id is required.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * saveForPurchase, setAsBillingAddress and setAsDefaultPaymentMethod are CheckedTextView; unlike
   * CheckBox, that widget does not flip its checked state on a click by itself, so click handling
   * must call setChecked or toggle.
   */
  @NonNull
  public final CheckedTextView saveForPurchase;

  @NonNull
  public final Button scanCardBtn;

  @NonNull
  public final ConstraintLayout scanCardContainer;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the layout must declare this exact class
   * or a subclass at scan_card_iv, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView scanCardIv;

  @NonNull
  public final Button scanCardNumber;

  @NonNull
  public final TextView scanCardTv;

  @NonNull
  public final ScrollView scrollviewContainer;

  @NonNull
  public final View sectionSeparator1;

  @NonNull
  public final View sectionSeparator2;

  @NonNull
  public final TextView selectBillingAddress;

  @NonNull
  public final View separator5;

  @NonNull
  public final CheckedTextView setAsBillingAddress;

  @NonNull
  public final CheckedTextView setAsDefaultPaymentMethod;

  @NonNull
  public final View splitComplianceLine;

  /**
   * The TextInputLayout fields are found by their own ids, separately from the edit text fields;
   * bind does not check that any of them actually contains one of the inputs.
   */
  @NonNull
  public final TextInputLayout textInputLayoutCardHolder;

  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout textInputLayoutCpfCpnj;

  @NonNull
  public final TextInputLayout textInputLayoutExpiryDate;

  @NonNull
  public final TextInputLayout textInputLayoutSecurityCode;

  @NonNull
  public final AppCompatTextView tvCoBrandComplaince;

  @NonNull
  public final TextView tvNetworkDesc;

  @NonNull
  public final TextView tvSaveForPurchase;

  @NonNull
  public final TextView usedForCheckout1;

  @NonNull
  public final TextView usedForCheckoutSetAsDefault;

  /**
   * Arguments arrive positionally in the same order as the fields, and many share a type such as
   * TextView, so swapping two same-typed arguments here or in the call in bind would still compile
   * but wire the wrong widget to a field.
   */
  private FragmentCreditCardFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptableCardType, @NonNull ImageView asToolTip,
      @NonNull TextView billingAddressAddressline1, @NonNull TextView billingAddressAddressline2,
      @NonNull TextView billingAddressCard,
      @NonNull ConstraintLayout billingAddressChooseContainer,
      @NonNull TextView billingAddressCitystatezip, @NonNull TextView billingAddressCountry,
      @NonNull Barrier billingAddressInfo, @NonNull LinearLayout billingAddressInputForm,
      @NonNull TextView billingAddressName, @NonNull TextView billingAddressPhoneNumber,
      @NonNull FrameLayout cardNumberScanContainer, @NonNull ConstraintLayout clCardNetwork,
      @NonNull ConstraintLayout clCoBrandCartNetwork,
      @NonNull ConstraintLayout clCoBrandComplaince, @NonNull Button creditCardBtnContinue,
      @NonNull RelativeLayout creditCardContainerContinue,
      @NonNull View creditCardImageSelectBillingAddressSelect,
      @NonNull View creditCardImageSelectBillingAddressShow,
      @NonNull ConstraintLayout creditCardSelectPanel,
      @NonNull ConstraintLayout creditCardShowPanel,
      @NonNull FixedAdyenTextInputEditText editTextCardHolder,
      @NonNull FixedCardNumberInput editTextCardNumber,
      @NonNull FixedExpiryDateInput editTextExpiryDate,
      @NonNull FixedSecurityCodeInput editTextSecurityCode,
      @NonNull FrameLayout flFirstNetworkContainer, @NonNull FrameLayout flSecondNetworkContainer,
      @NonNull Barrier holderNameBarrier, @NonNull FlexboxLayout imageFlowLayout,
      @NonNull ImageView ivNetworkCardFirst, @NonNull ImageView ivNetworkCardSecond,
      @NonNull ConstraintLayout llAs, @NonNull TextView messageText,
      @NonNull FrameLayout paymentTypeWarningContainer, @NonNull LinearLayout root,
      @NonNull CheckedTextView saveForPurchase, @NonNull Button scanCardBtn,
      @NonNull ConstraintLayout scanCardContainer, @NonNull AppCompatImageView scanCardIv,
      @NonNull Button scanCardNumber, @NonNull TextView scanCardTv,
      @NonNull ScrollView scrollviewContainer, @NonNull View sectionSeparator1,
      @NonNull View sectionSeparator2, @NonNull TextView selectBillingAddress,
      @NonNull View separator5, @NonNull CheckedTextView setAsBillingAddress,
      @NonNull CheckedTextView setAsDefaultPaymentMethod, @NonNull View splitComplianceLine,
      @NonNull TextInputLayout textInputLayoutCardHolder,
      @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull TextInputLayout textInputLayoutCpfCpnj,
      @NonNull TextInputLayout textInputLayoutExpiryDate,
      @NonNull TextInputLayout textInputLayoutSecurityCode,
      @NonNull AppCompatTextView tvCoBrandComplaince, @NonNull TextView tvNetworkDesc,
      @NonNull TextView tvSaveForPurchase, @NonNull TextView usedForCheckout1,
      @NonNull TextView usedForCheckoutSetAsDefault) {
    // No null checks are done here; the non-null guarantee rests entirely on bind breaking out
    // before this constructor is reached whenever a lookup returns null.
    this.rootView = rootView;
    this.acceptableCardType = acceptableCardType;
    this.asToolTip = asToolTip;
    this.billingAddressAddressline1 = billingAddressAddressline1;
    this.billingAddressAddressline2 = billingAddressAddressline2;
    this.billingAddressCard = billingAddressCard;
    this.billingAddressChooseContainer = billingAddressChooseContainer;
    this.billingAddressCitystatezip = billingAddressCitystatezip;
    this.billingAddressCountry = billingAddressCountry;
    this.billingAddressInfo = billingAddressInfo;
    this.billingAddressInputForm = billingAddressInputForm;
    this.billingAddressName = billingAddressName;
    this.billingAddressPhoneNumber = billingAddressPhoneNumber;
    this.cardNumberScanContainer = cardNumberScanContainer;
    this.clCardNetwork = clCardNetwork;
    this.clCoBrandCartNetwork = clCoBrandCartNetwork;
    this.clCoBrandComplaince = clCoBrandComplaince;
    this.creditCardBtnContinue = creditCardBtnContinue;
    this.creditCardContainerContinue = creditCardContainerContinue;
    this.creditCardImageSelectBillingAddressSelect = creditCardImageSelectBillingAddressSelect;
    this.creditCardImageSelectBillingAddressShow = creditCardImageSelectBillingAddressShow;
    this.creditCardSelectPanel = creditCardSelectPanel;
    this.creditCardShowPanel = creditCardShowPanel;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpiryDate = editTextExpiryDate;
    this.editTextSecurityCode = editTextSecurityCode;
    this.flFirstNetworkContainer = flFirstNetworkContainer;
    this.flSecondNetworkContainer = flSecondNetworkContainer;
    this.holderNameBarrier = holderNameBarrier;
    this.imageFlowLayout = imageFlowLayout;
    this.ivNetworkCardFirst = ivNetworkCardFirst;
    this.ivNetworkCardSecond = ivNetworkCardSecond;
    this.llAs = llAs;
    this.messageText = messageText;
    this.paymentTypeWarningContainer = paymentTypeWarningContainer;
    this.root = root;
    this.saveForPurchase = saveForPurchase;
    this.scanCardBtn = scanCardBtn;
    this.scanCardContainer = scanCardContainer;
    this.scanCardIv = scanCardIv;
    this.scanCardNumber = scanCardNumber;
    this.scanCardTv = scanCardTv;
    this.scrollviewContainer = scrollviewContainer;
    this.sectionSeparator1 = sectionSeparator1;
    this.sectionSeparator2 = sectionSeparator2;
    this.selectBillingAddress = selectBillingAddress;
    this.separator5 = separator5;
    this.setAsBillingAddress = setAsBillingAddress;
    this.setAsDefaultPaymentMethod = setAsDefaultPaymentMethod;
    this.splitComplianceLine = splitComplianceLine;
    this.textInputLayoutCardHolder = textInputLayoutCardHolder;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutCpfCpnj = textInputLayoutCpfCpnj;
    this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
    this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
    this.tvCoBrandComplaince = tvCoBrandComplaince;
    this.tvNetworkDesc = tvNetworkDesc;
    this.tvSaveForPurchase = tvSaveForPurchase;
    this.usedForCheckout1 = usedForCheckout1;
    this.usedForCheckoutSetAsDefault = usedForCheckoutSetAsDefault;
  }

  /**
   * Part of the ViewBinding contract: returns the outermost view of the bound layout, the
   * LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // A plain field read cannot throw, so in practice this always returns rootView; the catch only
    // mirrors the wrapping used by the other public methods.
    try {
    return rootView;
    } catch (Exception err) {
        HandleExceptionUtils.handleException("getRoot", err);
        return null;
    }
  }

  /**
   * Delegates with no parent and attachToParent false, so the inflated view gets no layout params
   * from a parent and is not attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Any failure in the overload below is already caught there, so this call returns either a
    // binding or null and the catch here receives nothing from it in practice.
    return inflate(inflater, null, false);
    } catch (Exception err) {
        // Both inflate overloads report under the same tag "inflate", so the tag alone does not
        // show which overload failed.
        HandleExceptionUtils.handleException("inflate", err);
        return null;
    }
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null; with a null parent,
   * addView throws NullPointerException, which the catch reports under "inflate" and the method
   * returns null.
   */
  @NonNull
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the new
    // view from the parent without attaching it, and makes inflate return the layout's own root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_credit_card_form, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then fails and returns null, the view
      // stays in parent even though the caller gets no binding.
      parent.addView(root);
    }
    // bind catches its own exceptions and returns null, so a missing view or a wrong view class
    // ends here as a null return reported under "bind", not under "inflate"; only failures from
    // inflate or addView reach the catch below.
    return bind(root);
    } catch (Exception err) {
        HandleExceptionUtils.handleException("inflate", err);
        return null;
    }
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants include every id listed below,
   * each of the declared class; the lookups go through ViewBindings.findChildViewById, which
   * searches under rootView for the id.
   */
  @NonNull
  public static FragmentCreditCardFormBinding bind(@NonNull View rootView) {
    try {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block has two exits: the success path returns from inside it, so the statements
    // after it run only when some lookup fails and breaks out with id still holding the id that
    // failed.
    missingId: {
      // For example, if acceptable_card_type is found but asToolTip is not, id already holds
      // R.id.asToolTip at the break, so the error below names asToolTip and no later lookup is
      // attempted.
      id = R.id.acceptable_card_type;
      TextView acceptableCardType = ViewBindings.findChildViewById(rootView, id);
      if (acceptableCardType == null) {
        break missingId;
      }

      id = R.id.asToolTip;
      ImageView asToolTip = ViewBindings.findChildViewById(rootView, id);
      if (asToolTip == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline1;
      TextView billingAddressAddressline1 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline2;
      TextView billingAddressAddressline2 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.billing_address_card;
      TextView billingAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCard == null) {
        break missingId;
      }

      id = R.id.billing_address_choose_container;
      ConstraintLayout billingAddressChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressChooseContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_citystatezip;
      TextView billingAddressCitystatezip = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.billing_address_country;
      TextView billingAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressCountry == null) {
        break missingId;
      }

      id = R.id.billing_address_info;
      // The Barrier and the other ConstraintLayout helper here are checked exactly like widgets;
      // their lookup only needs the id to exist under rootView.
      Barrier billingAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressInfo == null) {
        break missingId;
      }

      id = R.id.billing_address_input_form;
      LinearLayout billingAddressInputForm = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressInputForm == null) {
        break missingId;
      }

      id = R.id.billing_address_name;
      TextView billingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressName == null) {
        break missingId;
      }

      id = R.id.billing_address_phoneNumber;
      TextView billingAddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cardNumber_scan_container;
      FrameLayout cardNumberScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberScanContainer == null) {
        break missingId;
      }

      id = R.id.cl_card_network;
      ConstraintLayout clCardNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clCardNetwork == null) {
        break missingId;
      }

      id = R.id.cl_co_brand_cart_network;
      ConstraintLayout clCoBrandCartNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clCoBrandCartNetwork == null) {
        break missingId;
      }

      id = R.id.cl_co_brand_complaince;
      ConstraintLayout clCoBrandComplaince = ViewBindings.findChildViewById(rootView, id);
      if (clCoBrandComplaince == null) {
        break missingId;
      }

      id = R.id.credit_card_btn_continue;
      Button creditCardBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBtnContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_container_continue;
      RelativeLayout creditCardContainerContinue = ViewBindings.findChildViewById(rootView, id);
      if (creditCardContainerContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_image_select_billing_address_select;
      View creditCardImageSelectBillingAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImageSelectBillingAddressSelect == null) {
        break missingId;
      }

      id = R.id.credit_card_image_select_billing_address_show;
      View creditCardImageSelectBillingAddressShow = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImageSelectBillingAddressShow == null) {
        break missingId;
      }

      id = R.id.credit_card_select_panel;
      ConstraintLayout creditCardSelectPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSelectPanel == null) {
        break missingId;
      }

      id = R.id.credit_card_show_panel;
      ConstraintLayout creditCardShowPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardShowPanel == null) {
        break missingId;
      }

      id = R.id.editText_cardHolder;
      // The custom input classes are cast at these assignments, so a layout that places a plain
      // EditText at one of these ids throws ClassCastException here rather than breaking out with
      // a missing-id error.
      FixedAdyenTextInputEditText editTextCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardHolder == null) {
        break missingId;
      }

      id = R.id.editText_cardNumber;
      FixedCardNumberInput editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editText_expiryDate;
      FixedExpiryDateInput editTextExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiryDate == null) {
        break missingId;
      }

      id = R.id.editText_securityCode;
      FixedSecurityCodeInput editTextSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecurityCode == null) {
        break missingId;
      }

      id = R.id.fl_first_network_container;
      FrameLayout flFirstNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFirstNetworkContainer == null) {
        break missingId;
      }

      id = R.id.fl_second_network_container;
      FrameLayout flSecondNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSecondNetworkContainer == null) {
        break missingId;
      }

      id = R.id.holder_name_barrier;
      Barrier holderNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (holderNameBarrier == null) {
        break missingId;
      }

      id = R.id.image_flow_layout;
      FlexboxLayout imageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_network_card_first;
      ImageView ivNetworkCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkCardFirst == null) {
        break missingId;
      }

      id = R.id.iv_network_card_second;
      ImageView ivNetworkCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkCardSecond == null) {
        break missingId;
      }

      id = R.id.ll_as;
      ConstraintLayout llAs = ViewBindings.findChildViewById(rootView, id);
      if (llAs == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.payment_type_warning_container;
      FrameLayout paymentTypeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeWarningContainer == null) {
        break missingId;
      }

      // Placed after the first group of lookups, so a missing view among them is reported before
      // the root's type is checked; if rootView is not a LinearLayout, this cast throws
      // ClassCastException and bind returns null through the catch instead of naming an id.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.save_for_purchase;
      CheckedTextView saveForPurchase = ViewBindings.findChildViewById(rootView, id);
      if (saveForPurchase == null) {
        break missingId;
      }

      id = R.id.scan_card_btn;
      Button scanCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanCardBtn == null) {
        break missingId;
      }

      id = R.id.scan_card_container;
      ConstraintLayout scanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanCardContainer == null) {
        break missingId;
      }

      id = R.id.scan_card_iv;
      AppCompatImageView scanCardIv = ViewBindings.findChildViewById(rootView, id);
      if (scanCardIv == null) {
        break missingId;
      }

      id = R.id.scan_card_number;
      Button scanCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (scanCardNumber == null) {
        break missingId;
      }

      id = R.id.scan_card_tv;
      TextView scanCardTv = ViewBindings.findChildViewById(rootView, id);
      if (scanCardTv == null) {
        break missingId;
      }

      id = R.id.scrollview_container;
      ScrollView scrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContainer == null) {
        break missingId;
      }

      id = R.id.section_separator_1;
      View sectionSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeparator1 == null) {
        break missingId;
      }

      id = R.id.section_separator_2;
      View sectionSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeparator2 == null) {
        break missingId;
      }

      id = R.id.select_billing_address;
      TextView selectBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectBillingAddress == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.set_as_billing_address;
      CheckedTextView setAsBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (setAsBillingAddress == null) {
        break missingId;
      }

      id = R.id.set_as_default_payment_method;
      CheckedTextView setAsDefaultPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.split_compliance_line;
      View splitComplianceLine = ViewBindings.findChildViewById(rootView, id);
      if (splitComplianceLine == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardHolder;
      TextInputLayout textInputLayoutCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardHolder == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardNumber;
      TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cpf_cpnj;
      TextInputLayout textInputLayoutCpfCpnj = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCpfCpnj == null) {
        break missingId;
      }

      id = R.id.textInputLayout_expiryDate;
      TextInputLayout textInputLayoutExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExpiryDate == null) {
        break missingId;
      }

      id = R.id.textInputLayout_securityCode;
      TextInputLayout textInputLayoutSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSecurityCode == null) {
        break missingId;
      }

      id = R.id.tv_co_brand_complaince;
      AppCompatTextView tvCoBrandComplaince = ViewBindings.findChildViewById(rootView, id);
      if (tvCoBrandComplaince == null) {
        break missingId;
      }

      id = R.id.tv_network_desc;
      TextView tvNetworkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDesc == null) {
        break missingId;
      }

      id = R.id.tvSaveForPurchase;
      TextView tvSaveForPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveForPurchase == null) {
        break missingId;
      }

      id = R.id.used_for_checkout_1;
      TextView usedForCheckout1 = ViewBindings.findChildViewById(rootView, id);
      if (usedForCheckout1 == null) {
        break missingId;
      }

      id = R.id.used_for_checkout_set_as_default;
      TextView usedForCheckoutSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (usedForCheckoutSetAsDefault == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again here,
      // producing the same object as the local root.
      return new FragmentCreditCardFormBinding((LinearLayout) rootView, acceptableCardType,
          asToolTip, billingAddressAddressline1, billingAddressAddressline2, billingAddressCard,
          billingAddressChooseContainer, billingAddressCitystatezip, billingAddressCountry,
          billingAddressInfo, billingAddressInputForm, billingAddressName,
          billingAddressPhoneNumber, cardNumberScanContainer, clCardNetwork, clCoBrandCartNetwork,
          clCoBrandComplaince, creditCardBtnContinue, creditCardContainerContinue,
          creditCardImageSelectBillingAddressSelect, creditCardImageSelectBillingAddressShow,
          creditCardSelectPanel, creditCardShowPanel, editTextCardHolder, editTextCardNumber,
          editTextExpiryDate, editTextSecurityCode, flFirstNetworkContainer,
          flSecondNetworkContainer, holderNameBarrier, imageFlowLayout, ivNetworkCardFirst,
          ivNetworkCardSecond, llAs, messageText, paymentTypeWarningContainer, root,
          saveForPurchase, scanCardBtn, scanCardContainer, scanCardIv, scanCardNumber, scanCardTv,
          scrollviewContainer, sectionSeparator1, sectionSeparator2, selectBillingAddress,
          separator5, setAsBillingAddress, setAsDefaultPaymentMethod, splitComplianceLine,
          textInputLayoutCardHolder, textInputLayoutCardNumber, textInputLayoutCpfCpnj,
          textInputLayoutExpiryDate, textInputLayoutSecurityCode, tvCoBrandComplaince,
          tvNetworkDesc, tvSaveForPurchase, usedForCheckout1, usedForCheckoutSetAsDefault);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message names the resource declared in the layout rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is thrown inside the try, so it never leaves bind: the catch below passes it
    // to handleException under "bind" and the method returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception err) {
        // Missing views, wrong view classes, a non-LinearLayout root and any other exception all
        // end here under the same tag "bind", so a caller cannot tell them apart from the null
        // return alone.
        HandleExceptionUtils.handleException("bind", err);
        return null;
    }
  }
}
