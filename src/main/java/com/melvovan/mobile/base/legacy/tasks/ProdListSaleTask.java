package com.melvovan.mobile.base.legacy.tasks;

import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT;
import com.melvovan.mobile.service.LoginService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * Builds one product row view per JSON item in the background and hands each row to the activity
 * on the UI thread as progress.
 */
/**
 * Builds the product rows of an order (sale list items) off the UI thread and hands each row to
 * BaseActivity.addProductToList. Same behaviour as com.melvovan.tasks.ProdListSaleTask, written for
 * the base.legacy BaseActivity; product images load through CustomImageViewWithProgressBar.setImageUrl.
 */
public class ProdListSaleTask extends AsyncTask<Void, View, Void> {
	private BaseActivity mContext;
	private LinearLayout mProdContainer;
	private JSONArray mJsonArr;
	private int mPosition = -1;
	private boolean mIsOutOfStockVisible = true;
	// The container is cleared just before the first row that is actually added (or when the
	// task ends without adding one), not before the task starts.
	private boolean mIsCleared = false;

	/**
	 * 
	 * @param pContext
	 *            - reference to the Activity
	 * @param pJsonArr
	 *            - JsonArray - list of items data
	 * @param pProdContainer
	 *            - LinearLayout, where Products should be added
	 */
	public ProdListSaleTask(BaseActivity pContext, JSONArray pJsonArr, LinearLayout pProdContainer) {
		mJsonArr = pJsonArr;
		mProdContainer = pProdContainer;
		mContext = pContext;
		/**
		 * This is very special case when we should remove all old layouts for
		 * current position, and add new layouts
		 * **/
		if (pProdContainer.getTag(R.id.position) != null) {
			mPosition = (Integer) pProdContainer.getTag(R.id.position);
		}
	}

