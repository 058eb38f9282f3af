/*
 * Binds the input_n_phone_email_view layout, a ConstraintLayout root holding an edit text, a
 * country code area, a clear icon, hint and error texts and a background view, so code using that
 * input can reach each part without lookups. inflate creates the views and delegates to bind. bind
 * locates all seven children in order and builds the binding only if every one exists. Every
 * public method reports failures via HandleExceptionUtils with its name and "MyAccount" and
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class InputNPhoneEmailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomError;

  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AppCompatTextView upperHint;

  @NonNull
  public final View vBackground;

  /**
   * The parameter order matches the lookup order in bind, from bottomError to vBackground; bind is
   * the only caller.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static InputNPhoneEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static InputNPhoneEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with false lets parent supply layout params without attaching. The view is added
      // below only when attachToParent is true, and a null parent in that case throws inside
      // addView and returns null through the catch.
      View root = inflater.inflate(R.layout.input_n_phone_email_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static InputNPhoneEmailViewBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; the first missing one is reported by its ID.
      int id;
      // A failed lookup breaks out of this labeled block with id still set to that lookup's ID,
      // skipping both the later lookups and the constructor.
      missingId: {
        id = R.id.bottomError;
        AppCompatTextView bottomError = ViewBindings.findChildViewById(rootView, id);
        if (bottomError == null) {
          break missingId;
        }

        id = R.id.clearText;
        AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
        if (clearText == null) {
          break missingId;
        }

        id = R.id.etInput;
        // The layout must declare an AppCompatEditText, or a subclass of it, under this ID. A view
        // of another class makes the assignment's cast throw, and bind then returns null instead
        // of naming the ID.
        AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
        if (etInput == null) {
          break missingId;
        }

        id = R.id.ll_country;
        LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
        if (llCountry == null) {
          break missingId;
        }

        id = R.id.tv_country_code;
        TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCountryCode == null) {
          break missingId;
        }

        id = R.id.upperHint;
        AppCompatTextView upperHint = ViewBindings.findChildViewById(rootView, id);
        if (upperHint == null) {
          break missingId;
        }

        id = R.id.vBackground;
        View vBackground = ViewBindings.findChildViewById(rootView, id);
        if (vBackground == null) {
          break missingId;
        }

        // The root cast requires a ConstraintLayout root; any other type throws here and the catch
        // returns null.
        return new InputNPhoneEmailViewBinding((ConstraintLayout) rootView, bottomError, clearText,
            etInput, llCountry, tvCountryCode, upperHint, vBackground);
      }
      // If ll_country and vBackground are both missing, only ll_country is reported, because the
      // break at the first missing view skips the later lookups.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the exception thrown just above as well as cast or resource-name failures, reports
      // them under "bind", and returns null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
