/*
 * Builds the list of purchased wash codes for display. It fetches codes from the repository and
 * replaces the locally stored codes with the mapped response. Each code is then joined with its
 * product data, and the list is ordered around the nearest wash. getCodes is the entry point, and
 * the private helpers run in sequence inside its stream. Sorting waits for NearestWashInteractor
 * to emit a location, and errors from that lookup are exposed separately through
 * throwableNearestWash.
 */
package com.jalvolio.cwf.content.impl.local

import android.location.Location
import com.annimon.stream.Stream
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.jalvolio.cwf.content.data.UserCodes
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.mappers.CodeResponseToUserCodesMapper
import com.jalvolio.cwf.models.network_models.NWCodesResponse
import com.jalvolio.cwf.models.network_models.PurchasedPackageModel
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.PackageSorting
import com.jalvolio.cwf.util.SandBoxBus
import com.jalvolio.cwf.util.events.GetNearestWash
import com.jalvolio.cwf.util.trackers.LocationTracker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class PurchasedPackagesInteractor @Inject constructor(
        private var mTracker: LocationTracker,
        private var mUserLocation: Location,
        private var mGetNearestWash: GetNearestWash,
        private var mRepository: DataRepository,
        private var mPrefs: Prefs,
        private var mSandBoxBus: SandBoxBus,
        private var mNearestWashInteractor: NearestWashInteractor,
        private var mNearestWash: GetNearestWash,
        private var codeResponseToUserCodesMapper: CodeResponseToUserCodesMapper
) {

    fun getCodes(): Observable<List<Any>> {
        return mRepository.getCodes().toObservable()
                .map(this::isSuccess)
                .flatMap { response ->
                    if (response.isNotEmpty()) {
                        sortingPackages(response)
                    } else {
                        // With no codes, the nearest-wash request is skipped and a single empty
                        // list is emitted, so subscribers still receive a value.
                        Observable.just(emptyList<Any>())
                    }
                }
    }

    /**
     * Runs inside map and has side effects: stored codes are cleared before the mapped ones are
     * inserted. The repository ends up holding only this response's codes, and a null code list
     * leaves the store empty and returns an empty list.
     */
    private fun isSuccess(response: NWCodesResponse): List<PurchasedPackageModel> {
        val codeResponse = response.data.codeList
        mRepository.clearCodes()
        val codes = codeResponse?.let { Stream.of(it).map { code -> codeResponseToUserCodesMapper.apply(code) }.toList() } ?: emptyList()
        Stream.of(codes)
            .forEach { m ->
                mRepository.insert(m)
            }
        return convertingCodes(codes)
    }


    /**
     * For each code, the first product record for its productId supplies the name and description.
     * Gson parses locationListJson into the list of location strings.
     */
    private fun convertingCodes(codeList: List<UserCodes>): List<PurchasedPackageModel> {
        return Stream.of(codeList)
                .map { codeModel ->
                    val codeProductData = mRepository.getProductData(codeModel.productId)[0]
                    val pd = CarwashTransformers.toNWProductData(codeProductData)
                    // The anonymous TypeToken subclass keeps the generic ArrayList<String> type,
                    // which Gson needs in order to build a typed list from the JSON array.
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    val list: List<String> = Gson().fromJson(codeModel.locationListJson, type)

                    PurchasedPackageModel(
                            codeModel.productId,
                            pd.name,
                            pd.description,
                            codeModel.code,
                            list,
                            codeModel.transactionId,
                            codeModel.expire,
                            codeModel.used,
                            codeModel.usedOn
                    )
                }
                .toList()
    }

    private fun sortingPackages(purchases: List<PurchasedPackageModel>): Observable<List<Any>> {
        return getNearestWash(purchases)
    }

    private fun getNearestWash(purchases: List<PurchasedPackageModel>): Observable<List<Any>> {
        return mNearestWashInteractor.getNearestWashForCodes()
                .map{
                    // Each emission of a nearest wash re-sorts the same purchases list around that
                    // emission's locationId.
                    sortByLocation(it.locationId, purchases)
                }
    }

    fun throwableNearestWash(): PublishSubject<Throwable>? {
        return mNearestWash.throwableNearestWash
    }

    private fun sortByLocation(locationId: String, purchases: List<PurchasedPackageModel>): List<Any> {
        val getOnlyWashesDataForCodes = mRepository.findAvaliableCodesWashes("74v8kgrzxv2u")
        // The value stored for the nearest location is converted to a LocationDisplayEnum, which
        // is passed to the sorter.
        val locationEnum = LocationDisplayEnum.getValue(getOnlyWashesDataForCodes[locationId])

        val offset: Long
        val washData = mRepository.findByLocationId(locationId)
        // The wash's own time zone offset is used only when its location JSON is stored; otherwise
        // the device time zone is used.
        if (washData != null && washData.locationJson != null) {
            val transform = CarwashTransformers.toTimeZone().apply(washData)
            //GET OFFSET IF LOCATION DATA READY
            offset = transform.gmtOffset
        } else {
            // getOffset returns milliseconds, so a device at UTC+2 gives 7200000 ms, which becomes
            // 7200 seconds here.
            offset = (TimeZone.getDefault().getOffset(Date().time) / 1000).toLong()
        }

        // Wash data fetched for the injected user location is handed to PackageSorting together
        // with the codes, the display enum and the offset.
        val getAllData = mRepository.getAll(mUserLocation)

        return PackageSorting.packageSort(locationId, purchases, locationEnum, getAllData, offset)
    }

}
