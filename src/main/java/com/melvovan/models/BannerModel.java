package com.melvovan.models;

import org.json.JSONObject;

/**
 * Delegates everything to the wrapped BannerListModel; its own mImageUrl and mPageInfo fields are
 * never read.
 */
public class BannerModel implements BannerModelInterface {

    private String mImageUrl;
    private PageInfo mPageInfo;

    private BannerListModel mBannerListModel;

    /**
     * This constructor leaves mBannerListModel null, so the setImageUrl call here throws a
     * NullPointerException.
     */
    public BannerModel(JSONObject jsonObject) {
        setImageUrl(jsonObject.optString("imageUrl"));
    }
    public BannerModel(BannerListModel bannerListModel){
        this.mBannerListModel=bannerListModel;
    }


    @Override
    public PageInfo getPageInfo() {
        return mBannerListModel.getPageInfo();
    }

    @Override
    public void setPageInfo(PageInfo pageInfo) {
        mBannerListModel.setPageInfo(pageInfo);
    }

    @Override
    public String getImageUrl() {
        return mBannerListModel.getImageUrl();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        mBannerListModel.setImageUrl(imageUrl);
    }
}
