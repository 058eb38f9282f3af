/*
 * Binds section_new_shop_by_category, a ShopByCategoryView root that holds a title, a recycler
 * view and a skeleton placeholder. inflate creates the layout and passes the root to bind. bind
 * finds the children by id, takes the wrapper as the root itself, and builds a nested
 * ShopByCategorySkeletonBinding from the view with id shimmer. On any failure the exception goes
 * to HandleExceptionUtils, tagged with the method name, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyscategory.ShopByCategoryView;

public final class SectionNewShopByCategoryBinding implements ViewBinding {
  @NonNull
  private final ShopByCategoryView rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root.
   */
  @NonNull
  public final ShopByCategoryView homepageMyListWrapper;

  @NonNull
  public final CustomRecyclerView homepageShopByCategoryRecyclerview;

  /**
   * A nested binding built from the view with id shimmer; that view itself is not kept in a field
   * here.
   */
  @NonNull
  public final ShopByCategorySkeletonBinding shimmer;

  private SectionNewShopByCategoryBinding(@NonNull ShopByCategoryView rootView,
      @NonNull TextView categoryTitle, @NonNull ShopByCategoryView homepageMyListWrapper,
      @NonNull CustomRecyclerView homepageShopByCategoryRecyclerview,
      @NonNull ShopByCategorySkeletonBinding shimmer) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.homepageMyListWrapper = homepageMyListWrapper;
    this.homepageShopByCategoryRecyclerview = homepageShopByCategoryRecyclerview;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShopByCategoryView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating without attaching lets parent shape the layout params, while the addView below
      // does the attaching and so needs a non-null parent.
      View root = inflater.inflate(R.layout.section_new_shop_by_category, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopByCategoryBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Lookups run in the order title, recyclerview, shimmer, and the first one missing ends the
      // block with id naming it. For example, a layout with a title but no recyclerview reports
      // homepage_shop_by_category_recyclerview.
      missingId: {
        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        ShopByCategoryView homepageMyListWrapper = (ShopByCategoryView) rootView;

        id = R.id.homepage_shop_by_category_recyclerview;
        CustomRecyclerView homepageShopByCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (homepageShopByCategoryRecyclerview == null) {
          break missingId;
        }

        id = R.id.shimmer;
        // Looked up as a plain View because it is handed to ShopByCategorySkeletonBinding.bind
        // rather than stored.
        View shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }
        // Runs only after the null check, so the nested bind always receives a view that was
        // found.
        ShopByCategorySkeletonBinding binding_shimmer = ShopByCategorySkeletonBinding.bind(shimmer);

        return new SectionNewShopByCategoryBinding((ShopByCategoryView) rootView, categoryTitle,
            homepageMyListWrapper, homepageShopByCategoryRecyclerview, binding_shimmer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The catch below catches this exception, so callers see null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
