/*
 * Binds the shipping_saver_container_checkout layout to typed fields: a ConstraintLayout root, an
 * ImageView and a TextView. The inflate overloads inflate the layout, may attach it to a parent,
 * and pass the root to bind. bind looks up both children by id and calls the private constructor
 * only after both are found. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the package name, and returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ShippingSaverContainerCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shippingsavercheckoutIcon;

  @NonNull
  public final TextView shippingsavercheckoutText;

  private ShippingSaverContainerCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shippingsavercheckoutIcon, @NonNull TextView shippingsavercheckoutText) {
    this.rootView = rootView;
    this.shippingsavercheckoutIcon = shippingsavercheckoutIcon;
    this.shippingsavercheckoutText = shippingsavercheckoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex){
      HandleExceptionUtils.handleException("getRoot", ex, "com.melvovan.mobile.app.databinding");
        return (ConstraintLayout) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerCheckoutBinding inflate(
        @NonNull LayoutInflater inflater) {
      try {
        // Works the same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerCheckoutBinding) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // Passing attachToRoot false keeps root as the layout's own root view. Attaching is done
        // by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shipping_saver_container_checkout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerCheckoutBinding) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerCheckoutBinding bind(@NonNull View rootView) {
      try {
        // Each lookup stores its id first so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.shippingsavercheckout_icon;
      ImageView shippingsavercheckoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingsavercheckoutIcon == null) {
        break missingId;
      }

      // The text is looked up only after the icon has been found, and the first missing view ends
      // the search. For example, if the icon is present and the text is absent, id is left at
      // R.id.shippingsavercheckout_text for the message.
      id = R.id.shippingsavercheckout_text;
      TextView shippingsavercheckoutText = ViewBindings.findChildViewById(rootView, id);
      if (shippingsavercheckoutText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; the catch
      // below then returns null.
      return new ShippingSaverContainerCheckoutBinding((ConstraintLayout) rootView,
          shippingsavercheckoutIcon, shippingsavercheckoutText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerCheckoutBinding) null;
      }
    }
  }
