/*
 * Checks whether a billet's tariff and options are allowed with a given payment type, and maps
 * each conflict to a string resource id. The two validateBilletPayment overloads wrap a Billet or
 * an ExternalBillet into getter and setter lambdas and hand them to operate. operate matches the
 * fare by substring and the options by id against restriction lists for each payment type. When
 * needFix is set, it reports a replacement payment type through the type callback. getSingleWay
 * runs that validation once per payment type without fixing, then passes the four error lists to
 * getSingle.
 */
package com.syneza.beans

import android.text.TextUtils
import android.util.Log
import com.syneza.R

class Properties {

    /**
     * Option ids and fare substrings that block each payment group. Cards and Google Pay share the
     * card lists, while contract has its own. An entry raises an error only when it is found in
     * the billet.
     */
    private val cardOptionRestrictions: Array<String> = arrayOf(SBER_ID)
    private val contractOptionRestrictions: Array<String> = arrayOf(SBER_ID)
    private val cardFareRestrictions: Array<String> = arrayOf("BRIDGE")
    /**
     * PROMO blocks a contract fare outright, while BRIDGE blocks it only when canContract is
     * false.
     */
    private val contractFareRestrictions: Array<String> = arrayOf("BRIDGE", "PROMO")

    // Picks the message for the single payment way (cash, card or contract) left without errors
    private fun getSingle(
        errorsCash: List<Pair<PaymentError, Int>>,
        errorsCards: List<Pair<PaymentError, Int>>,
        errorsGoogle: List<Pair<PaymentError, Int>>,
        errorsContract: List<Pair<PaymentError, Int>>,
    ): Int? {
        // Stays null when the error lists match none of the three patterns, for example when all
        // lists are empty or all are non-empty.
        var res: Int? = null
        // Cash and card failed but contract passed. The fare message is the default, then refined
        // by the kinds of error seen. If the card list has FARE and the cash list has OPTIONS, the
        // fare_option text is chosen; if only OPTIONS is present, the option text is chosen.
        if (!errorsCash.isEmpty() && !errorsCards.isEmpty() && errorsContract.isEmpty()) {
            res = R.string.ride_payment_dialog_contract_fare
            val list = arrayListOf<Pair<PaymentError, Int>>()
            list.addAll(errorsCards)
            list.addAll(errorsCash)
            val option = list.firstOrNull { it.first == PaymentError.OPTIONS }
            val fare = list.firstOrNull { it.first == PaymentError.FARE }
            if (option != null && fare != null) res = R.string.ride_payment_dialog_contract_fare_option
            else if (fare== null && option != null) res = R.string.ride_payment_dialog_contract_option
        } else if (errorsCash.isEmpty() && !errorsCards.isEmpty() && !errorsContract.isEmpty()) {
            // Same refinement for the case where only cash has no errors, reading the card and
            // contract errors.
            res = R.string.ride_payment_dialog_cash_fare
            val list = arrayListOf<Pair<PaymentError, Int>>()
            list.addAll(errorsCards)
            list.addAll(errorsContract)
            val option = list.firstOrNull { it.first == PaymentError.OPTIONS }
            val fare = list.firstOrNull { it.first == PaymentError.FARE }
            if (option != null && fare != null) res = R.string.ride_payment_dialog_cash_fare_option
            else if (fare== null && option != null) res = R.string.ride_payment_dialog_cash_option

        } else if (!errorsCash.isEmpty() && errorsCards.isEmpty() && !errorsContract.isEmpty()) {
            // Only card has no errors here; the refinement reads the cash and contract errors.
            res = R.string.ride_payment_dialog_card_fare
            val list = arrayListOf<Pair<PaymentError, Int>>()
            list.addAll(errorsCash)
            list.addAll(errorsContract)
            val option = list.firstOrNull { it.first == PaymentError.OPTIONS }
            val fare = list.firstOrNull { it.first == PaymentError.FARE }
            if (option != null && fare != null) res = R.string.ride_payment_dialog_card_fare_option
            else if (fare== null && option != null) res = R.string.ride_payment_dialog_card_option
        }
        return res
    }

