/*
 * Loads a user's saved custom data and the client config, merges the saved values into the config
 * fields, and turns the fields shown in the profile UI into a flat list of rows for the view. In
 * that list, a "header" row opens each group, the data rows follow, and optionally a "new field"
 * row closes the group. The validation methods find the group around a row and check its text and
 * drop-down values, returning a pair of row index and string resource id, or -1 for no error.
 * updateUserData collects rows into a map keyed by field id and sends it. All subscriptions are
 * cleared in onDestroy.
 */
package com.jalvolio.cwf.ui.presenters.additional_info

import android.util.Log
import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.models.network_models.AdditionalField
import com.jalvolio.cwf.models.network_models.AdditionalInfo
import com.jalvolio.cwf.models.network_models.AdditionalSubField
import com.jalvolio.cwf.models.network_models.UserCustomData
import com.jalvolio.cwf.models.network_models.UserData
import com.jalvolio.cwf.models.network_models.setDefaultValue
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.extensions.regexAlpha
import com.jalvolio.cwf.util.extensions.regexDigits
import com.jalvolio.cwf.util.extensions.regexSymbols
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class AdditionalInfoPresenter : MvpPresenter<AdditionalInfoView>() {

    @Inject
    lateinit var mPref: Prefs

    @Inject
    lateinit var mRepository: DataRepository


    /**
     * Maps a field id to that field's UserData entries, in the order saveUserData places them. It
     * is filled just before each update request and emptied when that request succeeds or fails.
     */
    private val userAdditionalInfo = hashMapOf<String, ArrayList<UserData>>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Inclusive bounds of the group around the row last passed to checkFields. init resets both to
     * -1, and only checkFields sets them afterwards.
     */
    var lastPosition: Int = 0
    var firstPosition: Int = 0

    init {
        // Injection has to come first, because processMessages reads mRepository right after.
        App.getApp().applicationComponent.inject(this)
        processMessages()
        lastPosition = -1
        firstPosition = -1
    }

    /**
     * isConfigError records which request failed. The first doOnError sits before flatMap, so it
     * sees only custom-data errors and sets false. The second sees both kinds but sets true only
     * while the value is still null, so a config error gives true. If neither request fails, it
     * stays null.
     */
    fun getUserConfigData() {
        var isConfigError: Boolean? = null
        var data: UserCustomData?= null
        val disposable = mRepository.userCustomData()
                .doOnError {
                    isConfigError = false
                }
                .flatMap {
                    // Stores the custom data for the subscribe callback, which passes it to
                    // fetchConfigUserData together with the config.
                    data = it
                    mRepository.getConfig(mPref.getClientId())
                }
                .doOnError {
                    if (isConfigError == null) {
                        isConfigError = true
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config -> fetchConfigUserData(data, config) }, { throwable -> isError(throwable, isConfigError) })

        compositeDisposable.add(disposable)
    }

    fun updateUserData(items: List<UserDataField>) {
        // Rows with an empty id (header and "new field" rows) are skipped. The index passed to
        // saveUserData is the row's index in the whole list.
        items.forEachIndexed { index, item ->
            if (item.id.isNotEmpty()) {
                saveUserData(UserData(item.id, item.subFieldValueA, item.subFieldValueB), index)
            }
        }

        val disposable = mRepository.updateUserData(userAdditionalInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS)
                }
                .subscribe({
                    // Both outcomes empty the map, so the next call builds it from scratch.
                    viewState.setButtonState(ButtonStateEnum.STATE_BUTTON, true)
                    userAdditionalInfo.clear()
                }, {
                    userAdditionalInfo.clear()
                    // Every failure is reported with connectionError(false), whatever its cause.
                    viewState.connectionError(false)
                    viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Checks every mandatory data row without stopping early, and returns false if any of their
     * groups is still unfilled.
     */
    fun validationFields(items: List<UserDataField>): Boolean {
        var result = true
        items.forEachIndexed { position, item ->
            if (item.id.isNotEmpty() && item.mandatory) {
                if (checkRequiredField(items, position)) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Returns true when the required value is missing. The first loop finds the group's last row:
     * the row before the next "header" or "new field" row, or the list's last index. For example,
     * with header(0), row(1), row(2), new field(3) and position 1, size ends as 2.
     */
    private fun checkRequiredField(items: List<UserDataField>, position: Int): Boolean {
        val field = items[position]
        var status = false
        var size = items.size - 1

        items.forEachIndexed { i, item ->
            if (position == i) {
                status = true
            }

            if (size == i && status) {
                status = false
                size = i
            } else if (item.fieldType == "header" && status
                    || item.fieldType == "new field" && status
            ) {
                size = i - 1
                status = false
            }
        }

        var first = position
        val last = size

        // Walks first back while the row above has the same fieldType. In the example above it
        // stops at 1, because row 0 is a "header".
        val max = items.size + 1
        while (first in 1 until max) {
            try {
                if (items[first].fieldType == items[first - 1].fieldType) {
                    first--
                } else {
                    break
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.stackTrace
                break
            }
        }
        // result turns false when the row at position has subFieldValueA and, if its subFieldB has
        // a subType, subFieldValueB as well.
        var result = true
        for (i in first..last) {
            if (field.subFieldValueA.isNotEmpty() && field.subFieldB?.subType.isNullOrEmpty()) {
                result = false
            } else if (!field.subFieldB?.subType.isNullOrEmpty() && field.subFieldValueA.isNotEmpty() && field.subFieldValueB.isNotEmpty()) {
                result = false
            }
        }
        return result
    }

    /*  -------------- Validation fields ---------------  */
    // Form used by AdditionalInfoActivity: a swiped row is a removed field; a full check skips the whole-list pass.
    fun checkFields(items: List<UserDataField>, position: Int, isSwiped: Boolean, isFullCheck: Boolean = false): Pair<Int, Int> =
        checkFields(items, position, isRemoveField = isSwiped, isUpdateDropDown = isFullCheck)

    /**
     * Returns (row index, error string id), with -1 meaning no error. When position is -1, the row
     * to use comes from positionRequiredField instead. As a side effect, it stores the row's group
     * bounds in firstPosition and lastPosition.
     */
    fun checkFields(items: List<UserDataField>, position: Int, positionRequiredField: Int = -1, isRemoveField: Boolean, isUpdateDropDown: Boolean = false): Pair<Int, Int> {
        val pos = if (position != -1) position else positionRequiredField
        val field = items[pos]

        // Set last position header
        var status = false
        var size = items.size - 1
        // lastPosition starts at the checked row and moves to the row before the next "header" or
        // "new field" row. For header(0), row(1), row(2), new field(3) and pos 2, it ends at 2.
        lastPosition = pos

        items.forEachIndexed { i, item ->
            if (lastPosition == i) {
                status = true
            }

            if (size == i && status) {
                status = false
                lastPosition = i
            } else if (item.fieldType == "header" && status && i >= 1
                    || item.fieldType == "new field" && status && i >= 1
            ) {
                lastPosition = i - 1
                status = false
            }
        }

        // Set first position header
        firstPosition = if (pos == items.size - 1) pos - 1 else pos

        // firstPosition then moves up over rows that share the row's fieldType. A row at the
        // list's last index starts one row above itself.
        val max = items.size + 1
        while (firstPosition in 1 until max) {
            try {
                if (items[firstPosition].fieldType == items[firstPosition - 1].fieldType) {
                    firstPosition--
                } else {
                    break
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.stackTrace
                break
            }

        }

        // Set error required field
        var errorText = true

        if (field.mandatory) {
            for (i in firstPosition..lastPosition) {
                if (field.subFieldValueA.isNotEmpty() && field.subFieldB?.subType.isNullOrEmpty()) {
                    errorText = false
                } else if (!field.subFieldB?.subType.isNullOrEmpty() && field.subFieldValueA.isNotEmpty() && field.subFieldValueB.isNotEmpty()) {
                    errorText = false
                }
            }
        }

        // Check SubFields
        if (position != -1) { // If Position is not -1 will run this loop
            // This block checks only the row at position. Recursive calls pass -1, so they skip
            // it.
            val item = items[position]

            if (!isRemoveField) {

                if (item.subFieldA.subType == "text") {
                    // errorText is passed on, so an empty mandatory text value gets
                    // error_required_field only while the check above still finds the row
                    // unfilled.
                    val pairResponse = checkTextField(item.subFieldA, item.subFieldValueA, position, item.mandatory, errorText)
                    val pos = pairResponse.first
                    val resIdError = pairResponse.second

                    if (resIdError == -1) {
                        if (item.subFieldB?.subType == "text") {
                            checkTextField(item.subFieldB!!, item.subFieldValueB, position, item.mandatory, errorText).also {
                                val p = it.first
                                val id = it.second

                                if (id != -1) {
                                    return Pair(p, id)
                                }
                            }

                            // Rerun with the same row as positionRequiredField. Its returned pair
                            // is not used; it recomputes the group bounds and runs the whole-list
                            // pass.
                            checkFields(items, -1, position, isRemoveField = isRemoveField)
                        } else if (item.subFieldB?.subType == "drop") {
                            when (item.mandatory) {
                                // A mandatory drop-down value is required on its own row, whatever
                                // errorText says.
                                true -> if (item.subFieldValueB.trim().isEmpty()) {
                                    return Pair(position, R.string.error_required_field)
                                }
                                else -> {}
                            }

                            if (item.subFieldValueB.trim().isNotEmpty()) {
                                // First this compares the row's drop value with every other row's
                                // subFieldValueB in the whole list. Then, for each drop row inside
                                // the group, it compares that row's value with the other group
                                // rows whose subFieldB disallows copies. A clash inside the group
                                // is reported at the clashing row's index, not at position.
                                items.forEachIndexed { idx, field ->
                                    if (field.subFieldB?.subType == "drop") {
                                        // The same value is not allowed when copies are disallowed
                                        if (item.subFieldValueB == field.subFieldValueB && idx != position && !item.subFieldB!!.allowCopies!!) {
                                            return Pair(position, R.string.error_select_item)
                                        }

                                        // Check for duplicates within the current group when copies are disallowed
                                        for (i in firstPosition..lastPosition) {
                                            if (items[i].subFieldValueB.isNotEmpty() && i != idx && !items[i].subFieldB?.allowCopies!!) {
                                                if (idx in firstPosition..lastPosition && items[i].subFieldValueB == items[idx].subFieldValueB) {
                                                    return Pair(idx, R.string.error_select_item)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (resIdError != -1) {
                        // A text error on subFieldA stops the check before subFieldB is looked at.
                        return Pair(pos, resIdError)
                    }
                } else if (item.subFieldA.subType == "drop") {
                    // Same required and duplicate checks as for subFieldB, applied to subFieldA.
                    // Here the rows compared against are those where either subfield is a
                    // drop-down.
                    when (item.mandatory) {
                        true -> if (item.subFieldValueA.trim().isEmpty()) {
                            return Pair(position, R.string.error_required_field)
                        }
                        else -> {}
                    }

                    if (item.subFieldValueA.trim().isNotEmpty()) {
                        items.forEachIndexed { idx, field ->
                            if (field.subFieldA.subType == "drop" || field.subFieldB?.subType == "drop") {
                                // The same value is not allowed when copies are disallowed
                                if (item.subFieldValueA == field.subFieldValueA && idx != position && !item.subFieldA.allowCopies!!) {
                                    return Pair(position, R.string.error_select_item)
                                }

                                // Check for duplicates within the current group when copies are disallowed
                                for (i in firstPosition..lastPosition) {
                                    if (items[i].subFieldValueA.trim().isNotEmpty() && i != idx && !items[i].subFieldA.allowCopies!!) {
                                        if (idx in firstPosition..lastPosition && items[i].subFieldValueA == items[idx].subFieldValueA) {
                                            return Pair(idx, R.string.error_select_item)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // After a drop-down subFieldA, subFieldB is checked as text or as a drop-down.
                    if (item.subFieldB?.subType == "text") {
                        checkTextField(item.subFieldB!!, item.subFieldValueB, position, item.mandatory, errorText).also {
                            val p = it.first
                            val id = it.second

                            if (id != -1) {
                                return Pair(p, id)
                            }
                        }

                        checkFields(items, -1, position, isRemoveField = isRemoveField)
                    } else if (item.subFieldB?.subType == "drop") {
                        when (item.mandatory) {
                            true -> if (item.subFieldValueB.trim().isEmpty()) {
                                return Pair(position, R.string.error_required_field)
                            }
                            else -> {}
                        }

                        if (item.subFieldB?.subType == "drop" && item.subFieldValueB.trim().isNotEmpty()) {
                            items.forEachIndexed { idx, field ->
                                if (field.subFieldB?.subType == "drop") {
                                    // The same value is not allowed when copies are disallowed
                                    if (item.subFieldValueB == field.subFieldValueB && idx != position && !item.subFieldB!!.allowCopies!!) {
                                        return Pair(position, R.string.error_select_item)
                                    }

                                    // Check for duplicates within the current group when copies are disallowed
                                    for (i in firstPosition..lastPosition) {
                                        if (items[i].subFieldValueB.trim().isNotEmpty() && i != idx && !items[i].subFieldB?.allowCopies!!) {
                                            if (idx in firstPosition..lastPosition && items[i].subFieldValueB == items[idx].subFieldValueB) {
                                                return Pair(idx, R.string.error_select_item)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // SubFields check End

        if (!isUpdateDropDown) {
            // Whole-list pass: each data row goes through checkSubField, and the first error in
            // list order is returned. This can be a row other than the one edited.
            items.forEachIndexed { i, item -> // item - item in list, i - its position in list
                if (item.id.isNotEmpty()) {
                    val pairCheckResponse = checkSubField(item, i, items)
                    val pair = pairCheckResponse.first
                    val id = pairCheckResponse.second

                    // Once the group's required row is filled and the group has more than one row,
                    // the group's rows report no required-field error. Other errors are still
                    // reported.
                    if (i in firstPosition..lastPosition) {
                        if (!errorText && firstPosition != lastPosition) {
                            if (id != -1 && id != R.string.error_required_field)
                                return Pair(pair, id)
                        } else if (id != -1) {
                            return Pair(pair, id)
                        }
                    } else if (id != -1) {
                        return Pair(pair, id)
                    }
                }
            }
            if (errorText) { // Check the required field
                return Pair(position, -1)
            }
        }

        // When isUpdateDropDown is set, only the row at position has been checked before this
        // point.
        return Pair(position, -1)
    }

    /**
     * Checks one row the way checkFields does, but passes true for isErrorRequiredField, so an
     * empty mandatory text value always gets an error here. Duplicate checks compare against the
     * whole list only, with no check of pairs inside the group. A drop-down subFieldB under a text
     * subFieldA is not checked.
     */
    private fun checkSubField(item: UserDataField, position: Int, items: List<UserDataField>): Pair<Int, Int> {
        if (item.subFieldA.subType == "text") {
            checkTextField(item.subFieldA, item.subFieldValueA, position, item.mandatory, true)
                    .also { pair ->
                        val pos = pair.first
                        val idError = pair.second

                        if (idError != -1) {
                            return Pair(pos, idError)
                        }
                    }

            if (item.subFieldB?.subType == "text") {
                return checkTextField(item.subFieldB!!, item.subFieldValueB, position, item.mandatory, true)
            }
        } else if (item.subFieldA.subType == "drop") {
            // The three clauses come down to this: mandatory, and either subFieldValueA is blank
            // or subFieldB has a subType and subFieldValueB is blank.
            if (item.mandatory && item.subFieldValueA.trim().isEmpty() && item.subFieldB?.subType == null
                    || item.mandatory && item.subFieldValueB.trim().isEmpty() && item.subFieldB?.subType != null
                    || item.mandatory && item.subFieldValueA.trim().isEmpty()) {
                return Pair(position, R.string.error_required_field)
            }

            if (item.subFieldValueA.trim().isNotEmpty()) {
                items.forEachIndexed { idx, field ->
                    if (field.subFieldA.subType == "drop" || field.subFieldB?.subType == "drop") {
                        // The same value is not allowed when copies are disallowed
                        if (item.subFieldValueA == field.subFieldValueA && idx != position && !item.subFieldA.allowCopies!!) {
                            return Pair(position, R.string.error_select_item)
                        }
                    }
                }
            }
            if (item.subFieldB?.subType == "drop") {
                if (item.mandatory && item.subFieldValueB.trim().isEmpty()) {
                    return Pair(position, R.string.error_required_field)
                } else if (item.subFieldValueB.trim().isNotEmpty()) {
                    items.forEachIndexed { idx, field ->
                        if (field.subFieldA.subType == "drop" || field.subFieldB?.subType == "drop") {
                            // The same value is not allowed when copies are disallowed
                            if (item.subFieldValueB == field.subFieldValueB && idx != position && !item.subFieldB!!.allowCopies!!) {
                                return Pair(position, R.string.error_select_item)
                            }
                        }
                    }
                }
            }

            if (item.subFieldB?.subType == "text") {
                return checkTextField(item.subFieldB!!, item.subFieldValueB, position, item.mandatory, true)
            }
        }

        return Pair(position, -1)
    }

    /**
     * Combined character-class errors are tried before single ones, and the required-field error
     * comes last. For example, with alpha and numbers both disallowed, "a1" gives
     * error_input_alpha_numbers, not error_input_alpha. The alpha, numbers and symbols flags must
     * be non-null, or the !! calls throw.
     */
    private fun checkTextField(item: AdditionalSubField, subFieldValue: String, position: Int, isMandatory: Boolean, isErrorRequiredField: Boolean): Pair<Int, Int> {
        if (!item.alpha!! && regexAlpha.containsMatchIn(subFieldValue) && item.numbers!!.not() && regexDigits.containsMatchIn(subFieldValue)) {
            return Pair(position, R.string.error_input_alpha_numbers)
        } else if (!item.alpha!! && regexAlpha.containsMatchIn(subFieldValue) && item.symbols!!.not() && regexSymbols.containsMatchIn(subFieldValue)) {
            return Pair(position, R.string.error_input_alpha_symbols)
        } else if (item.numbers!!.not() && regexDigits.containsMatchIn(subFieldValue) && item.symbols!!.not() && regexSymbols.containsMatchIn(subFieldValue)) {
            return Pair(position, R.string.error_input_numbers_symbols)
        } else if (!item.alpha!! && regexAlpha.containsMatchIn(subFieldValue)) {
            return Pair(position, R.string.error_input_alpha)
        } else if (item.numbers!!.not() && regexDigits.containsMatchIn(subFieldValue)) {
            return Pair(position, R.string.error_input_numbers)
        } else if (item.symbols!!.not() && regexSymbols.containsMatchIn(subFieldValue)) {
            return Pair(position, R.string.error_input_symbols)
        } else if (isMandatory && subFieldValue.trim().isEmpty() && isErrorRequiredField) {

            return Pair(position, R.string.error_required_field)
        }
        return Pair(position, -1)
    }

    /**
     * An empty map gets a new one-element list. Otherwise, a field id that is not yet a key gets a
     * new list. Under an existing key, an empty list is replaced, an existing slot at position is
     * overwritten, and a position past the end appends.
     */
    private fun saveUserData(data: UserData, position: Int) {
        try {
            if (userAdditionalInfo.isNotEmpty()) {
                userAdditionalInfo.keys.forEach { key ->
                    if (!userAdditionalInfo.keys.contains(data.fieldId)) {
                        // Inserting a key while iterating the key set can make the iterator throw
                        // ConcurrentModificationException on its next step. The catch below ends
                        // the loop after the insert has already been made.
                        userAdditionalInfo[data.fieldId] = arrayListOf()
                        userAdditionalInfo[data.fieldId]?.add(data)
                    } else if (key == data.fieldId) {
                        if (userAdditionalInfo[key].isNullOrEmpty()) {
                            userAdditionalInfo[key] = arrayListOf()
                            userAdditionalInfo[key]?.add(data)
                        } else {
                            if (userAdditionalInfo[key]!!.size - 1 >= position) {
                                userAdditionalInfo[key]!!.forEachIndexed { index, _ ->
                                    if (position == index) {
                                        userAdditionalInfo[key]?.removeAt(index)
                                        userAdditionalInfo[key]?.add(index, data)
                                        // Returns from saveUserData, so no other key is visited
                                        // once the slot is replaced.
                                        return
                                    }
                                }
                            } else {
                                userAdditionalInfo[key]?.add(data)
                            }
                        }
                    }
                }
            } else {
                userAdditionalInfo[data.fieldId] = arrayListOf()
                userAdditionalInfo[data.fieldId]?.add(data)
            }
        } catch (e: ConcurrentModificationException) {
            e.stackTrace
        }
    }


    /**
     * These profile values are read from Prefs on every access; nothing is cached.
     */
    val userEmail: String
        get() = mPref.getUserEmail()

    val userFirstName: String
        get() = mPref.getFirstName()

    val userLastName: String
        get() = mPref.getLastName()

    /**
     * Builds a data row from a config field. A subfield whose allowCopies is null is replaced by
     * its setDefaultValue() result, and a null subFieldB stays null. Missing values become empty
     * strings.
     */
    private fun createField(additional: AdditionalField, fieldA: String? = null, fieldB: String? = null): UserDataField {
        return UserDataField(
                id = additional.id,
                fieldName = additional.fieldName,
                fieldType = additional.fieldType,
                allowMultiple = additional.allowMultiple,
                addButtonText = additional.addButtonText,
                maxAllowed = setMaxAllowed(additional.maxAllowed),
                mandatory = additional.mandatory,
                subFieldA = if (additional.subFieldA.allowCopies == null) additional.subFieldA.setDefaultValue() else additional.subFieldA,
                subFieldB = if (additional.subFieldB?.allowCopies != null) additional.subFieldB else additional.subFieldB?.setDefaultValue(),
                subFieldValueA = fieldA ?: "",
                subFieldValueB = fieldB ?: ""
        )
    }

    /**
     * A config with null or empty fields only hides the progress, and showFields is not called.
     */
    private fun fetchConfigUserData(data: UserCustomData?, config: AdditionalInfo) {
        when (config.data?.fields.isNullOrEmpty()) {
            true -> viewState.goneProgress()
            false -> {
                if (data?.data != null && data.data!!.isNotEmpty())
                    // The lambda's config is each config field, which hides the parameter. The
                    // field's data is overwritten with the saved values whose key equals its id.
                    config.data?.fields?.forEach { config ->
                        data.data?.entries?.forEach { user ->
                            if (user.key == config.id)
                                config.data = user.value
                        }
                    }

                val items = arrayListOf<UserDataField>()

                config.data?.fields?.forEachIndexed { indexField, item -> // indexField - is position item in config
                    // If UI does not contain attribute profile - skip render this item
                    if (!item.appUIs.contains(PROFILE_UI)) {
                        // Fields whose appUIs lack PROFILE_UI produce no rows at all.
                        return@forEachIndexed
                    }

                    // Field has saved user data
                    when (item.data.isNullOrEmpty() || item.data!!.isEmpty()) {
                        false -> item.data?.forEachIndexed { indexData, it ->
                            when (indexField == 0 && indexData == 0 || indexData == 0) {
                                true -> {
                                    items.add(
                                            UserDataField(
                                                    id = "",
                                                    fieldName = item.fieldName,
                                                    fieldType = "header",
                                                    allowMultiple = item.allowMultiple,
                                                    addButtonText = "",
                                                    maxAllowed = setMaxAllowed(item.maxAllowed),
                                                    mandatory = item.mandatory,
                                                    subFieldA = item.subFieldA,
                                                    subFieldB = item.subFieldB
                                            )
                                    )
                                    items.add(
                                            createField(item, it.subFieldA, it.subFieldB)
                                    )
                                }
                                false -> items.add(createField(item, it.subFieldA, it.subFieldB))
                            }
                            if (item.data?.size == indexData + 1) {
                                items.add(UserDataField(
                                        id = "",
                                        fieldName = item.fieldName,
                                        fieldType = "new field",
                                        allowMultiple = item.allowMultiple,
                                        addButtonText = item.addButtonText,
                                        maxAllowed = setMaxAllowed(item.maxAllowed),
                                        mandatory = item.mandatory,
                                        subFieldA = item.subFieldA,
                                        subFieldB = item.subFieldB
                                ))
                            }
                        }

                        // Field has no saved user data
                        true -> {
                            // Compared against the previous config field, whether or not that
                            // field was rendered. A matching fieldName adds the row to the open
                            // group instead of starting a new header.
                            when (indexField != 0 && item.fieldName == config.data?.fields!![indexField - 1].fieldName) {
                                true -> items.add(createField(item))
                                false -> {
                                    items.add(
                                            UserDataField(
                                                    id = "",
                                                    fieldName = item.fieldName,
                                                    fieldType = "header",
                                                    allowMultiple = item.allowMultiple,
                                                    addButtonText = "",
                                                    maxAllowed = setMaxAllowed(item.maxAllowed),
                                                    mandatory = item.mandatory,
                                                    subFieldA = item.subFieldA,
                                                    subFieldB = item.subFieldB
                                            )
                                    )
                                    items.add(createField(item))
                                }
                            }

                            if (item.allowMultiple) {
                                // In this branch item.data is null or empty, so getOrNull yields
                                // null and the condition is true. A "new field" row is therefore
                                // added whenever allowMultiple is set.
                                when (indexField == 0 || indexField != 0 && !(item.id == item.data?.getOrNull(indexField + 1)?.fieldId)) {
                                    true -> items.add(UserDataField(
                                            id = "",
                                            fieldName = item.fieldName,
                                            fieldType = "new field",
                                            allowMultiple = item.allowMultiple,
                                            addButtonText = item.addButtonText,
                                            maxAllowed = setMaxAllowed(item.maxAllowed),
                                            mandatory = item.mandatory,
                                            subFieldA = item.subFieldA,
                                            subFieldB = item.subFieldB
                                    ))
                                    else -> {}
                                }
                            }
                        }
                    }
                }
                viewState.showFields(items)
            }
        }
    }

    /**
     * Host and connection failures give connectionError(true) from either request. Other errors
     * give showError(isConfigError) only when the failing stage is known. A null value shows
     * nothing.
     */
    private fun isError(error: Throwable, isConfigError: Boolean?) {
        when (error is UnknownHostException || error is ConnectException) {
            true -> viewState.connectionError(true)
            false -> if (isConfigError != null) {
                viewState.showError(isConfigError)
            }
        }
    }

    /**
     * Only true change notices pass the filter. An upstream error is replaced by a single false
     * value, which still reaches the subscriber because onErrorResumeNext sits after filter. The
     * subscriber then reads nextMessage and shows it if it is non-empty.
     */
    fun processMessages() {
        val disposable = mRepository.noticeMessagesChanges
                .filter {
                    return@filter it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe({
                    val message = mRepository.nextMessage
                    if (message.isNotEmpty()) {
                        viewState.showNoticeWarning(message)
                    }
                }, {
                    Log.e("processMessages", "error $it")
                })
        compositeDisposable.add(disposable)
    }

    fun removeAndCheckNextMessage() {
        // Drops the message currently shown. peek reads the next message without removing it, so
        // it is removed later by the next call to this method.
        mRepository.removeLastMessage()
        mRepository.messagePool.peek()?.let {
            viewState.showNoticeWarning(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription, including the message stream started in init.
        compositeDisposable.clear()
    }

    /**
     * A config field without a limit allows up to 100 rows.
     */
    private fun setMaxAllowed(maxAllowed: Int?): Int = maxAllowed ?: 100

    companion object {
        /**
         * Matched against each field's appUIs to decide which fields are rendered.
         */
        private const val PROFILE_UI = "profile"
    }
}
