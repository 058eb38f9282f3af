/*
 * Binds the item_expiration_date layout, whose FrameLayout root holds an expiry-date input and its
 * TextInputLayout. inflate builds the tree and passes it to bind, which looks up both children by
 * id and builds the binding only if both exist. Every public method reports any exception to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedExpiryDateInput;

public final class ItemExpirationDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FixedExpiryDateInput editTextExpiryDate;

  @NonNull
  public final TextInputLayout textInputLayoutExpiryDate;

  /**
   * Private, so instances come only from bind once both lookups succeed.
   */
  private ItemExpirationDateBinding(@NonNull FrameLayout rootView,
      @NonNull FixedExpiryDateInput editTextExpiryDate,
      @NonNull TextInputLayout textInputLayoutExpiryDate) {
    this.rootView = rootView;
    this.editTextExpiryDate = editTextExpiryDate;
    this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
      try {
          return rootView;
      } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e);
          return null;
      }
  }

  @NonNull
  public static ItemExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
      try {
          return inflate(inflater, null, false);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e);
          return null;
      }
  }

  @NonNull
  public static ItemExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
          // attachToRoot is false so that bind receives the layout root. A true attachToParent
          // with a null parent throws in addView, which the catch turns into null.
          View root = inflater.inflate(R.layout.item_expiration_date, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e);
          return null;
      }
  }

  @NonNull
  public static ItemExpirationDateBinding bind(@NonNull View rootView) {
      try {
          int id;
          // id is set before each lookup, so a break leaves it naming the first missing view. For
          // example, a layout without textInputLayout_expiryDate yields a message naming that id.
          missingId: {
              id = R.id.editText_expiryDate;
              FixedExpiryDateInput editTextExpiryDate = ViewBindings.findChildViewById(rootView, id);
              if (editTextExpiryDate == null) {
                  break missingId;
              }

              id = R.id.textInputLayout_expiryDate;
              TextInputLayout textInputLayoutExpiryDate = ViewBindings.findChildViewById(rootView, id);
              if (textInputLayoutExpiryDate == null) {
                  break missingId;
              }

              // Throws ClassCastException if the root is not a FrameLayout, and that exception is
              // caught like the other failures.
              return new ItemExpirationDateBinding((FrameLayout) rootView, editTextExpiryDate,
                      textInputLayoutExpiryDate);
          }
          // This exception and the resource-name lookup both sit inside the try, so callers
          // receive null instead of an exception.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e);
          return null;
      }
  }

}
