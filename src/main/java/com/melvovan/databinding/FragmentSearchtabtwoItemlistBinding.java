/*
 * View binding for a layout whose NestedScrollView root holds a single RecyclerView. bind requires
 * that one view and throws NullPointerException if it is absent. inflate creates the layout,
 * optionally adds it to a parent, and then binds it.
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

public final class FragmentSearchtabtwoItemlistBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listSavedSearch;

  private FragmentSearchtabtwoItemlistBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listSavedSearch) {
    this.rootView = rootView;
    this.listSavedSearch = listSavedSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchtabtwoItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchtabtwoItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching is done separately when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_searchtabtwo_itemlist, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchtabtwoItemlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so when the error path is reached, id is always
      // R.id.list_saved_search.
      id = R.id.list_saved_search;
      RecyclerView listSavedSearch = rootView.findViewById(id);
      if (listSavedSearch == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentSearchtabtwoItemlistBinding((NestedScrollView) rootView, listSavedSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
