/*
 * Binds the product list header layout under a LinearLayout root. The layout holds a category
 * list, two separators, a nested trending section, a supplements view, a title, a promo banner
 * frame and a visual filter view. inflate creates the tree and passes it to bind, which looks up
 * the eight children by ID in field order, wraps section_trending with
 * SectionTrendingBinding.bind, and builds the binding from the results. The first missing child
 * stops the lookups and is reported by resource name through a NullPointerException. Each public
 * method catches any exception, hands it to HandleExceptionUtils.handleException tagged with its
 * name, and returns null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.plp.view.VisualFilterView;

/**
 * A view binding class for the layout 'item_plp_header.xml'.
 */
public final class ItemPlpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productCategoryList;

  @NonNull
  public final View productCategoryListSeparator;

  @NonNull
  public final View promoteBannerSeparator;

  @NonNull
  public final SectionTrendingBinding sectionTrending;

  @NonNull
  public final SupplementsView supplements;

  @NonNull
  public final TextView tvTitlePlp;

  @NonNull
  public final FrameLayout viewpagerPromoBanners;

  @NonNull
  public final VisualFilterView visualFilterView;

  /**
   * Private, so instances come only from bind, which checks each looked-up view for null before
   * calling here.
   */
  private ItemPlpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productCategoryList, @NonNull View productCategoryListSeparator,
      @NonNull View promoteBannerSeparator, @NonNull SectionTrendingBinding sectionTrending,
      @NonNull SupplementsView supplements, @NonNull TextView tvTitlePlp,
      @NonNull FrameLayout viewpagerPromoBanners, @NonNull VisualFilterView visualFilterView) {
    this.rootView = rootView;
    this.productCategoryList = productCategoryList;
    this.productCategoryListSeparator = productCategoryListSeparator;
    this.promoteBannerSeparator = promoteBannerSeparator;
    this.sectionTrending = sectionTrending;
    this.supplements = supplements;
    this.tvTitlePlp = tvTitlePlp;
    this.viewpagerPromoBanners = viewpagerPromoBanners;
    this.visualFilterView = visualFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attach, so the header root comes out detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with the parent only for layout params; attaching is left to the explicit step
      // below.
      View root = inflater.inflate(R.layout.item_plp_header, parent, false);
      if (attachToParent) {
        // Needs a non-null parent when attaching; otherwise the exception is caught and null
        // returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemPlpHeaderBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its ID kept for the error message.
      int id;
      missingId: {
        // The eight IDs are checked in declaration order; the first one missing ends the block and
        // later ones are not searched.
        id = R.id.product_category_list;
        RecyclerView productCategoryList = ViewBindings.findChildViewById(rootView, id);
        if (productCategoryList == null) {
          break missingId;
        }

        id = R.id.product_category_list_separator;
        View productCategoryListSeparator = ViewBindings.findChildViewById(rootView, id);
        if (productCategoryListSeparator == null) {
          break missingId;
        }

        id = R.id.promote_banner_separator;
        View promoteBannerSeparator = ViewBindings.findChildViewById(rootView, id);
        if (promoteBannerSeparator == null) {
          break missingId;
        }

        id = R.id.section_trending;
        // Looked up as a plain View and then wrapped, unlike the other children, which are stored
        // directly.
        View sectionTrending = ViewBindings.findChildViewById(rootView, id);
        if (sectionTrending == null) {
          break missingId;
        }
        // Runs before supplements is looked up, so any exception escaping the nested bind reaches
        // this method's catch before the remaining children are checked.
        SectionTrendingBinding binding_sectionTrending = SectionTrendingBinding.bind(sectionTrending);

        id = R.id.supplements;
        SupplementsView supplements = ViewBindings.findChildViewById(rootView, id);
        if (supplements == null) {
          break missingId;
        }

        id = R.id.tv_title_plp;
        TextView tvTitlePlp = ViewBindings.findChildViewById(rootView, id);
        if (tvTitlePlp == null) {
          break missingId;
        }

        id = R.id.viewpager_promo_banners;
        FrameLayout viewpagerPromoBanners = ViewBindings.findChildViewById(rootView, id);
        if (viewpagerPromoBanners == null) {
          break missingId;
        }

        id = R.id.visual_filter_view;
        VisualFilterView visualFilterView = ViewBindings.findChildViewById(rootView, id);
        if (visualFilterView == null) {
          break missingId;
        }

        // Casting throws ClassCastException for a root that is not a LinearLayout, which the catch
        // handles.
        return new ItemPlpHeaderBinding((LinearLayout) rootView, productCategoryList,
            productCategoryListSeparator, promoteBannerSeparator, binding_sectionTrending,
            supplements, tvTitlePlp, viewpagerPromoBanners, visualFilterView);
      }
      // Reached only via break; e.g. if visual_filter_view alone is missing, all seven earlier
      // lookups succeed and id names visual_filter_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Covers the missing-view error, cast failures and anything thrown by the nested section
      // binding.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
