/*
 * Binds the chosen shipping method layout: a LinearLayout root holding country and zip/postal code
 * texts, the zip code EditText with its underline and error text, a separator, a navigation
 * container and a continue button inside its own container. inflate produces the tree and bind
 * resolves all twelve children by id, throwing on the first one missing, so a constructed binding
 * always has every field set.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class FragmentShippingMethodChosenBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and only after all twelve lookups return non-null views.
   */
  private FragmentShippingMethodChosenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryRegion, @NonNull View editUnderline, @NonNull EditText editZipCode,
      @NonNull TextView errorZipPostalCode, @NonNull RelativeLayout navigationContainer,
      @NonNull TextView selectCountryZipCode, @NonNull View separator,
      @NonNull Button shippingMethodBtnContinue,
      @NonNull RelativeLayout shippingMethodContainerContinue, @NonNull TextView textCountry,
      @NonNull TextView urlToNavigate, @NonNull TextView zipPostalCode) {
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
    return rootView;
  }

  @NonNull
  public static FragmentShippingMethodChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingMethodChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attach is false here; the optional addView below does
    // the attaching and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.fragment_shipping_method_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingMethodChosenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Falling off the end of this block is impossible because it ends in return; reaching the code
    // after it means a break fired and id names the missing view.
    missingId: {
      id = R.id.country_region;
      TextView countryRegion = rootView.findViewById(id);
      if (countryRegion == null) {
        break missingId;
      }

      id = R.id.edit_underline;
      // Typed as plain View, so any widget carrying this id satisfies the lookup; the same holds
      // for separator.
      View editUnderline = rootView.findViewById(id);
      if (editUnderline == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      // Each findViewById result is cast to the declared type, so a view with the right id but a
      // different class throws ClassCastException instead of reaching the error below.
      EditText editZipCode = rootView.findViewById(id);
      if (editZipCode == null) {
        break missingId;
      }

      id = R.id.error_zip_postal_code;
      TextView errorZipPostalCode = rootView.findViewById(id);
      if (errorZipPostalCode == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      RelativeLayout navigationContainer = rootView.findViewById(id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.select_country_zip_code;
      TextView selectCountryZipCode = rootView.findViewById(id);
      if (selectCountryZipCode == null) {
        break missingId;
      }

      id = R.id.separator;
      // Trace: if edit_zip_code exists but separator does not, lookups stop here with id set to
      // R.id.separator, and later ids such as zip_postal_code are never checked.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shipping_method_btn_continue;
      Button shippingMethodBtnContinue = rootView.findViewById(id);
      if (shippingMethodBtnContinue == null) {
        break missingId;
      }

      id = R.id.shipping_method_container_continue;
      RelativeLayout shippingMethodContainerContinue = rootView.findViewById(id);
      if (shippingMethodContainerContinue == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.url_to_navigate;
      TextView urlToNavigate = rootView.findViewById(id);
      if (urlToNavigate == null) {
        break missingId;
      }

      id = R.id.zip_postal_code;
      TextView zipPostalCode = rootView.findViewById(id);
      if (zipPostalCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has passed.
      return new FragmentShippingMethodChosenBinding((LinearLayout) rootView, countryRegion,
          editUnderline, editZipCode, errorZipPostalCode, navigationContainer,
          selectCountryZipCode, separator, shippingMethodBtnContinue, shippingMethodContainerContinue,
          textCountry, urlToNavigate, zipPostalCode);
    }
    // Converts the numeric id to its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
