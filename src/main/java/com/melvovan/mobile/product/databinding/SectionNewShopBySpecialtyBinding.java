/*
 * Binds section_new_shop_by_specialty, a ShopBySpecialtyView root with a title, a recycler view
 * and a skeleton placeholder. The two inflate overloads create the layout and route its root into
 * bind. bind requires every child id to be present, takes the wrapper by casting the root, and
 * builds a nested ShopBySpecialtySkeletonBinding from the shimmer view. Each entry point catches
 * its own failures, reports them through HandleExceptionUtils under its own name, and returns
 * null.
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
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyspecialty.ShopBySpecialtyView;

public final class SectionNewShopBySpecialtyBinding implements ViewBinding {
  @NonNull
  private final ShopBySpecialtyView rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Not a child view: bind sets it from the root by cast, so it equals rootView.
   */
  @NonNull
  public final ShopBySpecialtyView homepageMyListWrapper;

  @NonNull
  public final CustomRecyclerView homepageShopBySpecialtyRecyclerview;

  /**
   * The skeleton is exposed as a nested binding made from the view with id shimmer.
   */
  @NonNull
  public final ShopBySpecialtySkeletonBinding shimmer;

  private SectionNewShopBySpecialtyBinding(@NonNull ShopBySpecialtyView rootView,
      @NonNull TextView categoryTitle, @NonNull ShopBySpecialtyView homepageMyListWrapper,
      @NonNull CustomRecyclerView homepageShopBySpecialtyRecyclerview,
      @NonNull ShopBySpecialtySkeletonBinding shimmer) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.homepageMyListWrapper = homepageMyListWrapper;
    this.homepageShopBySpecialtyRecyclerview = homepageShopBySpecialtyRecyclerview;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShopBySpecialtyView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopBySpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopBySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflated detached; with attachToParent true the explicit addView needs parent to be
      // non-null.
      View root = inflater.inflate(R.layout.section_new_shop_by_specialty, parent, false);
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
  public static SectionNewShopBySpecialtyBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // A missing view breaks out with id still set to it, so the message names the first absent
      // id in the order category_title, homepage_shop_by_specialty_recyclerview, shimmer; with
      // only shimmer missing, shimmer is reported.
      missingId: {
        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        // The cast throws for a root of any other type, and the catch then returns null.
        ShopBySpecialtyView homepageMyListWrapper = (ShopBySpecialtyView) rootView;

        id = R.id.homepage_shop_by_specialty_recyclerview;
        CustomRecyclerView homepageShopBySpecialtyRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (homepageShopBySpecialtyRecyclerview == null) {
          break missingId;
        }

        id = R.id.shimmer;
        View shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }
        // The nested bind runs only after the shimmer view passed its null check.
        ShopBySpecialtySkeletonBinding binding_shimmer = ShopBySpecialtySkeletonBinding.bind(shimmer);

        return new SectionNewShopBySpecialtyBinding((ShopBySpecialtyView) rootView, categoryTitle,
            homepageMyListWrapper, homepageShopBySpecialtyRecyclerview, binding_shimmer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by this method's own catch, so a missing view ends as a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
