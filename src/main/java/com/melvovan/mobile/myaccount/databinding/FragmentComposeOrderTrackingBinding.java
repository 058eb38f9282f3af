/*
 * Binds the order-tracking layout: a ConstraintLayout root that holds a ComposeView and an
 * included push opt-in banner with its own nested binding. The three-argument inflate and bind let
 * failures propagate as exceptions, while the one-argument inflate turns them into null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentComposeOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView rootCompose;

  @NonNull
  public final ViewPushOptinBannerBinding viewPushOptionBanner;

  private FragmentComposeOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView rootCompose,
      @NonNull ViewPushOptinBannerBinding viewPushOptionBanner) {
    this.rootView = rootView;
    this.rootCompose = rootCompose;
    this.viewPushOptionBanner = viewPushOptionBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentComposeOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument overload hands an exception to handleException and rethrows it, so this
    // catch passes the same exception to handleException a second time and then returns null.
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null; // Default return value
    }
  }

  /**
   * Logs through the same catch as the change-password binding, then rethrows: a null parent with
   * attachToParent true, or a failure in bind, reaches the caller as an exception.
   */
  @NonNull
  public static FragmentComposeOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_compose_order_tracking, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      // This compiles without a throws clause because Java narrows a rethrown, unreassigned catch
      // parameter to what the try can throw, which here is only unchecked exceptions.
      throw e;
    }
  }

  /**
   * Unlike the other bindings here, bind has no try/catch, so a missing view throws its
   * NullPointerException to the caller; inflate logs it and rethrows.
   */
  @NonNull
  public static FragmentComposeOrderTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ComposeView is checked first; if it is missing, the banner is never looked up.
      id = R.id.rootCompose;
      ComposeView rootCompose = ViewBindings.findChildViewById(rootView, id);
      if (rootCompose == null) {
        break missingId;
      }

      id = R.id.viewPushOptionBanner;
      // Looked up as a plain View so that the included layout's own binding class can be built
      // from it.
      View viewPushOptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPushOptionBanner == null) {
        break missingId;
      }
      // Runs only after both lookups succeed; anything this nested bind throws passes through this
      // method to inflate's catch.
      ViewPushOptinBannerBinding binding_viewPushOptionBanner = ViewPushOptinBannerBinding.bind(viewPushOptionBanner);

      return new FragmentComposeOrderTrackingBinding((ConstraintLayout) rootView, rootCompose,
          binding_viewPushOptionBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
