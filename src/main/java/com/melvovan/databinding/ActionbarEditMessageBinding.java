/*
 * Binds the actionbar_edit_message layout to a read/unread image button, a search text view and
 * its RelativeLayout root. inflate builds the view, optionally adds it to a non-null parent, and
 * then calls bind. bind finds both children, in that order, and throws NullPointerException naming
 * the first id that is not present. The private constructor stores the results in final fields.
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

public final class ActionbarEditMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView readUnreadButton;

  @NonNull
  public final TextView searchTxtbox;

  @NonNull
  public final RelativeLayout topMenu;

  private ActionbarEditMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView readUnreadButton, @NonNull TextView searchTxtbox,
      @NonNull RelativeLayout topMenu) {
    this.rootView = rootView;
    this.readUnreadButton = readUnreadButton;
    this.searchTxtbox = searchTxtbox;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and the add is left to the next step.
    View root = inflater.inflate(R.layout.actionbar_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarEditMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.read_unread_button;
      ImageView readUnreadButton = rootView.findViewById(id);
      if (readUnreadButton == null) {
        break missingId;
      }

      id = R.id.search_txtbox;
      TextView searchTxtbox = rootView.findViewById(id);
      if (searchTxtbox == null) {
        break missingId;
      }

      // topMenu is the root view cast again, so it and rootView refer to one object, and a
      // non-RelativeLayout root throws here.
      RelativeLayout topMenu = (RelativeLayout) rootView;

      return new ActionbarEditMessageBinding((RelativeLayout) rootView, readUnreadButton,
          searchTxtbox, topMenu);
    }
    // For example, if read_unread_button is missing, id still equals R.id.read_unread_button,
    // since the break happens before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
