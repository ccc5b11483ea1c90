/*
 * Declares `MyLocation$$ExternalSyntheticBackport1` as an empty class without members or behavior.
 */
package com.jalvolio.cwf.models.internal_models

class `MyLocation$$ExternalSyntheticBackport1`
