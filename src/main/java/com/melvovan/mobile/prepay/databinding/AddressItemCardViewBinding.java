/*
 * Binds the address_item_card_view layout, a LinearLayout root with seven TextViews for a name, a
 * phone number, three address lines, a city/state/postal line and a country. Either inflate
 * overload produces the view tree and passes it to bind, which must find all seven children before
 * any binding exists, so there is no partial binding. Any exception is reported to
 * HandleExceptionUtils with the method name and the "Checkout" tag, and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class AddressItemCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityStatePostalTextview;

  @NonNull
  public final TextView countryTextview;

  @NonNull
  public final TextView lineOneTextview;

  @NonNull
  public final TextView lineThreeTextview;

  @NonNull
  public final TextView lineTwoTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView phoneNumberTextview;

  /**
   * This constructor is private, and bind is its only caller, reached after all seven lookups
   * succeed, so every field is non-null.
   */
  private AddressItemCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityStatePostalTextview, @NonNull TextView countryTextview,
      @NonNull TextView lineOneTextview, @NonNull TextView lineThreeTextview,
      @NonNull TextView lineTwoTextview, @NonNull TextView nameTextview,
      @NonNull TextView phoneNumberTextview) {
    this.rootView = rootView;
    this.cityStatePostalTextview = cityStatePostalTextview;
    this.countryTextview = countryTextview;
    this.lineOneTextview = lineOneTextview;
    this.lineThreeTextview = lineThreeTextview;
    this.lineTwoTextview = lineTwoTextview;
    this.nameTextview = nameTextview;
    this.phoneNumberTextview = phoneNumberTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is told not to attach, so it returns the inflated root instead of parent.
      // Attaching is then done by addView, and a true attachToParent with a null parent throws
      // inside the try and yields null.
      View root = inflater.inflate(R.layout.address_item_card_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressItemCardViewBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in the order below and stop at the first miss, so that child is the one named
      // in the error. For example, if both line_two_textview and name_textview are absent, only
      // line_two_textview is reported.
      missingId: {
        id = R.id.city_state_postal_textview;
        TextView cityStatePostalTextview = ViewBindings.findChildViewById(rootView, id);
        if (cityStatePostalTextview == null) {
          break missingId;
        }

        id = R.id.country_textview;
        TextView countryTextview = ViewBindings.findChildViewById(rootView, id);
        if (countryTextview == null) {
          break missingId;
        }

        id = R.id.line_one_textview;
        TextView lineOneTextview = ViewBindings.findChildViewById(rootView, id);
        if (lineOneTextview == null) {
          break missingId;
        }

        id = R.id.line_three_textview;
        TextView lineThreeTextview = ViewBindings.findChildViewById(rootView, id);
        if (lineThreeTextview == null) {
          break missingId;
        }

        id = R.id.line_two_textview;
        TextView lineTwoTextview = ViewBindings.findChildViewById(rootView, id);
        if (lineTwoTextview == null) {
          break missingId;
        }

        id = R.id.name_textview;
        TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
        if (nameTextview == null) {
          break missingId;
        }

        id = R.id.phone_number_textview;
        TextView phoneNumberTextview = ViewBindings.findChildViewById(rootView, id);
        if (phoneNumberTextview == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout. Any other root type throws
        // ClassCastException, which the catch turns into a null return.
        return new AddressItemCardViewBinding((LinearLayout) rootView, cityStatePostalTextview,
            countryTextview, lineOneTextview, lineThreeTextview, lineTwoTextview, nameTextview,
            phoneNumberTextview);
      }
      // id still holds the id of the failing lookup, because each step assigns it before
      // searching.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
