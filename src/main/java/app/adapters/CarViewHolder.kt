/*
 * Fills a car list row: model and color text, a vaccinated marker, a favorite marker, a round
 * badge tinted from the car's hex color, the distance, and a circular driver photo that Glide
 * loads from Base64-decoded bytes. A tap on the driver area goes through the companion's
 * onCardClick to the clickListener and args inherited from BaseViewHolder. lastPhotoUrl stays with
 * the holder when it is recycled, so binding the same photo string again skips the reload.
 */
package app.adapters

import android.graphics.Color
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syneza.R
import com.syneza.beans.Car
import com.syneza.beans.IAdapterListener
import com.syneza.utils.ColorBadgeUtils
import androidx.core.content.ContextCompat

class CarViewHolder(itemView: View) : BaseViewHolder<Car, IAdapterListener<Car>>(itemView) {

    private val carModel: TextView = itemView.findViewById(R.id.car_model)
    private val carColor: TextView = itemView.findViewById(R.id.car_color)
    private val carVaccinated: TextView = itemView.findViewById(R.id.car_vaccinated)
    private val carDistance: TextView = itemView.findViewById(R.id.car_distance)
    private val driverPic: ImageView = itemView.findViewById(R.id.driver_pic)
    private val driverClick: View = itemView.findViewById(R.id.driver_click)
    private val colorBadge: View = itemView.findViewById(R.id.car_color_badge)
    private val favoriteView: View = itemView.findViewById(R.id.car_favorite)
    // Photo currently shown, so the same image is not loaded again
    private var lastPhotoUrl: String? = null

    override fun onBind(car: Car) {
        carModel.text = car.model
        carColor.text = car.color
        carVaccinated.visibility = if (car.vaccinated == true) View.VISIBLE else View.GONE
        // A hexColor that does not parse falls back to colorText; for example "FF0000" becomes
        // "#FF0000", while a null hexColor becomes "#null", throws, and so falls back.
        val iconColor = try {
            Color.parseColor("#${car.hexColor}")
        } catch (e: Exception) {
            ContextCompat.getColor(itemView.context, R.color.colorText)
        }
        colorBadge.background = ColorBadgeUtils.createBadge(
            iconColor,
            ContextCompat.getColor(itemView.context, R.color.colorStrokeBadge)
        )
        // INVISIBLE, not GONE, so the row keeps the marker's space even when the car is not a
        // favorite.
        favoriteView.visibility = if (car.favorite == true) View.VISIBLE else View.INVISIBLE
        carDistance.text = itemView.context.getString(
            R.string.order_distance,
            "%.1f".format(car.distance)
        )
        driverClick.setOnClickListener { onCardClick(this, car) }
        try {
            // Decoding runs before the comparison, so a photo that cannot be decoded always
            // reaches the catch, even when it equals lastPhotoUrl.
            val imageBytes = Base64.decode(car.photo, Base64.DEFAULT)
            if (lastPhotoUrl != car.photo) {
                lastPhotoUrl = car.photo
                Glide.with(itemView.context)
                    .load(imageBytes)
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(driverPic.drawable)
                    .into(driverPic)
            }
        } catch (e: Exception) {
            // Clearing lastPhotoUrl makes the next bind with a valid photo load it rather than
            // skip it.
            lastPhotoUrl = null
            driverPic.setImageResource(R.drawable.placeholder_car)
        }
    }

    companion object {
        private fun onCardClick(holder: CarViewHolder, car: Car) {
            holder.clickListener.onItemClick(car, holder.args)
        }
    }
}