    /**
     * Collects one FARE or OPTIONS pair per matched restriction, reading the fare and options
     * lazily through the lambdas. Any payment type outside CONTRACT, CARD and GOOGLE_PAY, such as
     * CASH, yields an empty list and never calls type.
     */
    private fun operate(
        getPaymentType: () -> PaymentType,
        getFare: () -> String?,
        getOptions: () -> List<OptionRequest>?,
        type: (PaymentType?) -> Unit,
        needFix: Boolean,
        canContract: Boolean,
        contractId: String?,
    ): List<Pair<PaymentError, Int>> {

        val res = arrayListOf<Pair<PaymentError, Int>>()
        when (getPaymentType()) {
            PaymentType.CONTRACT -> {

                // Set when a fare restriction produced an error, which later forces the fix to
                // CASH.
                var postContractFareCheckSuccess = false
                contractFareRestrictions.forEach {
                    // Substring match on the tariff: a fare such as PROMO_WEEK contains PROMO and
                    // fails. A null fare matches nothing.
                    if (getFare()?.contains(it) == true) {
                        // With canContract true only PROMO fails, so a BRIDGE fare still goes
                        // through contract.
                        if (it == "PROMO" || canContract.not()) {
                            res.add(Pair(PaymentError.FARE, getResById(it)))
                            postContractFareCheckSuccess = true
                        }

                    }
                }

                var postCheckBilletOptions = false
                // Fails when any requested option has the restricted id; each restricted id adds
                // at most one pair.
                contractOptionRestrictions.forEach {
                    val tariff =
                        getOptions()?.firstOrNull { option -> option.id == it }
                    if (tariff != null) {
                        res.add(Pair(PaymentError.OPTIONS, getResById(it)))
                        postCheckBilletOptions = true
                    }
                }

                Log.d(
                    "RnD-30",
                    "val $postContractFareCheckSuccess, $postCheckBilletOptions, $contractId, $canContract"
                )
                // The fix runs only after both checks, so it sees every error. With no error,
                // canContract true passes null and false passes CASH, whatever contractId holds.
                if (needFix) {
                    if (postContractFareCheckSuccess || postCheckBilletOptions) {
                        type(PaymentType.CASH)
                    } else if (contractId == "none" || !TextUtils.isEmpty(
                            contractId
                        )
                    ) {
                        if (canContract) {
                            type(null)
                        } else {
                            type(PaymentType.CASH)
                        }
                    } else if (canContract) {
                        type(null)
                    } else {
                        type(PaymentType.CASH)
                    }

                }
            }
            PaymentType.CARD, PaymentType.GOOGLE_PAY -> {
                var preCheckBilletPaymentCard = false
                // Card and Google Pay ignore canContract and contractId, so any BRIDGE substring
                // in the fare fails.
                cardFareRestrictions.forEach {
                    if (getFare()?.contains(it) == true) {
                        res.add(Pair(PaymentError.FARE, getResById(it)))
                        preCheckBilletPaymentCard = true

                    }
                }

                var preCheckBilletOptions = false
                cardOptionRestrictions.forEach {
                    val option =
                        getOptions()?.firstOrNull { option -> option.id == it }
                    if (option != null) {
                        res.add(Pair(PaymentError.OPTIONS, getResById(it)))
                        preCheckBilletOptions = true
                    }
                }

                // With needFix, a failure switches the payment type to CASH and a clean check
                // passes null to type.
                if (needFix) {
                    if (preCheckBilletPaymentCard || preCheckBilletOptions) {
                        type(PaymentType.CASH)
                    } else {
                        type(null)
                    }
                }
            }
            else -> {}
        }
        return res
    }

    /**
     * src is only written to the log. A non-null pt overrides billet.paymentMethod, which lets
     * getSingleWay test every type on the same billet.
     */
    fun validateBilletPayment(
        src: String,
        billet: Billet,
        pt: PaymentType? = null,
        needFix: Boolean = true,
        canContract: Boolean,
        contractId: String? = "none",
    ): List<Pair<PaymentError, Int>> {
        Log.d("RnD-30", "src $src")
        return operate(
            getPaymentType = { pt ?: billet.paymentMethod },
            getFare = { billet.tariff },
            getOptions = PropertiesValidateBilletPaymentClosure3(billet),
            type = PropertiesValidateBilletPaymentClosure4(billet),
            needFix = needFix,
            canContract = canContract,
            contractId = contractId,
        )
    }

    /**
     * Same validation for an ExternalBillet, with every getter and the type callback supplied by
     * closure objects built over the billet.
     */
    fun validateBilletPayment(
        billet: ExternalBillet,
        pt: PaymentType? = null,
        needFix: Boolean = true,
        canContract: Boolean,
        contractId: String? = "none",
    ): List<Pair<PaymentError, Int>> {
        return operate(
            getPaymentType = PropertiesValidateBilletPaymentClosure5(pt, billet),
            getFare = PropertiesValidateBilletPaymentClosure6(billet),
            getOptions = PropertiesValidateBilletPaymentClosure7(billet),
            type = PropertiesValidateBilletPaymentClosure8(billet),
            needFix = needFix,
            canContract = canContract,
            contractId = contractId,
        )
    }

    /**
     * Runs the validation four times with needFix false, so the type callback is never invoked.
     * The cash, card and Google Pay checks pass canContract true; only the contract check uses the
     * caller's value.
     */
    fun getSingleWay(billet: Billet, canContract: Boolean): Int? {
        val strings_cash =
            validateBilletPayment("single_cash", billet, PaymentType.CASH, false, true)
        val strings_cards =
            validateBilletPayment("single_cards", billet, PaymentType.CARD, false, true)
        val strings_google =
            validateBilletPayment("single_google", billet, PaymentType.GOOGLE_PAY, false, true)
        val strings_contract =
            validateBilletPayment("single_contract", billet, PaymentType.CONTRACT, false, canContract)

        return getSingle(strings_cash, strings_cards, strings_google, strings_contract)
    }

    /**
     * Mirrors the Billet version for ExternalBillet, with the same arguments and order.
     */
    fun getSingleWay(billet: ExternalBillet, canContract: Boolean): Int? {
        val strings_cash =
            validateBilletPayment(billet, PaymentType.CASH, false, true)
        val strings_cards =
            validateBilletPayment(billet, PaymentType.CARD, false, true)
        val strings_google =
            validateBilletPayment(billet, PaymentType.GOOGLE_PAY, false, true)
        val strings_contract =
            validateBilletPayment(billet, PaymentType.CONTRACT, false, canContract)

        return getSingle(strings_cash, strings_cards, strings_google, strings_contract)
    }

    /**
     * Maps a restriction entry to its message. Every entry in the four restriction arrays has a
     * case here, so the 0 fallback is reached only for other strings.
     */
    private fun getResById(it: String): Int {
        return when (it) {
            "BRIDGE" -> R.string.bridge_error_payment
            "PROMO" -> R.string.promo_error_payment
            SBER_ID -> R.string.sber_error_payment
            else -> 0
        }
    }

    companion object {
        private const val SBER_ID = "bd007f4d-86be-4008-88dc-76c65ea14773"
    }
}
