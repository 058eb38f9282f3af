/*
 * Binds the activity_webview_checkout layout, whose FrameLayout root holds an included app bar and
 * a loading progress bar. bind looks up the include's root view and hands it to
 * AppBarCheckoutBinding.bind. It then stores the returned nested binding beside the progress bar.
 * Both inflate methods end in bind. Each method passes caught exceptions to
 * HandleExceptionUtils.handleException with its name and package string.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

public final class ActivityWebviewCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding object built by AppBarCheckoutBinding.bind from the included layout's root,
   * not a view.
   */
  @NonNull
  public final AppBarCheckoutBinding appBarCheckout;

  /**
   * Refers to the same FrameLayout as rootView, taken by a cast in bind.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  private ActivityWebviewCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarCheckoutBinding appBarCheckout, @NonNull FrameLayout drawerLayout,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.appBarCheckout = appBarCheckout;
    this.drawerLayout = drawerLayout;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityWebviewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityWebviewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used only to build LayoutParams. Attaching is done separately, so the
      // returned view is the FrameLayout root that bind expects.
      View root = inflater.inflate(R.layout.activity_webview_checkout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityWebviewCheckoutBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // The include is found as a plain View first. A missing include is therefore reported by
        // its own id before the nested bind runs.
        id = R.id.app_bar_checkout;
        View appBarCheckout = ViewBindings.findChildViewById(rootView, id);
        if (appBarCheckout == null) {
          break missingId;
        }
        // Runs before the loading bar lookup. An exception thrown inside it skips the remaining
        // steps and goes straight to the catch below, not to the missing-id message.
        AppBarCheckoutBinding binding_appBarCheckout = AppBarCheckoutBinding.bind(appBarCheckout);

        FrameLayout drawerLayout = (FrameLayout) rootView;

        // id is overwritten only now, so up to this point a break would report app_bar_checkout.
        id = R.id.loading_bar;
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          break missingId;
        }

        return new ActivityWebviewCheckoutBinding((FrameLayout) rootView, binding_appBarCheckout,
            drawerLayout, loadingBar);
      }
      // Reached only after a break, with id naming the view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
