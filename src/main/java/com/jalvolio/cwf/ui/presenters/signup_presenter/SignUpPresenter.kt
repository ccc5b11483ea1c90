/*
 * Drives a sign-up screen: it loads the configurable extra fields for registration, validates what
 * the user enters in them, checks an optional promo code and sends the registration request.
 * getUserConfigData turns the config entries into a flat list of rows (header, field and "new
 * field" rows) that the view shows; the view hands that list back to checkFields, validationFields
 * and updateUserData. updateUserData copies the filled rows into userAdditionalInfo, which signUp
 * attaches as customData to the body set through setSignOnRequestBody. When a promo code is
 * accepted, success stores it on that body and calls signUp itself. Every result reaches the
 * screen as a viewState command, and all subscriptions live in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.jalvolio.cwf.ui.presenters.signup_presenter

import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.converters.NetworkModelConverter
import com.jalvolio.cwf.enums.AppUIsEnum
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.models.network_models.AdditionalField
import com.jalvolio.cwf.models.network_models.AdditionalSubField
import com.jalvolio.cwf.models.network_models.AuthorizationInfo
import com.jalvolio.cwf.models.network_models.PayoutType
import com.jalvolio.cwf.models.network_models.SignOnRequestBody
import com.jalvolio.cwf.models.network_models.TestPromoBody
import com.jalvolio.cwf.models.network_models.TestPromoCodeResponse
import com.jalvolio.cwf.models.network_models.UserData
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import com.jalvolio.cwf.util.extensions.regexAlpha
import com.jalvolio.cwf.util.extensions.regexDigits
import com.jalvolio.cwf.util.extensions.regexSymbols
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * Moxy creates the viewState this presenter writes to; every screen update below is a command on
 * viewState rather than a direct call on a view.
 */
@InjectViewState
class SignUpPresenter : MvpPresenter<SignUpView>() {
    /**
     * Holds clientId and userId: testPromoCode reads both to build its request, and isAuthorized
     * overwrites them after a successful registration.
     */
    @Inject
    lateinit var mPref: Prefs

    /**
     * Source of the register, promo-code and config requests subscribed to below.
     */
    @Inject
    lateinit var mRepository: DataRepository

    /**
     * Request sent by signUp. It must hold a body before signUp runs, since signUp unwraps it with
     * !!; success writes the accepted promo code into it, and isAuthorized passes it on to the
     * view.
     */
    private var mSignOnRequestBody: SignOnRequestBody? = null
    /**
     * Owns every subscription made here, including the delayed success timer, so onDestroy can
     * cancel them all at once.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Maps a field id to the values of that field's rows, in the order the rows appear;
     * saveUserData and updateUserData keep it in step with the row list, and signUp sends it as
     * customData.
     */
    private val userAdditionalInfo = HashMap<String, ArrayList<UserData>>()
    /**
     * Bounds of the row group found by the most recent checkFields call: lastPosition is the
     * group's last row index and firstPosition its first. Both stay -1 until checkFields runs.
     */
    var lastPosition = -1
    var firstPosition = -1

    init {
        // Fills mPref and mRepository; the lateinit fields are read by the calls below, so
        // injection has to happen here, before any of them run.
        App.getApp().applicationComponent.inject(this)
        lastPosition = -1
        firstPosition = -1
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy cancels pending requests and the 1300 ms timer, so
        // their callbacks do not run afterwards.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Registers the user with the current request body. The button goes to progress on subscribe,
     * to finish on each response and back to a plain button on error; a successful response goes
     * to isAuthorized, any error to viewState.failed.
     */
    fun signUp() {
        if (userAdditionalInfo.isNotEmpty()) {
            // An empty map leaves whatever customData the body already had.
            mSignOnRequestBody?.customData = userAdditionalInfo
        }
        // mSignOnRequestBody!! throws here if setSignOnRequestBody was never given a body.
        mCompositeDisposable.add(
            mRepository.registerUser(mSignOnRequestBody!!)
                .subscribeOn(Schedulers.io())
                .map { signOnResponse ->
                    NetworkModelConverter.checkAutorizationInfo(signOnResponse)
                    // checkAutorizationInfo is called only for its effect; the response is passed
                    // on unchanged to the subscriber.
                    signOnResponse
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS) }
                .doOnNext { viewState.setButtonState(ButtonStateEnum.STATE_FINISH) }
                .doOnError { viewState.setButtonState(ButtonStateEnum.STATE_BUTTON) }
                .subscribe({
                    isAuthorized(it)
                }, {
                    viewState.failed(it)
                })
        )
    }

