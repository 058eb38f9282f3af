package com.melvovan.mobile.myaccount.share.model

import com.melvovan.mobile.myaccount.R

/**
 * Share Channel
 */
public enum class ShareChannel(
    public val type: Int,
    public val nameId: Int,
    public val imageId: Int,
    public val desc: String,
    public val packageName: String = ""
) {

    /***
     * Line
     */
    LINE(
            1,
            R.string.ids_app_messaging_platforms_line,
            R.drawable.ic_lined_social_line,
            "line",
            "jp.naver.line.android"
    ),

    /***
     * Whatsapp
     */
    WHATSAPP(
            5,
            R.string.ids_lnk_whatsapp,
            R.drawable.ic_lined_social_facebook_whatsapp,
            "whatsapp",
            "com.whatsapp"
    ),

    /***
     * Messages
     */
    MESSAGES(
            2,
            R.string.ids_lbl_messages,
            R.drawable.ic_lined_social_messages,
            "messages"
    ),

    /**
     * Messenger
     */
    MESSENGER(
            5,
            R.string.ids_lnk_fbmessenger,
            R.drawable.ic_lined_social_facebook_messenger,
            "messenger",
            "com.facebook.orca"
    ),

    /***
     * Email
     */
    EMAIL(
            3,
            R.string.ids_lbl_email,
            R.drawable.ic_lined_social_mail,
            "mail"
    ),

    /**
     * facebook
     */
    FACEBOOK(
            5,
            R.string.ids_lnk_facebook,
            R.drawable.ic_lined_social_facebook,
            "facebook",
            "com.facebook.katana"
    ),

    /**
     * telegram
     */
    TELEGRAM(
            7,
            R.string.ids_lnk_telegram,
            R.drawable.ic_lined_telegram,
            "telegram",
            "org.telegram.messenger"
    ),

    /**
     * More
     */
    MORE(
            8,
            R.string.ids_lbl_more,
            R.drawable.ic_lined_icon_social_more,
            "more"
    )

}
