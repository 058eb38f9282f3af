/*
 * Binds the shipping_saver_container layout to typed fields: a ConstraintLayout root and the
 * IconicsImageView found under R.id.shipping_saver_icon. Both inflate overloads inflate the
 * layout, may attach it to a parent, and pass the root to bind. bind looks up the icon and then
 * calls the private constructor. Each public method runs its body inside a try block. On any
 * Exception it calls HandleExceptionUtils.handleException with the method name and the package
 * name, then returns null in place of its result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class ShippingSaverContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconicsImageView shippingSaverIcon;

  private ShippingSaverContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconicsImageView shippingSaverIcon) {
    this.rootView = rootView;
    this.shippingSaverIcon = shippingSaverIcon;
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
    public static ShippingSaverContainerBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Inflates with no parent and attachToParent false, so the view comes back detached.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerBinding) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // False is passed even when attaching, so inflate returns the layout's own root rather
        // than parent; parent still supplies the layout params. When attachToParent is true,
        // parent must be non-null, otherwise addView throws and null is returned.
        View root = inflater.inflate(R.layout.shipping_saver_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerBinding) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerBinding bind(@NonNull View rootView) {
      try {
        // Each lookup stores its id first so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.shipping_saver_icon;
      IconicsImageView shippingSaverIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingSaverIcon == null) {
        break missingId;
      }

      return new ShippingSaverContainerBinding((ConstraintLayout) rootView, shippingSaverIcon);
      }
      // This line is reached only through the break, so id still holds the lookup that failed,
      // R.id.shipping_saver_icon. getResourceName turns that id into the name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerBinding) null;
      }
    }
  }
