/*
 * Binds the shipping_saver_container_small layout to a ConstraintLayout root and the
 * IconicsImageView under R.id.shipping_saver_icon. It has the same id and field shape as
 * ShippingSaverContainerBinding but inflates a different layout resource. The inflate overloads
 * inflate the layout, may attach it, and pass its root to bind, which finds the icon and builds
 * the instance. Each public method catches any Exception, hands it to
 * HandleExceptionUtils.handleException with the method name and the package name, and returns
 * null.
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

public final class ShippingSaverContainerSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconicsImageView shippingSaverIcon;

  private ShippingSaverContainerSmallBinding(@NonNull ConstraintLayout rootView,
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
    public static ShippingSaverContainerSmallBinding inflate(@NonNull LayoutInflater inflater) {
      try {
        // Inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerSmallBinding) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerSmallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      try {
        // attachToRoot stays false so that root is the inflated layout rather than parent; parent
        // only supplies the layout params here. parent must be non-null when attachToParent is
        // true, or addView fails.
        View root = inflater.inflate(R.layout.shipping_saver_container_small, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception ex){
        HandleExceptionUtils.handleException("inflate", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerSmallBinding) null;
      }
    }

    @NonNull
    public static ShippingSaverContainerSmallBinding bind(@NonNull View rootView) {
      try {
        // Each lookup stores its id first so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.shipping_saver_icon;
      IconicsImageView shippingSaverIcon = ViewBindings.findChildViewById(rootView, id);
      // If the icon is missing, the constructor is skipped and control falls through to the error
      // path with id still set.
      if (shippingSaverIcon == null) {
        break missingId;
      }

      return new ShippingSaverContainerSmallBinding((ConstraintLayout) rootView, shippingSaverIcon);
      }
      // getResourceName gives the resource's full package:type/name form for the message. The
      // NullPointerException thrown here is caught below like any other failure.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception ex){
        HandleExceptionUtils.handleException("bind", ex, "com.melvovan.mobile.app.databinding");
        return (com.melvovan.mobile.app.databinding.ShippingSaverContainerSmallBinding) null;
      }
    }
  }
