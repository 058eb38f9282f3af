/*
 * Gives typed access to the item_filter_check_box layout: a ConstraintLayout root holding one
 * AppCompatCheckBox. Both inflate overloads create the tree and pass it to bind. bind requires the
 * check box to be present. Each public method catches any Exception, passes it with its method
 * name and "MyAccount" to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemFilterCheckBoxBinding implements ViewBinding {
  /**
   * Filled only by bind, after casting the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxView;

  private ItemFilterCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxView) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
         return null;}
      
  }

  /**
   * Inflates with no parent and no attachment, by calling the three-argument overload with null
   * and false.
   */
  @NonNull
  public static ItemFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * attachToRoot is always false for the inflater, so attaching depends only on the addView below,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_filter_check_box, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * With just one required child, the only id the error path can report is R.id.checkBoxView.
   */
  @NonNull
  public static ItemFilterCheckBoxBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.checkBoxView;
        AppCompatCheckBox checkBoxView = ViewBindings.findChildViewById(rootView, id);
        if (checkBoxView == null) {
          break missingId;
        }

        // Cast expects a ConstraintLayout root; a mismatch throws into the catch and yields null.
        return new ItemFilterCheckBoxBinding((ConstraintLayout) rootView, checkBoxView);
      }
      // The full resource name goes into the message, and the catch below receives the exception
      // right away.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
