/*
 * Builds one row view for each shipping-method JSON object on the worker thread and hands each
 * finished row to the activity, which adds it to the given list layout. ShippingMethodModel fills
 * each row. The row's image comes from the disk cache, or from a separate ImageLoader task on a
 * miss. The row's radio button is checked when its service ID matches the preselected one. Rows go
 * out one at a time through publishProgress, so onProgressUpdate runs once per successfully built
 * item, in array order.
 */
package com.melvovan.tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.ImagesCache;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.models.ShippingMethodModel;
import com.melvovan.util.Utils;

import org.json.JSONArray;

public class ShipMethodTask extends AsyncTask<Void, View, Void>
{
	public JSONArray mJsonArr;
	public BaseActivity mContext;
	public LinearLayout mList;
	/**
	 * -1 means no preselection, and the three-argument constructor leaves it so; the check at 87
	 * then matches only a service ID string of "-1".
	 */
	public int mSelectedServiceID = -1;
	
	public ShipMethodTask(BaseActivity context, JSONArray jsonArr, LinearLayout list)
	{		
		this.mJsonArr = jsonArr;
		this.mContext = context;				
		this.mList = list;
	}
	
	/**
	 * ShipMethodTask
	 * @param context
	 * @param jsonArr
	 * @param int selectedServiceID - sever ship service id of selected ship method
	 */
	public ShipMethodTask(BaseActivity context, JSONArray jsonArr, LinearLayout list, int selectedServiceID)
	{
		this.mJsonArr = jsonArr;
		this.mContext = context;				
		this.mList = list;
		this.mSelectedServiceID =selectedServiceID;
	}
	
	@Override
	protected Void doInBackground(Void... params) 
	{		
		int length = mJsonArr.length();
		for(int i=0; i < length; i++)
		{
			try
			{		
				View view = new View(mContext.getBaseContext());
				LayoutInflater inflater = LayoutInflater.from(mContext.getBaseContext());
				// Inflated against mList with attach set to false, so the row gets the list's
				// layout params while attaching it is left to the activity.
				view = inflater.inflate(R.layout.shipping_method_item_layout, mList, false);
				ShippingMethodModel shipMeth = new ShippingMethodModel(mJsonArr.getJSONObject(i), mContext);
				
				view = shipMeth.populateViewItem(mContext.getBaseContext(), view);
	
				CustomImageViewWithProgressBar img = (CustomImageViewWithProgressBar) view.findViewById(R.id.ship_img);
				String imgName = Utils.extractFileNameFromUrl(shipMeth.getImgUrl());

				// The cache key is only the file name taken from the image URL, so two URLs ending
				// in the same file name share one cached bitmap.
				Bitmap bitmap = ImagesCache.getInstance(mContext).getBitmapFromDiskCache(imgName);
				if (bitmap == null) 
				{					
					// On a cache miss a separate ImageLoader runs on the thread pool executor, so
					// images can load in parallel instead of queueing on AsyncTask's default
					// serial executor behind this task.
					ImageLoader imgLoader = new ImageLoader(mContext.getBaseContext(), img,0, imgName);
					imgLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{shipMeth.getImgUrl()});
				} 
				else 
				{
					try
				    {					
				    	img.setImageBitmap(bitmap);
				    	img.setVisibleState();
				    }
				    catch (OutOfMemoryError e) 
				    {
				    	Exception ex = new Exception(e.getMessage());
						Utils.handleException(ex);
				        System.gc();
				    }
				}
				
				// The string ID is compared with the decimal form of the int, for example 12
				// becomes "12".
				if(shipMeth.getServiceID().equals(Integer.toString(this.mSelectedServiceID))){
					RadioButton rb = (RadioButton)view.findViewById(R.id.radio_btn);
					rb.setChecked(true);
				}
				
				publishProgress(view);
			
			} 
			catch (Exception e) 
			{
				Utils.handleException(e);
				Utils.setLog("ShipMethodTask", "doInBackground", e.getMessage());
			}
		}
		
		return null;
	}
	
	@Override  
	protected void onProgressUpdate(View... result) 
	{	
	   // Only result[0] is read because each publishProgress call passes exactly one view.
	   mContext.addShipMethodToList(mList, result[0]);
	}
}
