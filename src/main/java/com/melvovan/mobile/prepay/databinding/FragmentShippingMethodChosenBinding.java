/*
 * Binds the fragment_shipping_method_chosen layout into final fields: a LinearLayout root with a
 * zip code EditText, its underline and error text, country texts, a separator, a navigation
 * container, and a continue button in its own container. Both inflate overloads end in bind, which
 * can also wrap an already inflated view. The instance is built only after all twelve child views
 * are found by ID. Each public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag, and returns
 * null, so callers must handle a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

/**
 * Built only by bind through the private constructor. All twelve public views are required:
 * dropping any one ID from the layout makes bind, and so both inflate overloads, return null.
 */
public final class FragmentShippingMethodChosenBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; unlike the other fields it is not found by an ID
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryRegion;

  @NonNull
  public final View editUnderline;

  @NonNull
  public final EditText editZipCode;

  @NonNull
  public final TextView errorZipPostalCode;

  @NonNull
  public final RelativeLayout navigationContainer;

  @NonNull
  public final TextView selectCountryZipCode;

  @NonNull
  public final View separator;

  @NonNull
  public final Button shippingMethodBtnContinue;

  @NonNull
  public final RelativeLayout shippingMethodContainerContinue;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView urlToNavigate;

  @NonNull
  public final TextView zipPostalCode;

  private FragmentShippingMethodChosenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryRegion, @NonNull View editUnderline, @NonNull EditText editZipCode,
      @NonNull TextView errorZipPostalCode, @NonNull RelativeLayout navigationContainer,
      @NonNull TextView selectCountryZipCode, @NonNull View separator,
      @NonNull Button shippingMethodBtnContinue, @NonNull RelativeLayout shippingMethodContainerContinue,
      @NonNull TextView textCountry, @NonNull TextView urlToNavigate,
      @NonNull TextView zipPostalCode) {
    this.rootView = rootView;
    this.countryRegion = countryRegion;
    this.editUnderline = editUnderline;
    this.editZipCode = editZipCode;
    this.errorZipPostalCode = errorZipPostalCode;
    this.navigationContainer = navigationContainer;
    this.selectCountryZipCode = selectCountryZipCode;
    this.separator = separator;
    this.shippingMethodBtnContinue = shippingMethodBtnContinue;
    this.shippingMethodContainerContinue = shippingMethodContainerContinue;
    this.textCountry = textCountry;
    this.urlToNavigate = urlToNavigate;
    this.zipPostalCode = zipPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast in bind; the catch path only reports and returns null.
    try {
 return rootView;
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodChosenBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Delegates with no parent and no attaching, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Inflated detached because inflate with attach true would return the parent, not the
            // LinearLayout root that bind casts; when attaching is asked for, the root is added to
            // the parent afterwards.
            View root = inflater.inflate(R.layout.fragment_shipping_method_chosen, parent, false);
            // A true attachToParent with a null parent fails on addView, which the catch reports
            // before returning null.
            if (attachToParent) {
              parent.addView(root);
            }
            return bind(root);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentShippingMethodChosenBinding bind(@NonNull View rootView) {
    try {
            int id;
            // Each lookup first stores its ID in id, so a break leaves the ID of the first missing
            // view; with every view present except url_to_navigate, ten lookups succeed and id is
            // R.id.url_to_navigate when control reaches the message.
            missingId: {
              id = R.id.country_region;
              // findChildViewById searches only below rootView, so the root's own ID never
              // satisfies these lookups, and a root that is not a ViewGroup makes every lookup
              // null.
              TextView countryRegion = ViewBindings.findChildViewById(rootView, id);
              if (countryRegion == null) {
                break missingId;
              }

              id = R.id.edit_underline;
              View editUnderline = ViewBindings.findChildViewById(rootView, id);
              if (editUnderline == null) {
                break missingId;
              }

              id = R.id.edit_zip_code;
              EditText editZipCode = ViewBindings.findChildViewById(rootView, id);
              if (editZipCode == null) {
                break missingId;
              }

              id = R.id.error_zip_postal_code;
              TextView errorZipPostalCode = ViewBindings.findChildViewById(rootView, id);
              if (errorZipPostalCode == null) {
                break missingId;
              }

              id = R.id.navigation_container;
              RelativeLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
              if (navigationContainer == null) {
                break missingId;
              }

              id = R.id.select_country_zip_code;
              TextView selectCountryZipCode = ViewBindings.findChildViewById(rootView, id);
              if (selectCountryZipCode == null) {
                break missingId;
              }

              id = R.id.separator;
              View separator = ViewBindings.findChildViewById(rootView, id);
              if (separator == null) {
                break missingId;
              }

              id = R.id.shipping_method_btn_continue;
              // The result type comes from the variable, so a view with this ID that is not a
              // Button throws ClassCastException, which the catch turns into null.
              Button shippingMethodBtnContinue = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodBtnContinue == null) {
                break missingId;
              }

              id = R.id.shipping_method_container_continue;
              RelativeLayout shippingMethodContainerContinue = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodContainerContinue == null) {
                break missingId;
              }

              id = R.id.text_country;
              TextView textCountry = ViewBindings.findChildViewById(rootView, id);
              if (textCountry == null) {
                break missingId;
              }

              id = R.id.url_to_navigate;
              TextView urlToNavigate = ViewBindings.findChildViewById(rootView, id);
              if (urlToNavigate == null) {
                break missingId;
              }

              id = R.id.zip_postal_code;
              TextView zipPostalCode = ViewBindings.findChildViewById(rootView, id);
              if (zipPostalCode == null) {
                break missingId;
              }

              // Reached only after all twelve lookups; the cast to LinearLayout throws for any
              // other root type, ending in the handler and a null result.
              return new FragmentShippingMethodChosenBinding((LinearLayout) rootView,
                  countryRegion, editUnderline, editZipCode, errorZipPostalCode,
                  navigationContainer, selectCountryZipCode, separator, shippingMethodBtnContinue,
                  shippingMethodContainerContinue, textCountry, urlToNavigate, zipPostalCode);
            }
            // The exception names the missing resource and is caught by the surrounding catch, so
            // bind reports it and returns null instead of propagating.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
    }
  }
}
