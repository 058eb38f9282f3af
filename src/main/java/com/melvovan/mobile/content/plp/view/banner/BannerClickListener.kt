package com.melvovan.mobile.content.plp.view.banner

/**
 * The url may be null.
 */
interface BannerClickListener {
    /**
     * 广告点击事件监听
     *
     * @param url 点击广告图片后跳转的url
     */
    fun onBannerClicked(url: String?)
}
