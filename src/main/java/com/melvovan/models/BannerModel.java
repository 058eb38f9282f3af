package com.melvovan.models;

import org.json.JSONObject;

/**
 * Delegates everything to the wrapped BannerListModel; its own mImageUrl and mPageInfo fields are
 * used only when no BannerListModel is wrapped.
 */
public class BannerModel implements BannerModelInterface {

    private String mImageUrl;
    private PageInfo mPageInfo;

    private BannerListModel mBannerListModel;

    /**
     * This constructor leaves mBannerListModel null, so the banner keeps its values in its own
     * fields.
     */
    public BannerModel(JSONObject jsonObject) {
        mImageUrl = jsonObject.optString("imageUrl");
    }
    public BannerModel(BannerListModel bannerListModel){
        this.mBannerListModel=bannerListModel;
    }


    @Override
    public PageInfo getPageInfo() {
        return mBannerListModel != null ? mBannerListModel.getPageInfo() : mPageInfo;
    }

    @Override
    public void setPageInfo(PageInfo pageInfo) {
        if (mBannerListModel == null) {
            mPageInfo = pageInfo;
            return;
        }
        mBannerListModel.setPageInfo(pageInfo);
    }

    @Override
    public String getImageUrl() {
        return mBannerListModel != null ? mBannerListModel.getImageUrl() : mImageUrl;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        if (mBannerListModel == null) {
            mImageUrl = imageUrl;
            return;
        }
        mBannerListModel.setImageUrl(imageUrl);
    }
}
