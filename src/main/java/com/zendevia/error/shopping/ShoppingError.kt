package com.zendevia.error.shopping

/**
 * Represents Firework SDK error related to shopping functionality
 */
sealed interface ShoppingError {

    //region ProductCard
    sealed interface ProductCardError : ShoppingError {

        /**
         * Error that occurs when trying to show product card when the custom product card is
         * not enabled
         *
         * @property message details about an error
         */
        class CustomProductCardFeatureNotAvailable(
            val message: String = "Custom product card feature is not enabled",
        ) : ProductCardError

        /**
         * Error that occurs when trying to show product card when a product id is null
         */
        object NullProductId : ProductCardError

        /**
         * Error that occurs when trying to show product card when a product unit id is null
         */
        object NullUnitId : ProductCardError

        /**
         * Error that occurs when trying to show product card when a product url is null
         */
        object NullProductWebUrl : ProductCardError
    }
    //endregion

    //region OpenCartError
    sealed interface OpenCartError : ShoppingError {

        /**
         * Error that occurred when the cart is empty when you try to open it
         */
        object CartEmptyError : OpenCartError
    }
    //endregion

    //region CtaButtonClickError
    sealed interface CtaButtonClickError : ShoppingError {

        /**
         * Error that occurs when trying to open cta url with no associated product
         */
        object NullProductId : CtaButtonClickError

        /**
         * Error that occurs when trying to open cta url with no associated product unit
         */
        object NullProductUnitId : CtaButtonClickError

        /**
         * Error that occurs when trying to open cta url after the available time for the cta
         * button has expired
         */
        object Timeout : CtaButtonClickError

        /**
         * Error that occurs when SDK's cart action listener is not initialized
         */
        object NullCartActionListener : CtaButtonClickError

        /**
         * Error that occurs when a cta url is missing
         */
        object NullProductUrl : CtaButtonClickError

        /**
         * Error that occurs when trying to open a cta url when the creative is in an invalid state
         */
        object InvalidState : CtaButtonClickError
    }
    //endregion

    //region ShowProductInfoError
    sealed interface ShowProductInfoError : ShoppingError {
        /**
         * Error that occurs when trying to show product info when a product id is null
         */
        object NullProductId : ShowProductInfoError

        /**
         * Error that occurs when trying to show product info when a product unit id is null
         */
        object NullUnitId : ShowProductInfoError

        /**
         * Error that occurs when trying to show product info when a product url is null
         */
        object NullProductWebUrl : ShowProductInfoError

        /**
         * Error that occurs if we can't launch product url for simple playback
         */
        object FailedToLaunchUrl : ShowProductInfoError
    }
    //endregion
}
