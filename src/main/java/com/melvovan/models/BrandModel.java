/*
 * Holds a brand's image URL and page info, both read from a JSON object.
 */
package com.melvovan.models;

import org.json.JSONObject;

public class BrandModel {

    private String mImageUrl;
    private PageInfoModel mPageInfo;

    /**
     * imageUrl defaults to an empty string. optJSONObject gives null when pageInfo is absent or is
     * not an object, and that null goes straight into PageInfoModel.
     */
    public BrandModel(JSONObject jsonObject){
        setImageUrl(jsonObject.optString("imageUrl"));
        setPageInfo(new PageInfoModel(jsonObject.optJSONObject("pageInfo")));
    }

    public PageInfoModel getPageInfo() {
        return mPageInfo;
    }

    public void setPageInfo(PageInfoModel pageInfo) {
        this.mPageInfo = pageInfo;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }
}
