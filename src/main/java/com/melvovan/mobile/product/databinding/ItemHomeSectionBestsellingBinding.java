/*
 * Binds the item_home_section_bestselling layout, rooted at a BestSellingView, to six typed child
 * fields: an AreaSwitcher, an ImageView, a ConstraintLayout, a RecyclerView, a ShimmerFrameLayout
 * and a TextView. Both inflate overloads end in bind, which can also be used on a view inflated
 * elsewhere. bind resolves the children one by one and constructs the binding only after all six
 * succeed. Because the fields are public and final, callers read the views directly from the
 * instance. On any Exception, a public method reports it through
 * HandleExceptionUtils.handleException with its name as tag and returns null instead of a binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.bestselling.BestSellingView;
import com.melvovan.mobile.product.newhome.view.AreaSwitcher;

public final class ItemHomeSectionBestsellingBinding implements ViewBinding {
  @NonNull
  private final BestSellingView rootView;

  @NonNull
  public final AreaSwitcher asBestSellingLocaleSwitcher;

  @NonNull
  public final ImageView ivMoreProducts;

  @NonNull
  public final ConstraintLayout rlArrowContainer;

  @NonNull
  public final RecyclerView rvCategoryTabs;

  @NonNull
  public final ShimmerFrameLayout tabsShimmer;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemHomeSectionBestsellingBinding(@NonNull BestSellingView rootView,
      @NonNull AreaSwitcher asBestSellingLocaleSwitcher, @NonNull ImageView ivMoreProducts,
      @NonNull ConstraintLayout rlArrowContainer, @NonNull RecyclerView rvCategoryTabs,
      @NonNull ShimmerFrameLayout tabsShimmer, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.asBestSellingLocaleSwitcher = asBestSellingLocaleSwitcher;
    this.ivMoreProducts = ivMoreProducts;
    this.rlArrowContainer = rlArrowContainer;
    this.rvCategoryTabs = rvCategoryTabs;
    this.tabsShimmer = tabsShimmer;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public BestSellingView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionBestsellingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionBestsellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Giving the parent with attachToRoot false lets the inflater derive layout params from it.
      // Attachment is left to the addView below.
      View root = inflater.inflate(R.layout.item_home_section_bestselling, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, and the caller receives
        // null from the catch.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeSectionBestsellingBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view so a missing one can be reported by name.
      int id;
      // Lookups run in the order the fields are declared, and the first null breaks out with id
      // set to that view's id. For example, a layout lacking rvCategoryTabs leaves id at
      // R.id.rvCategoryTabs after the first three lookups succeed.
      missingId: {
        id = R.id.asBestSellingLocaleSwitcher;
        AreaSwitcher asBestSellingLocaleSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (asBestSellingLocaleSwitcher == null) {
          break missingId;
        }

        id = R.id.ivMoreProducts;
        ImageView ivMoreProducts = ViewBindings.findChildViewById(rootView, id);
        if (ivMoreProducts == null) {
          break missingId;
        }

        id = R.id.rlArrowContainer;
        ConstraintLayout rlArrowContainer = ViewBindings.findChildViewById(rootView, id);
        if (rlArrowContainer == null) {
          break missingId;
        }

        id = R.id.rvCategoryTabs;
        RecyclerView rvCategoryTabs = ViewBindings.findChildViewById(rootView, id);
        if (rvCategoryTabs == null) {
          break missingId;
        }

        id = R.id.tabsShimmer;
        ShimmerFrameLayout tabsShimmer = ViewBindings.findChildViewById(rootView, id);
        if (tabsShimmer == null) {
          break missingId;
        }

        id = R.id.tvSectionTitle;
        TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSectionTitle == null) {
          break missingId;
        }

        // Reached only when none of the six lookups returned null. The root cast throws
        // ClassCastException for a view that is not a BestSellingView.
        return new ItemHomeSectionBestsellingBinding((BestSellingView) rootView,
            asBestSellingLocaleSwitcher, ivMoreProducts, rlArrowContainer, rvCategoryTabs,
            tabsShimmer, tvSectionTitle);
      }
      // Resolves the stored id to its resource name, so the exception message names the missing
      // view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    
    return null;
  }
}
