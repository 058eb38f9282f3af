/*
 * Wraps the views of the search_history_layout resource so callers reach each one through a typed
 * final field instead of repeated lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a view
 * tree that already exists. bind resolves every ID in a fixed order. It either returns an instance
 * with all fields set or throws naming the first ID it could not find, so no field is left null.
 * After construction the instance only caches references and changes nothing.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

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

  /**
   * Refers to the same object as the root, not a separate child, because bind assigns it from a
   * cast of the root rather than from an ID lookup.
   */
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
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters derived from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while passing
    // false keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.search_history_layout, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so a break leaves id on the ID
    // that failed. For example, if history_bar and keyword_list are found but product_list is not,
    // the exception names product_list and the later IDs are never checked.
    missingId: {
      id = R.id.history_bar;
      RelativeLayout historyBar = rootView.findViewById(id);
      if (historyBar == null) {
        break missingId;
      }

      id = R.id.keyword_list;
      RecyclerView keywordList = rootView.findViewById(id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.search_container;
      NestedScrollView searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      // Taken from the root itself with a cast, so a root that is not a LinearLayout throws
      // ClassCastException here instead of taking the missing-ID path.
      LinearLayout searchHistoryContainer = (LinearLayout) rootView;

      id = R.id.search_history_list;
      LinearLayout searchHistoryList = rootView.findViewById(id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.search_history_list_container;
      NestedScrollView searchHistoryListContainer = rootView.findViewById(id);
      if (searchHistoryListContainer == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      Button searchHistoryTitle = rootView.findViewById(id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_trending_container;
      ConstraintLayout searchTrendingContainer = rootView.findViewById(id);
      if (searchTrendingContainer == null) {
        break missingId;
      }

      id = R.id.search_trending_list;
      LinearLayout searchTrendingList = rootView.findViewById(id);
      if (searchTrendingList == null) {
        break missingId;
      }

      id = R.id.trending_bar;
      View trendingBar = rootView.findViewById(id);
      if (trendingBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new SearchHistoryLayoutBinding((LinearLayout) rootView, historyBar, keywordList,
          productList, searchContainer, searchHistoryContainer, searchHistoryList,
          searchHistoryListContainer, searchHistoryTitle, searchTrendingContainer,
          searchTrendingList, trendingBar);
    }
    // Reached only through a break; it turns the integer left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
