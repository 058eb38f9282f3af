/*
 * Binds the actionbar_address_book layout, a RelativeLayout root with an image, a title and a back
 * icon, to typed final fields. inflate creates the view tree and hands it to bind. bind resolves
 * each child by id and is the only caller of the private constructor. Every public method catches
 * any Exception, passes it to HandleExceptionUtils.handleException with its own name and the
 * "Checkout" tag, and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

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
   * Set by bind to the root view itself, so topMenu and getRoot() are the same RelativeLayout.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActionbarAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActionbarAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params here, and attaching is done by hand below. With
      // attachToParent true and a null parent, addView throws and the method returns null.
      View root = inflater.inflate(R.layout.actionbar_address_book, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
    }
    return null;
  }

  @NonNull
  public static ActionbarAddressBookBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is set before each lookup, so a break leaves it holding the id of the first view that
      // was not found.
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

        // If the inflated root is not a RelativeLayout this cast throws, and the catch below
        // handles it like a view that was not found.
        RelativeLayout topMenu = (RelativeLayout) rootView;

        return new ActionbarAddressBookBinding((RelativeLayout) rootView, actionBarImage,
            actionBarTitle, back, topMenu);
      }
      // getResourceName turns the numeric id into its full resource name for the message. The
      // exception is caught by this method's own catch, so the caller gets null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
    }
    return null;
  }
}
