/*
 * Binds one past order to a reusable list row: pickup and drop-off addresses, trip times, total
 * price, payment method, tariff and a static route map image. onBind fills every view from the
 * model in one pass, and most branches set visibility both ways, so a recycled row does not keep
 * the previous order's state. The map image URL is built once with the Mapbox static map builder,
 * stored in the model's map field, and reused on later binds. Glide then loads that URL into the
 * snapshot view and hides it if loading fails. Row clicks go to the adapter listener.
 */
package app.adapters

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.mapbox.geojson.Point
import com.syneza.R
import com.syneza.beans.CardType
import com.syneza.beans.IAdapterListener
import com.syneza.beans.OrderHistory
import com.syneza.beans.PaymentType
import com.syneza.beans.isZero
import com.syneza.utils.dpToPx
import com.syneza.utils.getScreenWidth
import com.syneza.utils.FeatureCollectionJson
import com.syneza.utils.FeatureJson
import com.syneza.utils.LineStringJson
import com.syneza.utils.MarkerJson
import com.syneza.utils.formatNumber
import com.syneza.utils.formatShortDateTime
import com.mapbox.api.staticmap.v1.MapboxStaticMap

/**
 * Row views are looked up once per holder and reused on every bind.
 */
class OrderHistoryViewHolder(itemView: View) : BaseViewHolder<OrderHistory, IAdapterListener<OrderHistory>>(itemView) {

    private val rootView: View = itemView.findViewById(R.id.root)
    private val fareWrapperView: View = itemView.findViewById(R.id.fare_wrapper)
    private val addressFromView: TextView = itemView.findViewById(R.id.address_from)
    private val addressFromCommentView: TextView = itemView.findViewById(R.id.address_from_comment)
    private val addressToView: TextView = itemView.findViewById(R.id.address_to)
    private val timeFromView: TextView = itemView.findViewById(R.id.time_from)
    private val timeToView: TextView = itemView.findViewById(R.id.time_to)
    private val paymentNameView: TextView = itemView.findViewById(R.id.payment_name)
    private val paymentValueView: TextView = itemView.findViewById(R.id.payment_value)
    private val fareNameView: TextView = itemView.findViewById(R.id.fare_name)
    private val snapshotView: ImageView = itemView.findViewById(R.id.snapshot)
    private val paymentPicView: ImageView = itemView.findViewById(R.id.payment_pic)

