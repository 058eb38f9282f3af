/*
 * Wraps the select_folder_item row layout, whose root LinearLayout holds a CustomTextView for the
 * folder name, a RadioButton and a share-type TextView. inflate builds the view unattached unless
 * asked to attach, then hands it to bind. bind looks the children up by id and builds the binding
 * once all three exist. The root also serves as rowBtn, so the same LinearLayout is reachable as
 * both getRoot() and rowBtn. Any Exception in these methods goes to HandleExceptionUtils, and the
 * method then returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class SelectFolderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView folderName;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * The same object as rootView, not a separate child view, so listeners or state set on it apply
   * to the whole row.
   */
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
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached so a given parent only supplies layout params. Attaching happens
      // solely through the addView call below.
      View root = inflater.inflate(R.layout.select_folder_item, parent, false);
      if (attachToParent) {
        // Throws when attachToParent is true but parent is null, and the catch then returns null.
        parent.addView(root);
      }
      return bind(root);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectFolderItemBinding bind(@NonNull View rootView) {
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

        // No lookup here and id is left unchanged, because the root is the row. A root that is not
        // a LinearLayout fails this cast with a ClassCastException, which the catch reports and
        // returns null for instead of producing a missing-id message.
        LinearLayout rowBtn = (LinearLayout) rootView;

        id = R.id.share_type_text;
        TextView shareTypeText = ViewBindings.findChildViewById(rootView, id);
        if (shareTypeText == null) {
          break missingId;
        }

        return new SelectFolderItemBinding((LinearLayout) rootView, folderName, radioBtn, rowBtn,
            shareTypeText);
      }
      // Reached only through a break. For example, a null radio_btn leaves id at R.id.radio_btn,
      // and getResourceName turns that into the full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
