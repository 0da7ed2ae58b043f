package payments

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

/**
 * The Google Pay request the app sends: cards through the payment gateway, the total in roubles.
 * Prices come in hundredths ([priceFactor]), e.g. 12345 is "123.45".
 */
object PaymentsUtil {
    /**
     * This must stay in line with movePointLeft(2) below: 12345 gives "123.45", 5 gives "0.05".
     */
    const val priceFactor = 100

    private const val GATEWAY = "example"
    private const val GATEWAY_MERCHANT = "exampleGatewayMerchantId"

    private fun cardMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("MASTERCARD", "VISA"))))
        .put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", GATEWAY).put("gatewayMerchantId", GATEWAY_MERCHANT)))

    /** Null when the request can't be built. */
    fun getPaymentDataRequest(price: Long): JSONObject? = try {
        // Version 2.0 of the request format: card payments only, and a final total in roubles.
        JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(cardMethod()))
            .put("transactionInfo", JSONObject()
                .put("totalPrice", BigDecimal(price).movePointLeft(2).toPlainString())
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", "RUB"))
    } catch (e: JSONException) {
        null
    }
}
