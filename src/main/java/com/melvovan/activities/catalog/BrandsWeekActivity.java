/*
 * Brands-of-the-week screen built on ProductListActivity. A header holding a brand grid and a
 * message is added to the inherited product list, then the brands endpoint is called with the base
 * callback. apiResponse runs after the parent's handling, parses the brandsOfTheWeek object, fills
 * mBrandsList and binds it to the grid. Tapping a brand passes its page info to
 * handlePageInfoIntent.
 */
package com.melvovan.activities.catalog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvovan.R;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;
import com.melvovan.customview.ExpandableHeightGridView;
import com.melvovan.models.BrandModel;
import com.melvovan.models.BrandsOfWeekModel;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandsWeekActivity extends ProductListActivity implements IAPITaskListener {
	
	private ArrayList<BrandModel> mBrandsList = new ArrayList<>();
	private JSONArray 			mJSONArray;
	private ExpandableHeightGridView mBrandsGridView;
	private BrandsWeekAdapter mBrandsWeekAdapter;
	private TextView mMessageTextView;
	
	 /** Get the brands of the week request **/
    public final int GET_BRANDS_REQUEST = 1001;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        ((TextView) findViewById(R.id.actionbar_title)).setText(getResources().getString(R.string.brands_of_the_week));
        
        // The header is added before the request, so the views that apiResponse writes are already
        // set when the request is sent.
        addBrandsGridViewListViewHeader();
        
        APITaskManager.callApiTaskWithOverlays(BrandsWeekActivity.this, Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_BRANDS_REQUEST, Paths.getBrandsOfTheWeekUrl(this));
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mBrandsGridView = null;
		mBrandsWeekAdapter = null;
		mJSONArray = null;
		mBrandsList = null;
	}

	private void addBrandsGridViewListViewHeader(){
		View header = getLayoutInflater().inflate(R.layout.brands_week_listview_header, null);
		getProdList().addHeaderView(header);
		
		mBrandsGridView = (ExpandableHeightGridView) header.findViewById(R.id.brands_week_grid_gridview);
		mBrandsGridView.setExpanded(true);
		mMessageTextView = (TextView) header.findViewById(R.id.brands_week_message_textview);
	}
	
	@Override
	public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
		super.apiResponse(jsonResult, responseStatus, requestCode, isCachedResult);
		
		if(responseStatus == 200){
            JSONObject jsonObj = null;
            BrandsOfWeekModel brandsOfTheWeek = null;
			
			try{
                // An empty body leaves brandsOfTheWeek null, so the grid is left unchanged.
                if(!jsonResult.equals("")){
                    jsonObj = new JSONObject(jsonResult);

                    brandsOfTheWeek = new BrandsOfWeekModel(jsonObj.getJSONObject("brandsOfTheWeek"));
                }
                if(requestCode == GET_BRANDS_REQUEST && brandsOfTheWeek != null){
                	// Cleared first so that a second response replaces the brands instead of
                	// appending to them.
                	mBrandsList.clear();
                    mJSONArray = brandsOfTheWeek.getBrandArray();
                    mMessageTextView.setText(brandsOfTheWeek.getMessage());
                    for(int i = 0; i < mJSONArray.length(); i++){
                    	mBrandsList.add(new BrandModel(mJSONArray.getJSONObject(i)));
                    }

                    getBrandsGridView(mBrandsList);
                }
			}catch(Exception ex){
				Utils.handleException(ex);
                Utils.setLog("BrandsWeekActivity", "apiResponse", ex.getMessage());
			}
		}
	}

	/**
	 * ASSIGN THE BRANDS IN THE GRID VIEW
	 * @param brandsList
	 */
	 private void getBrandsGridView(final ArrayList<BrandModel> brandsList) {
		 try {
			 // Each call builds a new adapter over the given list, and the click listener indexes
			 // that same list, so grid position i is brand i.
			 mBrandsWeekAdapter = new BrandsWeekAdapter(this, R.layout.product_shop_v_list_item, brandsList);
	        	mBrandsGridView.setAdapter(mBrandsWeekAdapter);

	        	mBrandsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    			@Override
	    			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
	    				JSONObject json = brandsList.get(position).getPageInfo().toJsonObject();
		                handlePageInfoIntent(json);
	    			}
	    		});
		  } catch (Exception ex) {
				 Utils.handleException(ex);
				 Utils.setLog("BrandsWeekActivity", "getBrandsGridView", ex.getMessage());
			}
	    }
	 

    private class BrandsWeekAdapter extends ArrayAdapter<BrandModel> {

        private Context mContext;
		private ArrayList<BrandModel> mBrandModels;

        public BrandsWeekAdapter(Context context, int resource, List<BrandModel> objects) {
             super(context, resource, objects);
             mContext = context;
             // The cast needs an ArrayList; the only caller passes mBrandsList.
             mBrandModels = (ArrayList<BrandModel>) objects;
        }

		/**
		 * getView inflates brand_week_item itself, so the layout passed to the base constructor is
		 * not used for grid cells.
		 */
		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {

			BrandModel brand = mBrandModels.get(position);
			
	        View view = convertView;
	        // The image is loaded for every view, so a recycled convertView shows the
	        // current brand's image.
	        if (view == null) {
	        	view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.brand_week_item, parent, false);
	        }
	        ImageView imageView = (ImageView) view.findViewById(R.id.brand_image);
	        	
	        // The placeholder shows until the image loads, and dontAnimate turns off Glide's
	        // transition.
	        Glide.with(mContext).load(brand.getImageUrl()).dontAnimate().placeholder(R.drawable.icon_placeholder_medium).into(imageView);

	        return view;
    	}
    }
}
