package com.garvatro.components.interfaces.model

/** A successful card tokenization, handed to the host's tokenized callback. */
data class TokenizationResult(
    val data: TokenDetails,
)
