/*
 * Binds the shipping_method_header layout: inflate builds the tree from the layout resource and
 * passes its root to bind. bind finds change_zip_code and zip_code beneath the root and keeps them
 * together with it. The ConstraintLayout root doubles as headerViewContainer, so getRoot and that
 * field return the same view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ShippingMethodHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeZipCode;

  @NonNull
  public final ConstraintLayout headerViewContainer;

  @NonNull
  public final TextView zipCode;

  /**
   * Only bind calls this, after each lookup has come back non-null.
   */
  private ShippingMethodHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeZipCode, @NonNull ConstraintLayout headerViewContainer,
      @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.changeZipCode = changeZipCode;
    this.headerViewContainer = headerViewContainer;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout parameters here. Attaching is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_method_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss, so id names the first absent view. For
      // example, with change_zip_code present and zip_code missing, id is left at R.id.zip_code
      // and the error names zip_code.
      id = R.id.change_zip_code;
      TextView changeZipCode = rootView.findViewById(id);
      if (changeZipCode == null) {
        break missingId;
      }

      // The root is reused as the container rather than found by id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before zip_code is searched.
      ConstraintLayout headerViewContainer = (ConstraintLayout) rootView;

      id = R.id.zip_code;
      TextView zipCode = rootView.findViewById(id);
      if (zipCode == null) {
        break missingId;
      }

      return new ShippingMethodHeaderBinding((ConstraintLayout) rootView, changeZipCode,
          headerViewContainer, zipCode);
    }
    // getResourceName gives the failed id in package:type/entry form, and that text is appended to
    // the fixed message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
