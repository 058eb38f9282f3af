/*
 * Binds the views of the fragment_options_panel layout into one object. inflate builds the tree
 * from R.layout.fragment_options_panel and passes its root to bind. bind finds twelve child views
 * by id in a fixed order, wraps the included product info section in its own binding, and hands
 * everything to the private constructor. Lookups stop at the first missing id. Every public method
 * catches any exception, reports it to HandleExceptionUtils.handleException with the method name
 * and "Product", and returns null, so a caller gets either a complete binding or null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentOptionsPanelBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of a
   * different type makes bind return null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing. It is still found by id and
   * required like any other view.
   */
  @NonNull
  public final Barrier barrierOptionsHeader;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView notifyMeHintText;

  @NonNull
  public final TextView optionsTitleText;

  /**
   * The nested binding that IncludeProductInfoOptionSheetBinding.bind produces from the view with
   * id product_info_container.
   */
  @NonNull
  public final IncludeProductInfoOptionSheetBinding productInfoContainer;

  /**
   * Typed as ConstraintLayout, not ProgressBar. The view with this id must be that class, or the
   * assignment in bind throws and bind returns null.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton wishlistButton;

  /**
   * No id lookup backs this field. bind fills it from rootView, so hiding it or changing its
   * children changes the whole panel.
   */
  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  private FragmentOptionsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOptionsHeader, @NonNull ImageButton closeButton,
      @NonNull NestedScrollView content, @NonNull View divider,
      @NonNull LinearLayout menuContainer, @NonNull TextView notifyMeHintText,
      @NonNull TextView optionsTitleText, @NonNull IncludeProductInfoOptionSheetBinding productInfoContainer,
      @NonNull ConstraintLayout progressBar, @NonNull AppCompatButton selectButton,
      @NonNull TextView title, @NonNull ImageButton wishlistButton,
      @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.barrierOptionsHeader = barrierOptionsHeader;
    this.closeButton = closeButton;
    this.content = content;
    this.divider = divider;
    this.menuContainer = menuContainer;
    this.notifyMeHintText = notifyMeHintText;
    this.optionsTitleText = optionsTitleText;
    this.productInfoContainer = productInfoContainer;
    this.progressBar = progressBar;
    this.selectButton = selectButton;
    this.title = title;
    this.wishlistButton = wishlistButton;
    this.wishlistFolderContainer = wishlistFolderContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2, so both accessors return the same rootView. This one is typed View
    // to meet the ViewBinding interface.
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentOptionsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // This overload passes no parent, so the root takes no layout parameters from a container
      // and is not attached anywhere.
      return inflate(inflater, (ViewGroup)null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentOptionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, so inflate returns the layout's own root rather than
      // parent. When attachToParent is true, the root is added to parent afterwards; a null parent
      // then makes addView throw, and the catch turns that into a null result.
      View root = inflater.inflate(R.layout.fragment_options_panel, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }

      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentOptionsPanelBinding bind(@NonNull View rootView) {
    try {
      // Each lookup reuses id, so a missing view's message names exactly the resource that failed.
      // The NullPointerException is caught below, which reports it and returns null rather than
      // passing it to the caller.
      int id = R.id.barrier_options_header;
      // findChildViewById returns whatever type the assignment target asks for. A view with this
      // id but a different class throws ClassCastException at this line, which also ends in a null
      // return.
      Barrier barrierOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierOptionsHeader == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.notify_me_hint_text;
      TextView notifyMeHintText = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeHintText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.options_title_text;
      TextView optionsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitleText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.product_info_container;
      View viewproductInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewproductInfoContainer == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      // Only the nested binding is kept; the raw included view is not stored in any field.
      IncludeProductInfoOptionSheetBinding productInfoContainer = IncludeProductInfoOptionSheetBinding.bind(viewproductInfoContainer);
      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.select_button;
      AppCompatButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.wishlist_button;
      ImageButton wishlistButton = ViewBindings.findChildViewById(rootView, id);
      if (wishlistButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      // The wishlist folder container is the root layout itself
      ConstraintLayout wishlistFolderContainer = (ConstraintLayout)rootView;
      // The arguments follow the constructor's parameter order. rootView is cast twice, once as
      // the root and once as wishlistFolderContainer, so both fields hold the same instance.
      return new FragmentOptionsPanelBinding((ConstraintLayout)rootView, barrierOptionsHeader, closeButton, content, divider, menuContainer, notifyMeHintText, optionsTitleText, productInfoContainer, progressBar, selectButton, title, wishlistButton, wishlistFolderContainer);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
