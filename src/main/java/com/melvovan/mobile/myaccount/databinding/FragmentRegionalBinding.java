/*
 * Binds a regional settings form made of six FixedTextInputEditText fields, their surrounding
 * input layouts, two FlexboxLayout and two LinearLayout containers, several TextViews and a
 * separator. inflate builds R.layout.fragment_regional and passes the root to bind. bind looks up
 * all twenty-one children by ID and requires each one, and it requires the root to be a
 * LinearLayout. Any exception on these paths goes to HandleExceptionUtils.handleException with the
 * "MyAccount" tag, and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.commons.views.customview.textview.CustomTextInputLayout;
import com.melvovan.mobile.myaccount.R;

public final class FragmentRegionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six edit fields are looked up before any input layout. A missing input layout is therefore
   * reported only after all six edit fields have been found.
   */
  @NonNull
  public final FixedTextInputEditText etCity;

  @NonNull
  public final FixedTextInputEditText etCountry;

  @NonNull
  public final FixedTextInputEditText etCurrency;

  @NonNull
  public final FixedTextInputEditText etLanguage;

  @NonNull
  public final FixedTextInputEditText etWeight;

  @NonNull
  public final FixedTextInputEditText etZipCode;

  @NonNull
  public final LinearLayout llPaymentMethodItems;

  @NonNull
  public final LinearLayout llShippingMethodItems;

  @NonNull
  public final FlexboxLayout paymentMethodsContainer;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView regionalButtonSave;

  @NonNull
  public final TextView regionalSubtitle;

  /**
   * Held only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FlexboxLayout shippingMethodsContainer;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final TextInputLayout tiCity;

  @NonNull
  public final TextInputLayout tiCountry;

  @NonNull
  public final TextInputLayout tiCurrency;

  @NonNull
  public final TextInputLayout tiLanguage;

  @NonNull
  public final TextInputLayout tiWeight;

  /**
   * Unlike the other five input layouts, this one is a CustomTextInputLayout, and bind assigns the
   * lookup to that type. A plain TextInputLayout with this ID would fail with a ClassCastException
   * that bind catches.
   */
  @NonNull
  public final CustomTextInputLayout tiZipCode;

  /**
   * Private, so instances come only from bind, with all twenty-one children already found and
   * non-null.
   */
  private FragmentRegionalBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText etCity, @NonNull FixedTextInputEditText etCountry,
      @NonNull FixedTextInputEditText etCurrency, @NonNull FixedTextInputEditText etLanguage,
      @NonNull FixedTextInputEditText etWeight, @NonNull FixedTextInputEditText etZipCode,
      @NonNull LinearLayout llPaymentMethodItems, @NonNull LinearLayout llShippingMethodItems,
      @NonNull FlexboxLayout paymentMethodsContainer, @NonNull TextView paymentTitle,
      @NonNull TextView regionalButtonSave, @NonNull TextView regionalSubtitle,
      @NonNull View separator, @NonNull FlexboxLayout shippingMethodsContainer,
      @NonNull TextView shippingTitle, @NonNull TextInputLayout tiCity,
      @NonNull TextInputLayout tiCountry, @NonNull TextInputLayout tiCurrency,
      @NonNull TextInputLayout tiLanguage, @NonNull TextInputLayout tiWeight,
      @NonNull CustomTextInputLayout tiZipCode) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etCurrency = etCurrency;
    this.etLanguage = etLanguage;
    this.etWeight = etWeight;
    this.etZipCode = etZipCode;
    this.llPaymentMethodItems = llPaymentMethodItems;
    this.llShippingMethodItems = llShippingMethodItems;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.paymentTitle = paymentTitle;
    this.regionalButtonSave = regionalButtonSave;
    this.regionalSubtitle = regionalSubtitle;
    this.separator = separator;
    this.shippingMethodsContainer = shippingMethodsContainer;
    this.shippingTitle = shippingTitle;
    this.tiCity = tiCity;
    this.tiCountry = tiCountry;
    this.tiCurrency = tiCurrency;
    this.tiLanguage = tiLanguage;
    this.tiWeight = tiWeight;
    this.tiZipCode = tiZipCode;
  }

  /**
   * Returns the LinearLayout passed to bind. The try block wraps only a field read.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Delegates with a null parent and no attaching, so the root keeps no container-derived layout
   * params.
   */
  @NonNull
  public static FragmentRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the returned view is the layout root. Adding it to parent is done
      // separately, based on attachToParent.
      View root = inflater.inflate(R.layout.fragment_regional, parent, false);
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
  public static FragmentRegionalBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block so its ID can be reported.
      int id;
      // The lookup order decides which ID gets reported. If regional_subtitle is absent, id equals
      // R.id.regional_subtitle at the break, and the nine later lookups (separator through
      // tiZipCode) are skipped.
      missingId: {
        id = R.id.etCity;
        // findChildViewById is generic, so a view of the wrong type surfaces as a
        // ClassCastException at this assignment, not as null.
        FixedTextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
        if (etCity == null) {
          break missingId;
        }

        id = R.id.etCountry;
        FixedTextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
        if (etCountry == null) {
          break missingId;
        }

        id = R.id.etCurrency;
        FixedTextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
        if (etCurrency == null) {
          break missingId;
        }

        id = R.id.etLanguage;
        FixedTextInputEditText etLanguage = ViewBindings.findChildViewById(rootView, id);
        if (etLanguage == null) {
          break missingId;
        }

        id = R.id.etWeight;
        FixedTextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
        if (etWeight == null) {
          break missingId;
        }

        id = R.id.etZipCode;
        FixedTextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
        if (etZipCode == null) {
          break missingId;
        }

        id = R.id.ll_payment_method_items;
        LinearLayout llPaymentMethodItems = ViewBindings.findChildViewById(rootView, id);
        if (llPaymentMethodItems == null) {
          break missingId;
        }

        id = R.id.ll_shipping_method_items;
        LinearLayout llShippingMethodItems = ViewBindings.findChildViewById(rootView, id);
        if (llShippingMethodItems == null) {
          break missingId;
        }

        id = R.id.payment_methods_container;
        FlexboxLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodsContainer == null) {
          break missingId;
        }

        id = R.id.payment_title;
        TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
        if (paymentTitle == null) {
          break missingId;
        }

        id = R.id.regional_button_save;
        TextView regionalButtonSave = ViewBindings.findChildViewById(rootView, id);
        if (regionalButtonSave == null) {
          break missingId;
        }

        id = R.id.regional_subtitle;
        TextView regionalSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (regionalSubtitle == null) {
          break missingId;
        }

        id = R.id.separator;
        // Accepts any view type, so this lookup can fail only when the ID is absent.
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.shipping_methods_container;
        FlexboxLayout shippingMethodsContainer = ViewBindings.findChildViewById(rootView, id);
        if (shippingMethodsContainer == null) {
          break missingId;
        }

        id = R.id.shipping_title;
        TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
        if (shippingTitle == null) {
          break missingId;
        }

        id = R.id.tiCity;
        TextInputLayout tiCity = ViewBindings.findChildViewById(rootView, id);
        if (tiCity == null) {
          break missingId;
        }

        id = R.id.tiCountry;
        TextInputLayout tiCountry = ViewBindings.findChildViewById(rootView, id);
        if (tiCountry == null) {
          break missingId;
        }

        id = R.id.tiCurrency;
        TextInputLayout tiCurrency = ViewBindings.findChildViewById(rootView, id);
        if (tiCurrency == null) {
          break missingId;
        }

        id = R.id.tiLanguage;
        TextInputLayout tiLanguage = ViewBindings.findChildViewById(rootView, id);
        if (tiLanguage == null) {
          break missingId;
        }

        id = R.id.tiWeight;
        TextInputLayout tiWeight = ViewBindings.findChildViewById(rootView, id);
        if (tiWeight == null) {
          break missingId;
        }

        id = R.id.tiZipCode;
        CustomTextInputLayout tiZipCode = ViewBindings.findChildViewById(rootView, id);
        if (tiZipCode == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout. Any other root type is caught
        // and turned into a null result.
        return new FragmentRegionalBinding((LinearLayout) rootView, etCity, etCountry, etCurrency,
            etLanguage, etWeight, etZipCode, llPaymentMethodItems, llShippingMethodItems,
            paymentMethodsContainer, paymentTitle, regionalButtonSave, regionalSubtitle, separator,
            shippingMethodsContainer, shippingTitle, tiCity, tiCountry, tiCurrency, tiLanguage,
            tiWeight, tiZipCode);
      }
      // Only a break reaches here. getResourceName gives a package:type/name string for the
      // missing ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
