/*
 * Binds the actionbar_search_without_barcode layout, a RelativeLayout root with a close button and
 * a voice search button, to final typed fields. inflate creates the view unattached, adds it to
 * the parent if asked, and passes it to bind. bind finds the close button, casts the root, finds
 * the voice button, and throws NullPointerException naming the first required id that is absent.
 * topMenu is the root itself.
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

public final class ActionbarSearchWithoutBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final RelativeLayout topMenu;

  @NonNull
  public final ImageView voiceSearchBtn;

  private ActionbarSearchWithoutBarcodeBinding(@NonNull RelativeLayout rootView,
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
  public static ActionbarSearchWithoutBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchWithoutBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and parent must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.actionbar_search_without_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchWithoutBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseSearch;
      ImageView btnCloseSearch = rootView.findViewById(id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the close button
      // has already been found.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      id = R.id.voice_search_btn;
      ImageView voiceSearchBtn = rootView.findViewById(id);
      if (voiceSearchBtn == null) {
        break missingId;
      }

      return new ActionbarSearchWithoutBarcodeBinding((RelativeLayout) rootView, btnCloseSearch,
          topMenu, voiceSearchBtn);
    }
    // The last value written to id identifies the failed lookup. For example, with btnCloseSearch
    // present and voice_search_btn absent, the voice button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
