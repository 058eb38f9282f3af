/*
 * Binds the layout_regional_switch layout and exposes its five EditText fields (etCountryCode,
 * etCurrencyCode, etDeeplink, etLanguageCode, etZipCode) under a LinearLayoutCompat root. inflate
 * creates the tree and passes it to bind. bind checks each EditText by id in a fixed order and
 * throws naming the first one missing, so a returned binding holds all five. The binding reads and
 * writes no text; callers work through these references.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LayoutRegionalSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each of the five EditText fields is required, and bind throws rather than leaving one null.
     */
    @NonNull
    public final EditText etCountryCode;

    @NonNull
    public final EditText etCurrencyCode;

    @NonNull
    public final EditText etDeeplink;

    @NonNull
    public final EditText etLanguageCode;

    @NonNull
    public final EditText etZipCode;

    /**
     * Private, so instances exist only through bind once all five lookups have passed.
     */
    private LayoutRegionalSwitchBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull EditText etCountryCode,
                                        @NonNull EditText etCurrencyCode,
                                        @NonNull EditText etDeeplink,
                                        @NonNull EditText etLanguageCode,
                                        @NonNull EditText etZipCode) {
        this.rootView = rootView;
        this.etCountryCode = etCountryCode;
        this.etCurrencyCode = etCurrencyCode;
        this.etDeeplink = etDeeplink;
        this.etLanguageCode = etLanguageCode;
        this.etZipCode = etZipCode;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRegionalSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRegionalSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root for bind. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.layout_regional_switch, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRegionalSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if et_deeplink is missing, etCountryCode and etCurrencyCode are found and
            // id becomes R.id.et_deeplink. The break skips the language and zip lookups, and the
            // message ends in et_deeplink.
            id = R.id.et_country_code;
            EditText etCountryCode = rootView.findViewById(id);
            if (etCountryCode == null) {
                break missingId;
            }
            id = R.id.et_currency_code;
            EditText etCurrencyCode = rootView.findViewById(id);
            if (etCurrencyCode == null) {
                break missingId;
            }
            id = R.id.et_deeplink;
            EditText etDeeplink = rootView.findViewById(id);
            if (etDeeplink == null) {
                break missingId;
            }
            id = R.id.et_language_code;
            EditText etLanguageCode = rootView.findViewById(id);
            if (etLanguageCode == null) {
                break missingId;
            }
            id = R.id.et_zip_code;
            EditText etZipCode = rootView.findViewById(id);
            if (etZipCode == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other root type throws ClassCastException
            // here.
            return new LayoutRegionalSwitchBinding((LinearLayoutCompat) rootView, etCountryCode,
                    etCurrencyCode, etDeeplink, etLanguageCode, etZipCode);
        }
        // Converts the missing id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
