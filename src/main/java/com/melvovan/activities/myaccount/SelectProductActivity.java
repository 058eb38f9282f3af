/*
 * Lets the user pick one product from an order and returns its name, its pid and the product-list
 * JSON to the calling activity. onCreate reads the order number and any prior selection from the
 * extras. If the caller passed back the list JSON from an earlier visit, that JSON is fed straight
 * into apiResponse as a cached 200 reply; otherwise the list is fetched for the order. apiResponse
 * fills the adapter and marks the prior selection, product_OnClick updates the selection, and
 * continue_OnClick returns it through setResult.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.ProductOrderIssuesAdapter;
import com.melvovan.models.ProductOrderIssuesModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectProductActivity extends BaseActivity implements IAPITaskListener {

    private ListView m_listview = null;
    private ProductOrderIssuesAdapter m_adapter = null;
    /**
     * Pids passed to the adapter constructor along with the product list.
     */
    private String[] m_sAlreadySelectedPids;

    private String m_sSelectedProductName;
    private String m_sSelectedProductPid;
    /**
     * The raw list JSON is kept so it can be returned and passed back on a later launch, which
     * skips the fetch.
     */
    private String m_sSelectProductJsonResponse;
    public final int GET_ORDER_PRODUCT_LIST_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_product);
        super.onCreate(savedInstanceState);

        // Without extras or an "orderNumber" extra, the list view is never looked up and nothing
        // loads.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            m_sSelectedProductName = extras.getString("prodName", null);
            m_sSelectedProductPid = extras.getString("pid", null);
            m_sAlreadySelectedPids = extras.getStringArray("selectedPids");
            m_sSelectProductJsonResponse = extras.getString("selectedProductJson");
            String orderNumber = extras.getString("orderNumber", null);

            if (orderNumber != null) {
                m_listview = (ListView) findViewById(R.id.product_order_issues_list);
                if (m_sSelectProductJsonResponse != null && !m_sSelectProductJsonResponse.isEmpty()) {
                    // Reusing the earlier JSON avoids a network call; it goes through the same
                    // parsing path as a live reply.
                    apiResponse(m_sSelectProductJsonResponse, 200, GET_ORDER_PRODUCT_LIST_REQUEST, true);
                } else {
                    APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_ORDER_PRODUCT_LIST_REQUEST, Paths.getOrderProductListUrl(this)
                            + "?on="
                            + orderNumber);
                }
            }
        }
    }

    /*
    * parsing JSON response after fetching it from the server paths
    */
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);

        if (responseStatus == 200) {
            if (requestCode == GET_ORDER_PRODUCT_LIST_REQUEST) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonResult);
                    ArrayList<ProductOrderIssuesModel> productlist = new ArrayList<ProductOrderIssuesModel>();
                    // "prodList" is read as a string and parsed again; if it is missing, getString
                    // throws and the catch below logs it.
                    JSONArray jsonArr = new JSONArray(jsonObj.getString("prodList"));

                    for (int i = 0; i < jsonArr.length(); i++) {
                        productlist.add(new ProductOrderIssuesModel(jsonArr.getJSONObject(i)));
                    }

                    // The first reply creates and attaches the adapter; any later reply appends to
                    // it instead of replacing its contents.
                    if (m_adapter == null) {
                        m_adapter = new ProductOrderIssuesAdapter(this, R.layout.product_issue_list_item, productlist, m_sAlreadySelectedPids);
                        m_listview.setAdapter(m_adapter);
                    } else {
                        m_adapter.addAll(productlist);
                    }

                    // A product name from the extras is re-checked by name, and continue is shown
                    // right away, so the caller's earlier choice can be confirmed without a new
                    // click.
                    if (m_sSelectedProductName != null && !m_sSelectedProductName.isEmpty()) {
                        m_adapter.setCheckedItem(m_sSelectedProductName);
                        findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
                    }

                    // The JSON is stored only after a successful parse, so a failed reply is never
                    // returned to the caller.
                    m_sSelectProductJsonResponse = jsonResult;
                } catch (Exception e) {
                    Utils.handleException(e);
                    Utils.setLog("SelectProductActivity", "apiResponse", e.getMessage());
                }
            }
        }
    }

    /*
    * click event to look for particular radio button item which is selected
    */
    public void product_OnClick(View v) {
        // uncheck other
        for (int i = 0; i < m_listview.getChildCount(); i++) {
            ((RadioButton) m_listview.getChildAt(i).findViewById(R.id.radio_btn)).setChecked(false);
        }

        // check the clicked btn
        ((RadioButton) v.findViewById(R.id.radio_btn)).setChecked(true);
        // The row text becomes the selection key, the same key used to restore a selection from
        // the extras.
        m_sSelectedProductName = ((TextView) v.findViewById(R.id.product_info_text)).getText().toString();
        // mark the selected item in the adapter
        m_adapter.setCheckedItem(m_sSelectedProductName);
        // The pid comes from the row's tag keyed by R.id.prod_id; toString throws if that tag is
        // absent.
        m_sSelectedProductPid = v.getTag(R.id.prod_id).toString();

        findViewById(R.id.continue_btn).setVisibility(View.VISIBLE);
    }

    /*
    * click event on "continue" button - sends the selection back to the calling activity
    */
    public void continue_OnClick(View v) {
        // Nothing is returned until both a name and a pid are known.
        if (m_sSelectedProductName != null && m_sSelectedProductPid != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("prodName", m_sSelectedProductName);
            returnIntent.putExtra("pid", m_sSelectedProductPid);
            returnIntent.putExtra("selectedProductJson", m_sSelectProductJsonResponse);

            // The result uses the same extra keys that onCreate reads, so the caller can pass them
            // back on the next launch.
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
