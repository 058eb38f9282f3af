/*
 * Shows a paginated list of past orders from the server, loading later pages as the user scrolls
 * near the end and starting over from page one on pull-to-refresh. getOrderHistory requests page
 * m_nPage. apiResponse parses that page, drops any earlier copy of the same page from the adapter,
 * and inserts the new items at the page's offset. The scroll handler increments m_nPage and sets
 * m_bScrollLock, so only one next-page request is pending at a time. Tapping an order opens its
 * detail with the product list taken from the adapter, and each product's overflow menu offers a
 * review or add-to-cart.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.CartManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PeekabooOnScrollListener;
import com.melvovan.customview.OrderHistoryListingAdapter;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryListingActivity extends BaseSideMenuActivity implements IAPITaskListener {
	/**
	 * m_nPage is the 1-based page last requested, and m_nPageCount is the total from the last
	 * parsed response; scrolling requests more only while m_nPage is below it.
	 */
	private int m_nPage = 1;
	private int m_nPageCount = 1;
	private ListView m_listview = null;
	private OrderHistoryListingAdapter m_adapter = null;
	private ArrayList<JSONObject> mJsonList;
	/**
	 * Maps a row position, read from the container's R.id.position tag, to that container's
	 * measured height; resetAllFields replaces it with an empty map.
	 */
	public static android.util.SparseIntArray m_lOrderHeightList = null;
	/**
	 * Set while a scroll-triggered next-page request is pending, so further scroll events do not
	 * request the same page again.
	 */
	private boolean m_bScrollLock = false;

	public final int GET_ORDER_HISTORY = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_history_listing);
		super.onCreate(savedInstanceState);
		Log.d("OrderHIstoryListeningAc", "oncreate");
		TextView actionbarTitle = (TextView) findViewById(R.id.actionbar_title);
		actionbarTitle.setText(this.getString(R.string.order_history));
		ImageView dashboardIcon = (ImageView) findViewById(R.id.switch_view_icon);
		dashboardIcon.setBackgroundResource(R.drawable.order_history_order_view);
		m_listview = (ListView) findViewById(R.id.order_history_list);
		LinearLayout peekabooMenu = (LinearLayout) findViewById(R.id.peekaboo_order_history_menu);
		// The anonymous listener keeps the base show/hide behaviour of the menu and then runs the
		// pagination check on every scroll event.
		m_listview.setOnScrollListener(new PeekabooOnScrollListener(peekabooMenu, m_listview) {
			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				orderHistoryList_OnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			} });
		final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override public void onRefresh() {
				resetAllFields();
				// delete all of the Order History caching
				getDataBaseHelper().deleteByType(Constants.DataBaseType.ORDER_HISTORY.ordinal());
				getOrderHistory();
				// The spinner is stopped as soon as the request is started, not when its response
				// arrives.
				swipeRefreshLayout.setRefreshing(false);
			} });
		// resetAllFields also creates m_lOrderHeightList, which addProductToList writes to, so it
		// runs before any rows are bound.
		resetAllFields();
		getOrderHistory();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void getOrderHistory() {
		// The page goes in the "?p=N" query; apiResponse rebuilds the same URL from the response's
		// page to check the cache.
		APITaskManager.callApiTaskWithOverlays
		(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_ORDER_HISTORY, Paths.getOrderHistoryListingUrl(this) + "?p=" + Integer.toString(m_nPage));
	}

	@Override
	public void apiResponse(String a_jsonResult, int httpStatus, int a_requestCode, boolean isCachedResult) {
		super.apiResponse(a_jsonResult, httpStatus, a_requestCode, isCachedResult);
		Log.d("OrderHistoryListeningAc", a_jsonResult);
		if (httpStatus != 200) {
			// A failed next-page request steps the page back and allows paging again.
			if (a_requestCode == GET_ORDER_HISTORY && m_bScrollLock) {
				m_bScrollLock = false;
				m_nPage--;
			}
			return;
		}

		switch (a_requestCode) {
		case GET_ORDER_HISTORY:
			try {
				JSONObject jsonObj = new JSONObject(a_jsonResult);
				// mJsonList holds only the most recent page, so findListByOrderNumber searches the
				// adapter, which holds every loaded page.
				mJsonList = new ArrayList<JSONObject>();
				JSONArray jsonArr = new JSONArray(jsonObj.getString("orderList"));
				int pageSize = jsonObj.getInt("pageSize");
				int page = jsonObj.getInt("page");
				// The page number comes from the response, not m_nPage, so the cached copy of the
				// page that actually arrived is the one removed.
				m_adapter = removeCachedDataFromPaginatedAdapter(m_adapter, isCachedResult, Paths.getOrderHistoryListingUrl(this) + "?p=" + Integer.toString(page), pageSize, page);
				for (int i = 0; i < jsonArr.length(); i++)
					mJsonList.add(jsonArr.getJSONObject(i));
				// After resetAllFields the adapter is null, so the first page, or the first page
				// after a refresh, creates a new adapter and attaches it to the list.
				if (m_adapter == null) {
					m_adapter = new OrderHistoryListingAdapter(this, R.layout.order_history_listing_item, mJsonList);
					m_listview.setAdapter(m_adapter);
				} else
					m_adapter = addNewDataToPaginatedAdapter(m_adapter, mJsonList, pageSize, page);
				// The lock is released when a response is parsed without error. A failed parse
				// leaves it set, and no further page is requested by scrolling.
				m_bScrollLock = false;
				m_nPageCount = jsonObj.getInt("pageCount");
				int orderCount = jsonObj.getInt("orderCount");
				((TextView)findViewById(R.id.orderCount)).setText(String.format(this.getString(R.string.total_orders), Integer.toString(orderCount)));
			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("OrderHistoryListingActivity", "apiResponse", e.getMessage());
			}
		} }

	/**
	 * When fresh (non-cached) data arrives for a URL that is also cached, removes the earlier
	 * cached copy of that page. It does this by deleting the item at index (page-1)*pageSize up to
	 * pageSize times, while items remain past that index. Each removal shifts later items down, so
	 * a fixed index takes consecutive items: with pageSize 20 and page 2, index 20 is removed up
	 * to 20 times. Exceptions are logged, and the adapter is returned as it stands.
	 */
	public OrderHistoryListingAdapter removeCachedDataFromPaginatedAdapter(OrderHistoryListingAdapter adapter, boolean isCachedResult, String apiUrl, int pageSize, int pageNumber) {
		try {
			// remove the cached items if the server responded with fresh data
			if ((adapter != null) && !isCachedResult && getDataBaseHelper().isUrlCached(apiUrl, null)) {
				for (int i = 0; (i < pageSize) && (adapter.getCount() > (pageNumber - 1) * pageSize); i++)
					adapter.remove(adapter.getItem((pageNumber - 1) * pageSize));
			}
		} catch (Exception e) {
			Utils.handleException(e);
			Utils.setLog("OrderHistoryListingActivity", "removeCachedDataFromPaginatedAdapter", e.getMessage());
		}
		return adapter;
	}

	/**
	 * Inserts each new item at (page-1)*pageSize + i; for example, page 3 with pageSize 10 fills
	 * indices 20 to 29. An exception, such as an index past the adapter's size, stops the loop, is
	 * logged, and leaves the items inserted so far.
	 */
	public OrderHistoryListingAdapter addNewDataToPaginatedAdapter(	OrderHistoryListingAdapter adapter, ArrayList<JSONObject> itemsToBeAdded, int pageSize, int pageNumber) {
		try {
			for (int i = 0; i < itemsToBeAdded.size(); i++)
				adapter.insert(itemsToBeAdded.get(i), (pageNumber - 1) * pageSize + i);
		} catch (Exception e) {
			Utils.handleException(e);
			Utils.setLog("OrderHistoryListingActivity", "addNewDataToPaginatedAdapter", e.getMessage());
		}
		return adapter;
	}

	@Override
	public void productInfo_OnClick(View v) {
		super.productInfo_OnClick(v);
	}

	@Override
	public void addProductToList(View v, final LinearLayout prodContainer) {
		// Rows on this screen show the overflow menu and a fixed quantity label in place of the
		// remove button and quantity picker.
		v.findViewById(R.id.overflow_menu).setVisibility(View.VISIBLE);
		v.findViewById(R.id.remove_prod_btn).setVisibility(View.GONE);
		v.findViewById(R.id.prod_qty).setVisibility(View.VISIBLE);
		v.findViewById(R.id.prod_qty_picker).setVisibility(View.GONE);
		v.findViewById(R.id.qty_label).setVisibility(View.VISIBLE);
		super.addProductToList(v, prodContainer);
		try {
			// Posting defers the read until after layout, so getHeight returns the measured height
			// rather than 0.
			prodContainer.post(new Runnable() {
				@Override public void run() {
					m_lOrderHeightList.put((Integer) prodContainer.getTag(R.id.position), prodContainer.getHeight());
				} });
		} catch (Exception ex) {
			Utils.setLog("OrderHistoryListingActivity", "addProductToList", ex.getMessage());
		}
	}

	private void orderHistoryList_OnScroll(	AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Loads eagerly: with 20 items, first visible 8 and 3 visible, lastItem 11 is at least
		// 20-10, so page 2 is requested if pageCount exceeds 1.
		int lastItem = firstVisibleItem + visibleItemCount;
		int bufferForEagerLoading = 10;
		if (!m_bScrollLock && (totalItemCount > 0) && (lastItem >= totalItemCount - bufferForEagerLoading) && m_nPage < m_nPageCount) {
			m_bScrollLock = true;
			m_nPage++;
			getOrderHistory();
		} 
	}

	/**
	 * Does a linear search over every loaded item for a matching "on" value. It returns that
	 * order's "prodList", or null if there is no match or a JSONException occurs.
	 */
	private JSONArray findListByOrderNumber(String orderNumber) {
		JSONArray array = null;
		try {
			for (int i = 0; i < m_adapter.getCount(); i++) {
				JSONObject jo = m_adapter.getItem(i);
				if (jo.getString("on").equals(orderNumber)) {
					array = jo.getJSONArray("prodList");
					break;
				} 
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return array;
	}

	public void orderDetail_OnClick(View v) {
		Intent intent = new Intent(OrderHistoryListingActivity.this, OrderDetailActivity.class);
		// The order number is read from the tag of the order_number view inside the clicked row.
		String orderNumber = v.findViewById(R.id.order_number).getTag().toString();
		intent.putExtra("orderNumber", orderNumber);
		JSONArray jo = findListByOrderNumber(orderNumber);
		if (jo != null)
		{
			// The product list is passed as JSON text only when the order was found among the
			// loaded items.
			intent.putExtra("prodList", jo.toString());
		}
		launchSecureActivityByIntent(intent);
	}

	public void switch_OnClick(View v) {
		// Switches to the other order view and closes this one, so the two views do not stack.
		launchSecureActivity(OrderHistoryActivity.class);
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		super.showToastMessage(this.getString(R.string.displaying_order_view));
	}

	public void writeReview_OnClick(View v) {
		if (v != null) {
			String prodID = v.getTag(R.id.prod_id).toString();
			Intent intent = new Intent(this, WriteReviewActivity.class);
			intent.putExtra("pid", prodID);
			super.launchSecureActivityByIntent(intent);
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
		} }

	public void addToCart_OnClick(View v) {
		if (v != null && v.getTag(R.id.prod_id) != null) {
			try {
				// Add-to-cart from this screen always uses a quantity of 1.
				String quantity = "1";
				CartManager.addToCartRequest(this, v.getTag(R.id.prod_id).toString(), quantity, v.getTag(R.id.prod_name),
						v.getTag(R.id.prod_discounted_price), v.getTag(R.id.prod_part_num),v.getTag(R.id.prod_img_url),"");
			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("OrderHistoryListingActivity", "addToCart_OnClick", e.getMessage());
			} } }

	public void overflow_onClick(final View v) {
		try {
			PopupMenu popup = new PopupMenu(this, v);
			MenuInflater inflater = popup.getMenuInflater();
			inflater.inflate(R.menu.product_order_detail_menu, popup.getMenu());
			popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
				public boolean onMenuItemClick(MenuItem item) {
					// The listener returns false for menu items it does not handle and when a
					// handler throws.
					boolean result = true;
					try {
						switch (item.getItemId()) {
						case R.id.write_review:
							writeReview_OnClick(v);
							break;
						case R.id.add_to_cart:
							addToCart_OnClick(v);
							break;
						default:
							result = false;
						} 
					} catch (Exception e) {
						Utils.setLog("EditCartActivity", "onMenuItemClick", e.toString());
						result = false;
					}
					return result;
				} });
			popup.show();
			// The open popup is handed to the base class.
			super.setOverflowPopup(popup);
		} catch (Exception e) {
			Utils.setLog("EditCartActivity", "overflow_onClick", e.toString());
		} }

	public void resetAllFields() {
		// The adapter's items are cleared before the reference is dropped, and the paging counters
		// and lock return to their first-page state.
		if (m_adapter != null)
			m_adapter.clear();
		m_nPage = 1;
		m_nPageCount = 1;
		m_adapter = null;
		m_bScrollLock = false;
		m_lOrderHeightList = new android.util.SparseIntArray();
	}

}
