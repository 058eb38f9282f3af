/*
 * Wraps the shipping-methods layout so callers reach its save button and method container through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which finds
 * each required child by id and builds the holder. A missing child stops the build with an
 * exception naming that id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityShippingMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView saveBtn;

  @NonNull
  public final LinearLayout shipMethodWrap;

  private ActivityShippingMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView saveBtn, @NonNull LinearLayout shipMethodWrap) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.shipMethodWrap = shipMethodWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout_* attributes have no container to
    // resolve against; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add happens explicitly below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shipping_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the error path with id still holding the child that
    // was not found; if both are missing, save_btn is named because it is checked first.
    missingId: {
      id = R.id.save_btn;
      CustomTextView saveBtn = rootView.findViewById(R.id.save_btn);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.ship_method_wrap;
      LinearLayout shipMethodWrap = rootView.findViewById(R.id.ship_method_wrap);
      if (shipMethodWrap == null) {
        break missingId;
      }

      return new ActivityShippingMethodsBinding((RelativeLayout) rootView, saveBtn,
          shipMethodWrap);
    }
    // getResourceName turns the integer id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
