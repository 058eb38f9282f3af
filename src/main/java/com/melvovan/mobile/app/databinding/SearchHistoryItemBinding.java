/*
 * Creates the view holder for the search_history_item layout: a ConstraintLayout root with two
 * ImageViews and two AppCompatTextViews. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up all four children by id before it constructs
 * the holder, so an instance is only built once every field has a view. Each method's catch block
 * reports the exception to HandleExceptionUtils.handleException, tagged with the method name and
 * package label, and then returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed in only so the root receives layout parameters that fit it. Attaching
      // is a separate addView step, which keeps the returned root equal to the item view itself.
      View root = inflater.inflate(R.layout.search_history_item, parent, false);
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
  public static SearchHistoryItemBinding bind(@NonNull View rootView) {
    try {
      // A failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // This id uses camelCase while the next three use snake_case, so each field name follows
        // the resource id it was generated from. The search order matches the order of the
        // constructor arguments.
        id = R.id.ivDeleteHistory;
        ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
        if (ivDeleteHistory == null) {
          break missingId;
        }

        id = R.id.search_history_item_arrow;
        ImageView searchHistoryItemArrow = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryItemArrow == null) {
          break missingId;
        }

        id = R.id.search_history_item_text;
        AppCompatTextView searchHistoryItemText = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryItemText == null) {
          break missingId;
        }

        id = R.id.search_history_item_type;
        AppCompatTextView searchHistoryItemType = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryItemType == null) {
          break missingId;
        }

        // All four lookups have succeeded at this point. The root is cast to ConstraintLayout,
        // which is the type getRoot returns.
        return new SearchHistoryItemBinding((ConstraintLayout) rootView, ivDeleteHistory,
            searchHistoryItemArrow, searchHistoryItemText, searchHistoryItemType);
      }
      // id still holds the value set just before the lookup that failed. That lets this one
      // message cover whichever of the four views was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
