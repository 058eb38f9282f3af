/*
 * Binds the fragment_regional_selection layout, a search box with an input field, search and clear
 * icons, and a RecyclerView, to typed fields. The inflate overloads build the layout and pass its
 * root to bind. bind looks up each child by ID in a fixed order and either returns a filled
 * instance or throws on the first absent one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentRegionalSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBox;

  /**
   * Typed as RecyclerView, so its rows come from an adapter the caller sets; bind does no setup on
   * it.
   */
  @NonNull
  public final RecyclerView regionalselectionRadiogroupContainer;

  private FragmentRegionalSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivClean, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchBox,
      @NonNull RecyclerView regionalselectionRadiogroupContainer) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.llSearchBox = llSearchBox;
    this.regionalselectionRadiogroupContainer = regionalselectionRadiogroupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_regional_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionalSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; if iv_search is absent, edtSearch and ivClean were found, id
    // holds R.id.iv_search, and the later lookups never run.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.regionalselection_radiogroup_container;
      RecyclerView regionalselectionRadiogroupContainer = rootView.findViewById(id);
      if (regionalselectionRadiogroupContainer == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentRegionalSelectionBinding((LinearLayout) rootView, edtSearch, ivClean,
          ivSearch, llSearchBox, regionalselectionRadiogroupContainer);
    }
    // Turns the failing integer ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