	/**
	 * This method marks the product as cancelled
	 */
	private void disableProduct(LinearLayout llProdContainer, boolean undo) {
		TextView tvTitle = (TextView) llProdContainer.findViewById(R.id.product_info_text);
		tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		TextView tvQty = (TextView) llProdContainer.findViewById(R.id.prod_qty);
		tvQty.setPaintFlags(tvQty.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		((TextView) llProdContainer.findViewById(R.id.remove_prod_btn)).setVisibility(View.GONE);		
		((TextView) llProdContainer.findViewById(R.id.prod_qty_picker)).setVisibility(View.GONE);
		((TextView) llProdContainer.findViewById(R.id.prod_qty)).setVisibility(View.VISIBLE);
		String status = mContext.getString(R.string.cancelled);
		setItemStatus(status, llProdContainer);
	}

	public void setItemStatus(String itemStatus, LinearLayout llProdContainer) {
		SpannableString myText = new SpannableString(itemStatus);
		// The span covers the whole string, since the start offset works out to 0.
		myText.setSpan(new BulletSpan(15), itemStatus.length() - itemStatus.length(), itemStatus.length(), 0);
		((TextView) llProdContainer.findViewById(R.id.item_status)).setText(myText);
		((TextView) llProdContainer.findViewById(R.id.item_status)).setVisibility(View.VISIBLE);
	}

	/** One bulleted row per message (HTML) of the array, inflated from layout into list; the list is hidden when there are none. */
	private void showMessages(JSONArray messages, LinearLayout list, int layout) throws JSONException {
		if (messages != null && messages.length() > 0) {
			list.removeAllViews();
			for (int j = 0; j < messages.length(); j++) {
				CharSequence message = Html.fromHtml(messages.get(j).toString());
				SpannableString spannableString = new SpannableString(message);
				spannableString.setSpan(new BulletSpan(15), message.length() - message.length(), message.length(), 0);
				TextView myText = (TextView) mContext.getLayoutInflater().inflate(layout, list, false);
				myText.setText(spannableString);
				list.addView(myText);
			}
			list.setVisibility(View.VISIBLE);
		} else {
			list.setVisibility(View.GONE);
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		View itemView = null;
		for (int i = 0; i < mJsonArr.length(); i++) {
			try {
				JSONObject jsonObj = mJsonArr.getJSONObject(i);
				// Inflating views here runs off the UI thread; the views are only attached to the
				// window later, in onProgressUpdate.
				itemView = new View(mContext.getBaseContext());
				itemView = LayoutInflater.from(mContext.getBaseContext()).inflate(R.layout.product_sale_list_item, mProdContainer, false);
				/**
				 * Set position only when we should hide old layouts for current
				 * position
				 * */
				if (mPosition != -1) {
					itemView.setTag(R.id.position, mPosition);
				}

				LinearLayout prod_wrap = (LinearLayout) itemView.findViewById(R.id.product_info_item);
				LinearLayout action_btn_wrap = (LinearLayout) itemView.findViewById(R.id.action_buttons_wrap);
				TextView prod_name = (TextView) itemView.findViewById(R.id.product_info_text);
				TextView tvQuantity = (TextView) itemView.findViewById(R.id.prod_qty);
				tvQuantity.setVisibility(View.GONE);
				TextView btnQuantity = (TextView) itemView.findViewById(R.id.prod_qty_picker);
				btnQuantity.setVisibility(View.VISIBLE);
				TextView btnDelete = (TextView) itemView.findViewById(R.id.remove_prod_btn);
				btnDelete.setVisibility(View.VISIBLE);
				LinearLayout llPriceWrapper = (LinearLayout) itemView.findViewById(R.id.item_price_wrapper);
				TextView tvPriceLbl = (TextView) itemView.findViewById(R.id.item_price_lbl);
				TextView tvPrice = (TextView) itemView.findViewById(R.id.item_price);
				LinearLayout llDiscountWrapper = (LinearLayout) itemView.findViewById(R.id.discount_wrapper);
				TextView tvWeight = (TextView) itemView.findViewById(R.id.weight);
				TextView tvTotal = (TextView) itemView.findViewById(R.id.total_price);
				LinearLayout llDiscountMsgList = (LinearLayout) itemView.findViewById(R.id.discount_msg_list);
				LinearLayout llWarningMsgList = (LinearLayout) itemView.findViewById(R.id.warning_msg_list);
				LinearLayout llDiscountsAppliedList = (LinearLayout) itemView.findViewById(R.id.applied_discounts_wrapper);
				TextView tvReshippedMsg = (TextView) itemView.findViewById(R.id.reshipped_msg);

				TextView tvStockStatus = (TextView) itemView.findViewById(R.id.stock_status);
				View ivOverflowMenu = itemView.findViewById(R.id.overflow_menu);
				((TextView) itemView.findViewById(R.id.undo_btn)).setTag(R.id.prod_id, jsonObj.optString("pid"));
				prod_wrap.setTag(R.id.prod_id, jsonObj.optString("pid"));
				btnDelete.setTag(R.id.prod_id, jsonObj.optString("pid"));
				action_btn_wrap.setTag(R.id.prod_id, jsonObj.optString("pid"));
				btnQuantity.setTag(R.id.prod_id, jsonObj.optString("pid"));
				btnQuantity.setTag(R.id.prod_id, jsonObj.optString("pid"));
				// Tags for detailed view
				ivOverflowMenu.setTag(R.id.prod_id, jsonObj.optString("pid"));
				ivOverflowMenu.setTag(R.id.prod_name, jsonObj.optString("prodName"));
				ivOverflowMenu.setTag(R.id.prod_part_num, jsonObj.optString("pn"));
				ivOverflowMenu.setTag(R.id.prod_discounted_price, jsonObj.optString("listPrice"));

				prod_wrap.setTag(R.id.prod_quantity, jsonObj.optString("prodQty"));
				prod_name.setText(jsonObj.optString("prodName"));
				tvQuantity.setText(jsonObj.optString("prodQty"));
				btnQuantity.setText(jsonObj.optString("prodQty"));
				btnQuantity.setTag(R.id.prod_quantity, jsonObj.optString("prodQty"));

				// The item price line shows only when a list price exists and differs from the
				// total price.
				if (!jsonObj.optString("listPrice").isEmpty()
						&& !jsonObj.optString("listPrice").equals(jsonObj.optString("totalPrice"))) {
					tvPriceLbl.setText(mContext.getString(R.string.item_price) + ":  ");
					tvPrice.setText(jsonObj.getString("listPrice"));
					llPriceWrapper.setVisibility(View.VISIBLE);
				} else {
					llPriceWrapper.setVisibility(View.GONE);
				}

				if (jsonObj.has("shipWeightLbs")) {
					String weightText = mContext.getResources().getString(R.string.weight);
					String shipWeight = weightText + ": " + Utils.formatLbsAndKg(mContext, jsonObj.getString("shipWeightLbs"));
					tvWeight.setText(shipWeight);
				}
				if (jsonObj.has("totalPrice")) {
					Spannable wordtoSpan = new SpannableString(jsonObj.optString("totalPrice"));
					tvTotal.setText(wordtoSpan);
				}

				JSONArray tmpJsonArr = null;
				String mark_tag;
				Spanned sequence;
				SpannableString spannableString;
				CharSequence stockStatus;
				showMessages(jsonObj.optJSONArray("discountMsgLst"), llDiscountMsgList, R.layout.message_product_discount);
				showMessages(jsonObj.optJSONArray("warnMsgLst"), llWarningMsgList, R.layout.message_product_error);
				SpannableString appliedDiscountBullet;
				CharSequence tmp;
				LinearLayout myLinearLayout;
				tmpJsonArr = jsonObj.optJSONArray("discountsAppliedLst");
				if (tmpJsonArr != null && tmpJsonArr.length() > 0) {
					llDiscountsAppliedList.removeAllViews();
					for (int j = 0; j < tmpJsonArr.length(); j++) {
						mark_tag = tmpJsonArr.get(j).toString();
						sequence = Html.fromHtml(mark_tag);
						tmp = sequence;
						// The bullet is an empty string with a BulletSpan, so only the bullet mark
						// is drawn, in its own TextView beside the text.
						appliedDiscountBullet = new SpannableString("");
						appliedDiscountBullet.setSpan(new BulletSpan(15), appliedDiscountBullet.length() - appliedDiscountBullet.length(), appliedDiscountBullet.length(), 0);
						myLinearLayout = (LinearLayout) mContext.getLayoutInflater().inflate(R.layout.message_product_discount_applied, llDiscountsAppliedList, false);
						((TextView) myLinearLayout.findViewById(R.id.bullet)).setText(appliedDiscountBullet);
						((TextView) myLinearLayout.findViewById(R.id.text)).setText(tmp);
						llDiscountsAppliedList.addView(myLinearLayout);
					}
					llDiscountWrapper.setVisibility(View.VISIBLE);
				} else {
					llDiscountWrapper.setVisibility(View.GONE);
				}

				// Discontinued takes precedence over out of stock; out of stock is shown only when
				// setIsOutOfStockVisible has not turned it off.
				if (jsonObj.optBoolean("isDiscontinued")) {
					stockStatus = mContext.getString(R.string.discontinued);
					spannableString = new SpannableString(stockStatus);
					spannableString.setSpan(new BulletSpan(15), stockStatus.length() - stockStatus.length(), stockStatus.length(), 0);
					tvStockStatus.setText(spannableString);
					tvStockStatus.setVisibility(View.VISIBLE);
				} else if (jsonObj.optBoolean("isOutOfStock")) {
					if (isOutOfStockVisible()) {
						stockStatus = mContext.getString(R.string.out_of_stock);
						spannableString = new SpannableString(stockStatus);
						spannableString.setSpan(new BulletSpan(15), stockStatus.length() - stockStatus.length(), stockStatus.length(), 0);
						tvStockStatus.setText(spannableString);
						tvStockStatus.setVisibility(View.VISIBLE);
					} else {
						tvStockStatus.setVisibility(View.GONE);
					}
				} else {
					tvStockStatus.setVisibility(View.GONE);
				}

				final View itemViewFinal = itemView; // final itemView for anonymous inner class
				try {
					final String pidFinal = jsonObj.optString("pid");
					final String frontImgUrlFinal = jsonObj.optString("frontImg");
					// Image loading is started from the UI thread because ImageLoader touches the
					// view in its constructor and AsyncTask must be executed there. Images are
					// cached under the product id.
					mContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							CustomImageViewWithProgressBar prod_img = (CustomImageViewWithProgressBar) itemViewFinal.findViewById(R.id.prod_info_img);
							prod_img.setVisibleState();

							prod_img.setImageUrl(mContext, frontImgUrlFinal);
						}
					});
				} catch (Exception ex) {
					NonBusinessUtils.handleException(ex);
					Utils.setLog("ProdListSaleTask", "doInBackground 1", ex.getMessage());
				}
				// Set this tag for detailed view
				ivOverflowMenu.setTag(R.id.prod_img_url, jsonObj.optString("frontImg"));

				// CHANGE STATE TO "CANCELLED" IF NECESSARY
				if (jsonObj.has("orderStatus")) {
					String prodStatus = jsonObj.getString("orderStatus");
					if (prodStatus.equals("Cancelled")) {
						itemView.setTag(R.id.prod_cancelled, true);
						disableProduct((LinearLayout) itemView, false);
					}
				}
				
				// SHOW INFO THAT THIS PRODUCT WAS RESHIPPED UNDER ANOTHER ORDER
				if (!jsonObj.optString("reshippedOrderNb").isEmpty()) {
					final String reshippedOrderNumber = jsonObj.getString("reshippedOrderNb");
					String reshipMsg = mContext.getString(R.string.reshipped_under_order) + " " + reshippedOrderNumber;
					spannableString = new SpannableString(reshipMsg);
					spannableString.setSpan(new BulletSpan(15), reshipMsg.length() - reshipMsg.length(), reshipMsg.length(), 0);
					
					Spannable spannableContent = new SpannableString(spannableString);
					
					ClickableSpan clickableSpan = new ClickableSpan() {
						@Override
						public void onClick(View textView) {
							Intent intent = OrderDetailActivityKT.Companion.newIntent(mContext, null);
							intent.putExtra("orderNumber", reshippedOrderNumber);
							KoinJavaComponent.get(LoginService.class).launchSecureActivity(mContext, intent);							
						}
					};
					// The link, underline and color cover only the order number inside the
					// message, found by its first occurrence in the text.
					spannableContent.setSpan(clickableSpan, 
							reshipMsg.indexOf(reshippedOrderNumber), 
							reshipMsg.indexOf(reshippedOrderNumber) + reshippedOrderNumber.length(), 
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					spannableContent.setSpan(new UnderlineSpan(), 
							reshipMsg.indexOf(reshippedOrderNumber), 
							reshipMsg.indexOf(reshippedOrderNumber) + reshippedOrderNumber.length(), 
							0);    
					spannableContent.setSpan(new ForegroundColorSpan(NonBusinessUtils.getColor(mContext, R.color.green)), 
							reshipMsg.indexOf(reshippedOrderNumber), 
							reshipMsg.indexOf(reshippedOrderNumber) + reshippedOrderNumber.length(), 
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				    
					tvReshippedMsg.setText(spannableContent);
					tvReshippedMsg.setMovementMethod(LinkMovementMethod.getInstance()); // Make link clickable
					tvReshippedMsg.setBackgroundResource(R.drawable.transparent_rectangle);
					tvReshippedMsg.setVisibility(View.VISIBLE);
				}

				itemView.setTag(R.id.prod_id, jsonObj.optString("pid"));
				itemView.setTag(R.id.prod_part_num, jsonObj.optString("pn"));
				itemView.setTag(R.id.prod_name, jsonObj.optString("prodName"));
				itemView.setTag(R.id.prod_discounted_price, jsonObj.optString("listPrice"));
				itemView.setTag(R.id.prod_img_url, jsonObj.optString("frontImg"));
				// Any exception or OOM in one item skips only that row; the loop goes on with the
				// next item.
				publishProgress(new View[] { itemView });
			} catch (OutOfMemoryError oom) {
				Exception ex = new Exception(oom.getMessage());
				NonBusinessUtils.handleException(ex);
				System.gc();
				Utils.setLog("ProdListSaleTask", "doInBackground 2", "OOM");
			} catch (Exception ex) {
				NonBusinessUtils.handleException(ex);
				Utils.setLog("ProdListSaleTask", "doInBackground 3", ex.getMessage());
			}
		}
		return null;
	}

	/**
	 * updating the UI
	 **/

	@Override
	protected void onProgressUpdate(View... result) {
		/**
		 * Check position
		 * */
		if (result[0].getTag(R.id.position) == null
				|| result[0].getTag(R.id.position).equals(mProdContainer.getTag(R.id.position))) {
			if (!mIsCleared) {
				mProdContainer.removeAllViews();
				mIsCleared = true;
			}
			mContext.addProductToList(result[0], mProdContainer);
		}
	}

	@Override
	protected void onPostExecute(Void result) {
		if (!mIsCleared && (mPosition == -1 || Integer.valueOf(mPosition).equals(mProdContainer.getTag(R.id.position)))) {
			mProdContainer.removeAllViews();
			mIsCleared = true;
		}
	}

	public void setIsOutOfStockVisible(boolean isOutOfStockVisible) {
		mIsOutOfStockVisible = isOutOfStockVisible;
	}

	public boolean isOutOfStockVisible() {
		return mIsOutOfStockVisible;
	}
}
