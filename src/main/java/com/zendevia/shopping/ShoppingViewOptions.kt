package com.zendevia.shopping

/**
 * Allows to customize Shopping View.
 * @property theme color theme of the shopping view components.
 * @property productCardsOptions settings for product cards in the carousel list or highlighted product card.
 * @property productDetailsOptions settings for product details card.
 * */

public class ShoppingViewOptions(
    public val theme: ShoppingTheme = ShoppingTheme.DARK,
    public val productCardsOptions: ProductCardsOptions = ProductCardsOptions.Default(),
    public val productDetailsOptions: ProductDetailsOptions = ProductDetailsOptions()
)
