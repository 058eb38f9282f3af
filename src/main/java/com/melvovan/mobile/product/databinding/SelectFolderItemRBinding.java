/*
 * Wraps the select_folder_item_r row layout: a root LinearLayout holding a folder-name
 * CustomTextView, a RadioButton, a share-type ImageView and a share-type TextView. inflate creates
 * the view, attaches it only on request, and passes it to bind. bind resolves the children by id
 * in the order folder_name, radio_btn, share_type_image, share_type_text and stops at the first
 * one missing. The root is reused as rowBtn. Each method reports any Exception to
 * HandleExceptionUtils and then returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class SelectFolderItemRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView folderName;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * Refers to rootView itself rather than to a child with its own id.
   */
  @NonNull
  public final LinearLayout rowBtn;

  /**
   * The one view this binding holds beyond the four fields of the plain folder-item row.
   */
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
    try {
            return rootView;
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectFolderItemRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectFolderItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent while not attaching keeps its layout params for the row. The explicit
      // addView is the only way the row joins parent.
      View root = inflater.inflate(R.layout.select_folder_item_r, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectFolderItemRBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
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

        // The root is the row, so this step needs no lookup and does not touch id. If the root is
        // not a LinearLayout, this cast throws, the catch reports it, and bind returns null.
        LinearLayout rowBtn = (LinearLayout) rootView;

        // Looked up before share_type_text, so when both are absent the message names
        // share_type_image.
        id = R.id.share_type_image;
        ImageView shareTypeImage = ViewBindings.findChildViewById(rootView, id);
        if (shareTypeImage == null) {
          break missingId;
        }

        id = R.id.share_type_text;
        TextView shareTypeText = ViewBindings.findChildViewById(rootView, id);
        if (shareTypeText == null) {
          break missingId;
        }

        return new SelectFolderItemRBinding((LinearLayout) rootView, folderName, radioBtn, rowBtn,
            shareTypeImage, shareTypeText);
      }
      // getResourceName gives the full package:type/entry name for id, so the message points at
      // the exact view that is missing from the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
