/*
 * Binds the shipping-label screen layout to typed view fields. inflate builds
 * R.layout.activity_shipping_label into a view tree. bind finds the app bar, label image, toolbar
 * and toolbar container under that root, and the private constructor stores them next to the
 * LinearLayout root that getRoot returns. Both inflate overloads end in bind, so every creation
 * path shares one set of lookups. Each public method catches any exception, passes its own name,
 * the exception and the tag "MyAccount" to HandleExceptionUtils.handleException, and then returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ActivityShippingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivShippingLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private ActivityShippingLabelBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivShippingLabel, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivShippingLabel = ivShippingLabel;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root has no parent until the
      // caller adds it somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false even when a parent is given, so the parent only supplies layout
      // params. Attaching by hand below keeps root pointing at the inflated layout itself, which
      // is the view bind expects, not the parent.
      View root = inflater.inflate(R.layout.activity_shipping_label, parent, false);
      if (attachToParent) {
        // When attachToParent is true, parent must be non-null; a null parent throws here, and the
        // catch then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingLabelBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Every lookup that returns null breaks out of this block, skipping the constructor and
      // falling through to the throw. The lookups run in the order written and stop at the first
      // missing view.
      missingId: {
        id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        id = R.id.iv_shipping_label;
        ImageView ivShippingLabel = ViewBindings.findChildViewById(rootView, id);
        if (ivShippingLabel == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.toolbar_container;
        RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (toolbarContainer == null) {
          break missingId;
        }

        // The root must be a LinearLayout; any other class throws ClassCastException, which the
        // catch turns into a null return.
        return new ActivityShippingLabelBinding((LinearLayout) rootView, appBar, ivShippingLabel,
            toolbar, toolbarContainer);
      }
      // Example: if iv_shipping_label is absent, id still holds R.id.iv_shipping_label,
      // getResourceName yields the full "package:id/iv_shipping_label" form, and the message reads
      // "Missing required view with ID: " followed by that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
