/*
 * Names day, week and month periods, each carrying its lowercase text form.
 */
package com.jalvolio.cwf.models.internal_models

enum class PeriodEnum(val period: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
}
