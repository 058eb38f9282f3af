/*
 * Inflates the barcode_field layout and keeps typed references to its FrameLayout root and two
 * TextViews. inflate builds the view tree and passes its root to bind. Callers that already hold a
 * tree can call bind directly. bind finds each child by id and builds the holder only when every
 * one is present. Every method catches any exception, passes it with the method name and package
 * string to HandleExceptionUtils.handleException, and returns null instead of a binding or view.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BarcodeFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for it
   * by id.
   */
  @NonNull
  public final FrameLayout barcodeFieldContainer;

  @NonNull
  public final TextView barcodeFieldLabel;

  @NonNull
  public final TextView barcodeFieldValue;

  private BarcodeFieldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout barcodeFieldContainer, @NonNull TextView barcodeFieldLabel,
      @NonNull TextView barcodeFieldValue) {
    this.rootView = rootView;
    this.barcodeFieldContainer = barcodeFieldContainer;
    this.barcodeFieldLabel = barcodeFieldLabel;
    this.barcodeFieldValue = barcodeFieldValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BarcodeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the inflated root gets no layout params from a parent and is not added
      // anywhere, so the caller must place it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BarcodeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed so the inflater can use its layout params, but false stops it
      // attaching here; the addView below attaches only on request. If attachToParent is true and
      // parent is null, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.barcode_field, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BarcodeFieldBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each lookup stores its id before searching, so a break leaves id set to the first view not
      // found. For example, if the label is found but the value is not, id is
      // R.id.barcode_field_value.
      missingId: {
        // The root itself acts as the container. A root that is not a FrameLayout throws
        // ClassCastException, which the catch turns into a null result.
        FrameLayout barcodeFieldContainer = (FrameLayout) rootView;

        id = R.id.barcode_field_label;
        TextView barcodeFieldLabel = ViewBindings.findChildViewById(rootView, id);
        if (barcodeFieldLabel == null) {
          break missingId;
        }

        id = R.id.barcode_field_value;
        TextView barcodeFieldValue = ViewBindings.findChildViewById(rootView, id);
        if (barcodeFieldValue == null) {
          break missingId;
        }

        return new BarcodeFieldBinding((FrameLayout) rootView, barcodeFieldContainer,
            barcodeFieldLabel, barcodeFieldValue);
      }
      // Reached only through a break. getResourceName turns the numeric id into its resource name
      // for the message, and the exception thrown next is caught below, so the caller receives
      // null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
