/*
 * Wraps the fingerprint_popup layout so callers reach its CardView root, description text and
 * positive button through typed fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which resolves both children and builds the holder;
 * bind can also be called on a tree that is already inflated. Every public method catches any
 * exception, reports it to HandleExceptionUtils with its own method name and the "MyAccount" tag,
 * and returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FingerprintPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView positiveButton;

  /**
   * Only bind calls this, and only after both children have been found, so on that path every
   * field is set once and is non-null.
   */
  private FingerprintPopupBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
    return rootView;
  } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FingerprintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FingerprintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        try {

        
    // Passing false keeps the inflater from attaching the view, so the call returns the popup's
    // own root, which is what bind needs; a non-null parent still supplies layout params.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fingerprint_popup, parent, false);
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
  public static FingerprintPopupBinding bind(@NonNull View rootView) {
    try {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, and the catch turns that
      // into a null result.
      return new FingerprintPopupBinding((CardView) rootView, description, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is caught by the enclosing catch, so a missing view is reported and the
    // caller gets null rather than the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
        return null;
    }
  }
}
