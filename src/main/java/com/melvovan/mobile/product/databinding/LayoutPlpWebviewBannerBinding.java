/*
 * Binds the layout_plp_webview_banner layout into a given parent: inflate adds the layout's views
 * to parent and binds parent as the root. bind requires a WebView child with ID
 * webView_promo_banners; any Exception, including one for its absence, is passed to
 * HandleExceptionUtils.handleException and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutPlpWebviewBannerBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, or whatever view bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView webViewPromoBanners;

  private LayoutPlpWebviewBannerBinding(@NonNull View rootView,
      @NonNull WebView webViewPromoBanners) {
    this.rootView = rootView;
    this.webViewPromoBanners = webViewPromoBanners;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpWebviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      // parent is required because the layout's views are inflated straight into it; the exception
      // raised here is caught below.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.layout_plp_webview_banner, parent);
      return bind(parent);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static LayoutPlpWebviewBannerBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // The single required child; if it is absent, the break leaves id set to this value for
        // the error message.
        id = R.id.webView_promo_banners;
        WebView webViewPromoBanners = ViewBindings.findChildViewById(rootView, id);
        if (webViewPromoBanners == null) {
          break missingId;
        }

        return new LayoutPlpWebviewBannerBinding(rootView, webViewPromoBanners);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
