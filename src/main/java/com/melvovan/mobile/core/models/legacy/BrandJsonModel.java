/*
 * Adapts a BannerListModel to BannerModelInterface. Only the page info and image URL come from the
 * wrapped model; every setter does nothing, and getUrl returns null.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.BannerListModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PageInfo;

public class BrandJsonModel implements BannerModelInterface {

    private BannerListModel mBrandListJsonModel;

    /**
     * Stores the model without a null check; if it is null, both delegating getters catch the
     * resulting exception, report it, and return null.
     */
    public BrandJsonModel(BannerListModel model){
        mBrandListJsonModel = model;
    }

    @Override
    public PageInfo getPageInfo() {
        try {
            return mBrandListJsonModel.getPageInfo();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getPageInfo", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }

    @Override
    public void setPageInfo(PageInfo pageInfo) {
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void setUrl(String url) {
    }

    @Override
    public void setImageUrl(String imageUrl) {
    }

    @Override
    public String getImageUrl() {
        try {
            return mBrandListJsonModel.getImageUrl();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getImageUrl", e, "com.melvovan.mobile.core.models.legacy");
            return null;
        }
    }
}
