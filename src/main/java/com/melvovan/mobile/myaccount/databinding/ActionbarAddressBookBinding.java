/*
 * Wraps the address-book action bar layout in one object with a typed field for each required
 * view. The inflate methods build the layout and hand its root to bind. bind looks up the image,
 * title and back views by id in a fixed order and builds the instance only when all three are
 * found. The root RelativeLayout is kept twice, as rootView and as topMenu. Any exception on the
 * way goes to HandleExceptionUtils.handleException with the method name and the "MyAccount" tag,
 * and the method returns null instead of a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class ActionbarAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarImage;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field is never a separate view.
   */
  @NonNull
  public final RelativeLayout topMenu;

  private ActionbarAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarImage, @NonNull TextView actionBarTitle,
      @NonNull AppCompatImageView back, @NonNull RelativeLayout topMenu) {
    this.rootView = rootView;
    this.actionBarImage = actionBarImage;
    this.actionBarTitle = actionBarTitle;
    this.back = back;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try{
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActionbarAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Inflates with no parent, so the root gets no layout parameters from a container and is
      // attached nowhere.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActionbarAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // Passing the parent with false lets the inflater derive layout parameters from it without
      // attaching. Attaching is then done by hand below, so bind always receives the inflated
      // root.
      View root = inflater.inflate(R.layout.actionbar_address_book, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws and the catch
      // returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActionbarAddressBookBinding bind(@NonNull View rootView) {
    try{
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.action_bar_image;
        ImageView actionBarImage = ViewBindings.findChildViewById(rootView, id);
        if (actionBarImage == null) {
          break missingId;
        }

        id = R.id.action_bar_title;
        TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitle == null) {
          break missingId;
        }

        id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        // This step is not a lookup, so it can't fail on a missing id. A root that is not a
        // RelativeLayout throws ClassCastException here, and the catch turns that into null.
        RelativeLayout topMenu = (RelativeLayout) rootView;

        return new ActionbarAddressBookBinding((RelativeLayout) rootView, actionBarImage,
            actionBarTitle, back, topMenu);
      }
      // Example: if the back view is absent, id still holds R.id.back, so the message ends with
      // that resource's full name in the form package:id/back.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