    /**
     * Checks a promo code against the stored clientId and userId. The button shows progress while
     * the request runs; on error the button is reset by doOnError before error runs, and a
     * response goes to success.
     */
    fun testPromoCode(promoCode: String) {
        mCompositeDisposable.add(
            mRepository.testPromoCode(
                TestPromoBody(
                    mPref.clientId,
                    promoCode,
                    mPref.userId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS) }
                .doOnError { viewState.setButtonState(ButtonStateEnum.STATE_BUTTON) }
                .subscribe(
                    { response ->
                        success(response, promoCode)
                    },
                    {
                        error(it)
                    }
                ))
    }

    /**
     * Replaces the body used by signUp; passing null makes a later signUp throw at its !! unwrap.
     */
    fun setSignOnRequestBody(signOnRequestBody: SignOnRequestBody?) {
        mSignOnRequestBody = signOnRequestBody
    }

    /**
     * Loads the config and builds the row list for entries shown on the register UI. Each run of
     * entries sharing an id gets one header row, one field row per entry and, when allowMultiple
     * is true, one trailing "new field" row. Example: entries A, A (both allowMultiple, same id)
     * then B give header A, A, A, new field A, header B, B. An empty or missing field list only
     * hides the progress.
     */
    fun getUserConfigData() {
        mCompositeDisposable.add(
            mRepository.getConfig("YOUR_CONFIG_ID")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ configResponse ->
                    if (configResponse.data?.fields?.isNullOrEmpty() == false) {
                        val additionalInfoList = arrayListOf<UserDataField>()
                        configResponse.data?.fields?.forEachIndexed { index, additionalField ->
                            if (additionalField.appUIs?.contains(REGISTER_UI) == true) {
                                // index != 0 keeps index - 1 in range; the comparison uses the
                                // full config list, not the rows built so far.
                                if (index != 0 && additionalField.id == configResponse.data!!.fields!![index - 1].id)
                                    additionalInfoList.add(createField(additionalField))
                                else {
                                    // Header rows get an empty id and fieldType "header". The
                                    // empty id makes updateUserData, validationFields and
                                    // checkFields' final pass skip them, and the "header" type
                                    // ends a group in the group searches.
                                    additionalInfoList.add(
                                        UserDataField(
                                            "",
                                            additionalField.fieldName,
                                            "header",
                                            additionalField.allowMultiple,
                                            "",
                                            setMaxAllowed(additionalField.maxAllowed),
                                            additionalField.mandatory,
                                            additionalField.subFieldA,
                                            additionalField.subFieldB
                                        )
                                    )
                                    additionalInfoList.add(createField(additionalField))
                                }
                                // An allowMultiple field is followed by a "new field" row that
                                // carries addButtonText. The only exception is an entry whose next
                                // entry shares its id.
                                if (additionalField.allowMultiple == true && configResponse.data!!.fields!!.size != index + 1 && additionalField.id == configResponse.data!!.fields!![index + 1].id)
                                    // Ending this entry's pass early leaves the "new field" row to
                                    // the last entry of the run with the same id.
                                    return@forEachIndexed
                                else if (additionalField.allowMultiple == true)
                                    additionalInfoList.add(
                                        UserDataField(
                                            "",
                                            additionalField.fieldName,
                                            "new field",
                                            additionalField.allowMultiple,
                                            additionalField.addButtonText,
                                            setMaxAllowed(additionalField.maxAllowed),
                                            additionalField.mandatory,
                                            additionalField.subFieldA,
                                            additionalField.subFieldB
                                        )
                                    )
                            }
                        }

                        // The view gets the whole list at once; if every entry was filtered out,
                        // the list is still sent, just empty.
                        viewState.showFields(additionalInfoList)
                    } else
                        viewState.goneProgress()
                }, {
                    // Host and connection failures call failed with the throwable alone; every
                    // other error also passes true.
                    when (it) {
                        is UnknownHostException, is ConnectException ->
                            viewState.failed(it)
                        else ->
                            viewState.failed(it, true)
                    }
                })
        )
    }

    /**
     * Saves the ids from a successful registration, with empty strings when registration is
     * missing, then waits 1300 ms before telling the view. The ids are stored first, so they are
     * in mPref before the view hears of the success.
     */
    private fun isAuthorized(autorizationInfo: AuthorizationInfo) {
        mPref.userId = autorizationInfo.registration?.userId ?: ""
        mPref.clientId = autorizationInfo.registration?.clientId ?: ""
        mCompositeDisposable.add(
            Single.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    viewState.success(autorizationInfo, mSignOnRequestBody)
                }
        )
    }

    /**
     * Only RXNetworkException marks the code as invalid; any other error leaves the promo state as
     * it was, with the button already reset by doOnError in testPromoCode.
     */
    private fun error(e: Throwable) {
        when (e) {
            is RXNetworkException -> {
                viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.INVALID)
            }
        }
    }

    /**
     * Decides what a promo code response means. Missing campaign data, a campaign not on the
     * REGISTER UI, or a dollar or percent discount payout each mark the code not applicable and
     * restore the button; any other campaign on REGISTER is accepted and registration starts at
     * once.
     */
    private fun success(testPromoCodeResponse: TestPromoCodeResponse, promoCode: String) {
        testPromoCodeResponse.data?.campaign?.data?.let { campaign ->
            if (campaign.appUIs?.isNotEmpty() == true && campaign.appUIs!!.contains(AppUIsEnum.REGISTER)) {
                when {
                    campaign.rewards?.receiver?.payout?.type == PayoutType.DISCOUNT_DOLLAR -> {
                        viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
                        viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
                    }
                    campaign.rewards?.receiver?.payout?.type == PayoutType.DISCOUNT_PERCENT -> {
                        viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
                        viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
                    }
                    else -> {
                        // The code is written into the body before signUp, so it is part of the
                        // registration request.
                        mSignOnRequestBody?.promoCode = promoCode
                        viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.VALID)
                        // The button is not reset here: signUp's doOnSubscribe keeps it in
                        // progress for the registration request.
                        signUp()
                    }
                }
            } else {
                viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
                viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
            }
        } ?: run {
            viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
            viewState.setButtonState(ButtonStateEnum.STATE_BUTTON)
        }
    }

    /**
     * Forwards every promo state the given subject emits to viewState.checkState until the
     * presenter is destroyed; an error ends the subscription after its stack trace is printed.
     */
    fun buttonStateObservable(promoCodeState: PublishSubject<PromoCodeInput.PromoCodeState>) {
        mCompositeDisposable.add(
            promoCodeState
                .subscribe({
                    viewState.checkState(it)
                },
                    {
                        it.printStackTrace()
                    })
        )
    }

    /**
     * The position passed on is the row's index among the rows of its own field, as saveUserData
     * compares it with the index in that field's list.
     */
    fun updateUserData(items: MutableList<UserDataField>) {
        // For rows header, f1, f1, new field, header, f2, the calls save f1 at 0, f1 at 1 and f2
        // at 0; rows with an empty id, which are the header and "new field" rows, are not saved.
        items.forEachIndexed { index, item ->
            if (item.id.isNotEmpty())
                saveUserData(
                    UserData(
                        fieldId = item.id,
                        subFieldA = item.subFieldValueA,
                        subFieldB = item.subFieldValueB
                    ), items.subList(0, index).count { it.id == item.id }
                )
        }
        // After saving, each field's stored list is cut to its current number of rows, so values
        // of removed rows do not stay in customData. Example: three stored values for f1 and two
        // f1 rows keep the first two.
        items.filter { it.id.isNotEmpty() }.groupingBy { it.id }.eachCount().forEach { (fieldId, count) ->
            userAdditionalInfo[fieldId]?.let { entries ->
                while (entries.size > count) entries.removeAt(entries.size - 1)
            }
        }
    }

    /**
     * True when no mandatory row is left unfilled; an empty list, or one with no mandatory rows,
     * gives true. Rows with an empty id are passed over, and once a row fails, the result stays
     * false.
     */
    fun validationFields(items: MutableList<UserDataField>) =
        items.foldIndexed(true) { index, acc, item ->
            if (item.id.isNotEmpty()) {
                if (item.mandatory && checkRequiredField(items, index)) false else acc
            } else
                acc
        }

    // Returns true when the required field at the position is not filled in
    private fun checkRequiredField(fields: MutableList<UserDataField>, position: Int): Boolean {
        val field = fields[position]
        // Finding last index of the field group
        var lastIndex = position
        var isCurrentGroup = false
        // Scans forward from position: the flag turns on at position, and the group ends just
        // before the next header or "new field" row, or at the last row if none follows. Example:
        // header, f, f, new field with position 1 gives lastIndex 2.
        fields.forEachIndexed { index, item ->
            if (lastIndex == index) isCurrentGroup = true
            when {
                (fields.size - 1) == index && isCurrentGroup -> {
                    isCurrentGroup = false
                    lastIndex = index
                }
                item.fieldType == "header" && isCurrentGroup || item.fieldType == "new field" && isCurrentGroup -> {
                    lastIndex = index - 1
                    isCurrentGroup = false
                }
            }
        }

        // Walks back while the previous row has the same fieldType; header and "new field" rows
        // have types of their own, so the walk stops after them. With position 2 in the example
        // above, it steps to 1 and stops at the header.
        var firstIndex = position
        try {
            // Finding first index
            while (firstIndex > 0 && fields[firstIndex].fieldType == fields[firstIndex - 1].fieldType) {
                --firstIndex
            }
        } catch (ex: ArrayIndexOutOfBoundsException) {
            ex.stackTrace
        }

        // Checking required field
        return field.run {
            (firstIndex..lastIndex).none { _ ->
                when {
                    // The lambda ignores the index it is given and tests only the row at position,
                    // so over the non-empty range found above, the result is whether that row is
                    // unfilled: A must be non-blank, and when B has a subType, B as well. Example:
                    // A as a single space with no B gives true.
                    subFieldValueA.trim().isNotEmpty() && subFieldB?.subType.isNullOrEmpty() -> {
                        true
                    }
                    !subFieldB?.subType.isNullOrEmpty() && subFieldValueA.trim().isNotEmpty() && subFieldValueB.trim().isNotEmpty() -> {
                        true
                    }
                    else ->
                        false
                }
            }
        }
    }

    /**
     * Validates rows after a change and returns the row index and string resource of the first
     * error found, with -1 as the resource when there is none. position is the changed row; with
     * -1, positionRequiredField supplies the row for the group search and the checks on the
     * changed row are skipped. isRemoveField also skips those checks, and isUpdateDropDown skips
     * the pass over all rows. The call always updates firstPosition, lastPosition and the view's
     * additional-fields error state.
     */
    fun checkFields(
        items: MutableList<UserDataField>,
        position: Int,
        positionRequiredField: Int = -1,
        isRemoveField: Boolean,
        isUpdateDropDown: Boolean = false
    ): Pair<Int, Int> {
        // At least one of position and positionRequiredField must be a valid index; with both at
        // -1, items[-1] throws.
        val checkClickPosition = if (position != -1) position else positionRequiredField
        val field = items[checkClickPosition]
        lastPosition = checkClickPosition
        var isCurrentGroup = false
        // Does two jobs in one pass. It moves lastPosition to the end of the clicked row's group,
        // as checkRequiredField does, except that a group never ends on row 0. It also folds into
        // one flag whether a row with an id is mandatory with a blank subFieldValueA. The clicked
        // row, unless position is -1, and the row closing the group are not tested, and once the
        // flag is true it stays true.
        val nextNotRequiredFields = items.foldIndexed(false) { index, acc, item ->
            if (lastPosition == index) isCurrentGroup = true
            when {
                (items.size - 1) == index && isCurrentGroup -> {
                    lastPosition = index
                    isCurrentGroup = false
                    acc
                }
                item.fieldType == "header" && isCurrentGroup && index >= 1 || item.fieldType == "new field" && isCurrentGroup && index >= 1 -> {
                    lastPosition = index - 1
                    isCurrentGroup = false
                    acc
                }
                (!isCurrentGroup || position != index) && !acc ->
                    items[index].run {
                        mandatory && subFieldValueA.isBlank() && id.isNotBlank()
                    }
                else ->
                    acc
            }
        }
        // Show error Additional Fields
        viewState.changeAdditionalFieldsErrorState(!nextNotRequiredFields)

        // Calculate first position for required of children fields
        firstPosition = if (checkClickPosition == items.size - 1) checkClickPosition - 1 else checkClickPosition
        // firstPosition starts one row before the clicked row when that row is the last in the
        // list, otherwise at the clicked row, and walks back over rows of the same fieldType.
        // Example: header, f, f, new field with row 2 clicked gives firstPosition 1 and
        // lastPosition 2.
        try {
            // Finding first index
            while (firstPosition > 0 && items[firstPosition].fieldType == items[firstPosition - 1].fieldType) {
                --firstPosition
            }
        } catch (ex: ArrayIndexOutOfBoundsException) {
            ex.stackTrace
        }

        // Checking required field
        val statusRequiredField = field.run {
            // For a mandatory clicked row, this is true when that row is unfilled, by the same
            // test as checkRequiredField but without trimming; for an optional row it is always
            // true. checkTextField takes it as the switch for the required-field error, and the
            // final pass reads it for its group rule.
            if (mandatory) {
                (firstPosition..lastPosition).none { _ ->
                    when {
                        subFieldValueA.isNotEmpty() && subFieldB?.subType.isNullOrEmpty() -> {
                            true
                        }
                        !subFieldB?.subType.isNullOrEmpty() && subFieldValueA.isNotEmpty() && subFieldValueB.isNotEmpty() -> {
                            true
                        }
                        else ->
                            false
                    }
                }
            } else
                true
        }

        // Checks the changed row itself unless it is being removed. Each branch returns the first
        // error it finds; a branch that finds none falls through to the pass over all rows.
        if (position != -1) {
            val currentField = items[position]
            if (!isRemoveField) {
                when (currentField.subFieldA.subType) {
                    "text" -> {
                        val (pos, stringId) = checkTextField(
                            currentField.subFieldA,
                            currentField.subFieldValueA,
                            position,
                            currentField.mandatory,
                            statusRequiredField
                        )
                        if (stringId != -1) {
                            return Pair(pos, stringId)
                        } else if (currentField.subFieldB?.subType == "text") {
                            val (pos, stringId) = checkTextField(
                                currentField.subFieldB!!,
                                currentField.subFieldValueB,
                                position,
                                currentField.mandatory,
                                statusRequiredField
                            )
                            if (stringId != -1)
                                return Pair(pos, stringId)
                            else {
                                // The result is dropped. The call reruns the group search, the
                                // error-state update and its own pass over all rows with position
                                // -1, which also counts the clicked row in the blank-mandatory
                                // scan.
                                checkFields(items, -1, position, isRemoveField)
                            }
                        } else if (currentField.subFieldB?.subType == "drop") {
                            // Subfield B is a dropdown: a mandatory row needs a choice, and a
                            // chosen value is then checked for repeats.
                            if (currentField.mandatory && currentField.subFieldValueB.trim().isEmpty())
                                return Pair(position, R.string.error_required_field)
                            else if (currentField.subFieldValueB.trim().isNotEmpty()) {
                                // Check single drop item
                                items.forEachIndexed { listIndex, listItem ->
                                    val subField = listItem.subFieldB
                                    when (subField?.subType) {
                                        "drop" -> {
                                            if (currentField.subFieldValueB == listItem.subFieldValueB) {
                                                if (listIndex != position) {
                                                    // A matching B value at another row is reported at
                                                    // the changed row when its B does not allow copies;
                                                    // allowCopies must be non-null here.
                                                    if (!currentField.subFieldB!!.allowCopies!!) {
                                                        return Pair(position, R.string.error_select_item)
                                                    }
                                                }
                                            }
                                            // Check copies other items
                                            (firstPosition..lastPosition).forEach { pos ->
                                                if (listIndex != pos) {
                                                    // Inside the group, matching B values are reported
                                                    // at listIndex when the row at pos has a non-empty B
                                                    // that does not allow copies; subFieldB and its
                                                    // allowCopies must be non-null for such rows.
                                                    if (items[pos].subFieldValueB.isNotEmpty()) {
                                                        // Check Internal copy
                                                        if (!items[pos].subFieldB?.allowCopies!!) {
                                                            if (listIndex in firstPosition..lastPosition) {
                                                                if (items[pos].subFieldValueB == items[listIndex].subFieldValueB) {
                                                                    return Pair(listIndex, R.string.error_select_item)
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
                        }
                    }
                    "drop" -> {
                        // Subfield A is a dropdown: the same required and repeat checks as for B
                        // above, on A's values, comparing rows where either subfield is a
                        // dropdown.
                        if (currentField.mandatory && currentField.subFieldValueA.trim().isEmpty())
                            return Pair(position, R.string.error_required_field)
                        else if (currentField.subFieldValueA.trim().isNotEmpty()) {
                            // Check single drop item
                            items.forEachIndexed { listIndex, listItem ->
                                if ((listItem.subFieldA.subType == "drop"
                                            || listItem.subFieldB?.subType == "drop")
                                ) {
                                    if (currentField.subFieldValueA == listItem.subFieldValueA) {
                                        if (listIndex != position)
                                            if (!currentField.subFieldA.allowCopies!!) {
                                                return Pair(position, R.string.error_select_item)
                                            }
                                    }
                                    // Check copies other items
                                    (firstPosition..lastPosition).forEach { pos ->
                                        if (listIndex != pos) {
                                            if (items[pos].subFieldValueA.trim().isNotEmpty()) {
                                                // Check Internal copy
                                                if (!items[pos].subFieldA.allowCopies!!) {
                                                    if (listIndex in firstPosition..lastPosition) {
                                                        if (items[pos].subFieldValueA == items[listIndex].subFieldValueA) {
                                                            return Pair(
                                                                listIndex,
                                                                R.string.error_select_item
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Once A passes, B is checked by its own type: text gets the character and
                        // required checks, and a dropdown gets the required and repeat checks.
                        when (currentField.subFieldB?.subType) {
                            "text" -> {
                                val (pos, stringId) = checkTextField(
                                    currentField.subFieldB!!,
                                    currentField.subFieldValueB,
                                    position,
                                    currentField.mandatory,
                                    statusRequiredField
                                )
                                if (stringId != -1)
                                    return Pair(pos, stringId)
                                else {
                                    // As above, the dropped call refreshes the group bounds and
                                    // the error state with position -1.
                                    checkFields(items, -1, position, isRemoveField)
                                }
                            }
                            "drop" -> {
                                if (currentField.mandatory && currentField.subFieldValueB.trim().isEmpty())
                                    return Pair(position, R.string.error_required_field)
                                else if (currentField.subFieldValueB.trim().isNotEmpty()) {
                                    // Check single drop item
                                    items.forEachIndexed { listIndex, listItem ->
                                        val subField = listItem.subFieldB
                                        when (subField?.subType) {
                                            "drop" -> {
                                                if (currentField.subFieldValueB == listItem.subFieldValueB) {
                                                    if (listIndex != position) {
                                                        if (!currentField.subFieldB!!.allowCopies!!) {
                                                            return Pair(
                                                                position,
                                                                R.string.error_select_item
                                                            )
                                                        }
                                                    }
                                                }
                                                // Check copies other items
                                                (firstPosition..lastPosition).forEach { pos ->
                                                    if (listIndex != pos) {
                                                        if (items[pos].subFieldValueB.trim().isNotEmpty()) {
                                                            // Check Internal copy
                                                            if (!items[pos].subFieldB?.allowCopies!!) {
                                                                if (listIndex in firstPosition..lastPosition) {
                                                                    if (items[pos].subFieldValueB == items[listIndex].subFieldValueB) {
                                                                        return Pair(
                                                                            listIndex,
                                                                            R.string.error_select_item
                                                                        )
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
                            }
                        }
                    }
                }
            }
        }
        // With isUpdateDropDown set, this pass is skipped, and the call returns (position, -1)
        // unless the changed row already failed.
        if (!isUpdateDropDown) {
            // Check other fields
            items.forEachIndexed { index, item ->
                if (item.id.isNotEmpty()) {
                    // Every row with an id is checked on its own, and the first error in list
                    // order is returned, subject to the group rule below.
                    val (pos, stringId) = checkSubField(item, index, items)
                    // Fields of the current group
                    if (index in firstPosition..lastPosition) {
                        // A filled mandatory clicked row in a group of more than one row keeps the
                        // required-field error off the group rows. Other errors are still reported.
                        if (!statusRequiredField && firstPosition != lastPosition) {
                            if (stringId != -1 && stringId != R.string.error_required_field)
                                return Pair(pos, stringId)
                        } else if (stringId != -1)
                            return Pair(pos, stringId)
                    } else if (stringId != -1)
                        return Pair(pos, stringId)
                }
            }
            if (statusRequiredField)
                return Pair(position, -1)
        }
        return Pair(position, -1)
    }

    /**
     * Checks one row on its own, with the required-field error always switched on for text
     * subfields, and returns (position, resource) for its first error or (position, -1). Only A's
     * subType picks the branch, so a row whose A is neither "text" nor "drop" is never flagged.
     */
    private fun checkSubField(
        item: UserDataField,
        position: Int,
        fields: MutableList<UserDataField>
    ): Pair<Int, Int> {
        when {
            item.subFieldA.subType == "text" -> {
                checkTextField(
                    item.subFieldA,
                    item.subFieldValueA,
                    position,
                    item.mandatory,
                    true
                ).apply {
                    if (second != -1)
                        return this
                }

                // When B is text, its result is returned whatever it is, including -1.
                if (item.subFieldB?.subType == "text") {
                    checkTextField(
                        item.subFieldB!!,
                        item.subFieldValueB,
                        position,
                        item.mandatory,
                        true
                    ).apply {
                        return this
                    }
                }
            }
            item.subFieldA.subType == "drop" -> {
                // Each of these three cases gives the same required error at position: with no B
                // subType, an empty A; with one, an empty B or an empty A.
                if (item.mandatory && item.subFieldValueA.trim().isEmpty() && item.subFieldB?.subType == null)
                    return Pair(
                        position,
                        R.string.error_required_field
                    )
                else if (item.mandatory && item.subFieldValueB.trim().isEmpty() && item.subFieldB?.subType != null)
                    return Pair(
                        position,
                        R.string.error_required_field
                    )
                else if (item.mandatory && item.subFieldValueA.trim().isEmpty())
                    return Pair(position, R.string.error_required_field)
                else if (item.subFieldValueA.trim().isNotEmpty())
                    // Check single drop item
                    fields.forEachIndexed { listIndex, listItem ->
                        if ((listItem.subFieldA.subType == "drop"
                                    || listItem.subFieldB?.subType == "drop")
                        ) {
                            // A's value is compared with every row that has a dropdown in either
                            // subfield; a repeat at another row fails when A's allowCopies, which
                            // must be non-null, is false.
                            if (item.subFieldValueA == listItem.subFieldValueA) {
                                if (listIndex != position)
                                    if (!item.subFieldA.allowCopies!!) {
                                        return Pair(position, R.string.error_select_item)
                                    }
                            }
                        }
                    }
                if (item.subFieldB?.subType == "drop") {
                    // Checked whether or not A is filled, so a repeated B is caught too.
                    if (item.mandatory && item.subFieldValueB.trim().isEmpty())
                        return Pair(
                            position,
                            R.string.error_required_field
                        )
                    else if (item.subFieldValueB.trim().isNotEmpty())
                        // Check single drop item
                        fields.forEachIndexed { listIndex, listItem ->
                            if ((listItem.subFieldA.subType == "drop"
                                        || listItem.subFieldB?.subType == "drop")
                            ) {
                                if (item.subFieldValueB == listItem.subFieldValueB) {
                                    if (listIndex != position) {
                                        if (!item.subFieldB!!.allowCopies!!) {
                                            return Pair(position, R.string.error_select_item)
                                        }
                                    }
                                }
                            }
                        }
                }

                // Check and return Field B for input
                if (item.subFieldB?.subType == "text") {
                    // A text B is checked last, after the dropdown checks on A, and its result is
                    // returned as is.
                    checkTextField(
                        item.subFieldB!!,
                        item.subFieldValueB,
                        position,
                        item.mandatory,
                        true
                    ).apply {
                        return this
                    }
                }
            }
        }
        return Pair(position, -1)
    }

    /**
     * Returns the first rule a text value breaks, as (position, resource), or (position, -1).
     * Pairs of disallowed kinds are tested before single ones, so a value matching both regexAlpha
     * and regexDigits, with alpha and numbers false, reports error_input_alpha_numbers rather than
     * error_input_alpha. alpha, numbers and symbols are unwrapped with !!, so each must be
     * non-null whenever its condition gets to it; alpha is always reached.
     */
    private fun checkTextField(
        item: AdditionalSubField,
        subFieldValue: String,
        position: Int,
        isMandatory: Boolean,
        isErrorRequiredField: Boolean
    ): Pair<Int, Int> {
        when {
            !item.alpha!! && subFieldValue.contains(regexAlpha) && !item.numbers!! && subFieldValue.contains(
                regexDigits
            ) ->
                return Pair(position, R.string.error_input_alpha_numbers)
            !item.alpha!! && subFieldValue.contains(regexAlpha) && !item.symbols!! && subFieldValue.contains(
                regexSymbols
            ) ->
                return Pair(position, R.string.error_input_alpha_symbols)
            !item.numbers!! && subFieldValue.contains(regexDigits) && !item.symbols!! && subFieldValue.contains(
                regexSymbols
            ) ->
                return Pair(position, R.string.error_input_numbers_symbols)
            !item.alpha!! && subFieldValue.contains(regexAlpha) ->
                return Pair(position, R.string.error_input_alpha)
            !item.numbers!! && subFieldValue.contains(regexDigits) -> {
                return Pair(position, R.string.error_input_numbers)
            }
            !item.symbols!! && subFieldValue.contains(regexSymbols) -> {
                return Pair(position, R.string.error_input_symbols)
            }
            // A value that passes the character rules but is blank after trimming is reported only
            // for a mandatory subfield with isErrorRequiredField true; checkFields passes
            // statusRequiredField here, and checkSubField passes true.
            isMandatory && subFieldValue.trim().isEmpty() && isErrorRequiredField ->
                return Pair(position, R.string.error_required_field)
            else ->
                return Pair(position, -1)
        }
    }

    /**
     * Stores one row's value under its field id at the given position within that field. A field
     * seen for the first time gets a new list holding the value; a position inside the existing
     * list replaces the value there, and a position past its end appends. Example: with two values
     * stored, position 1 replaces the second and position 2 adds a third.
     */
    private fun saveUserData(data: UserData, position: Int) {
        // A ConcurrentModificationException raised while the keys are walked is caught, so the
        // call returns normally instead of passing it on.
        try {
            if (userAdditionalInfo.isNotEmpty())
                userAdditionalInfo.keys.forEach {
                    when {
                        // A new field id is added during the walk over the keys; from then on the
                        // map contains it, so this branch runs at most once per call.
                        !userAdditionalInfo.keys.contains(data.fieldId) -> {
                            userAdditionalInfo[data.fieldId] = arrayListOf()
                            userAdditionalInfo[data.fieldId]?.add(data)
                        }
                        it == data.fieldId -> {
                            if (userAdditionalInfo[it].isNullOrEmpty()) {
                                userAdditionalInfo[it] = arrayListOf()
                                userAdditionalInfo[it]?.add(data)
                            } else if (userAdditionalInfo[it]!!.size - 1 >= position) {
                                userAdditionalInfo[it]!!.forEachIndexed { index, _ ->
                                    if (position == index) {
                                        userAdditionalInfo[it]?.removeAt(index)
                                        userAdditionalInfo[it]?.add(index, data)
                                        return
                                    }
                                }
                            } else
                                userAdditionalInfo[it]?.add(data)
                        }
                    }
                }
            else {
                userAdditionalInfo[data.fieldId] = arrayListOf()
                userAdditionalInfo[data.fieldId]?.add(data)
            }
        } catch (ex: ConcurrentModificationException) {
            ex.stackTrace
        }
    }

    /**
     * Builds a field row that keeps the entry's own id and fieldType, unlike the header and "new
     * field" rows built in getUserConfigData.
     */
    private fun createField(additionalField: AdditionalField): UserDataField {
        return UserDataField(
            additionalField.id,
            additionalField.fieldName,
            additionalField.fieldType,
            additionalField.allowMultiple,
            additionalField.addButtonText,
            setMaxAllowed(additionalField.maxAllowed),
            additionalField.mandatory,
            additionalField.subFieldA,
            additionalField.subFieldB
        )
    }

    /**
     * A missing maxAllowed becomes 100.
     */
    private fun setMaxAllowed(maxAllowed: Int?): Int {
        return maxAllowed ?: 100
    }

    companion object {
        /**
         * Matched against each config entry's appUIs to pick the fields shown at registration.
         */
        private const val REGISTER_UI = "register"
    }
}
