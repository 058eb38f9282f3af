/*
 * Gives typed access to the item_icon layout: a FrameLayout root holding one AppCompatImageView.
 * inflate builds the tree and calls bind. bind requires the image view to exist and casts the
 * root. Every public method catches any Exception, reports it with its method name and "MyAccount"
 * to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemIconBinding implements ViewBinding {
  /**
   * Stored by the constructor from the view bind casts to FrameLayout; getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  private ItemIconBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
         return null;}
      
  }

  /**
   * Delegates with parent null and attachToParent false, so the root stays detached.
   */
  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added to parent by hand,
   * so parent must then be non-null.
   */
  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_icon, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * The only required child is iv_icon, so R.id.iv_icon is the only id the missing-view message
   * can name.
   */
  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        // Cast expects a FrameLayout root; any other type throws into the catch and gives null.
        return new ItemIconBinding((FrameLayout) rootView, ivIcon);
      }
      // Looks up the readable resource name for the message; the catch below receives the
      // exception right away.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
