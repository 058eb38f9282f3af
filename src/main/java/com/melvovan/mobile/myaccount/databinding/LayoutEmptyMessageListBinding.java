/*
 * Binds the empty message-list layout, a ConstraintLayout root with one required ImageView, iv. It
 * uses the same inflate-then-bind path as the other bindings. bind looks up the single child and
 * builds the binding. A missing child ends in an exception that goes to
 * HandleExceptionUtils.handleException under the "MyAccount" tag, followed by a null return.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutEmptyMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  private LayoutEmptyMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutEmptyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutEmptyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    View root = inflater.inflate(R.layout.layout_empty_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutEmptyMessageListBinding bind(@NonNull View rootView) {
    try{
    int id;
    missingId: {
      // Here the id literal is used for the lookup, and id is assigned only on the failure path.
      // That still lets the code after the block name the missing view.
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout. Any other type throws
      // ClassCastException into the catch.
      return new LayoutEmptyMessageListBinding((ConstraintLayout) rootView, iv);
    }
    // With iv absent, the message is "Missing required view with ID: " followed by the resource
    // name of R.id.iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
    }
    return null;
  }
}
