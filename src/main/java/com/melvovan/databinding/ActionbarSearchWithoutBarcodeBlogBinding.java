/*
 * Binds the actionbar_search_without_barcode_blog layout, a RelativeLayout root with a close
 * button and a voice search button, to final typed fields. Its structure matches the other search
 * bindings without a barcode button; only the inflated layout resource differs. inflate builds the
 * view, optionally adds it to the parent, then calls bind. bind resolves the close button and then
 * the voice button, and throws with the name of the first one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActionbarSearchWithoutBarcodeBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final RelativeLayout topMenu;

  @NonNull
  public final ImageView voiceSearchBtn;

  private ActionbarSearchWithoutBarcodeBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseSearch, @NonNull RelativeLayout topMenu,
      @NonNull ImageView voiceSearchBtn) {
    this.rootView = rootView;
    this.btnCloseSearch = btnCloseSearch;
    this.topMenu = topMenu;
    this.voiceSearchBtn = voiceSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSearchWithoutBarcodeBlogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchWithoutBarcodeBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource distinguishes this inflation. parent supplies layout parameters and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_search_without_barcode_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchWithoutBarcodeBlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseSearch;
      ImageView btnCloseSearch = rootView.findViewById(id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      // The root is cast between the two lookups, and topMenu shares the object held by rootView.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      id = R.id.voice_search_btn;
      ImageView voiceSearchBtn = rootView.findViewById(id);
      if (voiceSearchBtn == null) {
        break missingId;
      }

      return new ActionbarSearchWithoutBarcodeBlogBinding((RelativeLayout) rootView, btnCloseSearch,
          topMenu, voiceSearchBtn);
    }
    // For example, if neither button exists, the break fires at btnCloseSearch, so only that id
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
