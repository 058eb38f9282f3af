/*
 * Binds the views of the view_edit_preference_item layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, optionally adding it to a parent,
 * or pass an already inflated root to bind. Both paths end in bind, which looks up all five child
 * views in a fixed order and builds the binding only when every one is found. Any exception along
 * the way is passed to HandleExceptionUtils.handleException, tagged with the method name and
 * "MyAccount", and the method then returns null. That covers a missing view and a root that is not
 * a FrameLayout.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ViewEditPreferenceItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting its argument to FrameLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final CustomTextView preferenceContent;

  @NonNull
  public final ImageView preferenceEdit;

  @NonNull
  public final ImageView preferenceIcon;

  private ViewEditPreferenceItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull ConstraintLayout btnEdit, @NonNull CustomTextView preferenceContent,
      @NonNull ImageView preferenceEdit, @NonNull ImageView preferenceIcon) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.preferenceContent = preferenceContent;
    this.preferenceEdit = preferenceEdit;
    this.preferenceIcon = preferenceIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewEditPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the root gets no layout parameters from a
      // parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewEditPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent while forcing attachToRoot to false lets the inflater build layout
      // parameters from the parent without adding the view. Adding is left to the explicit step
      // below. When attachToParent is true, parent must be non-null; otherwise the
      // NullPointerException is caught and null is returned.
      View root = inflater.inflate(R.layout.view_edit_preference_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ViewEditPreferenceItemBinding bind(@NonNull View rootView) {
    try {
      // Each id is stored before its lookup, so a failed lookup that breaks out of the labelled
      // block leaves id naming the missing view. If several are missing, the first in the order
      // btn_add, btn_edit, preference_content, preference_edit, preference_icon is reported.
      int id;
      missingId: {
        id = R.id.btn_add;
        Button btnAdd = ViewBindings.findChildViewById(rootView, id);
        if (btnAdd == null) {
          break missingId;
        }

        id = R.id.btn_edit;
        ConstraintLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) {
          break missingId;
        }

        id = R.id.preference_content;
        CustomTextView preferenceContent = ViewBindings.findChildViewById(rootView, id);
        if (preferenceContent == null) {
          break missingId;
        }

        id = R.id.preference_edit;
        ImageView preferenceEdit = ViewBindings.findChildViewById(rootView, id);
        if (preferenceEdit == null) {
          break missingId;
        }

        id = R.id.preference_icon;
        ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
        if (preferenceIcon == null) {
          break missingId;
        }

        return new ViewEditPreferenceItemBinding((FrameLayout) rootView, btnAdd, btnEdit,
            preferenceContent, preferenceEdit, preferenceIcon);
      }
      // Reached only by a break. getResourceName turns the numeric id into its full resource name
      // for the message, and the catch below handles the thrown exception like any other.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
