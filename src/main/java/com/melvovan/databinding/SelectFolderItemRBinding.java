/*
 * Holds typed references to one folder row's views under a LinearLayout root: a name text, a radio
 * button, a share-type icon and a share-type label. Both inflate overloads build the tree from the
 * select_folder_item_r layout and pass it to bind, which finds each child by id and sets the final
 * fields once; bind also works on a tree inflated elsewhere.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SelectFolderItemRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView folderName;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final LinearLayout rowBtn;

  @NonNull
  public final ImageView shareTypeImage;

  @NonNull
  public final TextView shareTypeText;

  private SelectFolderItemRBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView folderName, @NonNull RadioButton radioBtn,
      @NonNull LinearLayout rowBtn, @NonNull ImageView shareTypeImage,
      @NonNull TextView shareTypeText) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.radioBtn = radioBtn;
    this.rowBtn = rowBtn;
    this.shareTypeImage = shareTypeImage;
    this.shareTypeText = shareTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFolderItemRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFolderItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only shapes the layout params; the addView below does any
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_folder_item_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFolderItemRBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on failure it names the missing one.
    int id;
    // Lookups stop at the first miss: if radio_btn and share_type_text are both absent, id still
    // holds radio_btn, so only that one is named.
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

      // This is the root itself, not a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rowBtn = (LinearLayout) rootView;

      id = R.id.share_type_image;
      ImageView shareTypeImage = rootView.findViewById(id);
      if (shareTypeImage == null) {
        break missingId;
      }

      id = R.id.share_type_text;
      TextView shareTypeText = rootView.findViewById(id);
      if (shareTypeText == null) {
        break missingId;
      }

      return new SelectFolderItemRBinding((LinearLayout) rootView, folderName, radioBtn, rowBtn,
          shareTypeImage, shareTypeText);
    }
    // The resource name makes the message say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
