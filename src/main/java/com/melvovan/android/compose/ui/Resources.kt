/*
 * Holds the string identifiers applied to Compose elements through Modifier.id, grouped by
 * toolbar, product and property variant elements. Each value becomes both the test tag and the
 * layout id, so changing a string breaks any test or layout lookup that still uses the old one.
 */
package com.melvovan.android.compose.ui

object Resources {
    // toolbars
    const val ICL_PRIMARY_TOP_BAR = "iCLPrimaryTopBar"
    const val ICL_TOP_BAR_ARROW = "iCLTopBarArrow"
    const val ICL_TOP_BAR_QUERY = "iCLTopBarQuery"
    const val ICL_TOP_BAR_CONTENT = "iCLTopBarContent"
    const val ICL_TOP_BAR_INPUT_RECT = "iCLTopBarInputRect"
    const val ICL_TOP_BAR_INFO = "iCLTopBarInfo"
    const val ICL_TOP_BAR_REWARD = "iCLTopBarReward"
    const val ICL_TOP_BAR_SHARE = "iCLTopBarShare"
    const val ICL_TOP_BAR_MICROPHONE = "iCLTopBarMicrophone"
    const val ICL_TOP_BAR_SCANNER = "iCLTopBarScanner"
    /**
     * The value is "iCLTopBarInputClose" even though the name has no Input, and lookups match the
     * value.
     */
    const val ICL_TOP_BAR_CLOSE = "iCLTopBarInputClose"
    const val ICL_TOP_BAR_INPUT_CLEAR = "iCLTopBarInputClear"
    const val ICL_TOP_BAR_SEARCH_WITHIN_PILL = "iCLTopBarSearchWithinPill"
    const val ICL_TOP_BAR_SEARCH_WITHIN_PILL_REMOVE = "iCLTopBarSearchWithinPillRemove"

    //product
    const val ICL_FLAG = "iCLFlag"
    const val ICL_SAVE_IN_CART = "iCLSaveInCart"
    const val ICL_SEE_PRICE_IN_CART = "iCLSeePriceInCart"
    const val ICL_PRODUCT_TITLE = "iCLProductTitle"
    const val ICL_AS_MESSAGE = "iCLAutoShipMessage"
    const val ICL_RATING_BAR = "iCLRatingBar"
    const val ICL_RATING_BAR_LABEL = "iCLRatingBarLabel"
    const val ICL_PERCENTAGE_MESSAGE = "iCLPercentageMessage"
    const val ICL_PRIMARY_PRICE = "iCLPrimaryPrice"
    const val ICL_SECONDARY_PRICE = "iCLSecondaryPrice"
    const val ICL_AS_PRODUCT_LABEL_CONTAINER = "iCLASProductLabelContainer"
    const val ICL_PRODUCT_IMAGE = "iCLProductImage"
    const val ICL_PRODUCT_SOLD_MESSAGE = "iCLProductSoldMessage"
    const val ICL_FLAG_INFO_ICON = "iCLFlagInfoIcon"
    const val ICL_PRICE_CONTAINER = "iCLPriceContainer"
    const val ICL_ADD_TO_CART_BUTTON = "iCLAddToCartButton"

    // property variant
    const val ICL_BUTTON_ROW_GROUP_POSITIVE = "iCLButtonRowGroupPositive"
    /**
     * Positive and negative buttons get separate tags so tests can tell them apart.
     */
    const val ICL_BUTTON_ROW_GROUP_NEGATIVE = "iCLButtonRowGroupNegative"
    const val ICL_MODAL_CLOSE = "iCLModalClose"

}
