/*
 * Binds the activity_webview_checkout layout, whose root must be a FrameLayout. It exposes a
 * nested app-bar binding, the root itself under a second name, and a progress bar. inflate hands
 * the inflated root to bind, which resolves the children in a fixed order and throws on the first
 * absent id, naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityWebviewCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding for the included app bar, built from the view found under
   * R.id.app_bar_checkout rather than a plain view reference.
   */
  @NonNull
  public final AppBarCheckoutBinding appBarCheckout;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for a
   * child.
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
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching, if requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.activity_webview_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCheckoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar_checkout;
      View appBarCheckout = rootView.findViewById(id);
      if (appBarCheckout == null) {
        break missingId;
      }
      // The app-bar view is wrapped by its own binding before loading_bar is looked up, so
      // anything that call throws escapes before this layout's remaining id is checked.
      AppBarCheckoutBinding binding_appBarCheckout = AppBarCheckoutBinding.bind(appBarCheckout);

      // No lookup here and no change to id, so this step fails only if the cast does, which
      // requires the root to be a FrameLayout.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      return new ActivityWebviewCheckoutBinding((FrameLayout) rootView, binding_appBarCheckout,
          drawerLayout, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
