/*
 * Gives typed access to the include_shop_this_article layout, whose LinearLayout root holds one
 * required CustomRecyclerView. The inflate overloads build the tree and pass its root to bind.
 * bind finds the recycler view by ID, or throws a NullPointerException naming that ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;

public final class IncludeShopThisArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView shopThisArticleRecyclerview;

  private IncludeShopThisArticleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView shopThisArticleRecyclerview) {
    this.rootView = rootView;
    this.shopThisArticleRecyclerview = shopThisArticleRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopThisArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopThisArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false; addView below attaches,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_shop_this_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopThisArticleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // A break here can only mean the recycler view is missing, and id then names
    // R.id.shop_this_article_recyclerview.
    missingId: {
      id = R.id.shop_this_article_recyclerview;
      CustomRecyclerView shopThisArticleRecyclerview = rootView.findViewById(id);
      if (shopThisArticleRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a wrong root type
      // throws ClassCastException here.
      return new IncludeShopThisArticleBinding((LinearLayout) rootView,
          shopThisArticleRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
