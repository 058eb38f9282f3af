/*
 * Grid adapter that shows one image per file name in the given list. getView reuses a framed image
 * view or builds a new one, and sets it to a placeholder. It then fills the view from the disk
 * cache, keyed by the name without its extension. If the cache has nothing, it starts a background
 * load from the base path plus the full name.
 */
package com.melvovan.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvovan.R;
import com.melvovan.classes.ImagesCache;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.Utils;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private ArrayList<String> _imgNameList;
    
    private Context mContext = null;
    private int mColumnWidth = 0;
    private String m_sImgsPath = "";


    public ImageAdapter(Context context, ArrayList<String> imgNameList, 
    		String imgsPath, int colWidth) {
        _imgNameList = imgNameList;
        mContext = context;
        mColumnWidth = colWidth;
        m_sImgsPath = imgsPath;
    }

    
    public int getCount() {
        return _imgNameList.size();
    }

    public Object getItem(int position) {
        return _imgNameList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        CustomImageViewWithProgressBar imageView = null;
        
    	try {
    		String imgName = _imgNameList.get(position);
        	
    		if (convertView == null) {
                imageView = new CustomImageViewWithProgressBar(mContext);
                imageView.setImageResource(R.drawable.icon_placeholder_small);

                // Tag holds the name of the image the view currently shows; it is set again
                // when the view is recycled.
                imageView.setTag(_imgNameList.get(position));
                
                imageView.setPadding(1, 1, 1, 1);
                imageView.setBackgroundResource(R.drawable.frame_gray2);
                
                // The minimum height is the column width less the 2 pixels of top and bottom
                // padding, e.g. 100 gives 98. A width of 2 or less leaves it unset.
                if(mColumnWidth -2 > 0) {
                	imageView.setMinimumHeight(mColumnWidth -2);
                }
                    
                imageView.setAdjustViewBounds(true);

            } else {
                imageView = (CustomImageViewWithProgressBar) convertView;                            
                // A recycled view is reset to the placeholder first, so it does not show the
                // previous name's bitmap while this one loads.
                imageView.setImageResource(R.drawable.icon_placeholder_small);
                imageView.setTag(imgName);
            }
    		
        	// Drops the extension to form the cache key, e.g. "photo.jpg" becomes "photo". A name
        	// with no dot makes substring throw, and the catch then returns the view still showing
        	// the placeholder.
        	String imgNameNoEx = imgName.substring(0, imgName.lastIndexOf('.'));
        	
        	
        	Bitmap bitmap = ImagesCache.getInstance(mContext).getBitmapFromDiskCache(imgNameNoEx);
	        
        	if(bitmap == null) {
	        	final CustomImageViewWithProgressBar target = imageView;
	        	ImageLoader imageLoader = new ImageLoader(mContext, imageView,
	        			0, imgNameNoEx) {
	        		// A recycled view may since show another name; a late result for this one is dropped.
	        		@Override
	        		protected void onPostExecute(Bitmap result) {
	        			if (imgName.equals(target.getTag())) {
	        				super.onPostExecute(result);
	        			}
	        		}
	        	};
	        	// The loader gets the full name with its extension, appended to the base path,
	        	// while the cache lookup above used the name without it.
	        	imageLoader.execute(m_sImgsPath + imgName);
	        	
        	} else {
        		imageView.setImageBitmap(bitmap);
        		imageView.setVisibleState();
        	}
        	
    	} catch(Exception e) {
    		
	    	Utils.handleException(e);	    	
    		Utils.setLog("ImageAdapter", "getView", e.getMessage());
    	}
    	
    	return imageView;
    }
}
