/*
 * Exposes the actionbar_edit layout as typed views: copy, delete and move image buttons, a search
 * text view, and the root RelativeLayout. Inflation creates the view without attaching it,
 * optionally adds it to the parent, and then hands it to bind. bind checks the four children in a
 * set order and throws on the first one it cannot find, so an instance never holds a null field.
 * topMenu is the root itself, not a separate child.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActionbarEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView moveButton;

  @NonNull
  public final TextView searchTxtbox;

  @NonNull
  public final RelativeLayout topMenu;

  private ActionbarEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView copyButton,
      @NonNull ImageView deleteButton, @NonNull ImageView moveButton,
      @NonNull TextView searchTxtbox, @NonNull RelativeLayout topMenu) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
    this.searchTxtbox = searchTxtbox;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the binding, not the inflater, decides when the view is added; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.actionbar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Lookups run copy, delete, move, then
      // search, and that order decides which id is reported when several are missing.
      id = R.id.copy_button;
      ImageView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.move_button;
      ImageView moveButton = rootView.findViewById(id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.search_txtbox;
      TextView searchTxtbox = rootView.findViewById(id);
      if (searchTxtbox == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      return new ActionbarEditBinding((RelativeLayout) rootView, copyButton, deleteButton,
          moveButton, searchTxtbox, topMenu);
    }
    // Because id is reassigned before each lookup, it names the failing view. For example, with
    // only search_txtbox absent, the message names search_txtbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
