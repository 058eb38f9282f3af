/*
 * Binds section_new_shop_by_healthtopic, whose root is a ShopByHealthTopicView holding a title, a
 * recycler view, a "more" image and a skeleton placeholder. inflate creates the layout from the
 * resource and hands the root to bind. bind checks the children in a fixed order, reuses the root
 * as the wrapper, and turns the view with id shimmer into a nested
 * ShopByHealthTopicSkeletonBinding. Any exception along the way goes to HandleExceptionUtils with
 * the method name, and the method returns null, so callers must handle a null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.shopbyhealthtopic.ShopByHealthTopicView;

public final class SectionNewShopByHealthtopicBinding implements ViewBinding {
  @NonNull
  private final ShopByHealthTopicView rootView;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Refers to the root view itself, the same object getRoot() returns, not to a separate child.
   */
  @NonNull
  public final ShopByHealthTopicView homepageMyListWrapper;

  @NonNull
  public final CustomRecyclerView homepageShopByHealthTopicRecyclerview;

  @NonNull
  public final ImageView imgMore;

  /**
   * Wraps the shimmer view in its own binding; callers reach the placeholder through that object.
   */
  @NonNull
  public final ShopByHealthTopicSkeletonBinding shimmer;

  private SectionNewShopByHealthtopicBinding(@NonNull ShopByHealthTopicView rootView,
      @NonNull TextView categoryTitle, @NonNull ShopByHealthTopicView homepageMyListWrapper,
      @NonNull CustomRecyclerView homepageShopByHealthTopicRecyclerview, @NonNull ImageView imgMore,
      @NonNull ShopByHealthTopicSkeletonBinding shimmer) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.homepageMyListWrapper = homepageMyListWrapper;
    this.homepageShopByHealthTopicRecyclerview = homepageShopByHealthTopicRecyclerview;
    this.imgMore = imgMore;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShopByHealthTopicView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopByHealthtopicBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewShopByHealthtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches the view itself; attaching is done by addView, which fails on
      // a null parent when attachToParent is true, and the catch then returns null.
      View root = inflater.inflate(R.layout.section_new_shop_by_healthtopic, parent, false);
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
  public static SectionNewShopByHealthtopicBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Order of checks: category_title, homepage_shop_by_health_topic_recyclerview, img_more,
      // shimmer. The first absent view breaks out with id set to it; for example, if the title and
      // recyclerview exist but img_more does not, the message names img_more even when shimmer is
      // also missing.
      missingId: {
        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        // A cast, not a lookup: a root that is not a ShopByHealthTopicView throws here, and the
        // caller receives null.
        ShopByHealthTopicView homepageMyListWrapper = (ShopByHealthTopicView) rootView;

        id = R.id.homepage_shop_by_health_topic_recyclerview;
        CustomRecyclerView homepageShopByHealthTopicRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (homepageShopByHealthTopicRecyclerview == null) {
          break missingId;
        }

        id = R.id.img_more;
        ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
        if (imgMore == null) {
          break missingId;
        }

        id = R.id.shimmer;
        View shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }
        // Only reached once the shimmer view is known to exist, so the nested bind never receives
        // null.
        ShopByHealthTopicSkeletonBinding binding_shimmer = ShopByHealthTopicSkeletonBinding.bind(shimmer);

        return new SectionNewShopByHealthtopicBinding((ShopByHealthTopicView) rootView,
            categoryTitle, homepageMyListWrapper, homepageShopByHealthTopicRecyclerview, imgMore,
            binding_shimmer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below handles it, and the result is null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
