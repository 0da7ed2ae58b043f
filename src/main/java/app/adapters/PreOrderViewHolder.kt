/*
 * Binds one PreOrder to a list row, filling addresses, up to two intermediate stops, pickup time,
 * price text, tariff, option tags and payment method. It also shows a static map snapshot. The
 * model's map URL is built from the start, finish and stop coordinates through the Mapbox static
 * map builder and stored back on the model, then Glide loads it into the snapshot view. Every bind
 * resets visibility, tags and texts it controls, because recycled rows still hold the previous
 * order's state. The cancel button reports the bound order to the adapter's click listener.
 */
package app.adapters

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mapbox.geojson.Point
import com.syneza.R
import com.syneza.beans.CardType
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PaymentType
import com.syneza.beans.PreOrder
import com.syneza.beans.isMapZero
import com.syneza.beans.isOnePoint
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.FrozenFutureTagView
import com.syneza.ui.widgets.TagView
import com.syneza.utils.dpToPx
import com.syneza.utils.getScreenWidth
import com.syneza.utils.formatRelativeDateTime
import com.syneza.utils.formatNumber
import com.mapbox.api.staticmap.v1.MapboxStaticMap
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation

class PreOrderViewHolder(itemView: View) : BaseViewHolder<PreOrder, IAdapterListener<PreOrder>>(itemView) {

    /**
     * Views are looked up once per holder and reused on every bind of a recycled row.
     */
    private val cancelButton = itemView.findViewById<View>(R.id.btn_cancel)
    private val addressFromView = itemView.findViewById<TextView>(R.id.address_from)
    private val addressToView = itemView.findViewById<TextView>(R.id.address_to)
    private val addressPoint1View = itemView.findViewById<TextView>(R.id.address_point_1)
    private val addressPoint2View = itemView.findViewById<TextView>(R.id.address_point_2)
    private val timeView = itemView.findViewById<TextView>(R.id.time)
    private val fareNameView = itemView.findViewById<TextView>(R.id.fare_name)
    private val paymentNameView = itemView.findViewById<TextView>(R.id.payment_name)
    private val paymentValueView = itemView.findViewById<TextView>(R.id.payment_value)
    private val snapshotView = itemView.findViewById<ImageView>(R.id.snapshot)
    private val paymentPicView = itemView.findViewById<ImageView>(R.id.payment_pic)
    private val optionsLayout = itemView.findViewById<FlowLayout>(R.id.options)
    private val fareWrapperView = itemView.findViewById<View>(R.id.fare_wrapper)
    private val optionsLine = itemView.findViewById<View>(R.id.options_line)
    private val wrapperPoint1View = itemView.findViewById<View>(R.id.wrapper_point_1)
    private val wrapperPoint2View = itemView.findViewById<View>(R.id.wrapper_point_2)

