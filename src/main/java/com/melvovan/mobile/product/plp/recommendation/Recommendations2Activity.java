/*
 * Chooses which product list this screen opens and keeps the save-list menu item hidden. At
 * startup it shows a recommendation list when the user is logged in, has a stored last-viewed
 * product, or holds an anonymous token; otherwise it shows a best-seller list. Both paths ask the
 * inherited product service for a fragment, open it under a tag and register it for sharing. The
 * two menu overrides let the superclass build or restore the menu first, then hide the save item.
 */
package com.melvovan.mobile.product.plp.recommendation;

import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;
import com.melvovan.mobile.service.model.product.plp.ProductListType;

public class Recommendations2Activity extends BaseProductListActivityR {

  // A last viewed product id in preferences counts as a viewing history.
  private boolean hasViewingHistory() {
    return com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().getStringValue("lastViewedProd") != null;
  }

  @Override
  protected void init() {
    try {
      setToolBarTitle(getString(R.string.ids_lbl_products));
      setFloatingActionButtons();
      hideFloatingActionMenu();
      // The three checks are OR'd, so any one of them is enough; for example, a guest with no
      // last-viewed product and no anonymous token gets best sellers.
      if (MelvoVanAccountManager.isLoggedIn() || hasViewingHistory() || MelvoVanAccountManager.getAnonymousToken() != null) {
        openRecommendation();
      } else {
        openBestSeller();
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("init", e);
    }
  }

  /**
   * Left empty, so sort and filter requests do nothing on this screen.
   */
  @Override
  public void openSortAndFilter(int position) {
  }

  public void openRecommendation() {
    try {
      // No intent is passed here, unlike the best-seller path, which needs an intent carrying its
      // title and set name.
      Fragment fragment = this.productService.getFragment(null,
          ProductListType.Recommendation.getTypeName());
      openFragment(fragment, "recommendation");
      setShareView(fragment);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("openRecommendation", e);
    }
  }

  public void openBestSeller() {
    try {
      // The intent carries the best-seller label as title and the best-selling set's URL name, and
      // getFragment then builds the list from it.
      Intent intent = this.productService
          .getProductSetIntent(this, getResources().getString(R.string.ids_lbl_best_sellers),
              Constants.ProductSetsName.BEST_SELLING.urlName);
      Fragment fragment = this.productService.
          getFragment(intent, ProductListType.BestSeller.getTypeName());
      openFragment(fragment, "bestsellers");
      // Sort and share are hidden only on the best-seller path, after the fragment has been opened
      // and registered.
      hideSortButton();
      setShareView(fragment);
      hideShareButton();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("openBestSeller", e);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    try {
      // The superclass must inflate the menu first, or findItem returns null; the resulting
      // exception is handled and the method returns false.
      super.onCreateOptionsMenu(menu);
      menu.findItem(R.id.action_save_product_list).setVisible(false);
      hideShareButton();
      return true;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onCreateOptionsMenu", e);
    }
    return false;
  }

  @Override
  public boolean handleSearchMenuItemCollapse(Menu menu) {
    try {
      super.handleSearchMenuItemCollapse(menu);
      // Hiding again here keeps the save item hidden after the search view collapses.
      menu.findItem(R.id.action_save_product_list).setVisible(false);
      return true;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleSearchMenuItemCollapse", e);
    }
    return false;
  }
}
