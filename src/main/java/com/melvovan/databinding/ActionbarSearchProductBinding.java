/*
 * Binds the actionbar_search_product layout, which adds a close button and a SearchWithinView to
 * the barcode and voice buttons on a RelativeLayout root. Callers inflate through either overload,
 * which creates the view, optionally adds it to the parent, and then delegates to bind, or call
 * bind on a view they already have. bind checks the children in a fixed order and throws at the
 * first missing id, so a constructed binding holds only non-null views. topMenu and rootView are
 * the same object.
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
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;

public final class ActionbarSearchProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeScannerBtn;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final SearchWithinView searchWithinView;

  @NonNull
  public final RelativeLayout topMenu;

  @NonNull
  public final ImageView voiceSearchBtn;

  private ActionbarSearchProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barcodeScannerBtn, @NonNull ImageView btnCloseSearch,
      @NonNull SearchWithinView searchWithinView, @NonNull RelativeLayout topMenu,
      @NonNull ImageView voiceSearchBtn) {
    this.rootView = rootView;
    this.barcodeScannerBtn = barcodeScannerBtn;
    this.btnCloseSearch = btnCloseSearch;
    this.searchWithinView = searchWithinView;
    this.topMenu = topMenu;
    this.voiceSearchBtn = voiceSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent shape layout parameters, and the explicit add below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run barcode, close, search-within and then voice, and the first absent one ends
      // the block with id still set to it.
      id = R.id.barcode_scanner_btn;
      ImageView barcodeScannerBtn = rootView.findViewById(id);
      if (barcodeScannerBtn == null) {
        break missingId;
      }

      id = R.id.btnCloseSearch;
      ImageView btnCloseSearch = rootView.findViewById(id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.searchWithinView;
      // findViewById infers SearchWithinView here, so a view with this id of another class would
      // throw ClassCastException on assignment rather than reach the null check.
      SearchWithinView searchWithinView = rootView.findViewById(id);
      if (searchWithinView == null) {
        break missingId;
      }

      // Casting the root here means a non-RelativeLayout root fails before voice_search_btn is
      // looked up.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      id = R.id.voice_search_btn;
      ImageView voiceSearchBtn = rootView.findViewById(id);
      if (voiceSearchBtn == null) {
        break missingId;
      }

      return new ActionbarSearchProductBinding((RelativeLayout) rootView, barcodeScannerBtn,
          btnCloseSearch, searchWithinView, topMenu, voiceSearchBtn);
    }
    // For example, when btnCloseSearch is missing, the later lookups never run and only
    // btnCloseSearch is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
