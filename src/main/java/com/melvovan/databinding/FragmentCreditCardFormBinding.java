/*
 * Turns an inflated fragment_credit_card_form layout into one object with a typed final field for
 * each required child view, so callers reach views without their own lookups. The inflate
 * overloads load the layout and hand its root to bind. bind looks up every id in turn, wraps the
 * two arrow panels in nested ClickablepanelEndarrowBinding objects, and passes all results to the
 * private constructor. Construction is all-or-nothing: the first id not found stops bind with a
 * NullPointerException naming that id, and no partial binding is returned. The layout root must be
 * a LinearLayout because bind casts to it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextWithError;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedAdyenTextInputEditText;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedCardNumberInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedExpiryDateInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedSecurityCodeInput;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Final, and its constructor is called only from bind, so each instance maps exactly one inflated
 * tree; inflating the layout again needs a new binding rather than a rebind of this one.
 */
public final class FragmentCreditCardFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract; it is the same
   * object bind received, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptableCardType;

  @NonNull
  public final TextView addressTitle;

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

  @NonNull
  public final TextView billingAddressName;

  @NonNull
  public final TextView billingAddressPhoneNumber;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final Button creditCardBtnContinue;

  @NonNull
  public final RelativeLayout creditCardContainerContinue;

  /**
   * Holds a nested binding, not a view: the panel's own children are reached through this object,
   * and its root is the view found under credit_card_image_select_billing_address_select.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding creditCardImageSelectBillingAddressSelect;

  /**
   * A second nested binding of the same type over a different view, so each panel's children are
   * separate objects even though both use ClickablepanelEndarrowBinding.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding creditCardImageSelectBillingAddressShow;

  @NonNull
  public final AppCompatImageView creditCardLogo;

  @NonNull
  public final ConstraintLayout creditCardSelectPanel;

  @NonNull
  public final ConstraintLayout creditCardShowPanel;

  /**
   * The four card inputs are declared with their exact classes, so the layout must place those
   * classes under these ids; otherwise the typed assignment in bind fails with ClassCastException
   * instead of the missing-view message.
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
  public final FlowLayout imageFlowLayout;

  @NonNull
  public final RelativeLayout innerToolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout paymentTypeWarningContainer;

  @NonNull
  public final CheckedTextView saveForPurchase;

  @NonNull
  public final TextView selectBillingAddress;

  /**
   * Typed as plain View, so any view class under separator_5 and separator_6 satisfies bind.
   */
  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final CheckBox setAsBillingAddress;

  @NonNull
  public final CheckedTextView setAsDefaultPaymentMethod;

  @NonNull
  public final TextInputLayout textInputLayoutCardHolder;

  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  /**
   * The field is spelled CpfCpnj but its id is spelled textInputLayout_cpf_cnpj, so search for
   * both forms when renaming either one.
   */
  @NonNull
  public final CustomFloatingEditTextWithError textInputLayoutCpfCpnj;

  @NonNull
  public final TextInputLayout textInputLayoutExpiryDate;

  @NonNull
  public final TextInputLayout textInputLayoutSecurityCode;

  @NonNull
  public final TextView usedForCheckout1;

  @NonNull
  public final TextView usedForCheckoutSetAsDefault;

  /**
   * Private and free of checks: it only stores what bind found, and bind is its sole caller, so
   * every argument is known to be non-null by the time it arrives.
   */
  private FragmentCreditCardFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptableCardType, @NonNull TextView addressTitle,
      @NonNull TextView billingAddressAddressline1, @NonNull TextView billingAddressAddressline2,
      @NonNull TextView billingAddressCard,
      @NonNull ConstraintLayout billingAddressChooseContainer,
      @NonNull TextView billingAddressCitystatezip, @NonNull TextView billingAddressCountry,
      @NonNull TextView billingAddressName, @NonNull TextView billingAddressPhoneNumber,
      @NonNull AppCompatImageView cancel, @NonNull Button creditCardBtnContinue,
      @NonNull RelativeLayout creditCardContainerContinue,
      @NonNull ClickablepanelEndarrowBinding creditCardImageSelectBillingAddressSelect,
      @NonNull ClickablepanelEndarrowBinding creditCardImageSelectBillingAddressShow,
      @NonNull AppCompatImageView creditCardLogo,
      @NonNull ConstraintLayout creditCardSelectPanel,
      @NonNull ConstraintLayout creditCardShowPanel,
      @NonNull FixedAdyenTextInputEditText editTextCardHolder,
      @NonNull FixedCardNumberInput editTextCardNumber,
      @NonNull FixedExpiryDateInput editTextExpiryDate,
      @NonNull FixedSecurityCodeInput editTextSecurityCode, @NonNull FlowLayout imageFlowLayout,
      @NonNull RelativeLayout innerToolbar, @NonNull TextView messageText,
      @NonNull FrameLayout paymentTypeWarningContainer, @NonNull CheckedTextView saveForPurchase,
      @NonNull TextView selectBillingAddress, @NonNull View separator5, @NonNull View separator6,
      @NonNull CheckBox setAsBillingAddress,
      @NonNull CheckedTextView setAsDefaultPaymentMethod,
      @NonNull TextInputLayout textInputLayoutCardHolder,
      @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull CustomFloatingEditTextWithError textInputLayoutCpfCpnj,
      @NonNull TextInputLayout textInputLayoutExpiryDate,
      @NonNull TextInputLayout textInputLayoutSecurityCode, @NonNull TextView usedForCheckout1,
      @NonNull TextView usedForCheckoutSetAsDefault) {
    // Assignment order does not matter: each parameter goes to the field of the same name, and
    // every field is final, so nothing reassigns it after construction.
    this.rootView = rootView;
    this.acceptableCardType = acceptableCardType;
    this.addressTitle = addressTitle;
    this.billingAddressAddressline1 = billingAddressAddressline1;
    this.billingAddressAddressline2 = billingAddressAddressline2;
    this.billingAddressCard = billingAddressCard;
    this.billingAddressChooseContainer = billingAddressChooseContainer;
    this.billingAddressCitystatezip = billingAddressCitystatezip;
    this.billingAddressCountry = billingAddressCountry;
    this.billingAddressName = billingAddressName;
    this.billingAddressPhoneNumber = billingAddressPhoneNumber;
    this.cancel = cancel;
    this.creditCardBtnContinue = creditCardBtnContinue;
    this.creditCardContainerContinue = creditCardContainerContinue;
    this.creditCardImageSelectBillingAddressSelect = creditCardImageSelectBillingAddressSelect;
    this.creditCardImageSelectBillingAddressShow = creditCardImageSelectBillingAddressShow;
    this.creditCardLogo = creditCardLogo;
    this.creditCardSelectPanel = creditCardSelectPanel;
    this.creditCardShowPanel = creditCardShowPanel;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpiryDate = editTextExpiryDate;
    this.editTextSecurityCode = editTextSecurityCode;
    this.imageFlowLayout = imageFlowLayout;
    this.innerToolbar = innerToolbar;
    this.messageText = messageText;
    this.paymentTypeWarningContainer = paymentTypeWarningContainer;
    this.saveForPurchase = saveForPurchase;
    this.selectBillingAddress = selectBillingAddress;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.setAsBillingAddress = setAsBillingAddress;
    this.setAsDefaultPaymentMethod = setAsDefaultPaymentMethod;
    this.textInputLayoutCardHolder = textInputLayoutCardHolder;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutCpfCpnj = textInputLayoutCpfCpnj;
    this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
    this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
    this.usedForCheckout1 = usedForCheckout1;
    this.usedForCheckoutSetAsDefault = usedForCheckoutSetAsDefault;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout, letting callers treat the root as a
   * layout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_ attributes are ignored until the root is added somewhere; prefer the three-argument
   * form when the future parent is known.
   */
  @NonNull
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_credit_card_form, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent as true with a null parent
    // fails here with NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block used as an early exit: a failed lookup breaks to the code after the block
    // with id still set to the failing id, while success returns from inside the block, so the
    // throw below is reached only on failure. Lookups run in order of id name, so only the first
    // missing id in that order is reported; for example, if both cancel and inner_toolbar were
    // absent, only cancel would appear.
    missingId: {
      id = R.id.acceptable_card_type;
      // findViewById matches rootView itself or any descendant; if an id occurs more than once in
      // the tree, the traversal order decides which view is bound.
      TextView acceptableCardType = rootView.findViewById(id);
      if (acceptableCardType == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline1;
      TextView billingAddressAddressline1 = rootView.findViewById(id);
      if (billingAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline2;
      TextView billingAddressAddressline2 = rootView.findViewById(id);
      if (billingAddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.billing_address_card;
      TextView billingAddressCard = rootView.findViewById(id);
      if (billingAddressCard == null) {
        break missingId;
      }

      id = R.id.billing_address_choose_container;
      ConstraintLayout billingAddressChooseContainer = rootView.findViewById(id);
      if (billingAddressChooseContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_citystatezip;
      TextView billingAddressCitystatezip = rootView.findViewById(id);
      if (billingAddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.billing_address_country;
      TextView billingAddressCountry = rootView.findViewById(id);
      if (billingAddressCountry == null) {
        break missingId;
      }

      id = R.id.billing_address_name;
      TextView billingAddressName = rootView.findViewById(id);
      if (billingAddressName == null) {
        break missingId;
      }

      id = R.id.billing_address_phone_number;
      TextView billingAddressPhoneNumber = rootView.findViewById(id);
      if (billingAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.creditCardBtnContinue;
      Button creditCardBtnContinue = rootView.findViewById(id);
      if (creditCardBtnContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_container_continue;
      RelativeLayout creditCardContainerContinue = rootView.findViewById(id);
      if (creditCardContainerContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_image_select_billing_address_select;
      // Looked up as a plain View because it serves only as the root handed to
      // ClickablepanelEndarrowBinding.bind below.
      View creditCardImageSelectBillingAddressSelect = rootView.findViewById(id);
      if (creditCardImageSelectBillingAddressSelect == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method directly rather than through the
      // missingId path, so the throw at the end of this method does not report it.
      ClickablepanelEndarrowBinding binding_creditCardImageSelectBillingAddressSelect = ClickablepanelEndarrowBinding.bind(creditCardImageSelectBillingAddressSelect);

      id = R.id.credit_card_image_select_billing_address_show;
      View creditCardImageSelectBillingAddressShow = rootView.findViewById(id);
      if (creditCardImageSelectBillingAddressShow == null) {
        break missingId;
      }
      // Same nested binding step for the second panel; these two bindings must not be swapped when
      // passed to the constructor, since both share one type and the compiler cannot tell them
      // apart.
      ClickablepanelEndarrowBinding binding_creditCardImageSelectBillingAddressShow = ClickablepanelEndarrowBinding.bind(creditCardImageSelectBillingAddressShow);

      id = R.id.credit_card_logo;
      AppCompatImageView creditCardLogo = rootView.findViewById(id);
      if (creditCardLogo == null) {
        break missingId;
      }

      id = R.id.credit_card_select_panel;
      ConstraintLayout creditCardSelectPanel = rootView.findViewById(id);
      if (creditCardSelectPanel == null) {
        break missingId;
      }

      id = R.id.credit_card_show_panel;
      ConstraintLayout creditCardShowPanel = rootView.findViewById(id);
      if (creditCardShowPanel == null) {
        break missingId;
      }

      id = R.id.editText_cardHolder;
      FixedAdyenTextInputEditText editTextCardHolder = rootView.findViewById(id);
      if (editTextCardHolder == null) {
        break missingId;
      }

      id = R.id.editText_cardNumber;
      FixedCardNumberInput editTextCardNumber = rootView.findViewById(id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editText_expiryDate;
      FixedExpiryDateInput editTextExpiryDate = rootView.findViewById(id);
      if (editTextExpiryDate == null) {
        break missingId;
      }

      id = R.id.editText_securityCode;
      FixedSecurityCodeInput editTextSecurityCode = rootView.findViewById(id);
      if (editTextSecurityCode == null) {
        break missingId;
      }

      id = R.id.image_flow_layout;
      // FlowLayout here is the org.apmem.tools.layouts class, so the layout must use that class,
      // and not another flow layout, under image_flow_layout.
      FlowLayout imageFlowLayout = rootView.findViewById(id);
      if (imageFlowLayout == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      RelativeLayout innerToolbar = rootView.findViewById(id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.payment_type_warning_container;
      FrameLayout paymentTypeWarningContainer = rootView.findViewById(id);
      if (paymentTypeWarningContainer == null) {
        break missingId;
      }

      id = R.id.save_for_purchase;
      CheckedTextView saveForPurchase = rootView.findViewById(id);
      if (saveForPurchase == null) {
        break missingId;
      }

      id = R.id.select_billing_address;
      TextView selectBillingAddress = rootView.findViewById(id);
      if (selectBillingAddress == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = rootView.findViewById(id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator_6;
      View separator6 = rootView.findViewById(id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.setAsBillingAddress;
      // setAsBillingAddress is a CheckBox, while saveForPurchase and setAsDefaultPaymentMethod are
      // CheckedTextView, so the layout must keep these distinct classes for the typed assignments
      // to succeed.
      CheckBox setAsBillingAddress = rootView.findViewById(id);
      if (setAsBillingAddress == null) {
        break missingId;
      }

      id = R.id.setAsDefaultPaymentMethod;
      CheckedTextView setAsDefaultPaymentMethod = rootView.findViewById(id);
      if (setAsDefaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardHolder;
      TextInputLayout textInputLayoutCardHolder = rootView.findViewById(id);
      if (textInputLayoutCardHolder == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardNumber;
      TextInputLayout textInputLayoutCardNumber = rootView.findViewById(id);
      if (textInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cpf_cnpj;
      CustomFloatingEditTextWithError textInputLayoutCpfCpnj = rootView.findViewById(id);
      if (textInputLayoutCpfCpnj == null) {
        break missingId;
      }

      id = R.id.textInputLayout_expiryDate;
      TextInputLayout textInputLayoutExpiryDate = rootView.findViewById(id);
      if (textInputLayoutExpiryDate == null) {
        break missingId;
      }

      id = R.id.textInputLayout_securityCode;
      TextInputLayout textInputLayoutSecurityCode = rootView.findViewById(id);
      if (textInputLayoutSecurityCode == null) {
        break missingId;
      }

      id = R.id.used_for_checkout_1;
      TextView usedForCheckout1 = rootView.findViewById(id);
      if (usedForCheckout1 == null) {
        break missingId;
      }

      id = R.id.used_for_checkout_setAsDefault;
      TextView usedForCheckoutSetAsDefault = rootView.findViewById(id);
      if (usedForCheckoutSetAsDefault == null) {
        break missingId;
      }

      // The (LinearLayout) cast throws ClassCastException if bind is given a root of another
      // class, such as a view from a different layout. Arguments are positional and many share the
      // TextView type, so a reordered argument still compiles yet binds the wrong view to a field;
      // keep this list in the constructor's parameter order.
      return new FragmentCreditCardFormBinding((LinearLayout) rootView, acceptableCardType,
          addressTitle, billingAddressAddressline1, billingAddressAddressline2, billingAddressCard,
          billingAddressChooseContainer, billingAddressCitystatezip, billingAddressCountry,
          billingAddressName, billingAddressPhoneNumber, cancel, creditCardBtnContinue,
          creditCardContainerContinue, binding_creditCardImageSelectBillingAddressSelect,
          binding_creditCardImageSelectBillingAddressShow, creditCardLogo, creditCardSelectPanel,
          creditCardShowPanel, editTextCardHolder, editTextCardNumber, editTextExpiryDate,
          editTextSecurityCode, imageFlowLayout, innerToolbar, messageText,
          paymentTypeWarningContainer, saveForPurchase, selectBillingAddress, separator5, separator6,
          setAsBillingAddress, setAsDefaultPaymentMethod, textInputLayoutCardHolder,
          textInputLayoutCardNumber, textInputLayoutCpfCpnj, textInputLayoutExpiryDate,
          textInputLayoutSecurityCode, usedForCheckout1, usedForCheckoutSetAsDefault);
    }
    // Turns the numeric id left in id back into its full resource name in package:type/entry form,
    // for example com.melvovan:id/cancel when the cancel lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so code that catches it cannot tell it from a null
    // dereference except by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
