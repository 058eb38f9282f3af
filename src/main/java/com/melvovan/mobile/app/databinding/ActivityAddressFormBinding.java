/*
 * Turns the address-form layout, whose root is a ViewFlipper, into one object holding a typed
 * reference to each required child view plus a nested ActivityAddressFormKoreaBinding for the
 * included form. Both inflate overloads build the view tree and end in bind, and callers holding
 * an already inflated root call bind directly. bind resolves each child by ID in a fixed order,
 * stops at the first missing one and names its resource in the error. Every method catches any
 * exception, passes it to HandleExceptionUtils.handleException with the method name and package
 * string, and then returns null in place of a result.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityAddressFormBinding implements ViewBinding {
    /**
     * Holds the exact View given to bind, cast to ViewFlipper; addressformVf refers to the same
     * object.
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
     * Not found by ID like the other fields: bind takes it from the root itself, so it always
     * equals rootView.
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
     * Built by passing the child with ID korean_form to ActivityAddressFormKoreaBinding.bind, so
     * that layout's own required children are checked when this binding is made.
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
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded; the constructor performs no checks of its own.
     */
    private ActivityAddressFormBinding(@NonNull ViewFlipper rootView, @NonNull CustomFloatingEditText addr1,
        @NonNull CustomFloatingEditText addr2, @NonNull CustomTextView addrSubtitle,
        @NonNull CustomTextView addrTitle, @NonNull ViewFlipper addressformVf,
        @NonNull LinearLayout alsoBillWrap, @NonNull LinearLayout alsoChkWrap,
        @NonNull LinearLayout alsoShipWrap, @NonNull CheckBox billChk,
        @NonNull CustomFloatingEditText city, @NonNull CustomTextView countryPicker,
        @NonNull LinearLayout coutrySpinner, @NonNull CustomFloatingEditText fullName,
        @NonNull ActivityAddressFormKoreaBinding koreanForm, @NonNull CustomFloatingEditText phone,
        @NonNull CustomTextView saveBtn, @NonNull CheckBox shipChk, @NonNull ScrollView standardForm,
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

    /**
     * A plain field read cannot throw, so this returns the root stored by bind; the try block just
     * follows the same pattern as the other methods.
     */
    @Override
    @NonNull
    public ViewFlipper getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Delegates with a null parent, so the inflater has no parent to derive the root's layout
     * parameters from, and the view is left unattached.
     */
    @NonNull
    public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        try {
            // attachToRoot is always false here so that attaching happens only through the
            // explicit addView below; parent is still passed so the inflater can create fitting
            // layout parameters for the root.
            View root = inflater.inflate(R.layout.activity_address_form, parent, false);
            // When attachToParent is true, parent has to be a real ViewGroup; the one-argument
            // overload always passes false with its null parent.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after any attachment, so with attachToParent true the view is already in
            // parent even if bind then fails and null is returned.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityAddressFormBinding bind(@NonNull View rootView) {
        try {
            // Declared before the labelled block so that after a break it still holds the ID whose
            // lookup just failed, which the code after the block turns into a name.
            int id;
            // Each lookup that returns null breaks out of this block; control reaches the return
            // at its end only when every required view has been found.
            missingId: {
                id = R.id.addr1;
                // Lookups run in the order written, so when several views are absent the message
                // names the earliest: a layout missing both addr2 and zip reports addr2.
                CustomFloatingEditText addr1 = ViewBindings.findChildViewById(rootView, id);
                if (addr1 == null) {
                    break missingId;
                }

                id = R.id.addr2;
                CustomFloatingEditText addr2 = ViewBindings.findChildViewById(rootView, id);
                if (addr2 == null) {
                    break missingId;
                }

                id = R.id.addr_subtitle;
                CustomTextView addrSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (addrSubtitle == null) {
                    break missingId;
                }

                id = R.id.addr_title;
                CustomTextView addrTitle = ViewBindings.findChildViewById(rootView, id);
                if (addrTitle == null) {
                    break missingId;
                }

                // The root is the ViewFlipper itself rather than a child; if bind receives a view
                // of another type, this cast throws ClassCastException, which the catch below
                // turns into a null return.
                ViewFlipper addressformVf = (ViewFlipper) rootView;

                id = R.id.also_bill_wrap;
                LinearLayout alsoBillWrap = ViewBindings.findChildViewById(rootView, id);
                if (alsoBillWrap == null) {
                    break missingId;
                }

                id = R.id.also_chk_wrap;
                LinearLayout alsoChkWrap = ViewBindings.findChildViewById(rootView, id);
                if (alsoChkWrap == null) {
                    break missingId;
                }

                id = R.id.also_ship_wrap;
                LinearLayout alsoShipWrap = ViewBindings.findChildViewById(rootView, id);
                if (alsoShipWrap == null) {
                    break missingId;
                }

                id = R.id.bill_chk;
                CheckBox billChk = ViewBindings.findChildViewById(rootView, id);
                if (billChk == null) {
                    break missingId;
                }

                id = R.id.city;
                CustomFloatingEditText city = ViewBindings.findChildViewById(rootView, id);
                if (city == null) {
                    break missingId;
                }

                id = R.id.country_picker;
                CustomTextView countryPicker = ViewBindings.findChildViewById(rootView, id);
                if (countryPicker == null) {
                    break missingId;
                }

                id = R.id.coutry_spinner;
                LinearLayout coutrySpinner = ViewBindings.findChildViewById(rootView, id);
                if (coutrySpinner == null) {
                    break missingId;
                }

                id = R.id.full_name;
                CustomFloatingEditText fullName = ViewBindings.findChildViewById(rootView, id);
                if (fullName == null) {
                    break missingId;
                }

                id = R.id.korean_form;
                // Looked up as a plain View because it is the root of an included layout whose
                // children the nested bind resolves.
                View koreanForm = ViewBindings.findChildViewById(rootView, id);
                if (koreanForm == null) {
                    break missingId;
                }
                // The nested bind catches its own exceptions, so a missing child inside the
                // included layout makes it return null rather than reaching this method's catch.
                ActivityAddressFormKoreaBinding binding_koreanForm = ActivityAddressFormKoreaBinding.bind(koreanForm);

                id = R.id.phone;
                CustomFloatingEditText phone = ViewBindings.findChildViewById(rootView, id);
                if (phone == null) {
                    break missingId;
                }

                id = R.id.save_btn;
                CustomTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
                if (saveBtn == null) {
                    break missingId;
                }

                id = R.id.ship_chk;
                CheckBox shipChk = ViewBindings.findChildViewById(rootView, id);
                if (shipChk == null) {
                    break missingId;
                }

                id = R.id.standard_form;
                ScrollView standardForm = ViewBindings.findChildViewById(rootView, id);
                if (standardForm == null) {
                    break missingId;
                }

                id = R.id.state;
                CustomFloatingEditText state = ViewBindings.findChildViewById(rootView, id);
                if (state == null) {
                    break missingId;
                }

                id = R.id.zip;
                CustomFloatingEditText zip = ViewBindings.findChildViewById(rootView, id);
                if (zip == null) {
                    break missingId;
                }

                // A second cast of the same root fills the rootView field, so rootView and
                // addressformVf share one object.
                return new ActivityAddressFormBinding((ViewFlipper) rootView, addr1, addr2, addrSubtitle,
                        addrTitle, addressformVf, alsoBillWrap, alsoChkWrap, alsoShipWrap, billChk, city,
                        countryPicker, coutrySpinner, fullName, binding_koreanForm, phone, saveBtn, shipChk,
                        standardForm, state, zip);
            }
            // Reached only through a break; getResourceName maps the int ID to its full resource
            // name, so the message identifies the view by name rather than by number.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so it is caught just below and the caller gets null instead
            // of this exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Reports the failure with the method name and package string; callers then receive a
            // null binding.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
