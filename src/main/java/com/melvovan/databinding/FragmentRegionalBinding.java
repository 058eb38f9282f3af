/*
 * Holds typed references to the views of the fragment_regional layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through an inflate overload,
 * which hands the new root to bind, or passes an already inflated view straight to bind. bind
 * looks up thirteen child views by ID and wraps the included separator in its own binding. It
 * constructs an instance only after every lookup succeeds, and otherwise throws naming the first
 * ID that was not found. Fields are final, so an instance never changes after bind returns it.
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

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.commons.views.customview.textview.CustomTextInputLayout;

public final class FragmentRegionalBinding implements ViewBinding {
  /**
   * Reached only through getRoot; typed as LinearLayout because bind casts the view it was given
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedTextInputEditText etCountry;

  @NonNull
  public final FixedTextInputEditText etCurrency;

  @NonNull
  public final FixedTextInputEditText etLanguage;

  @NonNull
  public final FixedTextInputEditText etWeight;

  @NonNull
  public final FixedTextInputEditText etZipCode;

  @NonNull
  public final TextView regionalButtonSave;

  @NonNull
  public final TextView regionalSubtitle;

  /**
   * Stores a nested binding rather than a view; its root is the view found under R.id.separator.
   */
  @NonNull
  public final SeparatorHGray34Binding separator;

  @NonNull
  public final TextInputLayout tiCountry;

  @NonNull
  public final TextInputLayout tiCurrency;

  @NonNull
  public final TextInputLayout tiLanguage;

  @NonNull
  public final TextInputLayout tiWeight;

  /**
   * Unlike the other four input layouts this one is a CustomTextInputLayout, so the view under
   * tiZipCode must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout tiZipCode;

  private FragmentRegionalBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText etCountry, @NonNull FixedTextInputEditText etCurrency,
      @NonNull FixedTextInputEditText etLanguage, @NonNull FixedTextInputEditText etWeight,
      @NonNull FixedTextInputEditText etZipCode, @NonNull TextView regionalButtonSave,
      @NonNull TextView regionalSubtitle, @NonNull SeparatorHGray34Binding separator,
      @NonNull TextInputLayout tiCountry, @NonNull TextInputLayout tiCurrency,
      @NonNull TextInputLayout tiLanguage, @NonNull TextInputLayout tiWeight,
      @NonNull CustomTextInputLayout tiZipCode) {
    this.rootView = rootView;
    this.etCountry = etCountry;
    this.etCurrency = etCurrency;
    this.etLanguage = etLanguage;
    this.etWeight = etWeight;
    this.etZipCode = etZipCode;
    this.regionalButtonSave = regionalButtonSave;
    this.regionalSubtitle = regionalSubtitle;
    this.separator = separator;
    this.tiCountry = tiCountry;
    this.tiCurrency = tiCurrency;
    this.tiLanguage = tiLanguage;
    this.tiWeight = tiWeight;
    this.tiZipCode = tiZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params of the
    // parent's type. Attaching stays false here so the call returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_regional, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out, id still holds the ID that failed and
    // the message below can name it.
    int id;
    // Any break skips the constructor and falls through to the throw; only reaching the end of the
    // block returns a binding.
    missingId: {
      id = R.id.et_country;
      FixedTextInputEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_currency;
      FixedTextInputEditText etCurrency = rootView.findViewById(id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.et_language;
      FixedTextInputEditText etLanguage = rootView.findViewById(id);
      if (etLanguage == null) {
        break missingId;
      }

      id = R.id.et_weight;
      FixedTextInputEditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      FixedTextInputEditText etZipCode = rootView.findViewById(id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.regional_button_save;
      TextView regionalButtonSave = rootView.findViewById(id);
      if (regionalButtonSave == null) {
        break missingId;
      }

      id = R.id.regional_subtitle;
      TextView regionalSubtitle = rootView.findViewById(id);
      if (regionalSubtitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View because it is the root of an included layout, which
      // SeparatorHGray34Binding then binds.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      SeparatorHGray34Binding binding_separator = SeparatorHGray34Binding.bind(separator);

      id = R.id.tiCountry;
      TextInputLayout tiCountry = rootView.findViewById(id);
      if (tiCountry == null) {
        break missingId;
      }

      id = R.id.tiCurrency;
      TextInputLayout tiCurrency = rootView.findViewById(id);
      if (tiCurrency == null) {
        break missingId;
      }

      id = R.id.tiLanguage;
      TextInputLayout tiLanguage = rootView.findViewById(id);
      if (tiLanguage == null) {
        break missingId;
      }

      id = R.id.tiWeight;
      TextInputLayout tiWeight = rootView.findViewById(id);
      if (tiWeight == null) {
        break missingId;
      }

      id = R.id.tiZipCode;
      CustomTextInputLayout tiZipCode = rootView.findViewById(id);
      if (tiZipCode == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other class throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentRegionalBinding((LinearLayout) rootView, etCountry, etCurrency, etLanguage,
          etWeight, etZipCode, regionalButtonSave, regionalSubtitle, binding_separator, tiCountry,
          tiCurrency, tiLanguage, tiWeight, tiZipCode);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing weight field
    // is reported as ending in id/et_weight.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
