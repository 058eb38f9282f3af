/*
 * Runs an Alipay payment for one order and then hands off to another screen. onCreate reads the
 * order number and the payment query from the intent extras. When a query is present, it calls
 * PayTask.pay on a new thread, which posts the raw result string to mHandler. The handler parses
 * the result on the main thread and replaces this activity with OrderDetailActivity, adding
 * success or pending flags. Without a query, it goes straight to OrderHistoryListingActivity.
 */
package com.melvovan.alipay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.melvovan.R;
import com.melvovan.activities.myaccount.OrderDetailActivity;
import com.melvovan.activities.myaccount.OrderHistoryListingActivity;
import com.melvovan.util.Utils;

public class AlipayPaymentActivity extends FragmentActivity {

	/**
	 * Message code that marks a payment result posted from the pay thread; handleMessage ignores
	 * any other code.
	 */
	private static final int SDK_PAY_FLAG = 1;
	public String m_sOrderNumber = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alipay_payment);
		String alipayQuery = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Stays null when no extras arrive, and is forwarded unchanged to the order detail
			// screen.
			m_sOrderNumber = extras.getString("orderNumber", null);
			alipayQuery = extras.getString("alipayQuery", null);
		}
		final String alipayQueryFinal = alipayQuery;
	    if (alipayQueryFinal != null && !alipayQueryFinal.isEmpty()) {
	    	// pay is called on a separate thread, and its result returns through mHandler instead
	    	// of touching the UI from this thread.
	    	Runnable payRunnable = new Runnable() {
	    		@Override
	    	    public void run() {
	    	        PayTask alipay = new PayTask(AlipayPaymentActivity.this);
	    	        String result = alipay.pay(alipayQueryFinal, true);
					Message msg = new Message();
					msg.what = SDK_PAY_FLAG;
					msg.obj =result;	    	        	
		        	mHandler.sendMessage(msg);
	    	    }
	    	};
	    	Thread payThread = new Thread(payRunnable);
	    	payThread.start();    
		}else{
			Intent intent = new Intent(this, OrderHistoryListingActivity.class);
			// finish comes before startActivity so this screen leaves the back stack, and the
			// slide animation replaces the default transition.
			finish();
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}
	
	/**
	 * Created with no Looper during field initialisation, so it handles messages on the thread
	 * that constructs the activity, the main thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
	        switch (msg.what) {
	        case SDK_PAY_FLAG: {
	            PayResult payResult = new PayResult((String) msg.obj);
	            String resultStatus = payResult.getResultStatus();
	            String resultInfo = "status: " + payResult.getResultStatus() + ", memo: " + payResult.getMemo() + ", result: " + payResult.getResult();
	            Utils.setLog("AlipayPaymentActivity", "handleMessage", resultInfo);
	            
				Intent intent = new Intent(AlipayPaymentActivity.this, OrderDetailActivity.class);
				intent.putExtra("orderNumber", m_sOrderNumber);
				intent.putExtra("viaPayment", true);
	            // Result is successful if resultStatus=9000
	            if (TextUtils.equals(resultStatus, "9000")) {
	            	intent.putExtra("isSuccessful", true);
	            } else {
	                // 8000 means the payment is still pending
	                if (TextUtils.equals(resultStatus, "8000")) {
	                	intent.putExtra("isPending", true);
	                }
	            }

				finish();
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	            break;
	        }
	        default:
	            break;
	        }
	    }
	};
}
