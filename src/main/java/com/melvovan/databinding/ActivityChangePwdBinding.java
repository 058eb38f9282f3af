/*
 * Wraps the activity_change_pwd layout, whose root is a ScrollView, in fields for two
 * CustomFloatingEditText inputs and a CustomTextView used as a save control. Both inflate
 * overloads lead to bind. bind looks up the three children by ID and fails with the resource name
 * of the first one that is absent. Callers work only with the final fields and never call
 * findViewById themselves.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field order differs from the order of views on screen. bind fills each field by ID, so the
   * layout's order does not matter.
   */
  @NonNull
  public final CustomFloatingEditText newPwd;

  @NonNull
  public final CustomFloatingEditText oldPwd;

  @NonNull
  public final CustomTextView saveBtn;

  private ActivityChangePwdBinding(@NonNull ScrollView rootView,
      @NonNull CustomFloatingEditText newPwd, @NonNull CustomFloatingEditText oldPwd,
      @NonNull CustomTextView saveBtn) {
    this.rootView = rootView;
    this.newPwd = newPwd;
    this.oldPwd = oldPwd;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater uses the parent only for layout params; adding
    // the root is done explicitly below.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.new_pwd;
      CustomFloatingEditText newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      // findViewById also searches below the ScrollView's direct child, so these inputs can sit at
      // any depth in the tree.
      id = R.id.old_pwd;
      CustomFloatingEditText oldPwd = rootView.findViewById(id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.save_btn;
      CustomTextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root throws
      // ClassCastException.
      return new ActivityChangePwdBinding((ScrollView) rootView, newPwd, oldPwd, saveBtn);
    }
    // id still holds the ID from the failed lookup, so the message names that view, such as
    // old_pwd when only new_pwd was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
