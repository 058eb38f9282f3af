/*
 * Binds the network-error layout: a root ConstraintLayout with a refresh Button, an illustration
 * ImageView and two TextViews for the title and the description. The inflate overloads inflate the
 * layout, optionally attach it, and pass it to bind. bind looks up the four children in a fixed
 * order and constructs the binding only when all of them exist. Every public method catches any
 * Exception, hands it to HandleExceptionUtils.handleException with the method name and package
 * string, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  /**
   * Set once by bind from the view it was given, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final TextView descriptionNetworkError;

  @NonNull
  public final ImageView imageNetworkErrorIllustration;

  @NonNull
  public final TextView titleNetworkError;

  /**
   * Private, so bind is the only route in, and every field it sets has already been checked for
   * null.
   */
  private FragmentNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRefresh, @NonNull TextView descriptionNetworkError,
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
    try { return rootView; }
        catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so any layout params come only from the
    // layout file itself.
    try { return inflate(inflater, null, false); }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull

  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false keeps the inflater from attaching the view; when a parent is given, it is used only
      // to build layout params for the root.
      View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
      if (attachToParent) {
        // A null parent combined with attachToParent true throws here, and the catch turns that
        // into a null return.
        parent.addView(root);
      }
      return bind(root);
    }
        catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }

  @NonNull

  public static FragmentNetworkErrorBinding bind(@NonNull View rootView) {
    try {
      // Stops at the first missing child view; id then holds its resource id.
      int id;
      // Each lookup writes id first, so a break leaves id pointing at the first child that was not
      // found.
      missingId:
      {
        id = R.id.button_refresh;
        Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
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

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException, which is caught below.
        return new FragmentNetworkErrorBinding((ConstraintLayout) rootView, buttonRefresh,
            descriptionNetworkError, imageNetworkErrorIllustration, titleNetworkError);
      }
      // For example, with the button present but the description text missing, the loop stops at
      // the second lookup, and id is R.id.description_network_error when its resource name is
      // built into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
        catch (Exception e) {
            // Both the missing-view NullPointerException and any resource or cast failure end
            // here, and the caller receives null.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
  }
}
