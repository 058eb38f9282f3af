/*
 * Gives typed access to the actionbar_search layout: a barcode scanner image button, a voice
 * search image button and the RelativeLayout root, also exposed as topMenu. inflate creates the
 * view unattached, adds it to the parent on request and then calls bind, which may also be used
 * directly. bind requires both buttons and throws with the resource name of the first one it
 * lacks.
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

public final class ActionbarSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeScannerBtn;

  @NonNull
  public final RelativeLayout topMenu;

  @NonNull
  public final ImageView voiceSearchBtn;

  private ActionbarSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barcodeScannerBtn, @NonNull RelativeLayout topMenu,
      @NonNull ImageView voiceSearchBtn) {
    this.rootView = rootView;
    this.barcodeScannerBtn = barcodeScannerBtn;
    this.topMenu = topMenu;
    this.voiceSearchBtn = voiceSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since the add below
    // dereferences it.
    View root = inflater.inflate(R.layout.actionbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcode_scanner_btn;
      ImageView barcodeScannerBtn = rootView.findViewById(id);
      if (barcodeScannerBtn == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a wrong root type fails only after the barcode
      // button is found and before the voice button is checked.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      id = R.id.voice_search_btn;
      ImageView voiceSearchBtn = rootView.findViewById(id);
      if (voiceSearchBtn == null) {
        break missingId;
      }

      return new ActionbarSearchBinding((RelativeLayout) rootView, barcodeScannerBtn, topMenu,
          voiceSearchBtn);
    }
    // For example, if the barcode button exists but voice_search_btn does not, id is
    // R.id.voice_search_btn and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
