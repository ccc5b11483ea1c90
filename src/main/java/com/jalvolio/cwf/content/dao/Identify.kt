package com.jalvolio.cwf.content.dao

/**
 * A stored row with an id. Integer.MIN_VALUE means the row has no stored id yet.
 */
interface Identify {
    val id: Int
}
