/*
 * Holds typed references to the views of the fragment_checkout_my_list_folder_choose layout that
 * bind looks up by id, including a ComposeView alongside the classic widgets. Both inflate
 * overloads end in bind, which checks nine children in a fixed order and hands them, with the root
 * cast to LinearLayout, to the private constructor. Unlike the inflate methods, bind has no catch
 * of its own: a missing view or wrong root type throws straight to its caller. Only when bind is
 * reached through inflate is that exception handed to HandleExceptionUtils with a "Checkout" tag
 * and null returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * A ViewBinding holding direct references to the views of the
 * fragment_checkout_my_list_folder_choose layout.
 */
public final class FragmentCheckoutMyListFolderChooseBinding implements ViewBinding {
  /**
   * Root of the inflated layout returned by getRoot; it must be a LinearLayout, since bind casts
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final ComposeView cvMoveToList;

  @NonNull
  public final AppCompatTextView promptMsgReachMax;

  @NonNull
  public final AppCompatTextView tvAddNewListInManage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout wishlistFolderContainer;

  @NonNull
  public final RecyclerView wishlistRecycler;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private FragmentCheckoutMyListFolderChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeBtn,
      @NonNull FrameLayout contentHolder, @NonNull ComposeView cvMoveToList,
      @NonNull AppCompatTextView promptMsgReachMax, @NonNull AppCompatTextView tvAddNewListInManage,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout wishlistFolderContainer,
      @NonNull RecyclerView wishlistRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeBtn = closeBtn;
    this.contentHolder = contentHolder;
    this.cvMoveToList = cvMoveToList;
    this.promptMsgReachMax = promptMsgReachMax;
    this.tvAddNewListInManage = tvAddNewListInManage;
    this.tvTitle = tvTitle;
    this.wishlistFolderContainer = wishlistFolderContainer;
    this.wishlistRecycler = wishlistRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentCheckoutMyListFolderChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Passes no parent and no attaching, so the caller gets a detached root to place itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentCheckoutMyListFolderChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToParent is never passed to the inflater; the root is added by hand below so bind
      // still receives the layout root, not the parent.
      View root = inflater.inflate(R.layout.fragment_checkout_my_list_folder_choose, parent, false);
      // Requires a non-null parent when true; addView on null throws and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      // Exceptions thrown by bind for a missing view or a wrong root type end in the catch below
      // when bind is called from here.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentCheckoutMyListFolderChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the view that was not found, so only the first
    // gap in this order is reported.
    missingId:
    {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // If back_button exists but close_btn does not, id stays R.id.close_btn and the error names
      // it while the remaining lookups are skipped.
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      FrameLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.cvMoveToList;
      ComposeView cvMoveToList = ViewBindings.findChildViewById(rootView, id);
      if (cvMoveToList == null) {
        break missingId;
      }

      id = R.id.prompt_msg_reach_max;
      AppCompatTextView promptMsgReachMax = ViewBindings.findChildViewById(rootView, id);
      if (promptMsgReachMax == null) {
        break missingId;
      }

      id = R.id.tvAddNewListInManage;
      AppCompatTextView tvAddNewListInManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewListInManage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wishlist_folder_container;
      LinearLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishlistFolderContainer == null) {
        break missingId;
      }

      id = R.id.wishlist_recycler;
      RecyclerView wishlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which reaches
      // the caller of bind directly.
      return new FragmentCheckoutMyListFolderChooseBinding((LinearLayout) rootView, backButton,
          closeBtn, contentHolder, cvMoveToList, promptMsgReachMax, tvAddNewListInManage, tvTitle,
          wishlistFolderContainer, wishlistRecycler);
    }
    // Reached only through a break; the resource name makes the error readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught in this method, so a direct caller of bind must be ready for this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
