/*
 * Connects a WebViewFragment to its layout and resources. The constructor fills five view fields
 * and two strings, and unbind clears the views after a single use.
 */
package com.melvovan.mobile.basicservice.webview;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Only the close-button wrapper may be missing from the layout. The four required lookups
    // below throw if their id is absent, so every layout given to this fragment needs those views.
    target.mCloseButtonWrapper = Utils.findOptionalViewAsType(source, R.id.closeButtonWrapper, "field 'mCloseButtonWrapper'", LinearLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebviewWrap = Utils.findRequiredViewAsType(source, R.id.webview_wrap, "field 'mWebviewWrap'", LinearLayout.class);
    target.mFooterView = Utils.findRequiredViewAsType(source, R.id.webview_footer_view, "field 'mFooterView'", LinearLayout.class);

    // The strings are read from the view's Context at bind time, so they follow the current
    // locale. unbind leaves them set because they hold no view.
    Resources res = source.getContext().getResources();
    target.generalErrorMessage = res.getString(R.string.err_general);
    target.stringDisabledInCheckout = res.getString(R.string.disabled_in_checkout);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseButtonWrapper = null;
    target.mLoadingView = null;
    target.mProgressBar = null;
    target.mWebviewWrap = null;
    target.mFooterView = null;
  }
}
