/*
 * Binds the search_history_item layout to four typed fields, two ImageViews and two
 * AppCompatTextViews, under a ConstraintLayout root. inflate feeds the inflated root to bind,
 * which looks up each child by id. bind returns a binding only when all four children are present.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView searchHistoryItemArrow;

  @NonNull
  public final AppCompatTextView searchHistoryItemText;

  @NonNull
  public final AppCompatTextView searchHistoryItemType;

  private SearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView searchHistoryItemArrow,
      @NonNull AppCompatTextView searchHistoryItemText,
      @NonNull AppCompatTextView searchHistoryItemType) {
    this.rootView = rootView;
    this.ivDeleteHistory = ivDeleteHistory;
    this.searchHistoryItemArrow = searchHistoryItemArrow;
    this.searchHistoryItemText = searchHistoryItemText;
    this.searchHistoryItemType = searchHistoryItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached. With no parent, its layout_ attributes are not turned into
    // LayoutParams when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the row gets LayoutParams based on the parent.
    // Only a true flag adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an existing row view. Each typed lookup throws ClassCastException if a view
   * with that id has an incompatible class.
   */
  @NonNull
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.search_history_item_arrow;
      ImageView searchHistoryItemArrow = rootView.findViewById(id);
      if (searchHistoryItemArrow == null) {
        break missingId;
      }

      id = R.id.search_history_item_text;
      AppCompatTextView searchHistoryItemText = rootView.findViewById(id);
      if (searchHistoryItemText == null) {
        break missingId;
      }

      id = R.id.search_history_item_type;
      AppCompatTextView searchHistoryItemType = rootView.findViewById(id);
      if (searchHistoryItemType == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new SearchHistoryItemBinding((ConstraintLayout) rootView, ivDeleteHistory,
          searchHistoryItemArrow, searchHistoryItemText, searchHistoryItemType);
    }
    // For example, a row missing ivDeleteHistory fails the first lookup, so the message names that
    // id even if the others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
