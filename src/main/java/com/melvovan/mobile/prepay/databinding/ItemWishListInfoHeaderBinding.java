/*
 * Binds the item_wish_list_info_header layout, a LinearLayout holding an edit text, three image
 * views, three text views and a TextInputLayout. inflate creates the view tree and hands it to
 * bind. bind looks up eight children by id and stops at the first one absent; otherwise it fills
 * every public field through the private constructor. Errors in any method are routed to
 * HandleExceptionUtils.handleException with the method name and a "Checkout" tag.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemWishListInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewListButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView createFold;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final TextView lists;

  /**
   * The editable field is exposed exactly as found; the binding attaches no listeners or text to
   * it.
   */
  @NonNull
  public final AppCompatEditText searchBox;

  @NonNull
  public final AppCompatImageView searchButton;

  /**
   * Typed as the TextInputLayout wrapper itself, so the layout must give sort_by_text that type
   * for bind to succeed.
   */
  @NonNull
  public final TextInputLayout sortByText;

  /**
   * Only bind calls this, after all eight lookups succeed.
   */
  private ItemWishListInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewListButton, @NonNull ImageView clearButton,
      @NonNull TextView createFold, @NonNull AppCompatImageView ivClean, @NonNull TextView lists,
      @NonNull AppCompatEditText searchBox, @NonNull AppCompatImageView searchButton,
      @NonNull TextInputLayout sortByText) {
    this.rootView = rootView;
    this.addNewListButton = addNewListButton;
    this.clearButton = clearButton;
    this.createFold = createFold;
    this.ivClean = ivClean;
    this.lists = lists;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.sortByText = sortByText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Shortcut for inflate(inflater, null, false), which leaves the header unattached.
   */
  @NonNull
  public static ItemWishListInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is false, so inflate returns the header root for bind. Attaching is done afterwards
      // with addView, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.item_wish_list_info_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListInfoHeaderBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Setting id before each lookup means a break leaves id on the first missing child. Children
      // are checked in field declaration order, from add_new_list_button to sort_by_text.
      missingId: {
        id = R.id.add_new_list_button;
        TextView addNewListButton = ViewBindings.findChildViewById(rootView, id);
        if (addNewListButton == null) {
          break missingId;
        }

        id = R.id.clear_button;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.create_fold;
        TextView createFold = ViewBindings.findChildViewById(rootView, id);
        if (createFold == null) {
          break missingId;
        }

        // ivClean and search_button are looked up as AppCompatImageView, while clear_button is a
        // plain ImageView. The declared type must match the inflated view, or the assignment fails
        // with a ClassCastException, which is caught below.
        id = R.id.ivClean;
        AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
        if (ivClean == null) {
          break missingId;
        }

        id = R.id.lists;
        TextView lists = ViewBindings.findChildViewById(rootView, id);
        if (lists == null) {
          break missingId;
        }

        id = R.id.search_box;
        AppCompatEditText searchBox = ViewBindings.findChildViewById(rootView, id);
        if (searchBox == null) {
          break missingId;
        }

        id = R.id.search_button;
        AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
        if (searchButton == null) {
          break missingId;
        }

        id = R.id.sort_by_text;
        TextInputLayout sortByText = ViewBindings.findChildViewById(rootView, id);
        if (sortByText == null) {
          break missingId;
        }

        return new ItemWishListInfoHeaderBinding((LinearLayout) rootView, addNewListButton,
            clearButton, createFold, ivClean, lists, searchBox, searchButton, sortByText);
      }
      // The id is converted to package:id/name for the message; for instance, a missing search box
      // gives one ending in ":id/search_box".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
