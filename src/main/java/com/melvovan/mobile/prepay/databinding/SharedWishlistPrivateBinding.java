/*
 * Binds the shared_wishlist_private layout, whose root ConstraintLayout holds a title, an icon and
 * two description text views. Inflating goes through the two inflate overloads into bind, which
 * checks that all four child views exist before constructing the holder. The root is exposed
 * twice, through getRoot and through the public placeholderRoot field, and both refer to the same
 * object. Every method here catches exceptions, reports them through HandleExceptionUtils with the
 * "Checkout" tag, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class SharedWishlistPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout placeholderRoot;

  @NonNull
  public final AppCompatTextView privateFolderDescText;

  @NonNull
  public final AppCompatTextView privateFolderDescTextReason;

  @NonNull
  public final AppCompatImageView privateMylistIcon;

  @NonNull
  public final AppCompatTextView privateMylistTitle;

  private SharedWishlistPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout placeholderRoot,
      @NonNull AppCompatTextView privateFolderDescText,
      @NonNull AppCompatTextView privateFolderDescTextReason,
      @NonNull AppCompatImageView privateMylistIcon,
      @NonNull AppCompatTextView privateMylistTitle) {
    this.rootView = rootView;
    this.placeholderRoot = placeholderRoot;
    this.privateFolderDescText = privateFolderDescText;
    this.privateFolderDescTextReason = privateFolderDescTextReason;
    this.privateMylistIcon = privateMylistIcon;
    this.privateMylistTitle = privateMylistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedWishlistPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedWishlistPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated unattached, so the returned view is the layout root and not parent.
      // With attachToParent true, a null parent makes addView throw, which ends in a null return.
      View root = inflater.inflate(R.layout.shared_wishlist_private, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedWishlistPrivateBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // placeholderRoot is the root view itself, cast rather than looked up, since
        // findChildViewById only searches descendants and would not return the root. A root that
        // is not a ConstraintLayout throws here, and bind returns null.
        ConstraintLayout placeholderRoot = (ConstraintLayout) rootView;

        // The four lookups run in this order and stop at the first null, so id names the first
        // missing view. For example, if only private_mylist_icon is absent, the message names that
        // id and the title is never looked up.
        id = R.id.private_folder_desc_text;
        AppCompatTextView privateFolderDescText = ViewBindings.findChildViewById(rootView, id);
        if (privateFolderDescText == null) {
          break missingId;
        }

        id = R.id.private_folder_desc_text_reason;
        AppCompatTextView privateFolderDescTextReason = ViewBindings.findChildViewById(rootView, id);
        if (privateFolderDescTextReason == null) {
          break missingId;
        }

        id = R.id.private_mylist_icon;
        AppCompatImageView privateMylistIcon = ViewBindings.findChildViewById(rootView, id);
        if (privateMylistIcon == null) {
          break missingId;
        }

        id = R.id.private_mylist_title;
        AppCompatTextView privateMylistTitle = ViewBindings.findChildViewById(rootView, id);
        if (privateMylistTitle == null) {
          break missingId;
        }

        return new SharedWishlistPrivateBinding((ConstraintLayout) rootView, placeholderRoot,
            privateFolderDescText, privateFolderDescTextReason, privateMylistIcon,
            privateMylistTitle);
      }
      // getResourceName turns the numeric id into its full resource name for the message. The
      // NullPointerException thrown next is caught below like any other failure.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Checkout");
      return null;
    }
  }
}
