/*
 * Binds R.layout.fragment_recyclerview, a RelativeLayout root holding a TextView and a
 * RecyclerView, to typed references. inflate builds the tree, and bind finds both children by id.
 * If a child is missing, bind throws a NullPointerException naming the first one it could not
 * find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTextview;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTextview, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyTextview = emptyTextview;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; the parent, if any, only provides layout
    // params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With only two lookups, the message names empty_textview when both views are missing, because
    // that one is checked first.
    missingId: {
      id = R.id.empty_textview;
      TextView emptyTextview = (TextView) rootView.findViewById(id);
      if (emptyTextview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Casting the root is its only type check; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentRecyclerviewBinding((RelativeLayout) rootView, emptyTextview, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
