/*
 * Connects a payment form layout to typed fields. The layout holds contact inputs with their input
 * layouts, billing and shipping address views, a same-as-shipping toggle, a continue button, note
 * and tip text, and a ComposeView header. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up all seventeen required children in a fixed order and stops at the
 * first missing one. Unlike the ranking binding, failures here reach the caller: inflate reports
 * an exception to HandleExceptionUtils and then rethrows it, and bind throws without reporting.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.payment.adyen.ui.customs.AdyenTextInputEditText;

/**
 * Holds the root LinearLayout and one final reference to each required child, all assigned once by
 * the private constructor.
 */
public final class FragmentTamaraFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billingAddressAddressline1;

  @NonNull
  public final FrameLayout billingAddressFragmentContainer;

  @NonNull
  public final TextView billingAddressLabel;

  @NonNull
  public final TextView billingAddressName;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout creditCardShowPanel;

  @NonNull
  public final AdyenTextInputEditText etEmail;

  @NonNull
  public final AdyenTextInputEditText etFullName;

  @NonNull
  public final AdyenTextInputEditText etPhone;

  @NonNull
  public final CheckedTextView sameAsShippingAddressToggle;

  @NonNull
  public final ConstraintLayout shippingAddressContainer;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView tvTamaraNote;

  @NonNull
  public final TextView tvTamaraTips;

  @NonNull
  public final ComposeView updateCreditCardHeader;

  /**
   * Reached only from bind, after all seventeen lookups have succeeded, so every field is
   * non-null.
   */
  private FragmentTamaraFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingAddressAddressline1,
      @NonNull FrameLayout billingAddressFragmentContainer, @NonNull TextView billingAddressLabel,
      @NonNull TextView billingAddressName, @NonNull Button btnContinue,
      @NonNull ConstraintLayout creditCardShowPanel, @NonNull AdyenTextInputEditText etEmail,
      @NonNull AdyenTextInputEditText etFullName, @NonNull AdyenTextInputEditText etPhone,
      @NonNull CheckedTextView sameAsShippingAddressToggle,
      @NonNull ConstraintLayout shippingAddressContainer,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFullName,
      @NonNull TextInputLayout textInputLayoutPhone, @NonNull TextView tvTamaraNote,
      @NonNull TextView tvTamaraTips, @NonNull ComposeView updateCreditCardHeader) {
    this.rootView = rootView;
    this.billingAddressAddressline1 = billingAddressAddressline1;
    this.billingAddressFragmentContainer = billingAddressFragmentContainer;
    this.billingAddressLabel = billingAddressLabel;
    this.billingAddressName = billingAddressName;
    this.btnContinue = btnContinue;
    this.creditCardShowPanel = creditCardShowPanel;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.sameAsShippingAddressToggle = sameAsShippingAddressToggle;
    this.shippingAddressContainer = shippingAddressContainer;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tvTamaraNote = tvTamaraNote;
    this.tvTamaraTips = tvTamaraTips;
    this.updateCreditCardHeader = updateCreditCardHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at bind time. The catch only reports and returns null if an
    // exception occurs, and a plain field read does not throw one.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentTamaraFormBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attaching. Failures are reported and rethrown through the
      // overload below.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      // A failure from the overload below is reported there and then again here, both under
      // "inflate", before it reaches the caller. The rethrow compiles without a throws clause
      // because the try body throws only unchecked exceptions.
      throw e;
    }
  }

  @NonNull
  public static FragmentTamaraFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike bind in this class, inflate catches failures. A missing view or a wrong root type
    // found by bind is reported here and then rethrown to the caller.
    try {
      // The inflater is never told to attach, and the view is added by hand below. The parent is
      // still passed so it can supply layout params, and bind always sees the layout's own root.
      View root = inflater.inflate(R.layout.fragment_tamara_form, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the catch below rethrows it.
        parent.addView(root);
      }
      // bind can throw NullPointerException for a missing view or ClassCastException for a
      // non-LinearLayout root. Either one goes to the catch below.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      // Rethrows the same exception object, so the caller sees the original type and message after
      // it has been reported.
      throw e;
    }
  }

  @NonNull
  public static FragmentTamaraFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips construction, leaving id set
    // to the view that was not found. For example, if et_phone is absent, id holds R.id.et_phone
    // and the eight lookups after it never run.
    missingId: {
      id = R.id.billing_address_addressline1;
      TextView billingAddressAddressline1 = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.billing_address_fragment_container;
      FrameLayout billingAddressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_label;
      TextView billingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLabel == null) {
        break missingId;
      }

      id = R.id.billing_address_name;
      TextView billingAddressName = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressName == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.credit_card_show_panel;
      ConstraintLayout creditCardShowPanel = ViewBindings.findChildViewById(rootView, id);
      if (creditCardShowPanel == null) {
        break missingId;
      }

      id = R.id.et_email;
      AdyenTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      AdyenTextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AdyenTextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.same_as_shipping_address_toggle;
      CheckedTextView sameAsShippingAddressToggle = ViewBindings.findChildViewById(rootView, id);
      if (sameAsShippingAddressToggle == null) {
        break missingId;
      }

      id = R.id.shipping_address_container;
      ConstraintLayout shippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressContainer == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_full_name;
      TextInputLayout textInputLayoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_tamara_note;
      TextView tvTamaraNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTamaraNote == null) {
        break missingId;
      }

      id = R.id.tv_tamara_tips;
      TextView tvTamaraTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTamaraTips == null) {
        break missingId;
      }

      id = R.id.update_credit_card_header;
      // The ComposeView is only located here. bind sets no content on it or on any other bound
      // view.
      ComposeView updateCreditCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (updateCreditCardHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException, and bind does not catch it.
      return new FragmentTamaraFormBinding((LinearLayout) rootView, billingAddressAddressline1,
          billingAddressFragmentContainer, billingAddressLabel, billingAddressName, btnContinue,
          creditCardShowPanel, etEmail, etFullName, etPhone, sameAsShippingAddressToggle,
          shippingAddressContainer, textInputLayoutEmail, textInputLayoutFullName,
          textInputLayoutPhone, tvTamaraNote, tvTamaraTips, updateCreditCardHeader);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown straight to whoever called bind. Only a call made through inflate gets the exception
    // reported before it reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
