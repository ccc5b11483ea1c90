package com.jalvolio.cwf.models.network_models;

/**
 * The purchases of a wash in the legacy packages pager; nothing reads its content.
 */
public class WashPurchases {
}
