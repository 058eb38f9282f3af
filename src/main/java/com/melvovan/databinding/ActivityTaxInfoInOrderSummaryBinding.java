/*
 * Binds the order-summary version of the tax-info screen: a cancel image, an inner toolbar, a
 * title and a WebView, all inside a LinearLayout root. inflate always builds the view tree
 * detached, optionally adds it to the parent, and passes it to bind. bind looks up the four
 * children in a fixed order and throws at the first one missing, naming it.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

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
    return rootView;
  }

  @NonNull
  public static ActivityTaxInfoInOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxInfoInOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params during inflation; attaching happens through addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tax_info_in_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxInfoInOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step records its id before searching. For example, if inner_toolbar and tax_info_title
    // are both missing, the message names inner_toolbar because cancel passed and inner_toolbar is
    // checked next.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      RelativeLayout innerToolbar = rootView.findViewById(R.id.inner_toolbar);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.tax_info_title;
      TextView taxInfoTitle = rootView.findViewById(R.id.tax_info_title);
      if (taxInfoTitle == null) {
        break missingId;
      }

      // The tax_info_webview id also appears in the plain tax-info binding; findViewById searches
      // only this root's own tree, so the two never clash.
      id = R.id.tax_info_webview;
      WebView taxInfoWebview = rootView.findViewById(R.id.tax_info_webview);
      if (taxInfoWebview == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type.
      return new ActivityTaxInfoInOrderSummaryBinding((LinearLayout) rootView, cancel, innerToolbar,
          taxInfoTitle, taxInfoWebview);
    }
    // On a break, id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
