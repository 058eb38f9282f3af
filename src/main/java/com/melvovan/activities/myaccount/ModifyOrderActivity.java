/*
 * Shows an order's number and status along with three change options: shipping address, shipping
 * method and item quantities. When the extras say an option can't be changed, it is replaced by an
 * unavailable notice. Each option opens its own screen for a result, and an OK result from any of
 * them also closes this screen.
 */
package com.melvovan.activities.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.util.Utils;

public class ModifyOrderActivity extends BaseActionBarActivity
{
	public String m_sOrderNumber = null;
	public String m_sStatus = null;
	/**
	 * Picks the status text color: 0 is green, 1 is red and 2 is orange3, and any other value
	 * leaves the default color.
	 */
	public int m_sStatusType = 0;
	public String m_sAddrID = null;
	public String m_sServiceID = null;
	public boolean m_bCanModifyItem = false;
	
	/**
	 * Codes sent with startActivityForResult so onActivityResult can recognize replies from the
	 * three child screens.
	 */
	private final int SHIPPING_ADDRESSES_REQUEST = 1;
	private final int SHIPPING_METHODS_REQUEST = 2;
	private final int MODIFY_ITEMS_REQUEST = 3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_modify_order);
		super.onCreate(savedInstanceState);
		
		((TextView)findViewById(R.id.actionbar_title)).setText(getString(R.string.modify_order));
		
		// Without extras there is nothing to show, so the screen closes at once.
		Bundle extras = this.getIntent().getExtras();
		if(extras != null)
		{
			m_sOrderNumber = extras.getString("orderNumber");
			m_sStatus = extras.getString("status", null);
			m_sStatusType = extras.getInt("statusType", 0);
			m_sAddrID = extras.getString("addrID", null);
			m_sServiceID = extras.getString("serviceID", null);
			m_bCanModifyItem = extras.getBoolean("canModifyItem", false);
			
			// orderNumber and status must be present whenever extras exist, since isEmpty is
			// called on them directly; an empty string just keeps its row hidden.
			if(!m_sOrderNumber.isEmpty())
			{
				((TextView)findViewById(R.id.order_number)).setText(m_sOrderNumber);
				findViewById(R.id.order_number_wrapper).setVisibility(View.VISIBLE);
			}
			
			if(!m_sStatus.isEmpty())
			{
				Spannable wordtoSpan = new SpannableString(m_sStatus);
				// The span runs from 0 to the string's length, so the whole status takes one
				// color.
				if(m_sStatusType == 0)
					wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.green)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				else if(m_sStatusType == 1)
					wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.red)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				else if(m_sStatusType == 2)
					wordtoSpan.setSpan(new ForegroundColorSpan(Utils.getColor(this, R.color.orange3)), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				((TextView)findViewById(R.id.status)).setText(wordtoSpan);
				findViewById(R.id.status_wrapper).setVisibility(View.VISIBLE);
			}
			
			// A null service or address ID hides that option and shows its unavailable notice,
			// while an empty string still counts as available.
			if(m_sServiceID == null)
			{
				((LinearLayout)findViewById(R.id.ship_meth)).setVisibility(View.GONE);
				((TextView)findViewById(R.id.ship_meth_unavailable)).setVisibility(View.VISIBLE);
			}
			
			if(m_sAddrID == null)
			{
				((LinearLayout)findViewById(R.id.ship_addr)).setVisibility(View.GONE);
				((TextView)findViewById(R.id.ship_addr_unavailable)).setVisibility(View.VISIBLE);
			}
			
			// Item changes stay hidden unless canModifyItem is passed as true.
			if(!m_bCanModifyItem)
			{
				((LinearLayout)findViewById(R.id.item_qty)).setVisibility(View.GONE);
				((TextView)findViewById(R.id.item_qty_unavailable)).setVisibility(View.VISIBLE);
			}
		} else
			finish();
	}
	
	public void modifyShippingAddress_OnClick(View v)
	{
		// Each option opens its screen sliding up from the bottom and passes the order number plus
		// the current address or service ID.
		Intent intent = new Intent(this, ShippingAddressesActivity.class);
		intent.putExtra("addrID", m_sAddrID);
		intent.putExtra("orderNumber", m_sOrderNumber);
		startActivityForResult(intent, SHIPPING_ADDRESSES_REQUEST);
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}
	
	public void modifyShippingMethod_OnClick(View v)
	{
		Intent intent = new Intent(this, ShippingMethodsActivity.class);
		intent.putExtra("orderNumber", m_sOrderNumber);
		intent.putExtra("serviceID", m_sServiceID);
		startActivityForResult(intent, SHIPPING_METHODS_REQUEST);
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}
	
	public void modifyOrderItems_OnClick(View v)
	{
		Intent intent = new Intent(this, ModifyOrderItemsActivity.class);
		intent.putExtra("orderNumber", m_sOrderNumber);
		startActivityForResult(intent, MODIFY_ITEMS_REQUEST);
		overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancel or any other result leaves this screen open; an OK from any of the three closes
		// it with a slide-left transition.
		if((requestCode == SHIPPING_ADDRESSES_REQUEST || requestCode == SHIPPING_METHODS_REQUEST || requestCode == MODIFY_ITEMS_REQUEST) && resultCode == RESULT_OK)
		{
			finish();
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}
}
