/*
 * Gives typed access to the views of the Korean address form layout, whose root is a ScrollView.
 * It can be inflated on its own or bound to an existing tree; ActivityAddressFormBinding.bind
 * calls this bind on its included korean_form view. bind looks up fifteen required children in a
 * fixed order and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing id. Unlike the standard form, it has no city
 * or state field, and every field and id carries the KoreaJapan suffix.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityAddressFormKoreaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView only after all child lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFloatingEditText addr1KoreaJapan;

  @NonNull
  public final CustomFloatingEditText addr2KoreaJapan;

  @NonNull
  public final CustomTextView addrSubtitleKoreaJapan;

  @NonNull
  public final CustomTextView addrTitleKoreaJapan;

  @NonNull
  public final LinearLayout alsoBillWrapKoreaJapan;

  @NonNull
  public final LinearLayout alsoChkWrapKoreaJapan;

  @NonNull
  public final LinearLayout alsoShipWrapKoreaJapan;

  @NonNull
  public final CheckBox billChkKoreaJapan;

  @NonNull
  public final CustomTextView countryPickerKoreaJapan;

  @NonNull
  public final LinearLayout countrySpinnerKoreaJapan;

  @NonNull
  public final CustomFloatingEditText fullNameKoreaJapan;

  @NonNull
  public final CustomFloatingEditText phoneKoreaJapan;

  @NonNull
  public final CustomTextView saveBtnKoreaJapan;

  @NonNull
  public final CheckBox shipChkKoreaJapan;

  @NonNull
  public final CustomFloatingEditText zipKoreaJapan;

  /**
   * Private; its only caller is bind, after every lookup has returned a non-null view.
   */
  private ActivityAddressFormKoreaBinding(@NonNull ScrollView rootView,
      @NonNull CustomFloatingEditText addr1KoreaJapan,
      @NonNull CustomFloatingEditText addr2KoreaJapan,
      @NonNull CustomTextView addrSubtitleKoreaJapan,
      @NonNull CustomTextView addrTitleKoreaJapan,
      @NonNull LinearLayout alsoBillWrapKoreaJapan,
      @NonNull LinearLayout alsoChkWrapKoreaJapan,
      @NonNull LinearLayout alsoShipWrapKoreaJapan,
      @NonNull CheckBox billChkKoreaJapan,
      @NonNull CustomTextView countryPickerKoreaJapan,
      @NonNull LinearLayout countrySpinnerKoreaJapan,
      @NonNull CustomFloatingEditText fullNameKoreaJapan,
      @NonNull CustomFloatingEditText phoneKoreaJapan,
      @NonNull CustomTextView saveBtnKoreaJapan,
      @NonNull CheckBox shipChkKoreaJapan,
      @NonNull CustomFloatingEditText zipKoreaJapan) {
    this.rootView = rootView;
    this.addr1KoreaJapan = addr1KoreaJapan;
    this.addr2KoreaJapan = addr2KoreaJapan;
    this.addrSubtitleKoreaJapan = addrSubtitleKoreaJapan;
    this.addrTitleKoreaJapan = addrTitleKoreaJapan;
    this.alsoBillWrapKoreaJapan = alsoBillWrapKoreaJapan;
    this.alsoChkWrapKoreaJapan = alsoChkWrapKoreaJapan;
    this.alsoShipWrapKoreaJapan = alsoShipWrapKoreaJapan;
    this.billChkKoreaJapan = billChkKoreaJapan;
    this.countryPickerKoreaJapan = countryPickerKoreaJapan;
    this.countrySpinnerKoreaJapan = countrySpinnerKoreaJapan;
    this.fullNameKoreaJapan = fullNameKoreaJapan;
    this.phoneKoreaJapan = phoneKoreaJapan;
    this.saveBtnKoreaJapan = saveBtnKoreaJapan;
    this.shipChkKoreaJapan = shipChkKoreaJapan;
    this.zipKoreaJapan = zipKoreaJapan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without container layout params.
   */
  @NonNull
  public static ActivityAddressFormKoreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressFormKoreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here and uses parent only for layout params; the root is
    // added by hand below, which throws a NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_address_form_korea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required id fails here rather than
    // at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressFormKoreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Every lookup searches rootView and its descendants. The first null breaks out with id still
    // set. For example, if the first eight are found but country_picker_korea_japan is not, the
    // block exits before country_spinner_korea_japan is tried, and the message names
    // country_picker_korea_japan.
    missingId: {
      id = R.id.addr1_korea_japan;
      CustomFloatingEditText addr1KoreaJapan = rootView.findViewById(id);
      if (addr1KoreaJapan == null) {
        break missingId;
      }

      id = R.id.addr2_korea_japan;
      CustomFloatingEditText addr2KoreaJapan = rootView.findViewById(id);
      if (addr2KoreaJapan == null) {
        break missingId;
      }

      id = R.id.addr_subtitle_korea_japan;
      CustomTextView addrSubtitleKoreaJapan = rootView.findViewById(id);
      if (addrSubtitleKoreaJapan == null) {
        break missingId;
      }

      id = R.id.addr_title_korea_japan;
      CustomTextView addrTitleKoreaJapan = rootView.findViewById(id);
      if (addrTitleKoreaJapan == null) {
        break missingId;
      }

      id = R.id.also_bill_wrap_korea_japan;
      LinearLayout alsoBillWrapKoreaJapan = rootView.findViewById(id);
      if (alsoBillWrapKoreaJapan == null) {
        break missingId;
      }

      id = R.id.also_chk_wrap_korea_japan;
      LinearLayout alsoChkWrapKoreaJapan = rootView.findViewById(id);
      if (alsoChkWrapKoreaJapan == null) {
        break missingId;
      }

      id = R.id.also_ship_wrap_korea_japan;
      LinearLayout alsoShipWrapKoreaJapan = rootView.findViewById(id);
      if (alsoShipWrapKoreaJapan == null) {
        break missingId;
      }

      id = R.id.bill_chk_korea_japan;
      CheckBox billChkKoreaJapan = rootView.findViewById(id);
      if (billChkKoreaJapan == null) {
        break missingId;
      }

      id = R.id.country_picker_korea_japan;
      CustomTextView countryPickerKoreaJapan = rootView.findViewById(id);
      if (countryPickerKoreaJapan == null) {
        break missingId;
      }

      id = R.id.country_spinner_korea_japan;
      LinearLayout countrySpinnerKoreaJapan = rootView.findViewById(id);
      if (countrySpinnerKoreaJapan == null) {
        break missingId;
      }

      id = R.id.full_name_korea_japan;
      CustomFloatingEditText fullNameKoreaJapan = rootView.findViewById(id);
      if (fullNameKoreaJapan == null) {
        break missingId;
      }

      id = R.id.phone_korea_japan;
      CustomFloatingEditText phoneKoreaJapan = rootView.findViewById(id);
      if (phoneKoreaJapan == null) {
        break missingId;
      }

      id = R.id.save_btn_korea_japan;
      CustomTextView saveBtnKoreaJapan = rootView.findViewById(id);
      if (saveBtnKoreaJapan == null) {
        break missingId;
      }

      id = R.id.ship_chk_korea_japan;
      CheckBox shipChkKoreaJapan = rootView.findViewById(id);
      if (shipChkKoreaJapan == null) {
        break missingId;
      }

      id = R.id.zip_korea_japan;
      CustomFloatingEditText zipKoreaJapan = rootView.findViewById(id);
      if (zipKoreaJapan == null) {
        break missingId;
      }

      // The root cast happens only here, after all fifteen children were found, so a wrong root
      // type shows up as ClassCastException only for a layout that otherwise binds.
      return new ActivityAddressFormKoreaBinding((ScrollView) rootView, addr1KoreaJapan,
          addr2KoreaJapan, addrSubtitleKoreaJapan, addrTitleKoreaJapan, alsoBillWrapKoreaJapan,
          alsoChkWrapKoreaJapan, alsoShipWrapKoreaJapan, billChkKoreaJapan,
          countryPickerKoreaJapan, countrySpinnerKoreaJapan, fullNameKoreaJapan, phoneKoreaJapan,
          saveBtnKoreaJapan, shipChkKoreaJapan, zipKoreaJapan);
    }
    // After a break, the stored id is turned into its resource name for the message, so the method
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
