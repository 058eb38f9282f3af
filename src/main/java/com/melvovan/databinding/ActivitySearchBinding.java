/*
 * Wraps the activity_search layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind resolves the seven required child
 * views by id from the inflated root, then either builds an instance or throws an exception naming
 * the first id that is absent. An instance holds only those final references, all taken from the
 * one view tree whose root getRoot returns.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

/**
 * Instances come only from bind, through the private constructor, so every field below is a
 * non-null view inside the tree returned by getRoot.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchTextImage;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final FrameLayout placeholderFragment;

  @NonNull
  public final ImageView searchClearIcon;

  /**
   * Typed as the project's own edit-text subclass, so bind throws ClassCastException if the view
   * with this id is of some other class.
   */
  @NonNull
  public final FixedTextInputEditText searchTextInput;

  /**
   * Only typed as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchTextImage, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull FrameLayout placeholderFragment,
      @NonNull ImageView searchClearIcon, @NonNull FixedTextInputEditText searchTextInput,
      @NonNull View view) {
    this.rootView = rootView;
    this.clearSearchTextImage = clearSearchTextImage;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.placeholderFragment = placeholderFragment;
    this.searchClearIcon = searchClearIcon;
    this.searchTextInput = searchTextInput;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout root rather than the parent,
    // and any attaching is done by hand below. The parent is still passed so the root's layout
    // params are built for that parent's type.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. For example, if clear_search_text_image is found but
    // guideline2 is not, id holds R.id.guideline2 at the break and the later views are never
    // searched.
    missingId: {
      id = R.id.clear_search_text_image;
      ImageView clearSearchTextImage = rootView.findViewById(id);
      if (clearSearchTextImage == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.placeholder_fragment;
      FrameLayout placeholderFragment = rootView.findViewById(id);
      if (placeholderFragment == null) {
        break missingId;
      }

      id = R.id.search_clear_icon;
      ImageView searchClearIcon = rootView.findViewById(id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_text_input;
      FixedTextInputEditText searchTextInput = rootView.findViewById(id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clearSearchTextImage,
          guideline2, guideline3, placeholderFragment, searchClearIcon, searchTextInput, view);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/ and the
    // entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
