/*
 * Gives typed access to the input_password_view layout: a ConstraintLayout root and five child
 * views. Both inflate overloads finish by calling bind. bind looks up each child by id in a fixed
 * order and builds an instance only after all five are found. Every public method wraps its body
 * in a try block. The catch passes the exception, the method name and the "MyAccount" label to
 * HandleExceptionUtils.handleException and then returns null, so callers get null instead of an
 * exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class InputPasswordViewBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; bind casts the view to ConstraintLayout before it
   * gets here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomError;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatCheckBox togglePassword;

  @NonNull
  public final AppCompatTextView upperHint;

  @NonNull
  public final View vBackground;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view.
   */
  private InputPasswordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomError, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatCheckBox togglePassword, @NonNull AppCompatTextView upperHint,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.bottomError = bottomError;
    this.etInput = etInput;
    this.togglePassword = togglePassword;
    this.upperHint = upperHint;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root on every call; nothing is inflated or looked up here.
    try {
      return rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
         return null;}
      
  }

  /**
   * Inflates with no parent and no attachment, which means the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static InputPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * The inflater is always told not to attach; parent is used only to build layout params, and
   * attaching is done by hand below.
   */
  @NonNull
  public static InputPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.input_password_view, parent, false);
      if (attachToParent) {
        // Reached only when attachToParent is true, so parent must be non-null then; a null parent
        // throws here, and the catch returns null.
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * Children are checked in the order bottomError, etInput, togglePassword, upperHint,
   * vBackground, and the first one missing stops the search; a root lacking both etInput and
   * upperHint reports etInput.
   */
  @NonNull
  public static InputPasswordViewBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.bottomError;
        AppCompatTextView bottomError = ViewBindings.findChildViewById(rootView, id);
        if (bottomError == null) {
          break missingId;
        }

        id = R.id.etInput;
        AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
        if (etInput == null) {
          break missingId;
        }

        id = R.id.togglePassword;
        AppCompatCheckBox togglePassword = ViewBindings.findChildViewById(rootView, id);
        if (togglePassword == null) {
          break missingId;
        }

        id = R.id.upperHint;
        AppCompatTextView upperHint = ViewBindings.findChildViewById(rootView, id);
        if (upperHint == null) {
          break missingId;
        }

        id = R.id.vBackground;
        View vBackground = ViewBindings.findChildViewById(rootView, id);
        if (vBackground == null) {
          break missingId;
        }

        // The cast expects a ConstraintLayout root; any other root type throws ClassCastException,
        // which the catch turns into a null return.
        return new InputPasswordViewBinding((ConstraintLayout) rootView, bottomError, etInput,
            togglePassword, upperHint, vBackground);
      }
      // getResourceName gives the full package:type/entry name, so the message names the view
      // rather than its raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught right away by the surrounding catch, so bind returns null instead
      // of throwing it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
