/*
 * Binds one select_folder_item row, whose root is a LinearLayout, to typed fields for a
 * CustomTextView, a RadioButton and a TextView. inflate builds the row and passes it to bind,
 * which finds those three children by ID. rowBtn is the root itself, cast rather than looked up,
 * so it and getRoot return the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SelectFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView folderName;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final LinearLayout rowBtn;

  @NonNull
  public final TextView shareTypeText;

  private SelectFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView folderName, @NonNull RadioButton radioBtn,
      @NonNull LinearLayout rowBtn, @NonNull TextView shareTypeText) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.radioBtn = radioBtn;
    this.rowBtn = rowBtn;
    this.shareTypeText = shareTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new row rather than parent because attachment is left to addView; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFolderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.folder_name;
      CustomTextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout passes the first two
      // checks before throwing ClassCastException, and share_type_text is checked only after it.
      LinearLayout rowBtn = (LinearLayout) rootView;

      id = R.id.share_type_text;
      TextView shareTypeText = rootView.findViewById(id);
      if (shareTypeText == null) {
        break missingId;
      }

      return new SelectFolderItemBinding((LinearLayout) rootView, folderName, radioBtn, rowBtn,
          shareTypeText);
    }
    // id holds the ID of the first failed lookup: folder_name, radio_btn or share_type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
