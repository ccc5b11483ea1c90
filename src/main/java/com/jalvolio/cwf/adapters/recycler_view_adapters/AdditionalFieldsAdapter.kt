package com.jalvolio.cwf.adapters.recycler_view_adapters

/**
 * These ids are distinct integers from 1 to 8. Keep them unique when adding one.
 */
private const val FIELD_TEXT = 5
private const val FIELD_DROPDOWN = 6
private const val FIELD_DROPDOWN_TEXT = 3
private const val FIELD_DROPDOWN_DROPDOWN = 4
private const val FIELD_TEXT_TEXT = 1
private const val FIELD_TEXT_DROPDOWN = 2
const val HEADER_TYPE = "header"
const val NEW_FIELD_TYPE = "new field"
const val TEXT_TYPE = "text"
const val DROPDOWN_TYPE = "drop"
const val HEADER = 7
const val NEW_FIELD = 8
