package com.melvovan.chatbot.product

/** Flag shown on a product card, with its title and colors. */
data class ProductFlag(val title: String, val backgroundColor: String, val titleColor: String)
