/*
 * Exposes the radio button and name text of the myaccount_message_type_item layout, whose root is
 * a LinearLayout. The inflate overloads build the tree and hand it to bind, which requires both
 * children by id before calling the private constructor. Every public method catches any
 * Exception, reports it with its own name and the "MyAccount" tag via HandleExceptionUtils, and
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class MyaccountMessageTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvName;

  private MyaccountMessageTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
           return rootView;
          } catch (Exception e) {
           HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
           // Uses no parent, so the inflated row has no container layout params and stays
           // detached.
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountMessageTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           // attachToRoot is false so the inflater returns the row itself; parent only supplies
           // layout params until the addView below.
           View root = inflater.inflate(R.layout.myaccount_message_type_item, parent, false);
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
  public static MyaccountMessageTypeItemBinding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          // On a break, id still holds the last id tried: a row with radioButton but no tvName
          // exits with id = R.id.tvName.
          missingId: {
            id = R.id.radioButton;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
              break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
              break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and the catch
            // turns that into null.
            return new MyaccountMessageTypeItemBinding((LinearLayout) rootView, radioButton, tvName);
          }
          String missingId = rootView.getResources().getResourceName(id);
          // Caught by the surrounding catch, so bind reports the missing id and returns null
          // rather than throwing.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
