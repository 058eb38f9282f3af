/*
 * Binds the fragment_onboarding_regional layout to typed fields: six FixedTextInputEditText inputs
 * with six input layouts, payment and shipping method containers, titles, a divider and a save
 * button. Either inflate overload inflates the layout and hands its root to bind. bind casts the
 * root to LinearLayout, looks up twenty-three child IDs in a fixed order, and calls the private
 * constructor only when all of them were found. The root is stored twice, as rootView and as
 * bottomSheetContainer, so both fields refer to one view. Every public method catches Exception,
 * passes it to HandleExceptionUtils.handleException with the method name and "MyAccount", and
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.commons.views.customview.textview.CustomTextInputLayout;
import com.melvovan.mobile.myaccount.R;

/**
 * A view binding for screen layouts
 */
public final class FragmentOnboardingRegionalBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind stores this same object in bottomSheetContainer as well.
     */
    private final @NonNull LinearLayout rootView;

    /**
     * Not looked up by ID. bind assigns the root itself here, so this is the same LinearLayout
     * that getRoot returns.
     */
    public final @NonNull LinearLayout bottomSheetContainer;

    /**
     * Each et field and its matching ti field are separate lookups. bind only checks that each ID
     * exists somewhere beneath the root, not how the views are nested.
     */
    public final @NonNull FixedTextInputEditText etCity;

    public final @NonNull FixedTextInputEditText etCountry;

    public final @NonNull FixedTextInputEditText etCurrency;

    public final @NonNull FixedTextInputEditText etLanguage;

    public final @NonNull FixedTextInputEditText etWeight;

    public final @NonNull FixedTextInputEditText etZipCode;

    public final @NonNull LinearLayout llNonCountryCodeItems;

    public final @NonNull LinearLayout llPaymentMethodItems;

    public final @NonNull LinearLayout llShippingMethodItems;

    /**
     * bind only resolves this FlexboxLayout, and nothing in this class adds children to it or to
     * shippingMethodsContainer.
     */
    public final @NonNull FlexboxLayout paymentMethodsContainer;

    public final @NonNull TextView paymentTitle;

    public final @NonNull AppCompatButton regionalButtonSave;

    public final @NonNull TextView regionalSubtitle;

    public final @NonNull TextView regionalTitle;

    public final @NonNull MaterialDivider separator;

    public final @NonNull FlexboxLayout shippingMethodsContainer;

    public final @NonNull TextView shippingTitle;

    /**
     * tiCity, tiCurrency and tiWeight are plain TextInputLayout, while tiCountry, tiLanguage and
     * tiZipCode are CustomTextInputLayout. findChildViewById casts the found view to the declared
     * type at assignment, so if the widget class in the layout changes and the field type does
     * not, bind hits a ClassCastException and returns null.
     */
    public final @NonNull TextInputLayout tiCity;

    public final @NonNull CustomTextInputLayout tiCountry;

    public final @NonNull TextInputLayout tiCurrency;

    public final @NonNull CustomTextInputLayout tiLanguage;

    public final @NonNull TextInputLayout tiWeight;

    public final @NonNull CustomTextInputLayout tiZipCode;

    /**
     * Private; bind is its only caller and passes the root for both of the first two parameters.
     */
    private FragmentOnboardingRegionalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheetContainer, @NonNull FixedTextInputEditText etCity,
            @NonNull FixedTextInputEditText etCountry, @NonNull FixedTextInputEditText etCurrency,
            @NonNull FixedTextInputEditText etLanguage, @NonNull FixedTextInputEditText etWeight,
            @NonNull FixedTextInputEditText etZipCode, @NonNull LinearLayout llNonCountryCodeItems,
            @NonNull LinearLayout llPaymentMethodItems,
            @NonNull LinearLayout llShippingMethodItems,
            @NonNull FlexboxLayout paymentMethodsContainer, @NonNull TextView paymentTitle,
            @NonNull AppCompatButton regionalButtonSave, @NonNull TextView regionalSubtitle,
            @NonNull TextView regionalTitle, @NonNull MaterialDivider separator,
            @NonNull FlexboxLayout shippingMethodsContainer, @NonNull TextView shippingTitle,
            @NonNull TextInputLayout tiCity, @NonNull CustomTextInputLayout tiCountry,
            @NonNull TextInputLayout tiCurrency, @NonNull CustomTextInputLayout tiLanguage,
            @NonNull TextInputLayout tiWeight, @NonNull CustomTextInputLayout tiZipCode) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etCurrency = etCurrency;
        this.etLanguage = etLanguage;
        this.etWeight = etWeight;
        this.etZipCode = etZipCode;
        this.llNonCountryCodeItems = llNonCountryCodeItems;
        this.llPaymentMethodItems = llPaymentMethodItems;
        this.llShippingMethodItems = llShippingMethodItems;
        this.paymentMethodsContainer = paymentMethodsContainer;
        this.paymentTitle = paymentTitle;
        this.regionalButtonSave = regionalButtonSave;
        this.regionalSubtitle = regionalSubtitle;
        this.regionalTitle = regionalTitle;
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
     * Returns the same object as bottomSheetContainer.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is neither attached nor
     * given parent layout params.
     */
    public static @NonNull FragmentOnboardingRegionalBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    public static @NonNull FragmentOnboardingRegionalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed so the inflater builds layout params that match its type, while
            // attachToRoot false keeps the inflater from attaching; the view is attached only by
            // the addView below.
            View root = inflater.inflate(R.layout.fragment_onboarding_regional, parent, false);
            // With attachToParent true and a null parent, addView throws, and the catch returns
            // null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    /**
     * Resolves all twenty-three child views and builds the binding, or reports the first missing
     * ID through a caught NullPointerException.
     */
    public static @NonNull FragmentOnboardingRegionalBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // This cast runs before any lookup, so a root that is not a LinearLayout fails
                // here, before id is assigned; the catch then returns null with no missing-ID
                // message.
                LinearLayout bottomSheetContainer = (LinearLayout) rootView;

                // Each step stores its ID in id before searching, so a break leaves id naming the
                // first missing view. IDs are checked from etCity through tiZipCode in the order
                // written; if etWeight and tiCity were both absent, only etWeight would be
                // reported.
                id = R.id.etCity;
                // findChildViewById searches the views beneath rootView and returns null when none
                // carries this ID.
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

                // The three ll lookups come after the six edit texts, so a missing edit text is
                // reported before any of these.
                id = R.id.ll_non_country_code_items;
                LinearLayout llNonCountryCodeItems = ViewBindings.findChildViewById(rootView, id);
                if (llNonCountryCodeItems == null) {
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

                // The payment container is looked up before its title, and the shipping container
                // before its title, so the same order decides which ID is reported.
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
                AppCompatButton regionalButtonSave = ViewBindings.findChildViewById(rootView, id);
                if (regionalButtonSave == null) {
                    break missingId;
                }

                id = R.id.regional_subtitle;
                TextView regionalSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (regionalSubtitle == null) {
                    break missingId;
                }

                id = R.id.regional_title;
                TextView regionalTitle = ViewBindings.findChildViewById(rootView, id);
                if (regionalTitle == null) {
                    break missingId;
                }

                id = R.id.separator;
                MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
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

                // The ti lookups come last, so they are reached only when every earlier ID was
                // found.
                id = R.id.tiCity;
                TextInputLayout tiCity = ViewBindings.findChildViewById(rootView, id);
                if (tiCity == null) {
                    break missingId;
                }

                id = R.id.tiCountry;
                CustomTextInputLayout tiCountry = ViewBindings.findChildViewById(rootView, id);
                if (tiCountry == null) {
                    break missingId;
                }

                id = R.id.tiCurrency;
                TextInputLayout tiCurrency = ViewBindings.findChildViewById(rootView, id);
                if (tiCurrency == null) {
                    break missingId;
                }

                id = R.id.tiLanguage;
                CustomTextInputLayout tiLanguage = ViewBindings.findChildViewById(rootView, id);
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

                // The root appears twice in this call, once as rootView and once as
                // bottomSheetContainer. The earlier cast already succeeded on the same object, so
                // this cast cannot throw.
                return new FragmentOnboardingRegionalBinding((LinearLayout) rootView,
                        bottomSheetContainer, etCity, etCountry, etCurrency, etLanguage, etWeight,
                        etZipCode, llNonCountryCodeItems, llPaymentMethodItems,
                        llShippingMethodItems, paymentMethodsContainer, paymentTitle,
                        regionalButtonSave, regionalSubtitle, regionalTitle, separator,
                        shippingMethodsContainer, shippingTitle, tiCity, tiCountry, tiCurrency,
                        tiLanguage, tiWeight, tiZipCode);
            }
            // id holds the ID of the failed lookup, and getResourceName turns it into a readable
            // resource name for the message. An unknown ID would make getResourceName throw, and
            // the same catch would handle it.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown inside the try, so the enclosing catch receives it and callers get null
            // instead of the exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
