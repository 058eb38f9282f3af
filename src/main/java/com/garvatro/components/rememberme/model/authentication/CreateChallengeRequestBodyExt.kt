/*
 * Flattens each CreateChallengeRequest variant into the single wire body. It picks a type string
 * and fills only that variant's fields, leaving the others null.
 */
@file:JvmName("CreateChallengeRequestBodyKt")

package com.garvatro.components.rememberme.model.authentication

fun CreateChallengeRequest.toBody(): CreateChallengeRequestBody = when (this) {
    is CreateChallengeRequest.Email -> CreateChallengeRequestBody(
        type = HintType.EMAIL.value,
        merchant = merchant,
        email = email,
    )

    is CreateChallengeRequest.Phone -> CreateChallengeRequestBody(
        type = HintType.PHONE.value,
        merchant = merchant,
        phone = phone,
        countryCode = countryCode,
    )

    is CreateChallengeRequest.WhatsApp -> CreateChallengeRequestBody(
        type = HintType.WHATSAPP.value,
        merchant = merchant,
        phone = phone,
        countryCode = countryCode,
    )

    is CreateChallengeRequest.Hint -> CreateChallengeRequestBody(
        type = "hint",
        merchant = merchant,
        hint = hint,
        ordinal = ordinal,
    )
}
