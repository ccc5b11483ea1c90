/*
 * Works out the text for the highest loyalty point count of a wash and sends it to the view with a
 * type tag. When loyalty data is present, it matches packages to loyalty programs and point
 * entries, and formats the number with an optional prefix and suffix unless the program type is
 * standard_auto. Without loyalty data it sends the bare number tagged standard_auto.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal

import moxy.MvpPresenter

open class WashTabPresenter<View : WashTabView> : MvpPresenter<View>() {
    fun showMaxPoints(washDetails: WashDetailsDataInternal) {
        val maxLoyaltyPointsByProgram = washDetails.maxLoyaltyPointsByProgram
        if (washDetails.loyaltyData != null) {
            for (packageData in washDetails.packages) {
                for (loyaltyData in washDetails.loyaltyData) {
                    if (loyaltyData.loyaltyId == packageData.programId) {
                        for (loyaltyPoint in washDetails.loyaltyPointList) {
                            // An entry matches only when it belongs to the same program and its
                            // userPoints equals the maximum. Every matching package, program and
                            // entry triple calls updatePoints, so the last call wins under
                            // SingleStateStrategy.
                            if (loyaltyPoint.loyaltyProgramName == loyaltyData.loyaltyId && maxLoyaltyPointsByProgram == loyaltyPoint.userPoints) {
                                if (loyaltyData.type == "standard_auto") {
                                    viewState.updatePoints(maxLoyaltyPointsByProgram.toString(), "standard_auto")
                                } else {
                                    var pointsWithSuffix = maxLoyaltyPointsByProgram.toString()
                                    if (loyaltyData.showPrefix == 1) {
                                        // Example: with prefix "$", a maximum of 50, suffix "pts"
                                        // and both flags set to 1, the text is "$50 pts". The
                                        // prefix form replaces the plain number rather than adding
                                        // to it.
                                        pointsWithSuffix = loyaltyData.prefix + maxLoyaltyPointsByProgram
                                    }
                                    if (loyaltyData.showSuffix == 1) {
                                        pointsWithSuffix += " " + loyaltyData.suffix
                                    }
                                    // The empty tag tells the view that the text is already
                                    // formatted.
                                    viewState.updatePoints(pointsWithSuffix, "")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            viewState.updatePoints(maxLoyaltyPointsByProgram.toString(), "standard_auto")
        }
    }
}
