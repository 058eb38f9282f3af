/*
 * Binds the fragment_social_posts_drawer layout, whose ConstraintLayout root also fills the
 * bottomSheetContainer field. Callers use either inflate overload, or call bind on an already
 * inflated root. bind finds each required child in field order and wraps the included
 * product_info_container_one view in IncludeSocialPostsContainerBinding. It builds the instance
 * only when nothing is missing. Unlike getRoot and inflate, bind has no try/catch: a missing view
 * or a root of the wrong type throws from bind itself, while through inflate the same exception is
 * caught, reported and turned into null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.mobile.product.R;

public final class FragmentSocialPostsDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, yet bind still requires it by ID like any other child.
   */
  @NonNull
  public final Barrier barrierOptionsHeader;

  /**
   * The same object as rootView; bind assigns both from the one passed view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final IncludeSocialPostsContainerBinding productInfoContainerOne;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Hosts Compose content inside this view tree; the binding only holds the reference and sets no
   * content.
   */
  @NonNull
  public final ComposeView shopSelectionsSection;

  @NonNull
  public final TextView title;

  private FragmentSocialPostsDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOptionsHeader, @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull ImageView closeButton, @NonNull NestedScrollView content,
      @NonNull LinearLayout menuContainer,
      @NonNull IncludeSocialPostsContainerBinding productInfoContainerOne,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ComposeView shopSelectionsSection,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrierOptionsHeader = barrierOptionsHeader;
    this.bottomSheetContainer = bottomSheetContainer;
    this.closeButton = closeButton;
    this.content = content;
    this.menuContainer = menuContainer;
    this.productInfoContainerOne = productInfoContainerOne;
    this.shimmer = shimmer;
    this.shopSelectionsSection = shopSelectionsSection;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentSocialPostsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentSocialPostsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_social_posts_drawer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind here throws instead of returning null, so this catch is what turns a missing view
      // into a null result for inflate callers.
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Direct callers must handle a NullPointerException for a missing view and a ClassCastException
   * if rootView is not a ConstraintLayout, because neither is caught here.
   */
  @NonNull
  public static FragmentSocialPostsDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.barrier_options_header;
      Barrier barrierOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierOptionsHeader == null) {
        break missingId;
      }

      // The root view itself serves as the bottom sheet container.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;
      // The cast above runs before close_button is looked up, so a root of the wrong type throws
      // ClassCastException even when later views are also missing.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.product_info_container_one;
      View productInfoContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainerOne == null) {
        break missingId;
      }
      // The included view is found first, so its absence is reported under
      // product_info_container_one. Only after that does the nested binding inspect its contents.
      IncludeSocialPostsContainerBinding binding_productInfoContainerOne = IncludeSocialPostsContainerBinding.bind(productInfoContainerOne);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shop_selections_section;
      ComposeView shopSelectionsSection = ViewBindings.findChildViewById(rootView, id);
      if (shopSelectionsSection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bottomSheetContainer, repeating the cast
      // already done above.
      return new FragmentSocialPostsDrawerBinding((ConstraintLayout) rootView, barrierOptionsHeader,
          bottomSheetContainer, closeButton, content, menuContainer, binding_productInfoContainerOne,
          shimmer, shopSelectionsSection, title);
    }
    // id names the first view in field order that was not found; with both shimmer and title
    // missing, for example, the message names shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
