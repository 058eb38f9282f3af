/*
 * Binds the checkout_placeholder_search_result_empty layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds four child views in a fixed order, takes the
 * root itself as placeholderRoot, and hands all of them to the private constructor. Any exception
 * in a public method goes to HandleExceptionUtils.handleException with the method name and
 * "Checkout", and the method then returns null.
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

public final class CheckoutPlaceholderSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cantFoundText;

  @NonNull
  public final AppCompatTextView emptyMylistButton;

  @NonNull
  public final AppCompatImageView emptyMylistIcon;

  @NonNull
  public final AppCompatTextView emptyMylistTitle;

  /**
   * Set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout placeholderRoot;

  private CheckoutPlaceholderSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cantFoundText, @NonNull AppCompatTextView emptyMylistButton,
      @NonNull AppCompatImageView emptyMylistIcon, @NonNull AppCompatTextView emptyMylistTitle,
      @NonNull ConstraintLayout placeholderRoot) {
    this.rootView = rootView;
    this.cantFoundText = cantFoundText;
    this.emptyMylistButton = emptyMylistButton;
    this.emptyMylistIcon = emptyMylistIcon;
    this.emptyMylistTitle = emptyMylistTitle;
    this.placeholderRoot = placeholderRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutPlaceholderSearchResultEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // No parent: the root keeps the layout's own params and is not attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutPlaceholderSearchResultEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is passed only so the inflater can build layout params; adding to it is left to the
      // attachToParent branch. That branch needs a non-null parent, or addView throws and null
      // comes back.
      View root = inflater.inflate(R.layout.checkout_placeholder_search_result_empty, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutPlaceholderSearchResultEmptyBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with id set to the first required view that is missing.
      int id;
      // Lookups run cant_found_text, empty_mylist_button, empty_mylist_icon, empty_mylist_title.
      // If both the button and the title are absent, id stops at R.id.empty_mylist_button, because
      // the first failed check breaks out before the title is tried.
      missingId: {
        id = R.id.cant_found_text;
        AppCompatTextView cantFoundText = ViewBindings.findChildViewById(rootView, id);
        if (cantFoundText == null) {
          break missingId;
        }

        id = R.id.empty_mylist_button;
        AppCompatTextView emptyMylistButton = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistButton == null) {
          break missingId;
        }

        id = R.id.empty_mylist_icon;
        AppCompatImageView emptyMylistIcon = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistIcon == null) {
          break missingId;
        }

        id = R.id.empty_mylist_title;
        AppCompatTextView emptyMylistTitle = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistTitle == null) {
          break missingId;
        }

        // Reached only after all four children were found; the cast throws ClassCastException if
        // the root is not a ConstraintLayout.
        ConstraintLayout placeholderRoot = (ConstraintLayout) rootView;

        return new CheckoutPlaceholderSearchResultEmptyBinding((ConstraintLayout) rootView,
            cantFoundText, emptyMylistButton, emptyMylistIcon, emptyMylistTitle, placeholderRoot);
      }
      // Runs only after a break, with id holding the missing view's id; its resource name goes
      // into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches both the missing-view exception above and any cast failure, so bind returns null
      // in either case.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
