/*
 * Holds typed references to the views of the address form layout so callers can reach them without
 * doing their own lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the included Korean form in its own
 * binding, and builds the object only when every view is found. A missing child ends the lookup
 * with a NullPointerException that names that id. The fields are final and set once in the private
 * constructor, so a binding always points at the one view tree it was made from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityAddressFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also exposed as addressformVf.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final CustomFloatingEditText addr1;

  @NonNull
  public final CustomFloatingEditText addr2;

  @NonNull
  public final CustomTextView addrSubtitle;

  @NonNull
  public final CustomTextView addrTitle;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
   * so no id check guards it.
   */
  @NonNull
  public final ViewFlipper addressformVf;

  @NonNull
  public final LinearLayout alsoBillWrap;

  @NonNull
  public final LinearLayout alsoChkWrap;

  @NonNull
  public final LinearLayout alsoShipWrap;

  @NonNull
  public final CheckBox billChk;

  @NonNull
  public final CustomFloatingEditText city;

  @NonNull
  public final CustomTextView countryPicker;

  @NonNull
  public final LinearLayout coutrySpinner;

  @NonNull
  public final CustomFloatingEditText fullName;

  /**
   * Nested binding over the included Korean layout; its views are reached through that binding's
   * fields, not through this class.
   */
  @NonNull
  public final ActivityAddressFormKoreaBinding koreanForm;

  @NonNull
  public final CustomFloatingEditText phone;

  @NonNull
  public final CustomTextView saveBtn;

  @NonNull
  public final CheckBox shipChk;

  @NonNull
  public final ScrollView standardForm;

  @NonNull
  public final CustomFloatingEditText state;

  @NonNull
  public final CustomFloatingEditText zip;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityAddressFormBinding(@NonNull ViewFlipper rootView,
      @NonNull CustomFloatingEditText addr1, @NonNull CustomFloatingEditText addr2,
      @NonNull CustomTextView addrSubtitle, @NonNull CustomTextView addrTitle,
      @NonNull ViewFlipper addressformVf, @NonNull LinearLayout alsoBillWrap,
      @NonNull LinearLayout alsoChkWrap, @NonNull LinearLayout alsoShipWrap,
      @NonNull CheckBox billChk, @NonNull CustomFloatingEditText city,
      @NonNull CustomTextView countryPicker, @NonNull LinearLayout coutrySpinner,
      @NonNull CustomFloatingEditText fullName, @NonNull ActivityAddressFormKoreaBinding koreanForm,
      @NonNull CustomFloatingEditText phone, @NonNull CustomTextView saveBtn,
      @NonNull CheckBox shipChk, @NonNull ScrollView standardForm,
      @NonNull CustomFloatingEditText state, @NonNull CustomFloatingEditText zip) {
    this.rootView = rootView;
    this.addr1 = addr1;
    this.addr2 = addr2;
    this.addrSubtitle = addrSubtitle;
    this.addrTitle = addrTitle;
    this.addressformVf = addressformVf;
    this.alsoBillWrap = alsoBillWrap;
    this.alsoChkWrap = alsoChkWrap;
    this.alsoShipWrap = alsoShipWrap;
    this.billChk = billChk;
    this.city = city;
    this.countryPicker = countryPicker;
    this.coutrySpinner = coutrySpinner;
    this.fullName = fullName;
    this.koreanForm = koreanForm;
    this.phone = phone;
    this.saveBtn = saveBtn;
    this.shipChk = shipChk;
    this.standardForm = standardForm;
    this.state = state;
    this.zip = zip;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root; attaching happens in
    // the next step, so passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Each step stores its id before the lookup, so at a break id names the missing view. For
    // example, if addr1 and addr2 are found but addr_subtitle is not, id still holds
    // R.id.addr_subtitle and the message ends with its name in the package:id/addr_subtitle form.
    missingId: {
      id = R.id.addr1;
      CustomFloatingEditText addr1 = rootView.findViewById(id);
      if (addr1 == null) {
        break missingId;
      }

      id = R.id.addr2;
      CustomFloatingEditText addr2 = rootView.findViewById(id);
      if (addr2 == null) {
        break missingId;
      }

      id = R.id.addr_subtitle;
      CustomTextView addrSubtitle = rootView.findViewById(id);
      if (addrSubtitle == null) {
        break missingId;
      }

      id = R.id.addr_title;
      CustomTextView addrTitle = rootView.findViewById(id);
      if (addrTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself; the cast throws
      // ClassCastException if the layout root is not a ViewFlipper.
      ViewFlipper addressformVf = (ViewFlipper) rootView;

      id = R.id.also_bill_wrap;
      LinearLayout alsoBillWrap = rootView.findViewById(id);
      if (alsoBillWrap == null) {
        break missingId;
      }

      id = R.id.also_chk_wrap;
      LinearLayout alsoChkWrap = rootView.findViewById(id);
      if (alsoChkWrap == null) {
        break missingId;
      }

      id = R.id.also_ship_wrap;
      LinearLayout alsoShipWrap = rootView.findViewById(id);
      if (alsoShipWrap == null) {
        break missingId;
      }

      id = R.id.bill_chk;
      CheckBox billChk = rootView.findViewById(id);
      if (billChk == null) {
        break missingId;
      }

      id = R.id.city;
      CustomFloatingEditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CustomTextView countryPicker = rootView.findViewById(id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.coutry_spinner;
      LinearLayout coutrySpinner = rootView.findViewById(id);
      if (coutrySpinner == null) {
        break missingId;
      }

      id = R.id.full_name;
      CustomFloatingEditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      // The included layout is found as a plain View and handed to the Korean binding's bind,
      // which runs its own checks; a view missing inside it raises that bind's exception before
      // phone and the later ids here are checked.
      id = R.id.korean_form;
      View koreanForm = rootView.findViewById(id);
      if (koreanForm == null) {
        break missingId;
      }
      ActivityAddressFormKoreaBinding binding_koreanForm = ActivityAddressFormKoreaBinding.bind(koreanForm);

      id = R.id.phone;
      CustomFloatingEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save_btn;
      CustomTextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.ship_chk;
      CheckBox shipChk = rootView.findViewById(id);
      if (shipChk == null) {
        break missingId;
      }

      id = R.id.standard_form;
      ScrollView standardForm = rootView.findViewById(id);
      if (standardForm == null) {
        break missingId;
      }

      id = R.id.state;
      CustomFloatingEditText state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      CustomFloatingEditText zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field, so rootView and addressformVf hold the same object.
      return new ActivityAddressFormBinding((ViewFlipper) rootView, addr1, addr2, addrSubtitle,
          addrTitle, addressformVf, alsoBillWrap, alsoChkWrap, alsoShipWrap, billChk, city,
          countryPicker, coutrySpinner, fullName, binding_koreanForm, phone, saveBtn, shipChk,
          standardForm, state, zip);
    }
    // Reached only after a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
