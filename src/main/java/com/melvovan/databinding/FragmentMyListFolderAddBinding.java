/*
 * Holds direct references to the views of the fragment_my_list_folder_add layout, so callers reach
 * each one without searching the tree again. Both inflate overloads funnel into bind. bind
 * searches the inflated tree for seventeen required ids in a fixed order and fails on the first
 * one that is absent. Only when every lookup succeeds does it call the private constructor, so an
 * instance never holds a null view. getRoot hands back the LinearLayout that the tree starts from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

public final class FragmentMyListFolderAddBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; it is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonCard;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView folderDescriptionHelper;

  @NonNull
  public final TextView folderNameHelper;

  @NonNull
  public final TextView folderVisibilityHint;

  @NonNull
  public final FixedTextInputEditText listDescriptionEdit;

  @NonNull
  public final TextInputLayout listDescriptionInput;

  @NonNull
  public final FixedTextInputEditText listNameEdit;

  @NonNull
  public final TextInputLayout listNameInput;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RadioButton privateButton;

  @NonNull
  public final RadioButton publicButton;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RadioGroup viewMyListVisibilitySwitch;

  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself performs no checks.
   */
  private FragmentMyListFolderAddBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonCard, @NonNull ImageView closeBtn, @NonNull View divider,
      @NonNull TextView folderDescriptionHelper, @NonNull TextView folderNameHelper,
      @NonNull TextView folderVisibilityHint,
      @NonNull FixedTextInputEditText listDescriptionEdit,
      @NonNull TextInputLayout listDescriptionInput, @NonNull FixedTextInputEditText listNameEdit,
      @NonNull TextInputLayout listNameInput, @NonNull NestedScrollView nested,
      @NonNull RadioButton privateButton, @NonNull RadioButton publicButton, @NonNull Button save,
      @NonNull AppCompatTextView title, @NonNull RadioGroup viewMyListVisibilitySwitch,
      @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.buttonCard = buttonCard;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.folderDescriptionHelper = folderDescriptionHelper;
    this.folderNameHelper = folderNameHelper;
    this.folderVisibilityHint = folderVisibilityHint;
    this.listDescriptionEdit = listDescriptionEdit;
    this.listDescriptionInput = listDescriptionInput;
    this.listNameEdit = listNameEdit;
    this.listNameInput = listNameInput;
    this.nested = nested;
    this.privateButton = privateButton;
    this.publicButton = publicButton;
    this.save = save;
    this.title = title;
    this.viewMyListVisibilitySwitch = viewMyListVisibilitySwitch;
    this.wishlistFolderContainer = wishlistFolderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree unattached, so the caller must add getRoot() to a
   * container itself; with no parent, the layout attributes on the layout's root element are not
   * turned into LayoutParams.
   */
  @NonNull
  public static FragmentMyListFolderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly for addView.
   */
  @NonNull
  public static FragmentMyListFolderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that fit it, while forcing attach off
    // makes inflate return the layout's own root rather than parent, which is what bind expects;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_my_list_folder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so all of them share the same missing-view check.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, otherwise the cast at the end throws ClassCastException after
   * all lookups pass; findViewById searches rootView and its descendants, so an id used twice
   * resolves to the first match found.
   */
  @NonNull
  public static FragmentMyListFolderAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, leaving
    // id set to the missing view's id; the success path returns, so break is the only way out of
    // the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.button_card;
      FrameLayout buttonCard = rootView.findViewById(id);
      if (buttonCard == null) {
        break missingId;
      }

      // For example, if button_card is found but close_btn is not, the break leaves id equal to
      // R.id.close_btn and the exception names that id.
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.folder_description_helper;
      TextView folderDescriptionHelper = rootView.findViewById(id);
      if (folderDescriptionHelper == null) {
        break missingId;
      }

      id = R.id.folder_name_helper;
      TextView folderNameHelper = rootView.findViewById(id);
      if (folderNameHelper == null) {
        break missingId;
      }

      id = R.id.folder_visibility_hint;
      TextView folderVisibilityHint = rootView.findViewById(id);
      if (folderVisibilityHint == null) {
        break missingId;
      }

      id = R.id.list_description_edit;
      FixedTextInputEditText listDescriptionEdit = rootView.findViewById(id);
      if (listDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.list_description_input;
      TextInputLayout listDescriptionInput = rootView.findViewById(id);
      if (listDescriptionInput == null) {
        break missingId;
      }

      id = R.id.list_name_edit;
      FixedTextInputEditText listNameEdit = rootView.findViewById(id);
      if (listNameEdit == null) {
        break missingId;
      }

      id = R.id.list_name_input;
      TextInputLayout listNameInput = rootView.findViewById(id);
      if (listNameInput == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.private_button;
      RadioButton privateButton = rootView.findViewById(id);
      if (privateButton == null) {
        break missingId;
      }

      id = R.id.public_button;
      RadioButton publicButton = rootView.findViewById(id);
      if (publicButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_my_list_visibility_switch;
      RadioGroup viewMyListVisibilitySwitch = rootView.findViewById(id);
      if (viewMyListVisibilitySwitch == null) {
        break missingId;
      }

      id = R.id.wishlist_folder_container;
      ConstraintLayout wishlistFolderContainer = rootView.findViewById(id);
      if (wishlistFolderContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentMyListFolderAddBinding((LinearLayout) rootView, buttonCard, closeBtn,
          divider, folderDescriptionHelper, folderNameHelper, folderVisibilityHint,
          listDescriptionEdit, listDescriptionInput, listNameEdit, listNameInput, nested,
          privateButton, publicButton, save, title, viewMyListVisibilitySwitch,
          wishlistFolderContainer);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which layout element is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract: callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
