/*
 * Holds typed references to the views of the fragment_checkout_items_action layout that bind looks
 * up by id, so callers can reach them without their own lookups. Both inflate overloads end in
 * bind. Bind finds fourteen child views in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Any exception on that path is caught, including
 * the one bind throws for a missing view. The exception is handed to HandleExceptionUtils with the
 * method name and a "Checkout" tag, and the method then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * A ViewBinding holding direct references to the views of the
 * fragment_checkout_items_action layout.
 */
public final class FragmentCheckoutItemsActionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final TextView onyOneList;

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

  @NonNull
  public final ShimmerFrameLayout wishlistShimmer;

  /**
   * Private, so instances come only from bind, which has already checked every reference it passes
   * here for null.
   */
  private FragmentCheckoutItemsActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout btnHolder, @NonNull ImageView closeBtn,
      @NonNull FrameLayout contentHolder, @NonNull AppCompatButton done,
      @NonNull ProgressBar loadingBar, @NonNull View maskLayer, @NonNull TextView onyOneList,

      @NonNull AppCompatTextView promptMsgReachMax, @NonNull AppCompatTextView tvAddNewListInManage,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout wishlistFolderContainer,
      @NonNull RecyclerView wishlistRecycler, @NonNull ShimmerFrameLayout wishlistShimmer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnHolder = btnHolder;
    this.closeBtn = closeBtn;
    this.contentHolder = contentHolder;
    this.done = done;
    this.loadingBar = loadingBar;
    this.maskLayer = maskLayer;
    this.onyOneList = onyOneList;
    this.promptMsgReachMax = promptMsgReachMax;
    this.tvAddNewListInManage = tvAddNewListInManage;
    this.tvTitle = tvTitle;
    this.wishlistFolderContainer = wishlistFolderContainer;
    this.wishlistRecycler = wishlistRecycler;
    this.wishlistShimmer = wishlistShimmer;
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
  public static FragmentCheckoutItemsActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root is left detached for the
      // caller to place.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentCheckoutItemsActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach, so it still uses parent for the root's layout
      // params while returning the layout root itself; attaching is done by hand below so bind
      // receives that root rather than the parent.
      View root = inflater.inflate(R.layout.fragment_checkout_items_action, parent, false);
      // When attachToParent is true, parent must be non-null, otherwise addView throws and the
      // catch below returns null.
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
  public static FragmentCheckoutItemsActionBinding bind(
      @NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
      // and only reaching the return at its end means all fourteen were found.
      missingId:
      {
        // Order matters for reporting, since only the first missing id is named; for example, if
        // back_btn is found but btnHolder is not, id is left as R.id.btnHolder and the later
        // lookups never run.
        id = R.id.back_btn;
        ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
          break missingId;
        }

        id = R.id.btnHolder;
        FrameLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
        if (btnHolder == null) {
          break missingId;
        }

        id = R.id.close_btn;
        ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.contentHolder;
        FrameLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
        if (contentHolder == null) {
          break missingId;
        }

        id = R.id.done;
        AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
        if (done == null) {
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

        id = R.id.ony_one_list;
        TextView onyOneList = ViewBindings.findChildViewById(rootView, id);
        if (onyOneList == null) {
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

        id = R.id.wishlist_shimmer;
        ShimmerFrameLayout wishlistShimmer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistShimmer == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; a different root throws
        // ClassCastException, which the catch below turns into a null return.
        return new FragmentCheckoutItemsActionBinding((ConstraintLayout) rootView, backBtn,
            btnHolder, closeBtn, contentHolder, done, loadingBar, maskLayer, onyOneList,

            promptMsgReachMax, tvAddNewListInManage, tvTitle, wishlistFolderContainer,
            wishlistRecycler, wishlistShimmer);
      }
      // Reached only after a break; getResourceName turns the numeric id into its resource name so
      // the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so callers never see this exception: it goes to the catch below and
      // bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
