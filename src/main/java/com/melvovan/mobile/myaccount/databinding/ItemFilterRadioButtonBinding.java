/*
 * Gives typed access to the item_filter_radio_button layout: a ConstraintLayout root with an
 * AppCompatRadioButton and an AppCompatTextView. Both inflate overloads end in bind. bind finds
 * both children by id and returns an instance only when both exist. Any Exception in a public
 * method goes to HandleExceptionUtils.handleException along with the method name and "MyAccount",
 * and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemFilterRadioButtonBinding implements ViewBinding {
  /**
   * Assigned once by the constructor from the view bind cast to ConstraintLayout, and handed out
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private ItemFilterRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.radioButtonView = radioButtonView;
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
   * Delegates with parent null and attachToParent false, so no parent layout params are applied.
   */
  @NonNull
  public static ItemFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * The inflater is told not to attach; when attachToParent is true the root is added by hand, and
   * that needs a non-null parent.
   */
  @NonNull
  public static ItemFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_filter_radio_button, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * radioButtonView is looked up before titleView, so when both are absent the message names
   * radioButtonView.
   */
  @NonNull
  public static ItemFilterRadioButtonBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.radioButtonView;
        AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
        if (radioButtonView == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws on this cast, and the catch returns null.
        return new ItemFilterRadioButtonBinding((ConstraintLayout) rootView, radioButtonView,
            titleView);
      }
      // The missing id becomes a package:type/entry name for the message; the exception is caught
      // at once, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
