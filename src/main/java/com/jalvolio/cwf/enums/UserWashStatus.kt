package com.jalvolio.cwf.enums

/**
 * The code of a QR check response (NWQrValidatorResponse data.code): the wash is queued or already
 * activated.
 */
enum class UserWashStatus(val type: String) {
    QUEUED("queued"),
    ACTIVATED("activated")
}
