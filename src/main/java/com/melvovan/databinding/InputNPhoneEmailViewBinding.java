/*
 * Binds an input layout rooted in a ConstraintLayout: an edit text, text views above and below it,
 * a clear icon, a country container holding a code text, and a background view. inflate creates
 * the tree and passes its root to bind. bind finds the seven children by id in a fixed order and
 * throws on the first one missing. When all are found, bind builds the object that exposes them as
 * final fields.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class InputNPhoneEmailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomError;

  @NonNull
  public final AppCompatImageView clearText;

  /**
   * Held as AppCompatEditText, so callers can read and set its text and attach listeners without
   * casting.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AppCompatTextView upperHint;

  /**
   * This is a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View vBackground;

  /**
   * The constructor only assigns fields, so it relies on bind having found every view.
   */
  private InputNPhoneEmailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomError, @NonNull AppCompatImageView clearText,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout llCountry,
      @NonNull TextView tvCountryCode, @NonNull AppCompatTextView upperHint,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.bottomError = bottomError;
    this.clearText = clearText;
    this.etInput = etInput;
    this.llCountry = llCountry;
    this.tvCountryCode = tvCountryCode;
    this.upperHint = upperHint;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNPhoneEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, because attaching during inflate would return the parent
   * instead of this root. When attachToParent is true, the parent must not be null.
   */
  @NonNull
  public static InputNPhoneEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_n_phone_email_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order listed below, and id always names the current one. So with
   * several ids absent, the error reports bottomError first.
   */
  @NonNull
  public static InputNPhoneEmailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw after it.
    missingId: {
      id = R.id.bottomError;
      AppCompatTextView bottomError = rootView.findViewById(id);
      if (bottomError == null) {
        break missingId;
      }

      id = R.id.clearText;
      AppCompatImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.etInput;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type. A view with this id but a different class throws ClassCastException.
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.upperHint;
      AppCompatTextView upperHint = rootView.findViewById(id);
      if (upperHint == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout is detected
      // after all lookups succeed.
      return new InputNPhoneEmailViewBinding((ConstraintLayout) rootView, bottomError, clearText,
          etInput, llCountry, tvCountryCode, upperHint, vBackground);
    }
    // The numeric id is turned into its package:type/entry name, so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
