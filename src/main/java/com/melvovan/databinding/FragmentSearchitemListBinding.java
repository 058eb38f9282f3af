/*
 * View binding for the search item list layout, whose NestedScrollView root holds two
 * RecyclerViews and a separator view. bind finds all three by id, in order, and throws
 * NullPointerException naming the first one missing. inflate builds the layout and then hands its
 * root to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSearchitemListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listSearchHistory;

  @NonNull
  public final RecyclerView listTrending;

  /**
   * This field is typed as plain View, so any view class under this id satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View separator1;

  private FragmentSearchitemListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listSearchHistory, @NonNull RecyclerView listTrending,
      @NonNull View separator1) {
    this.rootView = rootView;
    this.listSearchHistory = listSearchHistory;
    this.listTrending = listTrending;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_searchitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchitemListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id.
    missingId: {
      id = R.id.list_search_history;
      RecyclerView listSearchHistory = rootView.findViewById(id);
      if (listSearchHistory == null) {
        break missingId;
      }

      id = R.id.list_trending;
      RecyclerView listTrending = rootView.findViewById(id);
      if (listTrending == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentSearchitemListBinding((NestedScrollView) rootView, listSearchHistory,
          listTrending, separator1);
    }
    // The resource name is looked up only on failure, so a successful bind does no resource-name
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
