/*
 * Wraps the section_learn_more_about_brand layout so callers reach its root ConstraintLayout,
 * banner ImageView and WebView through fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and builds the binding only when every
 * child is present. Every method catches any Exception, passes it to HandleExceptionUtils with its
 * own name and "Product", and then returns null, so a failure reaches the caller as a null result
 * rather than as an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SectionLearnMoreAboutBrandBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind fills it by casting the view it was given, so it is
   * the same view the children were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandBanner;

  @NonNull
  public final WebView webView;

  private SectionLearnMoreAboutBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandBanner, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBrandBanner = ivBrandBanner;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
            return rootView;
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SectionLearnMoreAboutBrandBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            // Uses no parent and does not attach, so the caller must add getRoot() to a view tree
            // itself.
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SectionLearnMoreAboutBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is always inflated unattached, so a given parent only supplies layout params. The
      // addView below does the attaching, and only when asked.
      View root = inflater.inflate(R.layout.section_learn_more_about_brand, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, and the catch turns that
        // into a null result.
        parent.addView(root);
      }
      return bind(root);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SectionLearnMoreAboutBrandBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.iv_brand_banner;
        ImageView ivBrandBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBrandBanner == null) {
          break missingId;
        }

        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        return new SectionLearnMoreAboutBrandBinding((ConstraintLayout) rootView, ivBrandBanner,
            webView);
      }
      // Reached only through a break, so id still holds the view that was not found. For example,
      // a missing web_view leaves id at R.id.web_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
