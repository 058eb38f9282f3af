package com.melvovan.mobile.myaccount.menu

/**
 * Contract for one row in the account menu; each group built by ItemsFactory is a set of these.
 */
interface IMenuItem {
    /**
     * 给item 赋值，特别是一些小红点，或者其他signal。或者 是否为可点击状态
     */
    fun initItem()

    /**
     * item点击事件， 最好带上analytics logEvent
     */
    fun onItemClick()

    /**
     * item 是否可见
     */
    fun isVisible(): Boolean

    /**
     * item 是否可以点击，不可以点击的item，需隐藏ArrowImageView
     */
    fun canClickable(): Boolean
}
