/*
 * Banner contract that exposes page info, a link URL and an image URL, each through a getter and a
 * setter.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.PageInfo;

public interface BannerModelInterface {

    PageInfo getPageInfo();

    void setPageInfo(PageInfo pageInfo);

    String getUrl();

    void setUrl(String url);

    void setImageUrl(String imageUrl);

    String getImageUrl();

}
