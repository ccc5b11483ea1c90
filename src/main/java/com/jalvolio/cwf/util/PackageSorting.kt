/*
 * Turns a user's purchased packages into one flat display list. The list holds a THIS_LOCATION
 * divider string followed by bundles usable at the closest location, then an OTHER_LOCATION
 * divider followed by bundles for the rest. packageSort drives the flow, combinePackages wraps
 * each purchase in a CountedPurchasesBundle, and findNearestWashForCodes fills coordinates only on
 * the other-location bundles. A section and its divider are both left out when the section has no
 * bundles.
 */
package com.jalvolio.cwf.util

import android.util.ArrayMap
import com.jalvolio.cwf.content.data.LocationData
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle
import com.jalvolio.cwf.models.network_models.PurchasedPackageModel

object PackageSorting {
    @JvmStatic
    fun packageSort(
        closestLocationId: String?,
        purchasedPackageModelList: List<PurchasedPackageModel>?,
        pinpadType: LocationDisplayEnum,
        locationDataList: List<LocationData>,
        gmtOffset: Long
    ): List<Any> {
        val sortedPackageAllList = ArrayList<Any>()
        val allPurchasedModels = ArrayList<PurchasedPackageModel>(
            purchasedPackageModelList ?: emptyList()
        )
        // Packages are ordered by ascending used. A null closestLocationId matches only packages
        // whose locations contain null.
        val sortedPackageThisList =
            allPurchasedModels.filter { it.locations.contains(closestLocationId) }
                .sortedWith { p1, p2 ->
                    p1.used.compareTo(p2.used)
                }
        val sortedPackageThisCounted = combinePackages(
            sortedPackageThisList,
            Divider.THIS_LOCATION,
            pinpadType,
            gmtOffset
        )

        if (sortedPackageThisCounted.isNotEmpty()) {
            sortedPackageAllList.add(Divider.THIS_LOCATION)
            sortedPackageAllList.addAll(sortedPackageThisCounted)
            // Removes this-location packages so they are not repeated in the other section; the
            // equality-based removal also drops any equal duplicates.
            allPurchasedModels.removeAll(sortedPackageThisList)
        }

        val allPurchasedModelsSorted = allPurchasedModels.sortedWith { p1, p2 ->
            p1.used.compareTo(p2.used)
        }

        val sortedPackageOtherCounted = combinePackages(
            allPurchasedModelsSorted,
            Divider.OTHER_LOCATION,
            pinpadType,
            gmtOffset
        ).apply {
            findNearestWashForCodes(this, locationDataList)
        }

        if (sortedPackageOtherCounted.isNotEmpty()) {
            sortedPackageAllList.add(Divider.OTHER_LOCATION)
            sortedPackageAllList.addAll(sortedPackageOtherCounted)
        }

        return sortedPackageAllList
    }

    private fun findNearestWashForCodes(
        sortedPackageOtherList: List<CountedPurchasesBundle>,
        locationDataList: List<LocationData>
    ) {
        // For each bundle, the first entry of locationDataList whose id it accepts wins, so the
        // coordinates are the nearest only if that list is ordered by distance. With no match,
        // nearestLat and nearestLng stay as they were.
        sortedPackageOtherList.forEach { countedPurchase ->
            for (location in locationDataList) {
                if (countedPurchase.availableLocations.contains(location.locationId)) {
                    countedPurchase.nearestLat = location.latitude
                    countedPurchase.nearestLng = location.longitude
                    break
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun combinePackages(
        purchases: List<PurchasedPackageModel>,
        type: String,
        pinpadType: LocationDisplayEnum,
        gmtOffset: Long = 0
    ): List<CountedPurchasesBundle> {
        val transactionsForWash: MutableMap<String, ArrayList<String>> = ArrayMap()
        val countedPurchaseInfo = ArrayList<CountedPurchasesBundle>()

        // One bundle is made per purchase, not per product. transactionsForWash accumulates ids
        // per productId, and each bundle copies the list as it stands at that point. For example,
        // purchases A/t1, A/t2 and B/t3 give bundles holding [t1], [t1, t2] and [t3].
        purchases.forEach { packageModel ->
            val set = transactionsForWash[packageModel.productId]
            if (set != null) {
                set.add(packageModel.transactionId)
            } else {
                transactionsForWash[packageModel.productId] = ArrayList<String>().apply {
                    add(packageModel.transactionId)
                }
            }

            CountedPurchasesBundle().apply {
                this.packageModel = packageModel
                this.locationType = type
                // The copy keeps later additions for the same product out of bundles already
                // built.
                transactionIds = transactionsForWash[packageModel.productId]?.let { ArrayList(it) }
                this.pinPadType = pinpadType
                this.addAvailableLocations(packageModel.locations)
                this.gmtOffset = gmtOffset
            }.let(countedPurchaseInfo::add)
        }
        return countedPurchaseInfo
    }
}
