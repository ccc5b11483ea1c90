/*
 * Integer permission outcomes; the IntDef lets lint restrict annotated Int values to these four
 * constants.
 */
package com.jalvolio.cwf.util

import androidx.annotation.IntDef

object PermissionStatus {
    @IntDef(PermissionStatus.RATIONALE, PermissionStatus.DENIED, PermissionStatus.GRANTED, PermissionStatus.WAS_ALREADY_GRANTED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    const val RATIONALE = 0
    const val DENIED = 1
    const val GRANTED = 2
    const val WAS_ALREADY_GRANTED = 3
}
