/*
 * Turns the activity_address_form_korea layout, whose root is a ScrollView, into one object with a
 * typed field for each of its fifteen required children. It is reached standalone through the two
 * inflate overloads, which both end in bind. It is also reached from
 * ActivityAddressFormBinding.bind, which hands it the included child found under korean_form. bind
 * checks the children by ID in a fixed order and stops at the first one absent. As in the other
 * bindings, any exception is passed to HandleExceptionUtils.handleException and the method returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Unlike ActivityAddressFormBinding, this holds no field that repeats the root and has no city or
 * state fields; every field besides rootView comes from an ID lookup.
 */
public final class ActivityAddressFormKoreaBinding implements ViewBinding {
    /**
     * The View passed to bind, cast to ScrollView; when used as a nested form, this is the
     * included child of the parent layout, not the parent's own root.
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
     * Private, so instances come only from bind once all fifteen lookups succeed; the arguments
     * are stored without further checks.
     */
    private ActivityAddressFormKoreaBinding(@NonNull ScrollView rootView,
        @NonNull CustomFloatingEditText addr1KoreaJapan, @NonNull CustomFloatingEditText addr2KoreaJapan,
        @NonNull CustomTextView addrSubtitleKoreaJapan, @NonNull CustomTextView addrTitleKoreaJapan,
        @NonNull LinearLayout alsoBillWrapKoreaJapan, @NonNull LinearLayout alsoChkWrapKoreaJapan,
        @NonNull LinearLayout alsoShipWrapKoreaJapan, @NonNull CheckBox billChkKoreaJapan,
        @NonNull CustomTextView countryPickerKoreaJapan, @NonNull LinearLayout countrySpinnerKoreaJapan,
        @NonNull CustomFloatingEditText fullNameKoreaJapan, @NonNull CustomFloatingEditText phoneKoreaJapan,
        @NonNull CustomTextView saveBtnKoreaJapan, @NonNull CheckBox shipChkKoreaJapan,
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
        // Returns the ScrollView stored by bind; the field read cannot throw, so the catch branch
        // only mirrors the other methods.
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAddressFormKoreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container and is not
        // attached to one.
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAddressFormKoreaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false and calling addView separately means the root is
            // attached at most once, and bind always receives the layout's own root rather than
            // parent.
            View root = inflater.inflate(R.layout.activity_address_form_korea, parent, false);
            // Only the caller's flag decides attachment; the one-argument overload always passes
            // false together with its null parent.
            if (attachToParent) {
                parent.addView(root);
            }
            // Any failure in bind returns null after the root may already have been added to
            // parent.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAddressFormKoreaBinding bind(@NonNull View rootView) {
        try {
            // Kept outside the block so the failing ID survives the break and can be named below.
            int id;
            // Breaking out of this block is the only way to reach the error path; the block cannot
            // fall through because it ends in a return.
            missingId: {
                id = R.id.addr1_korea_japan;
                // Order matters only for the message: with addr1_korea_japan and zip_korea_japan
                // both absent, the first lookup fails, the block exits, and the error names
                // addr1_korea_japan.
                CustomFloatingEditText addr1KoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (addr1KoreaJapan == null) {
                    break missingId;
                }

                id = R.id.addr2_korea_japan;
                CustomFloatingEditText addr2KoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (addr2KoreaJapan == null) {
                    break missingId;
                }

                id = R.id.addr_subtitle_korea_japan;
                CustomTextView addrSubtitleKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (addrSubtitleKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.addr_title_korea_japan;
                CustomTextView addrTitleKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (addrTitleKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.also_bill_wrap_korea_japan;
                LinearLayout alsoBillWrapKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (alsoBillWrapKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.also_chk_wrap_korea_japan;
                LinearLayout alsoChkWrapKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (alsoChkWrapKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.also_ship_wrap_korea_japan;
                LinearLayout alsoShipWrapKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (alsoShipWrapKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.bill_chk_korea_japan;
                CheckBox billChkKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (billChkKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.country_picker_korea_japan;
                CustomTextView countryPickerKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (countryPickerKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.country_spinner_korea_japan;
                LinearLayout countrySpinnerKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (countrySpinnerKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.full_name_korea_japan;
                CustomFloatingEditText fullNameKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (fullNameKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.phone_korea_japan;
                CustomFloatingEditText phoneKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (phoneKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.save_btn_korea_japan;
                CustomTextView saveBtnKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (saveBtnKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.ship_chk_korea_japan;
                CheckBox shipChkKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (shipChkKoreaJapan == null) {
                    break missingId;
                }

                id = R.id.zip_korea_japan;
                CustomFloatingEditText zipKoreaJapan = ViewBindings.findChildViewById(rootView, id);
                if (zipKoreaJapan == null) {
                    break missingId;
                }

                // The root is cast only here, after every lookup; a root that is not a ScrollView
                // throws ClassCastException, which the catch below turns into a null return.
                return new ActivityAddressFormKoreaBinding((ScrollView) rootView, addr1KoreaJapan, addr2KoreaJapan,
                        addrSubtitleKoreaJapan, addrTitleKoreaJapan, alsoBillWrapKoreaJapan, alsoChkWrapKoreaJapan,
                        alsoShipWrapKoreaJapan, billChkKoreaJapan, countryPickerKoreaJapan, countrySpinnerKoreaJapan,
                        fullNameKoreaJapan, phoneKoreaJapan, saveBtnKoreaJapan, shipChkKoreaJapan, zipKoreaJapan);
            }
            // Reached only after a break; getResourceName turns the int ID into the full resource
            // name used in the message.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught immediately below, so it never leaves this method; when
            // ActivityAddressFormBinding.bind is the caller, it receives null for its koreanForm
            // field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Handles the failure with the method name and package string, then yields null to
            // whichever caller asked for the binding.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
