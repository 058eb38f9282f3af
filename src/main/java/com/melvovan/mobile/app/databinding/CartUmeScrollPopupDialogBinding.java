/*
 * Holds typed references to four views of the cart_ume_scroll_popup_dialog layout, a WebView, a
 * ScrollView and two TextViews, under a LinearLayout root. Both inflate methods end in bind, which
 * looks each view up by id and builds the binding only when all four exist. Any exception in a
 * public method is handed to HandleExceptionUtils.handleException with the method name and
 * package, and the method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CartUmeScrollPopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView cartUmePopupMessage;

  @NonNull
  public final ScrollView cartUmePopupScroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Called only from bind once all four lookups succeed, so each field is non-null.
   */
  private CartUmeScrollPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WebView cartUmePopupMessage, @NonNull ScrollView cartUmePopupScroll,
      @NonNull TextView title, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.cartUmePopupMessage = cartUmePopupMessage;
    this.cartUmePopupScroll = cartUmePopupScroll;
    this.title = title;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeScrollPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach, so the returned root is detached.
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CartUmeScrollPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches here; attaching happens in the addView below, before bind, and
      // needs a non-null parent, otherwise addView throws and the method returns null through the
      // catch.
      View root = inflater.inflate(R.layout.cart_ume_scroll_popup_dialog, parent, false);
      if (attachToParent) {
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
  public static CartUmeScrollPopupDialogBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, reported if that view is missing.
      int id;
      // Lookups run in field order and stop at the first null; e.g. if the ScrollView is missing,
      // id stays R.id.cart_ume_popup_scroll and title and tv_dismiss are never searched.
      missingId: {
        id = R.id.cart_ume_popup_message;
        WebView cartUmePopupMessage = ViewBindings.findChildViewById(rootView, id);
        if (cartUmePopupMessage == null) {
          break missingId;
        }

        id = R.id.cart_ume_popup_scroll;
        ScrollView cartUmePopupScroll = ViewBindings.findChildViewById(rootView, id);
        if (cartUmePopupScroll == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_dismiss;
        TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
        if (tvDismiss == null) {
          break missingId;
        }

        return new CartUmeScrollPopupDialogBinding((LinearLayout) rootView, cartUmePopupMessage,
            cartUmePopupScroll, title, tvDismiss);
      }
      // Reached only by a break; turns the last id into its resource name for the error text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    catch (Exception e) {
      // The NullPointerException thrown just above lands here too, so a missing view ends as a
      // reported exception and a null return.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
