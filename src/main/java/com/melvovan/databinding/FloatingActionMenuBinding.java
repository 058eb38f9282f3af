/*
 * Binds the floating_action_menu layout, whose root is a FloatingActionMenu from the clans fab
 * library holding filter and sort FloatingActionButtons, into typed fields. bind looks up the two
 * buttons by ID and reuses the root itself as menuFloatingActionMenu, so that field and getRoot
 * return the same object. A missing button raises a NullPointerException naming its ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melvovan.R;

public final class FloatingActionMenuBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton filterFloatingActionButton;

  /**
   * Same object as the private rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final FloatingActionMenu menuFloatingActionMenu;

  @NonNull
  public final FloatingActionButton sortFloatingActionButton;

  private FloatingActionMenuBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton filterFloatingActionButton,
      @NonNull FloatingActionMenu menuFloatingActionMenu,
      @NonNull FloatingActionButton sortFloatingActionButton) {
    this.rootView = rootView;
    this.filterFloatingActionButton = filterFloatingActionButton;
    this.menuFloatingActionMenu = menuFloatingActionMenu;
    this.sortFloatingActionButton = sortFloatingActionButton;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, never through the inflater; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.floating_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_floating_action_button;
      FloatingActionButton filterFloatingActionButton = rootView.findViewById(id);
      if (filterFloatingActionButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check, but it throws
      // ClassCastException if the root is another type, before the sort button is searched.
      FloatingActionMenu menuFloatingActionMenu = (FloatingActionMenu) rootView;

      id = R.id.sort_floating_action_button;
      FloatingActionButton sortFloatingActionButton = rootView.findViewById(id);
      if (sortFloatingActionButton == null) {
        break missingId;
      }

      return new FloatingActionMenuBinding((FloatingActionMenu) rootView,
          filterFloatingActionButton, menuFloatingActionMenu, sortFloatingActionButton);
    }
    // id here is whichever button lookup failed; if both buttons are absent it is the filter
    // button's ID, because that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
