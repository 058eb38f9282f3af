/*
 * Binds the activity_tax_info layout: a LinearLayout root holding a TextView field named
 * closeButton and a WebView, both found by id in bind. The inflate overloads funnel into bind.
 * Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityTaxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final WebView taxInfoWebview;

  private ActivityTaxInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull WebView taxInfoWebview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.taxInfoWebview = taxInfoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is used only for layout params here. addView below attaches the root, and with a
      // null parent and attachToParent true it throws, which gives null.
      View root = inflater.inflate(R.layout.activity_tax_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTaxInfoBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A missing view breaks out with id set to that view's id. close_button is checked first, so
      // if both views are missing the message names close_button.
      missingId: {
        id = R.id.close_button;
        TextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.tax_info_webview;
        // The assignment casts the generic result to WebView, so a view of another type with this
        // id throws ClassCastException, which the catch turns into null.
        WebView taxInfoWebview = ViewBindings.findChildViewById(rootView, id);
        if (taxInfoWebview == null) {
          break missingId;
        }

        return new ActivityTaxInfoBinding((LinearLayout) rootView, closeButton, taxInfoWebview);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
