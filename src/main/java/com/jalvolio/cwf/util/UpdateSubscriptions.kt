package com.jalvolio.cwf.util

import com.google.gson.Gson
import com.jalvolio.cwf.content.data.UserWashesData
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.converters.NetworkModelConverter
import com.jalvolio.cwf.models.network_models.GetUsersModel
import com.jalvolio.cwf.models.network_models.NWFrequency
import com.jalvolio.cwf.models.network_models.NWSubscriptionData
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.validators.ValidateDates
import java.util.TimeZone
import javax.inject.Inject

/**
 * Second half of the user update: replaces the stored subscriptions of the user with the ones in
 * the response, then signals the sandbox bus.
 */
class UpdateSubscriptions {
    @Inject
    lateinit var mRepository: DataRepository

    @Inject
    lateinit var mPrefs: Prefs

    @Inject
    lateinit var mSandBoxBus: SandBoxBus

    init {
        App.getApp().applicationComponent.inject(this)
    }

    fun updateSubscriptionData(model: GetUsersModel) {
        val userId = mPrefs.getUserId()
        mRepository.deleteAllSubscription(userId).blockingAwait()
        model.data?.data?.subscriptionSales?.forEach { (saleId, sale) ->
            mRepository.insertOrUpdateSubscriptionCount(toUserWashes(userId, saleId, sale))
        }
        mSandBoxBus.publishSubject.onNext(true)
    }

    /**
     * Counters hold the washes left in the current day, week and month, or -1 for an unlimited
     * period; the frequencies and usage limits hold the plan's quantities (-1 when unlimited).
     * The per-period flags are read by the monthly pass as 1 = limited, -1 = unlimited.
     */
    private fun toUserWashes(userId: String, saleId: String, sale: NWSubscriptionData): UserWashesData {
        val locations = sale.sharing.snapShots ?: emptyList()
        val locationId = sale.locationId ?: locations.firstOrNull() ?: ""
        val locationData = mRepository.findByLocationId(locationId)
        val gmtOffset = if (locationData != null) CarwashTransformers.toTimeZone().apply(locationData).gmtOffset
        else (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000).toLong()
        val history = sale.history?.let { NetworkModelConverter.convertNWHistory(it) } ?: emptyList()
        val usedToday = history.count { ValidateDates.isToday(it.timeStamp, gmtOffset) }
        val usedWeek = history.count { ValidateDates.isWeek(it.timeStamp, gmtOffset) }
        val usedMonth = history.count { ValidateDates.isMonth(it.timeStamp, gmtOffset) }

        val frequency = sale.frequency
        val unlimited = frequency == null || frequency.unlimited
        val limitDay = limit(unlimited, frequency?.day)
        val limitWeek = limit(unlimited, frequency?.week)
        val limitMonth = limit(unlimited, frequency?.month)

        return UserWashesData(
            saleId.hashCode(), sale.subscriptionId ?: saleId, userId,
            left(limitDay, usedToday), left(limitWeek, usedWeek), left(limitMonth, usedMonth),
            flag(unlimited), locationId, gmtOffset, Gson().toJson(sale.sharing),
            sale.isCancelled, sale.productId ?: "", saleId.substringBefore("|"),
            limitDay, limitWeek, limitMonth, history.size,
            limitDay, limitWeek, limitMonth,
            flag(limitDay >= 0), flag(limitWeek >= 0), flag(limitMonth >= 0),
            sale.website ?: "", sale.renewDate.toString()
        )
    }

    // A period without a positive quantity counts as unlimited (-1), as in CountWashesPerMonth.
    private fun limit(unlimited: Boolean, period: NWFrequency.Period?): Int =
        if (unlimited || period == null || period.unlimited || period.qty <= 0) -1 else period.qty

    private fun left(limit: Int, used: Int): Int = if (limit < 0) -1 else maxOf(0, limit - used)

    private fun flag(value: Boolean): Int = if (value) 1 else -1
}
