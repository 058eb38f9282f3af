/*
 * Binds the five EditText fields of the layout_regional_switch layout, whose root is a
 * LinearLayoutCompat, to public fields so callers can read or fill country, currency, deeplink,
 * language and zip entries without ID lookups. The two inflate methods build the view tree and
 * hand its root to bind, and bind can also be called on a view inflated elsewhere. All four
 * methods swallow any exception after passing it to HandleExceptionUtils.handleException, and
 * return null in that case.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class LayoutRegionalSwitchBinding implements ViewBinding {
    public final EditText etCountryCode;
    public final EditText etCurrencyCode;
    public final EditText etDeeplink;
    public final EditText etLanguageCode;
    public final EditText etZipCode;
    /**
     * Private so that the root is reached only through getRoot, which returns it with its concrete
     * LinearLayoutCompat type.
     */
    private final LinearLayoutCompat rootView;

    private LayoutRegionalSwitchBinding(LinearLayoutCompat rootView, EditText etCountryCode, EditText etCurrencyCode, EditText etDeeplink, EditText etLanguageCode, EditText etZipCode) {
        this.rootView = rootView;
        this.etCountryCode = etCountryCode;
        this.etCurrencyCode = etCurrencyCode;
        this.etDeeplink = etDeeplink;
        this.etLanguageCode = etLanguageCode;
        this.etZipCode = etZipCode;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutRegionalSwitchBinding inflate(LayoutInflater inflater) {
        try {
            // A null parent with no attachment leaves the root detached and without parent-derived
            // layout params; the caller must add it to a hierarchy itself.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutRegionalSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Inflation never attaches here, because with attachment the inflater would return the
            // parent instead of the layout root that bind needs to search.
            View root = inflater.inflate(R.layout.layout_regional_switch, parent, false);
            if (attachToParent) {
                // Adding happens before bind, so the root is already in the parent when bind runs,
                // and a null parent with attachToParent true throws here and ends in a null
                // result.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LayoutRegionalSwitchBinding bind(View rootView) {
        try {
            int etCountryCodeId = R.id.et_country_code;
            // The five fields are looked up in a fixed order and the first one missing stops the
            // search, so the exception message names only that one view.
            EditText etCountryCode = (EditText) ViewBindings.findChildViewById(rootView, etCountryCodeId);
            if (etCountryCode == null) {
                // getResourceName turns the integer ID into its full resource name for the
                // message; the exception is caught a few lines down and bind returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etCountryCodeId)));
            }
            int etCurrencyCodeId = R.id.et_currency_code;
            EditText etCurrencyCode = (EditText) ViewBindings.findChildViewById(rootView, etCurrencyCodeId);
            if (etCurrencyCode == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etCurrencyCodeId)));
            }
            int etDeeplinkId = R.id.et_deeplink;
            EditText etDeeplink = (EditText) ViewBindings.findChildViewById(rootView, etDeeplinkId);
            if (etDeeplink == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etDeeplinkId)));
            }
            int etLanguageCodeId = R.id.et_language_code;
            EditText etLanguageCode = (EditText) ViewBindings.findChildViewById(rootView, etLanguageCodeId);
            if (etLanguageCode == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etLanguageCodeId)));
            }
            int etZipCodeId = R.id.et_zip_code;
            EditText etZipCode = (EditText) ViewBindings.findChildViewById(rootView, etZipCodeId);
            if (etZipCode == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etZipCodeId)));
            }
            // The root cast happens only after all five lookups succeed, so a layout with the
            // right children but a different root type still ends in a caught ClassCastException
            // and a null result.
            return new LayoutRegionalSwitchBinding((LinearLayoutCompat) rootView, etCountryCode, etCurrencyCode, etDeeplink, etLanguageCode, etZipCode);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
