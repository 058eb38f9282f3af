/*
 * Binds one select_folder_item row, whose root LinearLayout holds a CustomTextView, a RadioButton
 * and a TextView found by id. The one-argument inflate delegates to the three-argument form with
 * no parent; that form inflates without attaching, optionally adds the root to parent, and then
 * binds against the inflated root. Each public method catches any exception, reports it through
 * HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SelectFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SelectFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToRoot false lets the inflater use parent for layout parameters
      // while leaving the view detached; the inflated root is returned, not parent.
      View root = inflater.inflate(R.layout.select_folder_item, parent, false);
      if (attachToParent) {
        // If attachToParent is true while parent is null, this throws a NullPointerException,
        // which the catch turns into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SelectFolderItemBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        id = R.id.folder_name;
        CustomTextView folderName = ViewBindings.findChildViewById(rootView, id);
        if (folderName == null) {
          break missingId;
        }

        id = R.id.radio_btn;
        RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
        if (radioBtn == null) {
          break missingId;
        }

        // rowBtn is the root view itself, so it needs no id lookup; the cast fails with
        // ClassCastException if the layout's root is not a LinearLayout, and bind then returns
        // null.
        LinearLayout rowBtn = (LinearLayout) rootView;

        id = R.id.share_type_text;
        TextView shareTypeText = ViewBindings.findChildViewById(rootView, id);
        if (shareTypeText == null) {
          break missingId;
        }

        // rowBtn and the root argument refer to the same LinearLayout, so getRoot() and rowBtn
        // return one object.
        return new SelectFolderItemBinding((LinearLayout) rootView, folderName, radioBtn, rowBtn,
            shareTypeText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
