/*
 * Shows the products cached locally as pending cart additions until the real cart can be fetched,
 * then hands the fetched cart JSON to EditCartActivity and closes. determineActionToExecute drives
 * a polling loop. Without network, or while a pending product is still processing, it retries
 * every second. If a pending product failed, it posts all not-yet-added products in one request;
 * otherwise it fetches the cart. A failure from either API call shows an error banner and restarts
 * the loop. mAtLeastOneProductAdded and mCartResponseJson carry results from those calls to
 * goToEditCart, which waits while a popup dialog is open.
 */
package com.melvovan.activities.cart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.ImagesCache;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.customview.CachedProductCartRecyclerViewAdapter;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.customview.DividerItemDecoration;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CachedEditCartActivity extends BaseActionBarActivity implements IAPITaskListener {

    private RecyclerView mProductListRecyclerView;
    /**
     * Backing list shared with the adapter. It is filled in place, so the adapter sees the
     * additions after notifyDataSetChanged.
     */
    private List<ProductModelInterface> m_lProductListModel;
    private CachedProductCartRecyclerViewAdapter m_pcrvAdapter;
    /**
     * Set when an add-to-cart call succeeds. Its only effect is whether goToEditCart shows the
     * cart-updated toast.
     */
    private boolean mAtLeastOneProductAdded = false;
    /**
     * Raw body of the last successful cart fetch, forwarded as the getCartResponse extra. A
     * non-null value also tells dialogButton_OnClick that the hand-off is ready to resume.
     */
    private String mCartResponseJson = null;

    /**
     * Request codes that tell the batch add apart from the cart fetch in apiResponse.
     */
    public final int ADD_ALL_ITEMS_REQUEST = 1;
    public final int SHOPPING_CART_REQUEST = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cached_edit_cart);

        m_lProductListModel = new ArrayList<>();
        mProductListRecyclerView = (RecyclerView) findViewById(R.id.product_info_list);
        mProductListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProductListRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
        m_pcrvAdapter = new CachedProductCartRecyclerViewAdapter(this, m_lProductListModel);
        mProductListRecyclerView.setAdapter(m_pcrvAdapter);

        // The placeholders and cached rows are drawn before the first network decision, so the
        // screen shows content while the loop runs.
        initFields();
        inflateAllCachedProducts();
        dismissGrayOverlayDialog();

        // Starts the polling loop. Each pass either makes one API call or schedules the next pass.
        determineActionToExecute();
    }

    @Override
    public void apiResponse(String response, int statusCode, int requestCode, boolean isCachedResponse) {
        super.apiResponse(response, statusCode, requestCode, isCachedResponse);

        try {
            if(statusCode == 200) {

                // Shopping cart
                if(requestCode == SHOPPING_CART_REQUEST) {
                    if(response != null && !response.isEmpty()) {
                        mCartResponseJson = response;

                        // While a popup dialog is showing, navigation waits. dialogButton_OnClick
                        // resumes it from the saved mCartResponseJson.
                        if(super.getPopupDialog() == null || !super.getPopupDialog().isShowing()) {
                            goToEditCart();
                        }
                    }
                } else if(requestCode == ADD_ALL_ITEMS_REQUEST) {
                    // Records the success for the toast. No cart fetch is started from this
                    // branch.
                    mAtLeastOneProductAdded = true;
                }
            } else {
                // Any non-200 status, for either request code, reveals the error banner and
                // restarts the polling loop after a second.
                showBasketErrors();
                waitOneSecondThenDetermineAction();
            }
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("CachedEditCartActivity", "apiResponse", ex.getMessage());
        }
    }

    /**
     * Fills every count and total field with a "---" placeholder. It also builds the
     * three-paragraph connection message, which stays unseen until showBasketErrors reveals its
     * wrapper.
     */
    public void initFields() {
        super.hideActionBarCart();
        super.setActionBarTitle(getString(R.string.cart));

        String errorText = getString(R.string.cart_may_not_contain_all_items) + "\n\n"
                + getString(R.string.connection_issues_accessing_cart) + "\n\n"
                + getString(R.string.trying_to_connect);

        TextView basketErrorsTxt = (TextView) findViewById(R.id.basket_errors_txt);
        basketErrorsTxt.setText(errorText);

        TextView itemsInCartLbl = (TextView) findViewById(R.id.item_in_cart_lbl);
        itemsInCartLbl.setText(getString(R.string.cart) + ": ");

        TextView itemsInCartValue = (TextView) findViewById(R.id.item_in_cart);
        // The item_in_cart format string gets "---" in place of a count until a real cart is
        // loaded.
        String itemInCart = String.format(getResources().getString(R.string.item_in_cart), "---");
        itemsInCartValue.setText(itemInCart);

        TextView totalLbl = (TextView) findViewById(R.id.cart_total_lbl);
        totalLbl.setText(getString(R.string.total) + ": ");

        TextView cartTotalTxt = (TextView) findViewById(R.id.cart_total);
        cartTotalTxt.setText("---");

        TextView subtotal = (TextView) findViewById(R.id.subtotal);
        subtotal.setText("---");
        TextView shipping = (TextView) findViewById(R.id.shipping);
        shipping.setText("---");
        TextView total_est = (TextView) findViewById(R.id.total_est);
        total_est.setText("---");
    }

    public void inflateAllCachedProducts() {
        // Reads the pending products from preferences. A null or empty list leaves the recycler
        // empty.
        ArrayList<ProductModelInterface> list = PreferenceManager.getCachedCartPendingProducts();

        if(list != null) {
            try {
                if (list.size() > 0) {
                    m_lProductListModel.addAll(list);
                    m_pcrvAdapter.notifyDataSetChanged();
                }
            } catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("CachedEditCartActivity", "inflateCachedProducts", ex.getMessage());
            }
        }
    }

    /**
     * Looks for a row whose prod_id tag matches the product's pid, ignoring case, and whose
     * is_added tag matches its added flag. On a match it adds the product's quantity to the row's
     * shown quantity and returns true: for example, a shown 2 plus 3 becomes 5. A non-numeric
     * quantity throws NumberFormatException, which is logged, and the method returns false.
     */
    public boolean itemExistsInList(ProductModel prod, LinearLayout list) {
        try {
            if(prod != null && list != null && list.getChildCount() != 0) {
                for(int i = 0; i < list.getChildCount(); i++) {
                    LinearLayout productLayout = (LinearLayout) list.getChildAt(i);

                    if(prod.getPid().equalsIgnoreCase(productLayout.getTag(R.id.prod_id).toString())
                            && prod.getIsAdded() == Boolean.valueOf(productLayout.getTag(R.id.is_added).toString())) {

                        int currentQty = Integer.parseInt(((TextView) productLayout.findViewById(R.id.prod_qty)).getText().toString());
                        int addQty = Integer.parseInt(prod.getQuantity());
                        String newQty = Integer.toString(currentQty + addQty);

                        ((TextView) productLayout.findViewById(R.id.prod_qty)).setText(newQty);
                        return true;
                    }
                }
            }
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("CachedEditCartActivity", "itemExistsInList", ex.getMessage());
        }

        return false;
    }

    /**
     * Inflates one product_cached_cart row into the product_info_list container. The row is tagged
     * with the values that itemExistsInList and productInfo_OnClick read back.
     */
    public void inflateProductLayout(ProductModel product) {
        LinearLayout productListLayout = (LinearLayout) findViewById(R.id.product_info_list);
        LinearLayout productToAddLayout = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.product_cached_cart, productListLayout, false);

        ((TextView) productToAddLayout.findViewById(R.id.product_info_text)).setText(product.getProdName());
        ((TextView) productToAddLayout.findViewById(R.id.total_price)).setText(product.getListPrice());
        ((TextView) productToAddLayout.findViewById(R.id.prod_qty)).setText(product.getQuantity());

        // Products not yet added get a visible "(pending)" marker.
        if(!product.getIsAdded()) {
            ((TextView) productToAddLayout.findViewById(R.id.pending_add_text)).setText("(" + getString(R.string.pending) + ")");
            productToAddLayout.findViewById(R.id.pending_add_text).setVisibility(View.VISIBLE);
        }

        if(product.getImgUrl() != null && !product.getImgUrl().isEmpty()) {
            CustomImageViewWithProgressBar prod_img = (CustomImageViewWithProgressBar)
                    productToAddLayout.findViewById(R.id.prod_info_img);
            ImagesCache cache = ImagesCache.getInstance(this);
            // The disk cache is keyed by pid. On a miss, ImageLoader fetches the URL, and it also
            // receives the pid.
            Bitmap b = cache.getBitmapFromDiskCache(product.getPid());

            if(b == null) {
                new ImageLoader(this, prod_img, 0,product.getPid()).execute(product.getImgUrl());
            } else {
                prod_img.setImageBitmap(b);
                prod_img.setVisibleState();
            }
        }

        productToAddLayout.setTag(R.id.prod_id, product.getPid());
        productToAddLayout.setTag(R.id.is_added, product.getIsAdded());
        productToAddLayout.setTag(R.id.prod_id, product.getPid());
        productToAddLayout.setTag(R.id.prod_part_num, product.getPartNumber());
        productToAddLayout.setTag(R.id.prod_name, product.getProdName());
        productToAddLayout.setTag(R.id.prod_discounted_price, product.getListPrice());
        productToAddLayout.setTag(R.id.prod_img_url, product.getImgUrl());

        // Pending rows are inserted at the top, and added rows are appended at the end.
        if(!product.getIsAdded()) {
            productListLayout.addView(productToAddLayout, 0);
        } else {
            productListLayout.addView(productToAddLayout);
        }
    }

    public void showBasketErrors() {
        View basketErrors = findViewById(R.id.basket_errors_wrapper);
        // Checking the visibility first means repeated retry passes don't reset a banner that is
        // already shown.
        if(basketErrors != null && basketErrors.getVisibility() != View.VISIBLE) {
            basketErrors.setVisibility(View.VISIBLE);
        }
    }

    public void determineActionToExecute() {
        // The order of checks matters. Missing network is tested first and also shows the banner.
        // While the processing check is true, the failed-product branch is never reached, so the
        // batch add waits until nothing is still processing.
        if(!NetworkUtil.isNetworkAvailable(this)) {
            showBasketErrors();
            waitOneSecondThenDetermineAction();
        } else if(super.isAtLeastOnePendingProductStillProcessing()) {
            waitOneSecondThenDetermineAction();
        } else if(super.isAtLeastOnePendingProductFailedToAdd()) {
            callApiToAddAllFailedProductsToCart();
        } else {
            getEditCart();
        }
    }

    public void waitOneSecondThenDetermineAction() {
        // The no-argument Handler binds to the calling thread's looper. The isFinishing check ends
        // the loop once the activity is closing.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isFinishing()) determineActionToExecute();
            }
        }, 1000);
    }

    /**
     * Re-reads the cached products and sends, in one POST, only those whose isAdded is false, as a
     * pidQtyList of pid/qty objects. The reply is tagged ADD_ALL_ITEMS_REQUEST with the
     * ADD_TO_CART callback type.
     */
    public void callApiToAddAllFailedProductsToCart() {
        try {
            ArrayList<ProductModelInterface> prodsCache = PreferenceManager.getCachedCartPendingProducts();

            if(prodsCache != null) {
                JSONObject model = new JSONObject();
                JSONArray prodList = new JSONArray();
                for (int i = 0; i < prodsCache.size(); i++) {
                    ProductModelInterface prod = prodsCache.get(i);
                    if (!prod.getIsAdded()) {
                        JSONObject jsonProd = new JSONObject();
                        jsonProd.put("pid", prod.getPid());
                        jsonProd.put("qty", prod.getQuantity());
                        prodList.put(jsonProd);
                    }
                }

                model.put("pidQtyList", prodList);
                APITaskManager.callApiTaskWithOnlyLoadingBarOverlay(this, Constants.HttpType.POST, null,model,
                        Constants.CallBack.ADD_TO_CART, ADD_ALL_ITEMS_REQUEST, Paths.getProductAddCartUrl(this));
            }
        } catch(Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("CachedEditCartActivity", "callApiToAddAllFailedProductsToCart", ex.getMessage());
        }
    }

    /**
     * Logged-in users fetch their own cart, while guests need a stored anonymousToken. Without
     * one, the cart counts as empty: EmptyCartActivity opens and this screen finishes, which ends
     * the loop. Both fetches skip previously cached results, so stale cart data is not shown.
     */
    public void getEditCart() {
        String anonymousToken = getPreferenceManager().getStringValue("anonymousToken");

        if(MelvoVanAccountManager.isLoggedIn()) {
            APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null,
                    Constants.CallBack.BASE, SHOPPING_CART_REQUEST, Paths.getShoppingCartUrl(this));
        } else {
            if(anonymousToken == null || anonymousToken.isEmpty()) {
                Intent intent = new Intent(this, EmptyCartActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                APITaskManager.callApiTaskWithOverlaysWithoutShowingPreviousCachedResults(this, Constants.HttpType.GET, null, null,
                        Constants.CallBack.BASE, SHOPPING_CART_REQUEST, Paths.getAnonymousShoppingCartUrl(this));
            }
        }
    }

    @Override
    public void addToCartResponse(String response, int statusCode, JSONObject body) {
        super.addToCartResponse(response, statusCode, body);

        if(statusCode == 200) {
            mAtLeastOneProductAdded = true;
            getEditCart();
        } else {
            showBasketErrors();
            waitOneSecondThenDetermineAction();
        }
    }

    /**
     * Reached only once a successful fetch has stored mCartResponseJson. Finishing here takes this
     * screen off the back stack, so backing out of the edit cart does not return to it.
     */
    public void goToEditCart() {
        if(mAtLeastOneProductAdded) {
            super.showToastMessage(getString(R.string.cart_updated));
        }

        Intent i = new Intent(this, EditCartActivity.class);
        i.putExtra("getCartResponse", mCartResponseJson);
        startActivity(i);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void productInfo_OnClick(View v) {

        // Forwards the tag values stored on the clicked row to the base handler, in the order it
        // expects.
        super.productInfo_OnClick(v, v.getTag(R.id.prod_name), v.getTag(R.id.prod_part_num), v.getTag(R.id.prod_rating),
                v.getTag(R.id.prod_rating_count), v.getTag(R.id.prod_discounted_price), v.getTag(R.id.prod_list_price), v.getTag(R.id.prod_img_url));
    }

    @Override
    public boolean dialogButton_OnClick(int whichBtn, String data, int requestCode) {
        // Any dialog button resumes a hand-off that apiResponse deferred, as long as a cart
        // response is already stored. The base class still handles the click afterwards.
        if (mCartResponseJson != null && !isFinishing())
            goToEditCart();

        return super.dialogButton_OnClick(whichBtn, data, requestCode);
    }
}
