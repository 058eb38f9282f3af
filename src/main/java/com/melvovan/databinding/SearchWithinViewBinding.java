/*
 * Binds the search_within_view resource: a FrameLayout root holding a SupplementsGroup, a clear
 * button image, a horizontal scroll container and an edit text. The inflate overloads build the
 * layout and pass it to bind, which resolves the four IDs in a fixed order. It returns an instance
 * only when all four are present; otherwise it throws with the resource name of the first missing
 * ID.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;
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
    return rootView;
  }

  @NonNull
  public static SearchWithinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWithinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_within_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWithinViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID before searching so the code after the block can tell which one
    // failed. With chipGroupView and clear_button present but horizontal_scroll absent, the
    // exception names horizontal_scroll and search_txtbox is never checked.
    missingId: {
      id = R.id.chipGroupView;
      SupplementsGroup chipGroupView = rootView.findViewById(id);
      if (chipGroupView == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.search_txtbox;
      AppCompatEditText searchTxtbox = rootView.findViewById(id);
      if (searchTxtbox == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a wrong root type
      // shows up as ClassCastException rather than as a missing-ID error.
      return new SearchWithinViewBinding((FrameLayout) rootView, chipGroupView, clearButton,
          horizontalScroll, searchTxtbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
