/*
 * Creates the view holder for the search_within_view layout: a FrameLayout root holding a
 * horizontally scrolling chip group, a clear button and an editable search box. inflate builds the
 * tree and passes the root to bind. bind resolves four required children by id before it
 * constructs the holder, whose public final fields expose those views. Every method's catch block
 * passes the exception, with the method name and a package label, to
 * HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup;

public final class SearchWithinViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SupplementsGroup chipGroupView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatEditText searchTxtbox;

  private SearchWithinViewBinding(@NonNull FrameLayout rootView,
      @NonNull SupplementsGroup chipGroupView, @NonNull AppCompatImageView clearButton,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull AppCompatEditText searchTxtbox) {
    this.rootView = rootView;
    this.chipGroupView = chipGroupView;
    this.clearButton = clearButton;
    this.horizontalScroll = horizontalScroll;
    this.searchTxtbox = searchTxtbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchWithinViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchWithinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflation always uses attachToRoot false, so the value bind receives is this layout's
      // FrameLayout root. When attachToParent is true, attaching happens afterwards through
      // addView.
      View root = inflater.inflate(R.layout.search_within_view, parent, false);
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
  public static SearchWithinViewBinding bind(@NonNull View rootView) {
    try {
      // A failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // chipGroupView is looked up by type SupplementsGroup, a view class in the content module.
        // A view with this id but a different class throws ClassCastException instead of causing a
        // break.
        id = R.id.chipGroupView;
        SupplementsGroup chipGroupView = ViewBindings.findChildViewById(rootView, id);
        if (chipGroupView == null) {
          break missingId;
        }

        id = R.id.clearButton;
        AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.horizontalScroll;
        HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
        if (horizontalScroll == null) {
          break missingId;
        }

        // The search box is checked last. If any earlier view is missing, the block exits before
        // this lookup runs.
        id = R.id.search_txtbox;
        AppCompatEditText searchTxtbox = ViewBindings.findChildViewById(rootView, id);
        if (searchTxtbox == null) {
          break missingId;
        }

        // This line is reached only when all four views have been found. The root is cast to
        // FrameLayout, which is the type getRoot returns.
        return new SearchWithinViewBinding((FrameLayout) rootView, chipGroupView, clearButton,
            horizontalScroll, searchTxtbox);
      }
      // id keeps the id of the lookup that failed. For example, if clearButton is missing, the
      // message names that entry and horizontalScroll and search_txtbox are never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
