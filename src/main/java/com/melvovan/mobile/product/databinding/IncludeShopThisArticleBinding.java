/*
 * Wraps the include_shop_this_article layout: a LinearLayout root around one
 * FixedHeightRecyclerView. bind checks that single child directly and casts the root only after
 * the lookup succeeds. All methods route exceptions to HandleExceptionUtils.handleException with
 * the "Product" tag and return null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.sections.FixedHeightRecyclerView;

public final class IncludeShopThisArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedHeightRecyclerView shopThisArticleRecyclerview;

  private IncludeShopThisArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FixedHeightRecyclerView shopThisArticleRecyclerview) {
    this.rootView = rootView;
    this.shopThisArticleRecyclerview = shopThisArticleRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeShopThisArticleBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeShopThisArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // Returns the layout root, not the parent, because attachToRoot is false; the attach flag
        // is applied separately by addView.
        View root = inflater.inflate(R.layout.include_shop_this_article, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeShopThisArticleBinding bind(@NonNull View rootView) {
    try{
        // A single required lookup, so id always names this recycler when the check fails.
        int id = R.id.shop_this_article_recyclerview;
        FixedHeightRecyclerView shopThisArticleRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (shopThisArticleRecyclerview == null) {
            // The resulting "Missing required view" exception is caught a few lines below, so
            // callers see null rather than the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Unlike the layouts whose root doubles as a named field, the cast happens only at
        // construction, so a missing recycler is reported before a wrong root type would be.
        return new IncludeShopThisArticleBinding((LinearLayout) rootView,
            shopThisArticleRecyclerview);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