    /**
     * Runs for each bind, so each branch below sets or hides its views explicitly rather than
     * relying on the layout defaults.
     */
    override fun onBind(model: PreOrder) {
        addressFromView.text = model.addressFrom

        // A null or empty destination shows a fixed string instead of an empty field.
        if (TextUtils.isEmpty(model.addressTo)) {
            addressToView.text = itemView.context.getString(R.string.search_btn_city)
        } else {
            addressToView.text = model.addressTo
        }

        // Both stop rows are hidden first so that a row that showed stops for an earlier order
        // does not keep them when this order has fewer.
        wrapperPoint1View.visibility = View.GONE
        wrapperPoint2View.visibility = View.GONE
        // Only indexes 0 and 1 get a text row; any further stops appear only as map markers below.
        model.additional_addresses?.forEachIndexed { index, additional ->
            when (index) {
                0 -> {
                    wrapperPoint1View.visibility = View.VISIBLE
                    // The city is prefixed only when it is set and differs from the pickup city;
                    // for example a stop in another city with no public place reads "city, street,
                    // house number".
                    if (!additional.city.isNullOrEmpty() && additional.city != model.city_from) {
                        addressPoint1View.text = if (!additional.public_place.isNullOrEmpty()) {
                            "${additional.city}, ${additional.public_place}"
                        } else {
                            "${additional.city}, ${additional.street}, ${additional.house_number}"
                        }
                    } else {
                        // A null public place falls back to street and house number; the city is
                        // left out because it matches the pickup city or is empty.
                        addressPoint1View.text = additional.public_place ?: ("${additional.street}, ${additional.house_number}")
                    }
                }
                1 -> {
                    wrapperPoint2View.visibility = View.VISIBLE
                    if (!additional.city.isNullOrEmpty() && additional.city != model.city_from) {
                        addressPoint2View.text = if (!additional.public_place.isNullOrEmpty()) {
                            "${additional.city}, ${additional.public_place}"
                        } else {
                            "${additional.city}, ${additional.street}, ${additional.house_number}"
                        }
                    } else {
                        addressPoint2View.text = additional.public_place ?: ("${additional.street}, ${additional.house_number}")
                    }
                }
            }
        }

        // A null pickup time sets the text to null, which clears the time left over from a
        // previous bind.
        timeView.text = model.preTime?.let {
            it.formatRelativeDateTime(
                itemView.context.getString(R.string.today),
                itemView.context.getString(R.string.tomorrow)
            )
        }
        // Branch order matters: a tariff containing BRIDGE, PROMO or FIX shows the plain cost, a
        // one-point order adds the prefix string, and every other order gets an
        // approximately-equal sign before the cost.
        paymentValueView.text = when {
            model.tariff?.contains("BRIDGE") == true ->
                String.format(
                    "%s %s",
                    model.approximateCost.formatNumber(),
                    itemView.context.getString(R.string.order_completed_currency)
                )
            model.tariff?.contains("PROMO") == true ->
                String.format(
                    "%s %s",
                    model.approximateCost.formatNumber(),
                    itemView.context.getString(R.string.order_completed_currency)
                )
            model.tariff?.contains("FIX") == true ->
                String.format(
                    "%s %s",
                    model.approximateCost.formatNumber(),
                    itemView.context.getString(R.string.order_completed_currency)
                )
            model.isOnePoint() -> String.format(
                "%s %s %s",
                itemView.context.getString(R.string.order_completed_prefix_currency),
                model.approximateCost.formatNumber(),
                itemView.context.getString(R.string.order_completed_currency)
            )
            else -> String.format(
                "\u2248%s %s",
                model.approximateCost.formatNumber(),
                itemView.context.getString(R.string.order_completed_currency)
            )
        }
        // A null or empty tariff name hides the whole fare block.
        val hasFare = model.tariffName?.isNotEmpty() == true
        if (hasFare) {
            fareNameView.text = model.tariffName
            fareWrapperView.visibility = View.VISIBLE
        } else {
            fareWrapperView.visibility = View.GONE
        }

        var hasOptions = false
        // Old tags are removed first because this holder may have shown another order's options.
        optionsLayout.removeAllViews()
        model.options?.let { options ->
            if (options.isNotEmpty()) {
                options.forEach { option ->
                    val view: TagView = FrozenFutureTagView(itemView.context)
                    view.setData(option.name)
                    optionsLayout.addView(view)
                }
                optionsLayout.visibility = View.VISIBLE
                hasOptions = true
            } else {
                optionsLayout.visibility = View.GONE
                hasOptions = false
            }
        } ?: run {
            optionsLayout.visibility = View.GONE
            hasOptions = false
        }

        // The separator shows when there are options or when the fare block is hidden; with a fare
        // and no options it is hidden, for example.
        optionsLine.visibility = if (hasOptions || !hasFare) View.VISIBLE else View.GONE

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
                // Shows the last eight characters of the stored card number, with the image chosen
                // from the card type derived from that number; a null number shows the no-card
                // text and image.
                model.cardPan?.let { pan ->
                    val cardType = CardType.forCardNumber(pan)
                    val last8 = pan.substring(pan.length - 8, pan.length)
                    paymentNameView.text = last8
                    paymentPicView.setImageResource(cardType.frontResource)
                } ?: run {
                    paymentNameView.setText(R.string.ride_payment_value_no_card)
                    paymentPicView.setImageResource(R.drawable.ic_nocard)
                }
            }
            else -> {}
        }

        // The listener is set again on each bind so that a click reports the order currently
        // shown, not an earlier one.
        cancelButton.setOnClickListener { clickListener.onItemClick(model) }

        if (model.isMapZero()) {
            snapshotView.visibility = View.GONE
        } else {
            snapshotView.visibility = View.VISIBLE
            // The URL is built only once per model: after it is stored in model.map, later binds
            // skip this block and load the saved URL. It also needs all four start and finish
            // coordinates.
            if (model.map == null && model.latitude != null && model.longitude != null && model.finishLatitude != null && model.finishLongitude != null) {
                val markers = mutableListOf<StaticMarkerAnnotation>()

                // Start and finish markers carry the labels "a" and "b"; null coordinates inside
                // the builder default to 0.0.
                markers.add(
                    StaticMarkerAnnotation.builder()
                        .lnglat(Point.fromLngLat(model.longitude ?: 0.0, model.latitude ?: 0.0))
                        .label("a")
                        .color(249, 186, 0)
                        .build()
                )
                markers.add(
                    StaticMarkerAnnotation.builder()
                        .lnglat(
                            Point.fromLngLat(
                                model.finishLongitude ?: 0.0,
                                model.finishLatitude ?: 0.0
                            )
                        )
                        .label("b")
                        .color(53, 137, 243)
                        .build()
                )

                // Intermediate stops are labelled starting from 1
                model.additional_addresses?.forEachIndexed { index, additional ->
                    markers.add(
                        StaticMarkerAnnotation.builder()
                            .lnglat(Point.fromLngLat(additional.lon ?: 0.0, additional.lat ?: 0.0))
                            .label((index + 1).toString())
                            .color(0, 0, 0)
                            .build()
                    )
                }

                val request = MapboxStaticMap.builder()
                request.accessToken(itemView.context.getString(R.string.mapbox_access_token))
                request.user("mapowner")
                // Picks between two style ids depending on whether the device is in night mode.
                request.styleId(
                    if ((itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        "ckgku49qj7fma1aok9yrmolsh"
                    } else {
                        "ck4js72iy1cxo1cnxkne8nvhr"
                    }
                )
                request.logo(true)
                request.staticMarkerAnnotations(markers)
                // Width is capped at 1280 px; height is scaled down by the same ratio
                val width = getScreenWidth(itemView.context as? Activity)
                if (width <= 1280) {
                    request.width(width)
                    request.height(dpToPx(98))
                } else {
                    request.width(1280)
                    // With a screen width of 1440 and dpToPx(98) returning 294, for example, the
                    // height becomes 294 × 1280 / 1440 ≈ 261 after truncation by toInt.
                    request.height((dpToPx(98) * (1280.0 / getScreenWidth(itemView.context as? Activity))).toInt())
                }
                // Retina asks the static map service for a high-density image at the same logical
                // size.
                request.retina(true)
                val mapUrl = request.build().url().toString()
                // Saving the URL on the model is what lets the check above skip rebuilding it on
                // later binds.
                model.map = mapUrl
            }
        }

        // Glide loads whatever map URL the model holds, whether it was built here or already
        // present.
        Glide.with(itemView.context)
            .load(model.map)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                // A failed load hides the snapshot view; returning false lets Glide still run its
                // usual failure handling on the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    snapshotView.visibility = View.GONE
                    return false
                }

                // Returning false leaves setting the loaded image on the view to Glide.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(snapshotView)
    }
}
