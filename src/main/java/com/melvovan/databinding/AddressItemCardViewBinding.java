/*
 * Binds the address_item_card_view layout, rooted in a LinearLayout, to seven text views: a name,
 * three address lines, a city/state/postal line, a country and a phone number. bind searches for
 * each by id and returns a holder only when all seven exist. Otherwise it throws, naming the first
 * absent id. Both inflate overloads finish by calling bind, so every instance has passed the same
 * checks.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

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
   * Private; every TextView argument has been checked for null by bind before this runs.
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
    return rootView;
  }

  @NonNull
  public static AddressItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is a separate step, so the view
    // handed to bind is always the layout's root.
    View root = inflater.inflate(R.layout.address_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemCardViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order written, not in the order the lines are displayed:
    // line_three_textview is checked before line_two_textview. If both are absent, id stops at
    // R.id.line_three_textview and that name goes into the message.
    missingId: {
      id = R.id.city_state_postal_textview;
      // The result is assigned to TextView through findViewById's generic return type, so a view
      // with this id that is not a TextView causes a ClassCastException instead of a null.
      TextView cityStatePostalTextview = rootView.findViewById(id);
      if (cityStatePostalTextview == null) {
        break missingId;
      }

      id = R.id.country_textview;
      TextView countryTextview = rootView.findViewById(id);
      if (countryTextview == null) {
        break missingId;
      }

      id = R.id.line_one_textview;
      TextView lineOneTextview = rootView.findViewById(id);
      if (lineOneTextview == null) {
        break missingId;
      }

      id = R.id.line_three_textview;
      TextView lineThreeTextview = rootView.findViewById(id);
      if (lineThreeTextview == null) {
        break missingId;
      }

      id = R.id.line_two_textview;
      TextView lineTwoTextview = rootView.findViewById(id);
      if (lineTwoTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = rootView.findViewById(id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.phone_number_textview;
      TextView phoneNumberTextview = rootView.findViewById(id);
      if (phoneNumberTextview == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root that is not a LinearLayout fails
      // here after all seven lookups have passed.
      return new AddressItemCardViewBinding((LinearLayout) rootView, cityStatePostalTextview,
          countryTextview, lineOneTextview, lineThreeTextview, lineTwoTextview, nameTextview,
          phoneNumberTextview);
    }
    // Only the first missing view is named; any later missing views show up one at a time as
    // earlier ones are restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
