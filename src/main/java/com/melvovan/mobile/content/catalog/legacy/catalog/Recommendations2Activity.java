/*
 * Shows a product list screen holding either a recommendations fragment or a best-sellers list,
 * chosen once in init. Recommendations win when the user is logged in, has viewing history or
 * holds an anonymous token. Each open method passes its fragment to openFragment and setShareView
 * and records the choice in current. The save-list menu item is hidden again whenever the menu is
 * built or search collapses.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper;
import com.melvovan.mobile.content.plp.model.helper.ProductListFragmentFactory;
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR;
import com.melvovan.mobile.content.plp.view.RecommendationFragmentR;

public class Recommendations2Activity extends BaseProductListActivityR {

    private RecommendationFragmentR mRecommendationFragment;

    /**
     * Holds RECOMMENDATIONS or BEST_SELLERS for whichever fragment was opened last.
     */
    private int current;

    private final static int RECOMMENDATIONS = 0;
    private final static int BEST_SELLERS = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init() {
        setToolBarTitle(getString(R.string.products));
        setFloatingActionButtons();
        hideFloatingActionMenu();
        // Any one of these three conditions is enough for recommendations; only a user meeting
        // none falls back to best sellers.
        if (MelvoVanAccountManager.isLoggedIn() || hasViewingHistory() ||
                MelvoVanAccountManager.getAnonymousToken() != null) {
            openRecommendation();
        } else {
            openBestSeller();
        }
    }

    public void openRecommendation() {
        mRecommendationFragment = new RecommendationFragmentR();
        openFragment(mRecommendationFragment, "recommendation");
        setShareView(mRecommendationFragment);
        current = RECOMMENDATIONS;
    }

    public void openBestSeller() {
        // The intent carries the translated title and the best-selling set's URL name, and the
        // factory builds the fragment from it.
        Intent intent = BaseProductListActivityRHelper.Companion.getProductSetIntent(
                this, getResources().getString(R.string.best_sellers),
                Constants.ProductSetsName.BEST_SELLING.urlName);

        Fragment fragment = ProductListFragmentFactory.Companion.getFragment(intent,
                ProductListFragmentFactory.ProductListType.BestSeller.getTypeName());
        openFragment(fragment, "bestsellers");
        // The best-sellers view hides both the sort and share buttons.
        hideSortButton();
        setShareView(fragment);
        current = BEST_SELLERS;
        hideShareButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The base menu includes the save-list item, so it is hidden here after the base class
        // inflates it.
        menu.findItem(R.id.action_save_product_list).setVisible(false);
        hideShareButton();
        return true;
    }

    @Override
    public boolean handleSearchMenuItemCollapse(Menu menu) {
        super.handleSearchMenuItemCollapse(menu);
        menu.findItem(R.id.action_save_product_list).setVisible(false);
        return true;
    }

    @Override
    public void openSortAndFilter(int type) {
    }
}
