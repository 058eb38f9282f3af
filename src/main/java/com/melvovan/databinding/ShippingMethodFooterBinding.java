/*
 * Wraps the shipping_method_footer layout in a typed holder: inflate builds the view tree and
 * hands its root to bind, which looks up the one required child, url_to_navigate, and stores it
 * with the root. The root is a ConstraintLayout that serves both as rootView and as
 * headerViewContainer, so getRoot and that public field return the same object.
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

public final class ShippingMethodFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerViewContainer;

  @NonNull
  public final TextView urlToNavigate;

  /**
   * Private, so instances come only from bind, after the looked-up view has passed its null check.
   */
  private ShippingMethodFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerViewContainer, @NonNull TextView urlToNavigate) {
    this.rootView = rootView;
    this.headerViewContainer = headerViewContainer;
    this.urlToNavigate = urlToNavigate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so a non-null parent only supplies
    // layout parameters here. Adding happens in the next step, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.shipping_method_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodFooterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // Cast rather than looked up, because the root itself is this container. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout headerViewContainer = (ConstraintLayout) rootView;

      id = R.id.url_to_navigate;
      TextView urlToNavigate = rootView.findViewById(id);
      if (urlToNavigate == null) {
        break missingId;
      }

      return new ShippingMethodFooterBinding((ConstraintLayout) rootView, headerViewContainer,
          urlToNavigate);
    }
    // Reached only after a break, when id still holds the lookup that returned null.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
