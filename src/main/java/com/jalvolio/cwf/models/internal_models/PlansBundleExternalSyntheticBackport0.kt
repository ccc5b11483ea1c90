/*
 * Declares an empty class with no members of its own.
 */
package com.jalvolio.cwf.models.internal_models

class `PlansBundle$$ExternalSyntheticBackport0`
