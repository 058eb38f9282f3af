/*
 * Gives typed access to the item_filter_section_header layout: a ConstraintLayout root with an
 * AppCompatButton and an AppCompatTextView. Inflating goes through bind, which checks that both
 * children exist before building an instance. Each public method catches any Exception, reports it
 * with its method name and "MyAccount" through HandleExceptionUtils.handleException, and returns
 * null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemFilterSectionHeaderBinding implements ViewBinding {
  /**
   * Private root view, reached through getRoot; bind stores it only after casting to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Takes views that bind has already null-checked, so both public fields always refer to real
   * children.
   */
  private ItemFilterSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton clearButton, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.titleView = titleView;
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
   * Calls the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ItemFilterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * Passes false to the inflater so attaching happens only through the addView call below, which
   * dereferences parent and so needs it non-null when attachToParent is true.
   */
  @NonNull
  public static ItemFilterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_filter_section_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * Checks clearButton first and titleView second; if clearButton is found but titleView is not,
   * id is left at R.id.titleView and that name ends up in the message.
   */
  @NonNull
  public static ItemFilterSectionHeaderBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.clearButton;
        AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout root; any other type throws, and the catch returns
        // null.
        return new ItemFilterSectionHeaderBinding((ConstraintLayout) rootView, clearButton,
            titleView);
      }
      // The message carries the full resource name, and the surrounding catch turns the exception
      // into a null result.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
