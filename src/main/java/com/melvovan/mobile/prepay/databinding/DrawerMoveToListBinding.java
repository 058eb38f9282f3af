/*
 * Binds the views of the drawer_move_to_list layout to typed fields so callers reach them without
 * doing their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up eleven child views by id in a fixed order and builds the object
 * only once every one is found. Each public method runs inside a try block: any exception goes to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag, and the method
 * then returns null, so any of them can hand a caller null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances come only from bind, because the constructor is private; each field keeps the view
 * found for one id for the life of the binding.
 */
public final class DrawerMoveToListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final Button moveButton;

  @NonNull
  public final AppCompatImageView moveToListsClose;

  @NonNull
  public final ConstraintLayout moveToListsCreate;

  @NonNull
  public final ImageView moveToListsCreateIv;

  @NonNull
  public final TextView moveToListsCreateTv;

  @NonNull
  public final RecyclerView moveToListsFolders;

  @NonNull
  public final TextView moveToListsTitle;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private DrawerMoveToListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ProgressBar loadingBar,
      @NonNull View maskLayer, @NonNull Button moveButton,
      @NonNull AppCompatImageView moveToListsClose,
      @NonNull ConstraintLayout moveToListsCreate, @NonNull ImageView moveToListsCreateIv,
      @NonNull TextView moveToListsCreateTv, @NonNull RecyclerView moveToListsFolders,
      @NonNull TextView moveToListsTitle, @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.loadingBar = loadingBar;
    this.maskLayer = maskLayer;
    this.moveButton = moveButton;
    this.moveToListsClose = moveToListsClose;
    this.moveToListsCreate = moveToListsCreate;
    this.moveToListsCreateIv = moveToListsCreateIv;
    this.moveToListsCreateTv = moveToListsCreateTv;
    this.moveToListsFolders = moveToListsFolders;
    this.moveToListsTitle = moveToListsTitle;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A plain field read, wrapped like the other methods so that any throw ends in a null return.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DrawerMoveToListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the inflated root gets no layout params from a parent
      // and stays detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DrawerMoveToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach, so the parent only supplies layout params and
      // attaching is done by hand below; if attachToParent is true while parent is null, addView
      // throws and the catch returns null.
      View root = inflater.inflate(R.layout.drawer_move_to_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs on the new root whether or not it was attached, so a missing child view shows up
      // here as a null result.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static DrawerMoveToListBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // Each step stores its id before searching, so on a break id still names the view that was
      // not found; for example, if flContainer and loading_bar exist but mask_layer does not, the
      // third check breaks with id equal to R.id.mask_layer.
      missingId: {
        id = R.id.flContainer;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
          break missingId;
        }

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

        id = R.id.move_button;
        Button moveButton = ViewBindings.findChildViewById(rootView, id);
        if (moveButton == null) {
          break missingId;
        }

        id = R.id.move_to_lists_close;
        AppCompatImageView moveToListsClose = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsClose == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create;
        ConstraintLayout moveToListsCreate = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreate == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_iv;
        ImageView moveToListsCreateIv = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateIv == null) {
          break missingId;
        }

        id = R.id.move_to_lists_create_tv;
        TextView moveToListsCreateTv = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsCreateTv == null) {
          break missingId;
        }

        id = R.id.move_to_lists_folders;
        RecyclerView moveToListsFolders = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsFolders == null) {
          break missingId;
        }

        id = R.id.move_to_lists_title;
        TextView moveToListsTitle = ViewBindings.findChildViewById(rootView, id);
        if (moveToListsTitle == null) {
          break missingId;
        }

        id = R.id.scrollview;
        NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
        if (scrollview == null) {
          break missingId;
        }

        // Reached only when all eleven lookups returned a view; the cast requires the layout's
        // root element to be a ConstraintLayout.
        return new DrawerMoveToListBinding((ConstraintLayout) rootView, flContainer, loadingBar,
            maskLayer, moveButton, moveToListsClose, moveToListsCreate, moveToListsCreateIv,
            moveToListsCreateTv, moveToListsFolders, moveToListsTitle, scrollview);
      }
      // getResourceName turns the int id into its full resource name for the message; if it throws
      // instead, the catch handles that just like the exception below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException built above lands here too, so a missing view ends as a null
      // return rather than reaching the caller.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
