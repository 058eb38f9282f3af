package com.melvovan.mobile.postpay.communicationprefs.model

/**
 * Email opt-ins keyed by string; only the "0" entry is read by the screens.
 */
data class Email(

    val marketing: HashMap<String, EmailInfo>?,

    val transactional: HashMap<String, EmailInfo>?
) {

    // True only when every email flag the screen lists under "all" (marketing, rewards, product
    // review, Q&A) of the "0" entries is set; missing entries count as off.
    val isEnableAll: Boolean
        get() = marketing?.get("0")?.marketing ?: false &&
                transactional?.get("0")?.rewards ?: false &&
                transactional?.get("0")?.productreview ?: false &&
                transactional?.get("0")?.qna ?: false
}
