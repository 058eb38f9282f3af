/*
 * Holds typed references to the views of the fragment_checkout_mylist layout, so a fragment can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, wraps two included sub-layouts in their own
 * binding classes and hands everything to the private constructor. A built instance only stores
 * final references and never looks views up again. Every public method reports exceptions to
 * HandleExceptionUtils.handleException with its method name and the tag "Checkout"; inflate and
 * bind then rethrow, so callers still see the failure.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.mylist.view.FolderSelectedView;

public final class FragmentCheckoutMylistBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree as passed to bind, and getRoot returns it. The public
   * root field refers to the same object, because both are set from the one rootView argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor. bind builds an instance
   * only after every lookup has returned a non-null view, so none of these fields is null on a
   * built binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton btnMoreOptionMode;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clSelectMode;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView combineOrderAddToCart;

  @NonNull
  public final TextView copyItem;

  @NonNull
  public final HorizontalScrollView filterPanel;

  @NonNull
  public final ConstraintLayout flPrivate;

  @NonNull
  public final Space folderSpace;

  /**
   * A ConstraintLayout Group has no layout of its own. Its visibility and elevation are applied to
   * the views it references, so changing it changes those views too.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final CheckBox hideOosToggle;

  @NonNull
  public final AppCompatImageView ivDotsMenu;

  @NonNull
  public final AppCompatImageView ivModeController;

  @NonNull
  public final EditText keywordField;

  @NonNull
  public final ConstraintLayout mylistContainer;

  @NonNull
  public final CheckBox onSaleToggle;

  /**
   * This is an AppCompatCheckBox, so it toggles checked and unchecked on each click like any
   * CheckBox.
   */
  @NonNull
  public final AppCompatCheckBox radioButtonViewAll;

  @NonNull
  public final TextView resultCountText;

  /**
   * This is the same object as rootView, taken in bind by a cast rather than by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ConstraintLayout searchFilterWrap;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  public final LinearLayout selectAllWrap;

  @NonNull
  public final View separator;

  @NonNull
  public final View shareListSplit;

  @NonNull
  public final View shareListSplitBottom;

  @NonNull
  public final AppCompatTextView sharedListName;

  /**
   * This is the binding of an included sub-layout, not a View. Its inner views are reached through
   * this object, and its root is the child found under R.id.sharewish_list_private.
   */
  @NonNull
  public final SharedWishlistPrivateBinding sharewishListPrivate;

  @NonNull
  public final TextInputLayout sortByText;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvFolderDescription;

  @NonNull
  public final AppCompatTextView tvRadioButtonAll;

  @NonNull
  public final AppCompatTextView tvRadioButtonDesc;

  /**
   * The field is typed as FolderSelectedView, so the view under R.id.vSelectedFolder must be of
   * that class, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FolderSelectedView vSelectedFolder;

  @NonNull
  public final View vUnderline;

  @NonNull
  public final View vUnderline1;

  @NonNull
  public final View vUnderlineHeader;

  @NonNull
  public final View vUnderlineSelectMode;

  @NonNull
  public final View viewSplitSelectMode;

  /**
   * As with sharewishListPrivate, this is a nested binding whose root is the child under
   * R.id.wishlist_detail_skeleton_view, not the View itself.
   */
  @NonNull
  public final WishlistSkeletonBinding wishlistDetailSkeletonView;

  @NonNull
  public final ConstraintLayout wishlistItemsContainer;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument. It only stores the references and does no checks of its own.
   */
  private FragmentCheckoutMylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageButton btnMoreOptionMode,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout clSelectMode,
      @NonNull ImageView clearButton, @NonNull TextView combineOrderAddToCart,
      @NonNull TextView copyItem, @NonNull HorizontalScrollView filterPanel,
      @NonNull ConstraintLayout flPrivate, @NonNull Space folderSpace, @NonNull Group groupHeader,
      @NonNull CheckBox hideOosToggle, @NonNull AppCompatImageView ivDotsMenu,
      @NonNull AppCompatImageView ivModeController, @NonNull EditText keywordField,
      @NonNull ConstraintLayout mylistContainer, @NonNull CheckBox onSaleToggle,
      @NonNull AppCompatCheckBox radioButtonViewAll, @NonNull TextView resultCountText,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvItems,
      @NonNull ImageView searchButton, @NonNull ConstraintLayout searchFilterWrap,
      @NonNull TextView searchLabel, @NonNull LinearLayout searchPanel,
      @NonNull LinearLayout selectAllWrap, @NonNull View separator, @NonNull View shareListSplit,
      @NonNull View shareListSplitBottom, @NonNull AppCompatTextView sharedListName,
      @NonNull SharedWishlistPrivateBinding sharewishListPrivate,
      @NonNull TextInputLayout sortByText, @NonNull View space,
      @NonNull AppCompatTextView tvFolderDescription, @NonNull AppCompatTextView tvRadioButtonAll,
      @NonNull AppCompatTextView tvRadioButtonDesc, @NonNull FolderSelectedView vSelectedFolder,
      @NonNull View vUnderline, @NonNull View vUnderline1, @NonNull View vUnderlineHeader,
      @NonNull View vUnderlineSelectMode, @NonNull View viewSplitSelectMode,
      @NonNull WishlistSkeletonBinding wishlistDetailSkeletonView,
      @NonNull ConstraintLayout wishlistItemsContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMoreOptionMode = btnMoreOptionMode;
    this.clContent = clContent;
    this.clSelectMode = clSelectMode;
    this.clearButton = clearButton;
    this.combineOrderAddToCart = combineOrderAddToCart;
    this.copyItem = copyItem;
    this.filterPanel = filterPanel;
    this.flPrivate = flPrivate;
    this.folderSpace = folderSpace;
    this.groupHeader = groupHeader;
    this.hideOosToggle = hideOosToggle;
    this.ivDotsMenu = ivDotsMenu;
    this.ivModeController = ivModeController;
    this.keywordField = keywordField;
    this.mylistContainer = mylistContainer;
    this.onSaleToggle = onSaleToggle;
    this.radioButtonViewAll = radioButtonViewAll;
    this.resultCountText = resultCountText;
    this.root = root;
    this.rvItems = rvItems;
    this.searchButton = searchButton;
    this.searchFilterWrap = searchFilterWrap;
    this.searchLabel = searchLabel;
    this.searchPanel = searchPanel;
    this.selectAllWrap = selectAllWrap;
    this.separator = separator;
    this.shareListSplit = shareListSplit;
    this.shareListSplitBottom = shareListSplitBottom;
    this.sharedListName = sharedListName;
    this.sharewishListPrivate = sharewishListPrivate;
    this.sortByText = sortByText;
    this.space = space;
    this.tvFolderDescription = tvFolderDescription;
    this.tvRadioButtonAll = tvRadioButtonAll;
    this.tvRadioButtonDesc = tvRadioButtonDesc;
    this.vSelectedFolder = vSelectedFolder;
    this.vUnderline = vUnderline;
    this.vUnderline1 = vUnderline1;
    this.vUnderlineHeader = vUnderlineHeader;
    this.vUnderlineSelectMode = vUnderlineSelectMode;
    this.viewSplitSelectMode = viewSplitSelectMode;
    this.wishlistDetailSkeletonView = wishlistDetailSkeletonView;
    this.wishlistItemsContainer = wishlistItemsContainer;
  }

  /**
   * Returns the stored root without any lookup, so code holding this object only as a ViewBinding
   * can still reach the top view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      // If this handler is ever reached, the exception is reported and null is returned instead of
      // being rethrown.
      HandleExceptionUtils.handleException("getRoot", e,"Checkout");
      return null;
    }
}

  /**
   * This overload inflates with no parent and does not attach, so the root's layout attributes are
   * not turned into layout params for any container. Use the three-argument form when a parent is
   * known.
   */
  @NonNull
  public static FragmentCheckoutMylistBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Checkout");
      // Rethrowing e compiles without a throws clause because the try block can throw only
      // unchecked exceptions, which Java's precise rethrow allows. A failure in bind is therefore
      // reported three times: under "bind", under the inner "inflate" and again here.
      throw e;
    }
}

  /**
   * Inflates R.layout.fragment_checkout_mylist and binds it. The returned binding's root is the
   * new view, whether or not it was attached.
   */
  @NonNull
  public static FragmentCheckoutMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is always inflated with attachToParent false, so the layout params come from
      // parent while the view stays detached. It is added to parent by hand only when asked. If
      // attachToParent is true and parent is null, addView throws NullPointerException. That
      // exception is reported below and then rethrown to the caller.
      View root = inflater.inflate(R.layout.fragment_checkout_mylist, parent, false);
      if (attachToParent) {
        // If bind below fails after this line, the inflated view has already been added and stays
        // inside parent while the exception propagates.
        parent.addView(root);
      }
      // bind does all the lookups, so a missing view is first reported under "bind" and then again
      // here under "inflate" before the rethrow.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Checkout");
      throw e;
    }
}

  /**
   * Builds a binding over an already inflated view. rootView must be a CoordinatorLayout with
   * every required id under it; otherwise a ClassCastException or a NullPointerException naming
   * the missing id is reported and rethrown.
   */
  @NonNull
  public static FragmentCheckoutMylistBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; the first missing id is reported below.
      int id;
      // The labelled block gives one exit for every failed lookup: break missingId jumps past the
      // return to the error path below, and success leaves through the return at the end of the
      // block. Lookups run in the order of the class's fields, so when both appbar and rvItems are
      // missing only appbar is named.
      missingId: {
        // findChildViewById searches the views under rootView for this id and returns null when
        // none matches, which each null check below relies on. Its generic result is cast to the
        // local variable's type, so a view of another class under the id fails with
        // ClassCastException rather than null.
        id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
          break missingId;
        }

        id = R.id.btn_more_option_mode;
        AppCompatImageButton btnMoreOptionMode = ViewBindings.findChildViewById(rootView, id);
        if (btnMoreOptionMode == null) {
          break missingId;
        }

        id = R.id.cl_content;
        ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
        if (clContent == null) {
          break missingId;
        }

        id = R.id.cl_select_mode;
        LinearLayout clSelectMode = ViewBindings.findChildViewById(rootView, id);
        if (clSelectMode == null) {
          break missingId;
        }

        id = R.id.clear_button;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.combine_order_add_to_cart;
        TextView combineOrderAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderAddToCart == null) {
          break missingId;
        }

        id = R.id.copy_item;
        TextView copyItem = ViewBindings.findChildViewById(rootView, id);
        if (copyItem == null) {
          break missingId;
        }

        id = R.id.filter_panel;
        HorizontalScrollView filterPanel = ViewBindings.findChildViewById(rootView, id);
        if (filterPanel == null) {
          break missingId;
        }

        id = R.id.fl_private;
        ConstraintLayout flPrivate = ViewBindings.findChildViewById(rootView, id);
        if (flPrivate == null) {
          break missingId;
        }

        id = R.id.folderSpace;
        Space folderSpace = ViewBindings.findChildViewById(rootView, id);
        if (folderSpace == null) {
          break missingId;
        }

        id = R.id.groupHeader;
        Group groupHeader = ViewBindings.findChildViewById(rootView, id);
        if (groupHeader == null) {
          break missingId;
        }

        id = R.id.hide_oos_toggle;
        CheckBox hideOosToggle = ViewBindings.findChildViewById(rootView, id);
        if (hideOosToggle == null) {
          break missingId;
        }

        id = R.id.ivDotsMenu;
        AppCompatImageView ivDotsMenu = ViewBindings.findChildViewById(rootView, id);
        if (ivDotsMenu == null) {
          break missingId;
        }

        id = R.id.iv_mode_controller;
        AppCompatImageView ivModeController = ViewBindings.findChildViewById(rootView, id);
        if (ivModeController == null) {
          break missingId;
        }

        id = R.id.keyword_field;
        EditText keywordField = ViewBindings.findChildViewById(rootView, id);
        if (keywordField == null) {
          break missingId;
        }

        id = R.id.mylist_container;
        ConstraintLayout mylistContainer = ViewBindings.findChildViewById(rootView, id);
        if (mylistContainer == null) {
          break missingId;
        }

        id = R.id.on_sale_toggle;
        CheckBox onSaleToggle = ViewBindings.findChildViewById(rootView, id);
        if (onSaleToggle == null) {
          break missingId;
        }

        id = R.id.radio_button_view_all;
        AppCompatCheckBox radioButtonViewAll = ViewBindings.findChildViewById(rootView, id);
        if (radioButtonViewAll == null) {
          break missingId;
        }

        id = R.id.result_count_text;
        TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
        if (resultCountText == null) {
          break missingId;
        }

        // The root itself is exposed as the "root" field, so it is taken by cast rather than by
        // lookup. A root view that is not a CoordinatorLayout throws ClassCastException here. That
        // exception is reported by the catch below and then rethrown to the caller.
        CoordinatorLayout root = (CoordinatorLayout) rootView;

        id = R.id.rvItems;
        RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
        if (rvItems == null) {
          break missingId;
        }

        id = R.id.search_button;
        ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
        if (searchButton == null) {
          break missingId;
        }

        id = R.id.search_filter_wrap;
        ConstraintLayout searchFilterWrap = ViewBindings.findChildViewById(rootView, id);
        if (searchFilterWrap == null) {
          break missingId;
        }

        id = R.id.search_label;
        TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
        if (searchLabel == null) {
          break missingId;
        }

        id = R.id.search_panel;
        LinearLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
        if (searchPanel == null) {
          break missingId;
        }

        id = R.id.select_all_wrap;
        LinearLayout selectAllWrap = ViewBindings.findChildViewById(rootView, id);
        if (selectAllWrap == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.share_list_split;
        View shareListSplit = ViewBindings.findChildViewById(rootView, id);
        if (shareListSplit == null) {
          break missingId;
        }

        id = R.id.share_list_split_bottom;
        View shareListSplitBottom = ViewBindings.findChildViewById(rootView, id);
        if (shareListSplitBottom == null) {
          break missingId;
        }

        id = R.id.shared_list_name;
        AppCompatTextView sharedListName = ViewBindings.findChildViewById(rootView, id);
        if (sharedListName == null) {
          break missingId;
        }

        id = R.id.sharewish_list_private;
        View sharewishListPrivate = ViewBindings.findChildViewById(rootView, id);
        if (sharewishListPrivate == null) {
          break missingId;
        }
        // The included layout's root is found as a plain View and handed to its own binding class,
        // which resolves that layout's inner views. The constructor receives this binding, not the
        // View.
        SharedWishlistPrivateBinding binding_sharewishListPrivate = SharedWishlistPrivateBinding.bind(sharewishListPrivate);

        id = R.id.sort_by_text;
        TextInputLayout sortByText = ViewBindings.findChildViewById(rootView, id);
        if (sortByText == null) {
          break missingId;
        }

        id = R.id.space;
        View space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        id = R.id.tvFolderDescription;
        AppCompatTextView tvFolderDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvFolderDescription == null) {
          break missingId;
        }

        id = R.id.tv_radio_button_all;
        AppCompatTextView tvRadioButtonAll = ViewBindings.findChildViewById(rootView, id);
        if (tvRadioButtonAll == null) {
          break missingId;
        }

        id = R.id.tv_radio_button_desc;
        AppCompatTextView tvRadioButtonDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvRadioButtonDesc == null) {
          break missingId;
        }

        id = R.id.vSelectedFolder;
        FolderSelectedView vSelectedFolder = ViewBindings.findChildViewById(rootView, id);
        if (vSelectedFolder == null) {
          break missingId;
        }

        id = R.id.vUnderline;
        View vUnderline = ViewBindings.findChildViewById(rootView, id);
        if (vUnderline == null) {
          break missingId;
        }

        id = R.id.vUnderline1;
        View vUnderline1 = ViewBindings.findChildViewById(rootView, id);
        if (vUnderline1 == null) {
          break missingId;
        }

        id = R.id.vUnderlineHeader;
        View vUnderlineHeader = ViewBindings.findChildViewById(rootView, id);
        if (vUnderlineHeader == null) {
          break missingId;
        }

        id = R.id.vUnderlineSelectMode;
        View vUnderlineSelectMode = ViewBindings.findChildViewById(rootView, id);
        if (vUnderlineSelectMode == null) {
          break missingId;
        }

        id = R.id.view_split_select_mode;
        View viewSplitSelectMode = ViewBindings.findChildViewById(rootView, id);
        if (viewSplitSelectMode == null) {
          break missingId;
        }

        id = R.id.wishlist_detail_skeleton_view;
        View wishlistDetailSkeletonView = ViewBindings.findChildViewById(rootView, id);
        if (wishlistDetailSkeletonView == null) {
          break missingId;
        }
        // As with the shared list include, only the nested binding is passed on; the raw skeleton
        // View is not stored.
        WishlistSkeletonBinding binding_wishlistDetailSkeletonView = WishlistSkeletonBinding.bind(wishlistDetailSkeletonView);

        id = R.id.wishlist_items_container;
        ConstraintLayout wishlistItemsContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistItemsContainer == null) {
          break missingId;
        }

        // rootView is cast again for the private rootView field, so rootView and root end up as
        // the same object. Every argument here is non-null, because any null lookup above would
        // already have broken out of the block.
        return new FragmentCheckoutMylistBinding((CoordinatorLayout) rootView, appbar,
            btnMoreOptionMode, clContent, clSelectMode, clearButton, combineOrderAddToCart,
            copyItem, filterPanel, flPrivate, folderSpace, groupHeader, hideOosToggle, ivDotsMenu,
            ivModeController, keywordField, mylistContainer, onSaleToggle, radioButtonViewAll,
            resultCountText, root, rvItems, searchButton, searchFilterWrap, searchLabel,
            searchPanel, selectAllWrap, separator, shareListSplit, shareListSplitBottom,
            sharedListName, binding_sharewishListPrivate, sortByText, space, tvFolderDescription,
            tvRadioButtonAll, tvRadioButtonDesc, vSelectedFolder, vUnderline, vUnderline1,
            vUnderlineHeader, vUnderlineSelectMode, viewSplitSelectMode, binding_wishlistDetailSkeletonView,
            wishlistItemsContainer);
      }
      // This is reached only when a lookup inside the labelled block breaks out. At that point id
      // still holds the last id tried, so the message names the first view that is missing.
      // getResourceName turns the numeric id into its resource name for the message. The
      // NullPointerException is reported just below and then rethrown to the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This reports under "bind" any exception raised here: the missing-view NullPointerException
      // above, a ClassCastException from a cast or lookup, or anything thrown by a nested
      // binding's bind. The exception is then rethrown unchanged.
      HandleExceptionUtils.handleException("bind", e,"Checkout");
      throw e;
    }
}
}
