/*
 * Binds the checkout_placeholder_mylist_empty layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind finds an image view and two text views below that root and
 * passes them, with the root itself, to the private constructor. Each public method wraps its work
 * in a try block; any exception is passed to HandleExceptionUtils.handleException with the method
 * name and "Checkout", and null is returned in place of a binding.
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

public final class CheckoutPlaceholderMylistEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyMylistIcon;

  @NonNull
  public final AppCompatTextView noItemsTitle;

  /**
   * Not found by id: bind assigns the root view itself, so this and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout placeholderRoot;

  @NonNull
  public final AppCompatTextView startShoppingButton;

  private CheckoutPlaceholderMylistEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyMylistIcon, @NonNull AppCompatTextView noItemsTitle,
      @NonNull ConstraintLayout placeholderRoot, @NonNull AppCompatTextView startShoppingButton) {
    this.rootView = rootView;
    this.emptyMylistIcon = emptyMylistIcon;
    this.noItemsTitle = noItemsTitle;
    this.placeholderRoot = placeholderRoot;
    this.startShoppingButton = startShoppingButton;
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
  public static CheckoutPlaceholderMylistEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no layout params from a parent and is attached
      // nowhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutPlaceholderMylistEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false lets the inflater build layout params for the root from the
      // parent without adding it. Attaching happens in the next step, so bind always receives the
      // layout's own root. attachToParent true needs a non-null parent; with null, addView throws
      // inside the try and null is returned.
      View root = inflater.inflate(R.layout.checkout_placeholder_mylist_empty, parent, false);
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
  public static CheckoutPlaceholderMylistEmptyBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with id set to the first required view that is missing.
      int id;
      // Example: if the icon is found but the title is not, id is left as R.id.no_items_title and
      // the start_shopping_button lookup never runs.
      missingId: {
        id = R.id.empty_mylist_icon;
        AppCompatImageView emptyMylistIcon = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistIcon == null) {
          break missingId;
        }

        id = R.id.no_items_title;
        AppCompatTextView noItemsTitle = ViewBindings.findChildViewById(rootView, id);
        if (noItemsTitle == null) {
          break missingId;
        }

        // The root is cast, not searched for; a root of another type throws ClassCastException,
        // which the catch turns into a null result.
        ConstraintLayout placeholderRoot = (ConstraintLayout) rootView;

        id = R.id.start_shopping_button;
        AppCompatTextView startShoppingButton = ViewBindings.findChildViewById(rootView, id);
        if (startShoppingButton == null) {
          break missingId;
        }

        return new CheckoutPlaceholderMylistEmptyBinding((ConstraintLayout) rootView,
            emptyMylistIcon, noItemsTitle, placeholderRoot, startShoppingButton);
      }
      // getResourceName turns the int id into its full package:type/entry name so the message
      // names the view the layout lacks. The thrown exception is caught by this method's own
      // handler.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