    override fun onBind(model: OrderHistory) {
        addressFromView.text = model.addressFrom
        // The comment line collapses entirely when there is nothing to show, so it takes no space
        // in the row.
        if (model.comment.isNullOrEmpty()) {
            addressFromCommentView.visibility = View.GONE
        } else {
            addressFromCommentView.visibility = View.VISIBLE
            addressFromCommentView.text = model.comment
        }
        // With no destination, the row shows a fixed string resource instead of an address.
        if (TextUtils.isEmpty(model.addressTo)) {
            addressToView.text = itemView.context.getString(R.string.search_btn_city)
        } else if (model.additional_addresses.isNullOrEmpty()) {
            addressToView.text = model.addressTo
        } else {
            // Each extra stop shows its city only when the city differs from the pickup city, and
            // a public place name replaces street and house number. For example, another city with
            // no place name gives "City, Street, 5". The final destination is appended last, and
            // all entries are joined one per line with a trailing comma.
            val addressesList = model.additional_addresses.orEmpty().map {
                if (it.city.isNullOrEmpty().not() && it.city != model.city_from) {
                    if (it.public_place.isNullOrEmpty().not()) {
                        "${it.city}, ${it.public_place}"
                    } else {
                        "${it.city}, ${it.street}, ${it.house_number}"
                    }
                } else {
                    if (it.public_place.isNullOrEmpty().not()) it.public_place
                    else "${it.street}, ${it.house_number}"
                }
            }.toMutableList().apply { add(model.addressTo ?: "") }
            addressToView.text = TextUtils.join(",\n", addressesList)
        }
        // A missing trip or timestamp sets the text to null, which clears any text left from a
        // previous bind.
        timeFromView.text = model.trip?.start?.formatShortDateTime()
        timeToView.text = model.trip?.stop?.formatShortDateTime()

        // Produces the formatted total, a space, then the currency string.
        paymentValueView.text = String.format(
            "%s %s",
            model.totalFull.formatNumber(),
            itemView.context.getString(R.string.order_completed_currency)
        )

        // Payment types not listed here leave the name and icon from whatever order this row
        // showed before.
        when (model.paymentMethod) {
            PaymentType.CASH -> {
                paymentNameView.setText(R.string.ride_payment_value_cash)
                paymentPicView.setImageResource(R.drawable.ic_cash)
            }
            PaymentType.GOOGLE_PAY -> {
                paymentNameView.setText(R.string.ride_payment_value_google)
                paymentPicView.setImageResource(R.drawable.google_pay_g_pay_logo)
            }
            PaymentType.CONTRACT -> {
                paymentNameView.setText(R.string.ride_payment_value_contract)
                paymentPicView.setImageResource(R.drawable.ic_contract_t)
            }
            PaymentType.CARD -> {
                val cardPan = model.cardPan
                if (cardPan != null) {
                    val cardType = CardType.forCardNumber(cardPan)
                    // Shows only the last eight characters of the card number. For a 16-character
                    // number, that is indices 8 to 15.
                    paymentNameView.text = cardPan.substring(cardPan.length - 8, cardPan.length)
                    paymentPicView.setImageResource(cardType.frontResource)
                } else {
                    paymentNameView.setText(R.string.ride_payment_value_no_card)
                    paymentPicView.setImageResource(R.drawable.ic_nocard)
                }
            }
            else -> {
            } // Do nothing
        }

        val tariffName = model.tariffName
        if (!TextUtils.isEmpty(tariffName)) {
            fareNameView.text = tariffName
            fareWrapperView.visibility = View.VISIBLE
        } else {
            fareWrapperView.visibility = View.GONE
        }
        // The click passes the model together with args when args is an Int, or null otherwise.
        rootView.setOnClickListener { clickListener.onItemClick(model, args as? Int) }
        // A null trip also satisfies this check, so the snapshot is shown. No URL is built in that
        // case, because the let block below does not run.
        if (model.trip?.isZero() != true) {
            snapshotView.visibility = View.VISIBLE
            // The URL is cached on the model, so rebinding the same order skips building it again.
            if (model.map == null) {
                model.trip?.let { trip ->
                    val camera = MapboxStaticMap.builder()
                    camera.accessToken(itemView.context.getString(R.string.mapbox_access_token))
                    camera.user(MAPBOX_USER)
                    // Night mode uses the dark map style
                    camera.styleId(
                        if (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                            MAPBOX_STYLE_BLACK_ID
                        } else {
                            MAPBOX_STYLE_ID
                        }
                    )
                    // Features are added in this order: route line, stop markers, trip end point,
                    // trip start point. The start point is the only one built with the extra true
                    // argument.
                    val features = mutableListOf<FeatureJson<*>>()
                    model.route?.let { route ->
                        features.add(FeatureJson(itemView.context, LineStringJson(route, trip)))
                    }
                    model.additional_addresses?.let { addresses ->
                        features.add(FeatureJson(itemView.context, MarkerJson(addresses)))
                    }
                    // Missing coordinates fall back to 0.0, so the point is still added.
                    features.add(
                        FeatureJson(
                            itemView.context,
                            Point.fromLngLat(trip.stopLongitude ?: 0.0, trip.stopLatitude ?: 0.0)
                        )
                    )
                    features.add(
                        FeatureJson(
                            itemView.context,
                            Point.fromLngLat(trip.startLongitude ?: 0.0, trip.startLatitude ?: 0.0),
                            true
                        )
                    )
                    camera.geoJson(FeatureCollectionJson(features))
                    // Lets the static map service fit the camera to the GeoJSON features instead
                    // of using a fixed center and zoom.
                    camera.cameraAuto(true)

                    val width = getScreenWidth(itemView.context as? Activity)
                    // Screens up to the cap use their full width at the fixed height converted
                    // from dp to pixels.
                    if (width <= MAX_MAP_WIDTH) {
                        camera.width(width)
                        camera.height(dpToPx(MAP_HEIGHT))
                    } else {
                        camera.width(MAX_MAP_WIDTH)
                        // Wider screens are capped at 1280 and the height is scaled by the same
                        // ratio to keep the shape. For example, at 1440 px wide with a 294 px
                        // height, the result is 294 × 1280 / 1440 = 261.
                        camera.height((dpToPx(MAP_HEIGHT) * (MAX_MAP_WIDTH.toDouble() / getScreenWidth(itemView.context as? Activity))).toInt())
                    }
                    // Asks the service for a high-density image.
                    camera.retina(true)
                    model.map = camera.build().url().toString()
                }
            }

            Glide.with(itemView.context)
                .load(model.map)
                .centerCrop()
                .listener(object: RequestListener<Drawable> {
                    // A failed load hides the snapshot. Returning false lets Glide continue with
                    // its normal failure handling on the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("fggsgs", "err " + e)
                        snapshotView.visibility = View.GONE
                        return false
                    }
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Returning false lets Glide set the loaded drawable into the view as
                        // usual.
                        return false
                    }
                })
                .into(snapshotView)

        } else {
            // Orders with a zero trip show no map, and nothing is loaded.
            snapshotView.visibility = View.GONE
        }

    }

    companion object {

        /**
         * Upper bound on the requested image width in pixels.
         */
        private const val MAX_MAP_WIDTH = 1280
        /**
         * Map height in dp, converted to pixels through dpToPx before use.
         */
        private const val MAP_HEIGHT = 98
        private const val MAPBOX_USER = "mapuser"
        /**
         * Style used in day mode. The other style is used when the device is in night mode.
         */
        private const val MAPBOX_STYLE_ID = "ck4js72iy1cxo1cnxkne8nvhr"
        private const val MAPBOX_STYLE_BLACK_ID = "ckgku49qj7fma1aok9yrmolsh"

    }
}
