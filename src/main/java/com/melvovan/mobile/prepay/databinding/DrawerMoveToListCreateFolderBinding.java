/*
 * Gives typed access to the views of the drawer_move_to_list_create_folder layout. inflate builds
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind looks up nine
 * children by id, one after another, and creates the binding only if each is present. Every public
 * method catches any exception, hands it to HandleExceptionUtils.handleException with its own name
 * and the "Checkout" tag, and then returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Immutable holder: the private constructor is reached only from bind, and all fields are final
 * references to views inside rootView's tree.
 */
public final class DrawerMoveToListCreateFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final AppCompatImageView moveToListsCreateFolderBack;

  @NonNull
  public final AppCompatButton moveToListsCreateFolderBtnCreate;

  @NonNull
  public final AppCompatImageView moveToListsCreateFolderClose;

  @NonNull
  public final AppCompatTextView moveToListsCreateFolderCounter;

  @NonNull
  public final TextInputEditText moveToListsCreateFolderEt;

  @NonNull
  public final TextInputLayout moveToListsCreateFolderTil;

  @NonNull
  public final TextView moveToListsCreateFolderTitle;

  /**
   * Performs no checks of its own and relies on bind having confirmed that each argument is a
   * found view.
   */
  private DrawerMoveToListCreateFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull View maskLayer,
      @NonNull AppCompatImageView moveToListsCreateFolderBack,
      @NonNull AppCompatButton moveToListsCreateFolderBtnCreate,
      @NonNull AppCompatImageView moveToListsCreateFolderClose,
      @NonNull AppCompatTextView moveToListsCreateFolderCounter,
      @NonNull TextInputEditText moveToListsCreateFolderEt,
      @NonNull TextInputLayout moveToListsCreateFolderTil,
      @NonNull TextView moveToListsCreateFolderTitle) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.maskLayer = maskLayer;
    this.moveToListsCreateFolderBack = moveToListsCreateFolderBack;
    this.moveToListsCreateFolderBtnCreate = moveToListsCreateFolderBtnCreate;
    this.moveToListsCreateFolderClose = moveToListsCreateFolderClose;
    this.moveToListsCreateFolderCounter = moveToListsCreateFolderCounter;
    this.moveToListsCreateFolderEt = moveToListsCreateFolderEt;
    this.moveToListsCreateFolderTil = moveToListsCreateFolderTil;
    this.moveToListsCreateFolderTitle = moveToListsCreateFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Just returns the stored root; the catch only matters if that read itself throws, and in that
    // case it yields null.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DrawerMoveToListCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach, so the root's layout params come from the layout
      // alone.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DrawerMoveToListCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToParent is kept out of the inflate call and handled below, so parent still supplies
      // layout params even when the view is not attached; a null parent with attachToParent set
      // makes addView throw, and the catch returns null.
      View root = inflater.inflate(R.layout.drawer_move_to_list_create_folder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // The root is bound after any attach, so a failed lookup returns null even though the view
      // may already be in parent.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DrawerMoveToListCreateFolderBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // Lookups run in this fixed order and stop at the first miss; for example, a layout lacking
      // move_to_lists_create_folder_counter passes the first five checks and breaks on the sixth
      // with id equal to R.id.move_to_lists_create_folder_counter.
      missingId: {
        id = R.id.loading_bar;
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          break missingId;
        }

        id = R.id.mask_layer;
        View maskLayer = ViewBindings.findChildViewById(rootView, id);
        if (maskLayer == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_back;
        AppCompatImageView moveToListsCreateFolderBack = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderBack == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_btn_create;
        AppCompatButton moveToListsCreateFolderBtnCreate = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderBtnCreate == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_close;
        AppCompatImageView moveToListsCreateFolderClose = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderClose == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_counter;
        AppCompatTextView moveToListsCreateFolderCounter = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderCounter == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_et;
        TextInputEditText moveToListsCreateFolderEt = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderEt == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_til;
        TextInputLayout moveToListsCreateFolderTil = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderTil == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_folder_title;
        TextView moveToListsCreateFolderTitle = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateFolderTitle == null) {
          break missingId;
        }

        // Only reached when all nine lookups succeeded; the cast fails if the layout's root
        // element is not a ConstraintLayout.
        return new DrawerMoveToListCreateFolderBinding((ConstraintLayout) rootView, loadingBar,
            maskLayer, moveToListsCreateFolderBack, moveToListsCreateFolderBtnCreate,
            moveToListsCreateFolderClose, moveToListsCreateFolderCounter, moveToListsCreateFolderEt,
            moveToListsCreateFolderTil, moveToListsCreateFolderTitle);
      }
      // Resolves the numeric id to its resource name so the message names the missing view; a
      // failure here is caught like the throw that follows.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the NullPointerException thrown just above as well, so bind never reports a
      // missing view by exception, only by returning null.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
