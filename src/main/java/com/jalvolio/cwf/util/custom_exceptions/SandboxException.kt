package com.jalvolio.cwf.util.custom_exceptions

import java.io.IOException

/**
 * The sandbox (locations, products, loyalty) could not be fetched or stored. getMessage() stays
 * null; the text lives in errorMessage.
 */
data class SandboxException(
    val errorMessage: String
) : IOException()
