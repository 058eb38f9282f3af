/*
 * Lets the user lower quantities or cancel items on an existing order and then submit the changes.
 * onCreate requests the order detail for the "orderNumber" extra, and the response fills in the
 * order number and a coloured status. It then hands the first pack's product list to
 * ProdListSaleTask, which builds rows into the product list layout. The quantity picker, remove
 * and undo handlers only change how each row looks. The apply button asks for confirmation, and
 * applyChanges then compares every row's picker against its original quantity and sends only the
 * differences in a PUT.
 */
package com.melvovan.activities.myaccount;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.tasks.ProdListSaleTask;
import com.melvovan.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModifyOrderItemsActivity extends BaseActivity implements IAPITaskListener {

	private LinearLayout m_llProdsWrapper;
	private String m_sOrderNumber = null;
	private TextView m_tvCurrentItemQty;
	/**
	 * Request codes tell apiResponse which call answered; APPLY_CHANGES_REQUEST is used only as
	 * the confirmation dialog's code, not for an API call.
	 */
	private final int GET_ORDER_DETAIL_REQUEST = 1;
	private final int MODIFY_ORDER_QTY_REQUEST = 2;
	private final int APPLY_CHANGES_REQUEST = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the base class's onCreate already runs with
		// this layout in place.
		setContentView(R.layout.activity_modify_order_items);
		super.onCreate(savedInstanceState);
		m_llProdsWrapper = (LinearLayout) findViewById(R.id.product_info_list);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Without extras or an "orderNumber" value no request is made, and the product list
			// stays empty.
			m_sOrderNumber = extras.getString("orderNumber", null);

			// Get order detail
			if (m_sOrderNumber != null) {
				// The order number is sent as the "on" query parameter of the order detail URL.
				APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_ORDER_DETAIL_REQUEST, Paths.getOrderDetailUrl(this) + "?on=" + m_sOrderNumber);
			}
		}
	}

	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
		// The base class sees every response first; this override only acts on status 200, and any
		// exception below is logged and ends the handling.
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		try {
			if (responseStatus == 200) {
				if (requestCode == GET_ORDER_DETAIL_REQUEST) {
					JSONObject jsonObject = new JSONObject(jsonResult).getJSONObject("od");

					// optString gives an empty string for a missing key, so the wrapper stays
					// hidden when there is no order number.
					if (!jsonObject.optString("on").isEmpty()) {
						((TextView) findViewById(R.id.order_number)).setText(jsonObject.getString("on"));
						findViewById(R.id.order_number_wrapper).setVisibility(View.VISIBLE);
					}

					if (!jsonObject.optString("status").isEmpty()) {
						Spannable wordtoSpan = new SpannableString(jsonObject.getString("status"));
						// statusType 0 shows green, 1 red and 2 orange, and any other value keeps
						// the default colour. A missing statusType throws, which skips the product
						// list as well.
						if (jsonObject.getInt("statusType") == 0) {
							wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.green)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						} else if (jsonObject.getInt("statusType") == 1) {
							wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.red)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						} else if (jsonObject.getInt("statusType") == 2) {
							wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.orange3)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						((TextView) findViewById(R.id.status)).setText(wordtoSpan);
						findViewById(R.id.status_wrapper).setVisibility(View.VISIBLE);
					}

					// Rows are cleared before rebuilding, so a second detail response does not
					// duplicate them.
					m_llProdsWrapper.removeAllViews();

					// Only the first pack's prodList is shown; a missing key or an empty packList
					// throws into the catch below.
					JSONArray prodList = jsonObject.getJSONObject("orderCart").getJSONArray("packList").getJSONObject(0).getJSONArray("prodList");
					if (prodList.length() > 0) // there is at least one product
					{
						ProdListSaleTask prodTask = new ProdListSaleTask(ModifyOrderItemsActivity.this, prodList, m_llProdsWrapper);
						prodTask.execute();
					}
				} else if(requestCode == MODIFY_ORDER_QTY_REQUEST) {
					// An empty or null body counts as success, while a non-zero errCode returns
					// quietly and leaves the screen open for another try.
					if (jsonResult != null && !jsonResult.equals("")) {
						JSONObject jsonObject = new JSONObject(jsonResult);
						if(jsonObject != null && jsonObject.optInt("errCode") != 0) {
							return;
						}
					}
					Intent returnIntent = new Intent();	
					setResult(RESULT_OK, returnIntent);
					finish();
					// The transition is set right after finish so the screen slides out to the
					// bottom, matching onBackPressed.
					overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
					super.showToastMessage(getString(R.string.saved_successively));
				}
			}
		} catch (Exception e) {
			Utils.setLog("ModifyOrderItemsActivity", "apiResponse", e.getMessage());
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	@Override
	public void addProductToList(View v, LinearLayout prodContainer) {
		// Rows on this screen swap the overflow menu for the remove/undo action buttons before the
		// base class adds them.
		v.findViewById(R.id.overflow_menu).setVisibility(View.GONE);
		v.findViewById(R.id.action_buttons_wrap).setVisibility(View.VISIBLE);
		super.addProductToList(v, prodContainer);
	}

	public void changeQuantity_OnClick(View v) {

		// v is the tapped quantity text; its prod_quantity tag is the picker maximum and its
		// current text the start value. For example, a tag of "3" and text "2" give a picker from
		// 0 to 3 starting at 2. Non-numeric values throw NumberFormatException, which is not
		// caught here.
		final Dialog dialog = super.createNumberPickerDialog();

		// Kept in a field so the "set" listener writes back to the view that opened the dialog.
		m_tvCurrentItemQty = (TextView)v;

		final NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberpicker);
		numberPicker.setMaxValue(Integer.parseInt(v.getTag(R.id.prod_quantity).toString()));//available number of qty
		numberPicker.setMinValue(0);
		numberPicker.setValue(Integer.parseInt(m_tvCurrentItemQty.getText().toString()));
		// With wrapping off, scrolling stops at 0 and at the maximum instead of cycling around.
		numberPicker.setWrapSelectorWheel(false);

		if (!isFinishing()) {
			dialog.show();
		}

		TextView btn1Tv = (TextView) dialog.findViewById(R.id.set);
		btn1Tv.setVisibility(View.VISIBLE);

		btn1Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the "set" button writes the value back; closing the dialog any other way
				// leaves the quantity unchanged.
				m_tvCurrentItemQty.setText(Integer.toString(numberPicker.getValue()));
				dialog.dismiss();
			}
		});
	}

	/**
	 * Every row whose product_info_item carries the same prod_id tag as the button is re-enabled,
	 * so duplicate ids are all restored.
	 */
	public void undo_OnClick(View v){
		String pid = v.getTag(R.id.prod_id).toString();
		LinearLayout tmpView,prodList_container= (LinearLayout)findViewById(R.id.product_info_list);
		for (int i =0;i<prodList_container.getChildCount();i++) {
			tmpView = (LinearLayout)prodList_container.getChildAt(i).findViewById(R.id.product_info_item);
			String tmpPid = tmpView.getTag(R.id.prod_id).toString();
			if (pid.equals(tmpPid)) {
				enableProduct((LinearLayout)prodList_container.getChildAt(i), true);
			}
		}
	}

	/**
	 * Every row whose product_info_item carries the same prod_id tag as the button is struck
	 * through and marked cancelled.
	 */
	public void removeProd_OnClick(View v) {
		String pid = v.getTag(R.id.prod_id).toString();
		LinearLayout tmpView,prodList_container = (LinearLayout)findViewById(R.id.product_info_list);
		for (int i = 0;i< prodList_container.getChildCount();i++) {
			tmpView = (LinearLayout)prodList_container.getChildAt(i).findViewById(R.id.product_info_item);
			String tmpPid = tmpView.getTag(R.id.prod_id).toString();
			if (pid.equals(tmpPid)) {
				disableProduct((LinearLayout)prodList_container.getChildAt(i), true);
			}
		}
	}

	/**
	 * Clears the strike-through, shows the remove button and the editable picker again, and hides
	 * the cancelled label.
	 */
	private void enableProduct(LinearLayout llProdContainer, boolean undo) {
		TextView tvTitle = (TextView)llProdContainer.findViewById(R.id.product_info_text);
		tvTitle.setPaintFlags(tvTitle.getPaintFlags() &(~Paint.STRIKE_THRU_TEXT_FLAG));
		TextView tvQty = (TextView)llProdContainer.findViewById(R.id.prod_qty);
		tvQty.setPaintFlags(tvQty.getPaintFlags() &(~Paint.STRIKE_THRU_TEXT_FLAG));

		((TextView) llProdContainer.findViewById(R.id.undo_btn)).setVisibility(View.GONE);
		((TextView) llProdContainer.findViewById(R.id.remove_prod_btn)).setVisibility(View.VISIBLE);

		((TextView) llProdContainer.findViewById(R.id.prod_qty)).setVisibility(View.GONE);
		((TextView) llProdContainer.findViewById(R.id.prod_qty_picker)).setVisibility(View.VISIBLE);

		// The picker is reset to the row's original quantity, not to the value picked before
		// removal; for example, an item with original 4 set to 2, then removed and undone, shows 4
		// again.
		String originalQty = llProdContainer.getTag(R.id.prod_quantity).toString();
		((TextView) llProdContainer.findViewById(R.id.prod_qty_picker)).setText(originalQty);

		((TextView) llProdContainer.findViewById(R.id.item_status)).setVisibility(View.GONE);
	}

	/**
	 * The picker text is set to "0", so applyChanges sends the whole original quantity as removed.
	 * The undo button appears only when undo is true.
	 */
	private void disableProduct(LinearLayout llProdContainer, boolean undo) {
		TextView tvTitle = (TextView)llProdContainer.findViewById(R.id.product_info_text);
		tvTitle.setPaintFlags(tvTitle.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

		TextView tvQty = (TextView)llProdContainer.findViewById(R.id.prod_qty);
		tvQty.setPaintFlags(tvQty.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

		((TextView) llProdContainer.findViewById(R.id.remove_prod_btn)).setVisibility(View.GONE);
		((TextView) llProdContainer.findViewById(R.id.prod_qty_picker)).setVisibility(View.GONE);
		((TextView) llProdContainer.findViewById(R.id.prod_qty)).setVisibility(View.VISIBLE);
		((TextView) llProdContainer.findViewById(R.id.prod_qty_picker)).setText("0");

		CharSequence bulletText = getString(R.string.cancelled);
		SpannableString span = new SpannableString(bulletText);
		// The bullet has a 15-pixel gap before the "cancelled" text.
		span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);
		((TextView) llProdContainer.findViewById(R.id.item_status)).setText(span);
		llProdContainer.findViewById(R.id.item_status).setVisibility(View.VISIBLE);
		if (undo) {
			llProdContainer.findViewById(R.id.undo_btn).setVisibility(View.VISIBLE);
		}
	}

	public void apply_OnClick(View v){
		// Opens a confirmation dialog with cancel and yes buttons; APPLY_CHANGES_REQUEST routes
		// its buttons to dialogButton_OnClick below.
		showCustomDialog(null, getString(R.string.save_changes_confirmation), null, null, getString(R.string.cancel), getString(R.string.yes), null, APPLY_CHANGES_REQUEST);
	}	

	@Override
	public boolean dialogButton_OnClick(int btnIndex, String data, int requestCode) {

		if (requestCode == APPLY_CHANGES_REQUEST) {
			// Only button index 2 applies the changes. The request code is consumed here for every
			// button, and other codes go to the base class.
			if(btnIndex == 2)	{
				applyChanges();
			}
			return true;
		}
		else {
			return super.dialogButton_OnClick(btnIndex, data, requestCode);
		}
	}

	public void applyChanges() { 
			try {
				JSONArray prodList=null;
				prodList = new JSONArray();
				LinearLayout prod_container= (LinearLayout)findViewById(R.id.product_info_list);
				String tmpOriginalQtytxt,tmpNewQtytxt,tmpPid;
				JSONObject tmpJson;
				for (int i =0;i< prod_container.getChildCount();i++) {
					tmpJson = new JSONObject();
					// Rows tagged prod_cancelled are skipped entirely.
					if (prod_container.getChildAt(i).getTag(R.id.prod_cancelled) == null) {
						tmpNewQtytxt = ((TextView)prod_container.getChildAt(i).findViewById(R.id.prod_qty_picker)).getText().toString();
						// The original quantity comes from the picker's own prod_quantity tag, and
						// the product id from the product_info_item tag.
						tmpOriginalQtytxt = ((TextView)prod_container.getChildAt(i).findViewById(R.id.prod_qty_picker)).getTag(R.id.prod_quantity).toString();
						tmpPid = ((LinearLayout)prod_container.getChildAt(i).findViewById(R.id.product_info_item)).getTag(R.id.prod_id).toString();
						// "qty" is the amount removed: an original of 5 picked down to 3 sends qty
						// 2, and a removed row sends 5 - 0 = 5. Unchanged rows are left out.
						if (!tmpNewQtytxt.equals(tmpOriginalQtytxt)) {
							// quantity sent is the amount removed from the original
							tmpJson.put("qty",Integer.parseInt(tmpOriginalQtytxt) - Integer.parseInt(tmpNewQtytxt));
							tmpJson.put("pid", Integer.parseInt(tmpPid));
							prodList.put(tmpJson);
						}
					}
				}
				// When nothing changed, no request is sent and the screen closes at once as if
				// saved.
				if (prodList.length()>0) {
					JSONObject model = new JSONObject();
					model.put("on", m_sOrderNumber);
					model.put("prodQtyList", prodList);							
					APITaskManager.callApiTaskWithOverlays(this, Constants.HttpType.PUT, null, model, Constants.CallBack.BASE, MODIFY_ORDER_QTY_REQUEST, Paths.getPutModifyOrderQtyUrl(this));
				}else{					
					Intent returnIntent = new Intent();	
					setResult(RESULT_OK, returnIntent);
					finish();
					overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
					super.showToastMessage(getString(R.string.saved_successively));						
				}
			}
			catch (Exception e) {
					// Any failure, such as a non-numeric quantity, is reported and logged, and the
					// screen stays open.
					Utils.handleException(e);
					Utils.setLog("ModifyOrderItemsActivity", "apply_OnClick", e.getMessage());
			}
	}

	@Override
	public void productInfo_OnClick(View v) {
		super.productInfo_OnClick(v);
	}
}
