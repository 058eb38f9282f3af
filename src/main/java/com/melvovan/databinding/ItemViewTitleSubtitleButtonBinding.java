/*
 * Wraps the item_view_title_subtitle_button layout: inflate creates the views and bind finds an
 * image button, a subtitle and a title by id under a ConstraintLayout root. Lookups run in a fixed
 * order, and the first one that returns null ends the search with an exception naming that id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewTitleSubtitleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewTitleSubtitleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTitleSubtitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTitleSubtitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root so bind can cast it; parent is used only
    // for layout params, and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_title_subtitle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTitleSubtitleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from a library's R class rather than the app's own R, so the layout must use
      // that same id for the lookup to succeed.
      id = com.facebook.login.R.id.button;
      AppCompatImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemViewTitleSubtitleButtonBinding((ConstraintLayout) rootView, button,
          subtitleView, titleView);
    }
    // Example: if button and subtitle exist but the title does not, id still holds R.id.title_view
    // here and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
