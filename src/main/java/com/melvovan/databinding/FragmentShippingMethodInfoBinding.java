/*
 * Binds the shipping method info layout: a ConstraintLayout root with one TextView child found by
 * id. inflate creates the tree and hands it to bind, the only creator of the binding.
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

public final class FragmentShippingMethodInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shippingMethodInfo;

  private FragmentShippingMethodInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shippingMethodInfo) {
    this.rootView = rootView;
    this.shippingMethodInfo = shippingMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingMethodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingMethodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; the addView below attaches when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_method_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingMethodInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Single lookup: if shipping_method_info is not under the root, the block is left with id
    // still set and the message names it; otherwise the return skips the throw.
    missingId: {
      id = R.id.shipping_method_info;
      TextView shippingMethodInfo = rootView.findViewById(id);
      if (shippingMethodInfo == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once the child exists.
      return new FragmentShippingMethodInfoBinding((ConstraintLayout) rootView, shippingMethodInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
