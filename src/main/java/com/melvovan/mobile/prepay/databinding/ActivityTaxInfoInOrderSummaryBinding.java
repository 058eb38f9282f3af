/*
 * Binds the activity_tax_info_in_order_summary layout: a LinearLayout root holding a cancel image,
 * an inner toolbar, a title text and a WebView, exposed as public final fields. inflate builds the
 * view tree and passes it to bind, which looks up each required child by id and fails as a whole
 * if any one is absent. Failures of any kind are reported to HandleExceptionUtils under the
 * "Checkout" tag and turn into a null return.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ActivityTaxInfoInOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final RelativeLayout innerToolbar;

  @NonNull
  public final TextView taxInfoTitle;

  @NonNull
  public final WebView taxInfoWebview;

  private ActivityTaxInfoInOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull RelativeLayout innerToolbar,
      @NonNull TextView taxInfoTitle, @NonNull WebView taxInfoWebview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.innerToolbar = innerToolbar;
    this.taxInfoTitle = taxInfoTitle;
    this.taxInfoWebview = taxInfoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ActivityTaxInfoInOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ActivityTaxInfoInOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is false so the inflater returns the inflated root rather than parent. Attaching,
      // when asked for, happens through addView on the next lines.
      View root = inflater.inflate(R.layout.activity_tax_info_in_order_summary, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ActivityTaxInfoInOrderSummaryBinding bind(@NonNull View rootView) {
    try {
      // id is declared outside the labeled block so that, after a break, it still holds the id of
      // the first child that was not found.
      int id;
      missingId: {
        id = R.id.cancel;
        // findChildViewById searches below rootView, not rootView itself. A null result breaks out
        // of the block to the error path.
        AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
          break missingId;
        }

        id = R.id.inner_toolbar;
        RelativeLayout innerToolbar = ViewBindings.findChildViewById(rootView, id);
        if (innerToolbar == null) {
          break missingId;
        }

        id = R.id.tax_info_title;
        TextView taxInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (taxInfoTitle == null) {
          break missingId;
        }

        id = R.id.tax_info_webview;
        WebView taxInfoWebview = ViewBindings.findChildViewById(rootView, id);
        if (taxInfoWebview == null) {
          break missingId;
        }

        return new ActivityTaxInfoInOrderSummaryBinding((LinearLayout) rootView, cancel,
            innerToolbar, taxInfoTitle, taxInfoWebview);
      }
      // This is reached only by a break: the id is turned into its resource name for the message.
      // The thrown exception is caught below like any other, so the caller sees null, not a crash.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
