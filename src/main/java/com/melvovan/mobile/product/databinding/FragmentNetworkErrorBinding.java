/*
 * Binds fragment_network_error, a ConstraintLayout screen with a refresh button, a title, a
 * description and an illustration, to typed fields. inflate produces the view tree and passes its
 * root to bind. bind looks up the four children in a fixed order and stops at the first one that
 * is absent. Each public method wraps its work in a catch that reports to HandleExceptionUtils
 * under the "Product" tag and returns null, so a layout missing any of the four ids yields null
 * rather than an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRefresh;

  @NonNull
  public final TextView descriptionNetworkError;

  @NonNull
  public final ImageView imageNetworkErrorIllustration;

  @NonNull
  public final TextView titleNetworkError;

  /**
   * Private, and called only from bind, which passes the views in the same order as the fields.
   */
  private FragmentNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRefresh, @NonNull TextView descriptionNetworkError,
      @NonNull ImageView imageNetworkErrorIllustration, @NonNull TextView titleNetworkError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.descriptionNetworkError = descriptionNetworkError;
    this.imageNetworkErrorIllustration = imageNetworkErrorIllustration;
    this.titleNetworkError = titleNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent is given, so the root is neither attached nor given parent-derived layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is used only to create layout params. The view is added to parent below, and only
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here; the catch reports it as "inflate"
        // and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentNetworkErrorBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // Lookups run in the order button, description, image, title. id is reassigned before each
      // one so that, after a break, it names the view that was not found. For example, if the
      // image is absent, id ends as R.id.image_network_error_illustration and the title is never
      // checked.
      missingId: {
        id = R.id.button_refresh;
        AppCompatButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
        if (buttonRefresh == null) {
          break missingId;
        }

        id = R.id.description_network_error;
        TextView descriptionNetworkError = ViewBindings.findChildViewById(rootView, id);
        if (descriptionNetworkError == null) {
          break missingId;
        }

        id = R.id.image_network_error_illustration;
        ImageView imageNetworkErrorIllustration = ViewBindings.findChildViewById(rootView, id);
        if (imageNetworkErrorIllustration == null) {
          break missingId;
        }

        id = R.id.title_network_error;
        TextView titleNetworkError = ViewBindings.findChildViewById(rootView, id);
        if (titleNetworkError == null) {
          break missingId;
        }

        // Reached only when all four lookups succeeded. The root cast fails with
        // ClassCastException, caught below, if the layout's root is not a ConstraintLayout.
        return new FragmentNetworkErrorBinding((ConstraintLayout) rootView, buttonRefresh,
            descriptionNetworkError, imageNetworkErrorIllustration, titleNetworkError);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch block handles it and bind returns null. The message
      // reaches only HandleExceptionUtils.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
