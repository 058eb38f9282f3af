/*
 * Binds the barcode_bottom_sheet layout: a LinearLayout root holding one RecyclerView found by id.
 * Both inflate methods end in bind. bind builds the binding when that view exists and otherwise
 * throws with its id name. Exceptions go to HandleExceptionUtils.handleException, and null is
 * returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BarcodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child bound here; it is looked up by id under the root rather than taken from the
   * root itself.
   */
  @NonNull
  public final RecyclerView barcodeFieldRecyclerView;

  private BarcodeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView barcodeFieldRecyclerView) {
    this.rootView = rootView;
    this.barcodeFieldRecyclerView = barcodeFieldRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The parent supplies layout params during inflation; the view joins it only when attachToParent
 * is true, and a null parent with true makes addView throw and the method return null.
 */
@NonNull
public static BarcodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.barcode_bottom_sheet, parent, false);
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
  public static BarcodeBottomSheetBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // The sole lookup, so any error message from this method names
        // barcode_field_recycler_view.
        id = R.id.barcode_field_recycler_view;
        RecyclerView barcodeFieldRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (barcodeFieldRecyclerView == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after the lookup succeeds; a root of another type
        // throws ClassCastException here.
        return new BarcodeBottomSheetBinding((LinearLayout) rootView, barcodeFieldRecyclerView);
      }
      // getResourceName turns the numeric id into its package:type/name string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Missing views and wrong root types both end here, and the caller gets null.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
