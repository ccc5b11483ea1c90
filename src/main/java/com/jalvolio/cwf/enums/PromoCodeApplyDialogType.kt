/*
 * Enumerates five promo-code dialog variants, with no data attached to any constant.
 */
package com.jalvolio.cwf.enums

enum class PromoCodeApplyDialogType {
    DOLLAR,
    PERCENT,
    CODE_INPUT,
    FIXED_TERM_INFO,
    CHANGE_DISCOUNT
}
