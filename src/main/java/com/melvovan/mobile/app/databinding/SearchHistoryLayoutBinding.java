/*
 * Creates the view holder for the search_history_layout layout. The LinearLayout root contains
 * history and trending sections, two RecyclerViews and scroll containers. inflate builds the tree
 * and passes the root to bind. bind resolves ten children by id and also stores the root itself as
 * a second field, then builds a holder that exposes eleven public views. A missing id stops
 * binding at the first gap and produces a message naming that id. Every method's catch block
 * passes the exception, with the method name and a package label, to
 * HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * getRoot and searchHistoryContainer return the same LinearLayout. bind assigns that object to
 * both fields, so code using either field is working with the same view.
 */
public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout historyBar;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final NestedScrollView searchContainer;

  @NonNull
  public final LinearLayout searchHistoryContainer;

  @NonNull
  public final LinearLayout searchHistoryList;

  @NonNull
  public final NestedScrollView searchHistoryListContainer;

  @NonNull
  public final Button searchHistoryTitle;

  @NonNull
  public final ConstraintLayout searchTrendingContainer;

  @NonNull
  public final LinearLayout searchTrendingList;

  @NonNull
  public final View trendingBar;

  private SearchHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout historyBar, @NonNull RecyclerView keywordList,
      @NonNull RecyclerView productList, @NonNull NestedScrollView searchContainer,
      @NonNull LinearLayout searchHistoryContainer, @NonNull LinearLayout searchHistoryList,
      @NonNull NestedScrollView searchHistoryListContainer, @NonNull Button searchHistoryTitle,
      @NonNull ConstraintLayout searchTrendingContainer, @NonNull LinearLayout searchTrendingList,
      @NonNull View trendingBar) {
    this.rootView = rootView;
    this.historyBar = historyBar;
    this.keywordList = keywordList;
    this.productList = productList;
    this.searchContainer = searchContainer;
    this.searchHistoryContainer = searchHistoryContainer;
    this.searchHistoryList = searchHistoryList;
    this.searchHistoryListContainer = searchHistoryListContainer;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchTrendingContainer = searchTrendingContainer;
    this.searchTrendingList = searchTrendingList;
    this.trendingBar = trendingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false and adding the view manually means the view given to
      // bind is this layout's root LinearLayout. It is not the parent, and the root cast in bind
      // depends on that.
      View root = inflater.inflate(R.layout.search_history_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    try {
      // A failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // The checks run in the same order as the constructor parameters. The only exception is
        // searchHistoryContainer, which involves no lookup.
        id = R.id.history_bar;
        RelativeLayout historyBar = ViewBindings.findChildViewById(rootView, id);
        if (historyBar == null) {
          break missingId;
        }

        id = R.id.keyword_list;
        RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
        if (keywordList == null) {
          break missingId;
        }

        id = R.id.product_list;
        RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
        if (productList == null) {
          break missingId;
        }

        id = R.id.search_container;
        NestedScrollView searchContainer = ViewBindings.findChildViewById(rootView, id);
        if (searchContainer == null) {
          break missingId;
        }

        // No lookup is made here, because the root element carries this id itself, and
        // findChildViewById searches only the root's descendants. The cast fails with
        // ClassCastException if the root is not a LinearLayout.
        LinearLayout searchHistoryContainer = (LinearLayout) rootView;

        id = R.id.search_history_list;
        LinearLayout searchHistoryList = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryList == null) {
          break missingId;
        }

        id = R.id.search_history_list_container;
        NestedScrollView searchHistoryListContainer = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryListContainer == null) {
          break missingId;
        }

        id = R.id.search_history_title;
        Button searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryTitle == null) {
          break missingId;
        }

        id = R.id.search_trending_container;
        ConstraintLayout searchTrendingContainer = ViewBindings.findChildViewById(rootView, id);
        if (searchTrendingContainer == null) {
          break missingId;
        }

        id = R.id.search_trending_list;
        LinearLayout searchTrendingList = ViewBindings.findChildViewById(rootView, id);
        if (searchTrendingList == null) {
          break missingId;
        }

        // trendingBar has the plain View type, so the lookup matches any view class that has this
        // id.
        id = R.id.trending_bar;
        View trendingBar = ViewBindings.findChildViewById(rootView, id);
        if (trendingBar == null) {
          break missingId;
        }

        // The root is passed twice: once as rootView and once as searchHistoryContainer. Both go
        // into the holder unchanged.
        return new SearchHistoryLayoutBinding((LinearLayout) rootView, historyBar, keywordList,
            productList, searchContainer, searchHistoryContainer, searchHistoryList,
            searchHistoryListContainer, searchHistoryTitle, searchTrendingContainer,
            searchTrendingList, trendingBar);
      }
      // By this point id holds the value of the first lookup that returned null. For example, if
      // search_history_title is missing, the message names that entry, and the three later lookups
      // never run.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
