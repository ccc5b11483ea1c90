/*
 * An IOException that carries an error message and a notice as data fields.
 */
package com.jalvolio.cwf.util.custom_exceptions

import java.io.IOException

data class SynchronizedException (
    val errorMessage:String,
    val notice:String):IOException()
