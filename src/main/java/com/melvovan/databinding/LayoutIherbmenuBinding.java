/*
 * Binds a layout with a LinearLayout root and one TextView: inflate creates it and bind finds the
 * text view by id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LayoutIherbmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iherbmenuMenuTextview;

  private LayoutIherbmenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iherbmenuMenuTextview) {
    this.rootView = rootView;
    this.iherbmenuMenuTextview = iherbmenuMenuTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIherbmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIherbmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root, which bind casts to LinearLayout; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_iherbmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIherbmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only id that can reach the exception below.
      id = R.id.iherbmenu_menu_textview;
      TextView iherbmenuMenuTextview = rootView.findViewById(id);
      if (iherbmenuMenuTextview == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // even when the text view exists.
      return new LayoutIherbmenuBinding((LinearLayout) rootView, iherbmenuMenuTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
