/*
 * Provides a base for Material bottom sheet dialogs, plus a factory that picks the concrete sheet
 * for a BottomDialog value. A subclass supplies a layout resource and fills the inflated view,
 * while the base applies the sheet theme, wires an optional close button and keeps the host as a
 * navigation listener. The listener exists only between onAttach and onDetach, so any event sent
 * through it must happen inside that window.
 */
package com.syneza.ui.fragments.bottom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.CreditCard
import com.syneza.beans.Favorite
import com.syneza.beans.IBaseNavListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.RideSettings
import com.syneza.beans.StatData
import com.syneza.beans.Tariff

abstract class BottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only when the hosting Context implements IBaseNavListener, otherwise it stays null; it
     * is also null again after detach, so callers must use safe calls.
     */
    var listener: IBaseNavListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IBaseNavListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the custom theme is not
        // applied.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    /**
     * The layout returned here is what populateData receives; it may include a view with id close
     * to get the built-in dismiss behaviour.
     */
    @LayoutRes
    abstract fun getLayout(): Int
    /**
     * Called once per onCreateView with the freshly inflated root, before it is returned to the
     * fragment, so views can be filled there.
     */
    abstract fun populateData(rootView: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        val root = inflater.inflate(getLayout(), container, false)
        populateData(root)
        // findViewById returns null for layouts without a close view, which then get no handler.
        // Because takeIf only lets five subclasses through, the else branch of the inner when is
        // reached only by MsgBottomSupportFragment.
        root.findViewById<View>(R.id.close)?.setOnClickListener {
            // Price, comment and support message dialogs report the cancel click before closing
            this.takeIf { it is MsgBottomSupportFragment || it is PriceBottomFragment || it is ExternalPriceBottomFragment ||
                    it is CommentBottomFragment || it is ExternalCommentBottomFragment }?.let { fragment ->
                fragment.listener?.onViewClick(
                    NavigationRout.STAT, when (this) {
                        is PriceBottomFragment -> StatData("change_fix_price_screen|cancel_button|button_clicked")
                        is ExternalPriceBottomFragment -> StatData("change_fix_price_screen|cancel_button|button_clicked")
                        is CommentBottomFragment -> StatData("ordering_screen|comment_field|cancel_button|button_clicked")
                        is ExternalCommentBottomFragment -> StatData("ordering_st_screen|comment_field|cancel_button|button_clicked")
                        else -> StatData("cc_message_screen|cancel_button|button_clicked")
                    }
                )
            }
            // The stat event is sent before dismissing, while the listener is still attached;
            // fragments outside the five types skip it and just close.
            dismiss()
        }
        return root
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to the host after it
        // leaves.
        listener = null
        super.onDetach()
    }

    companion object {
        /**
         * additionalInfo and additionalInfo2 are cast with as?, so an argument of the wrong type
         * becomes null instead of throwing; for example, passing a String for FTR calls
         * FtrBottomSheetFragment.newInstance(null).
         */
        fun createFragment(
            payload: BottomDialog,
            additionalInfo: Any? = null,
            additionalInfo2: Any? = null
        ): BottomDialogFragment {
            // The when has no else branch, so a new BottomDialog value needs its own branch here
            // before this compiles.
            return when (payload) {
                BottomDialog.FTR -> {
                    FtrBottomSheetFragment.newInstance(additionalInfo as? Int)
                }
                BottomDialog.RECENT -> {
                    RecentRidesBottomSheetFragment.newInstance(additionalInfo as? Boolean)
                }
                BottomDialog.PHONES -> {
                    // Sheets built with a plain constructor take no arguments; any extras given
                    // for them are ignored.
                    PhonesBottomFragment()
                }
                BottomDialog.BRIDGE_INFO -> {
                    BridgeBottomSheetFragment.newInstance(additionalInfo as? Boolean)
                }
                BottomDialog.ADDRESS -> {
                    AddressBottomFragment()
                }
                BottomDialog.RIDE_PRICE -> {
                    PriceBottomFragment()
                }
                BottomDialog.RIDE_COMMENT -> {
                    CommentBottomFragment()
                }
                BottomDialog.RIDE_PAYMENT -> {
                    PaymentBottomFragment()
                }
                BottomDialog.RIDE_CONTRACTS -> {
                    ContractsBottomFragment()
                }
                BottomDialog.RIDE_USER -> {
                    UserBottomSheetFragment()
                }
                BottomDialog.RIDE_OPTIONS -> {
                    OptionsBottomFragment.newInstance(additionalInfo as? Tariff)
                }
                BottomDialog.RIDE_DELIVERY -> {
                    // The second extra is read only for the delivery, no-car and edit-favorites
                    // sheets; here the Boolean comes first and the RideSettings second.
                    DeliveryBottomSheetFragment.newInstance(
                        additionalInfo as? Boolean,
                        additionalInfo2 as? RideSettings
                    )
                }
                BottomDialog.RIDE_TIME -> {
                    TimeBottomFragment()
                }
                BottomDialog.RIDE_POINTS -> {
                    PointsBottomFragment()
                }
                BottomDialog.EXTERNAL_RIDE_PRICE -> {
                    ExternalPriceBottomFragment()
                }
                BottomDialog.EXTERNAL_RIDE_COMMENT -> {
                    ExternalCommentBottomFragment()
                }
                BottomDialog.EXTERNAL_RIDE_PAYMENT -> {
                    ExternalPaymentBottomFragment()
                }
                BottomDialog.EXTERNAL_RIDE_OPTIONS -> {
                    ExternalOptionsBottomFragment()
                }
                BottomDialog.EXTERNAL_RIDE_DELIVERY -> {
                    ExternalDeliveryBottomFragment.newInstance(
                        additionalInfo as? Boolean,
                        additionalInfo2 as? RideSettings
                    )
                }
                BottomDialog.EXTERNAL_RIDE_TIME -> {
                    ExternalTimeBottomFragment()
                }
                BottomDialog.ORDER_NO_CAR -> {
                    // The Boolean is read from additionalInfo and the String from additionalInfo2;
                    // swapping them yields null for both after the safe casts.
                    NoCarsBottomFragment.newInstance(
                        additionalInfo as? Boolean,
                        additionalInfo2 as? String
                    )
                }
                BottomDialog.ORDER_NO_CAR_NO_CHOICE -> {
                    NoCarsNoChoiceBottomFragment()
                }
                BottomDialog.ORDER_MSG -> {
                    MsgBottomFragment()
                }
                BottomDialog.SUPPORT_MSG -> {
                    MsgBottomSupportFragment.newInstance(additionalInfo as? String)
                }
                BottomDialog.EDIT_CARD -> {
                    EditCardBottomFragment.newInstance(additionalInfo as? CreditCard)
                }
                BottomDialog.EDIT_FAVORITES -> {
                    // The Favorite comes from additionalInfo and the Int from additionalInfo2.
                    EditFavoritesBottomFragment.newInstance(
                        additionalInfo as? Favorite,
                        additionalInfo2 as? Int
                    )
                }
                BottomDialog.RATE_HISTORY -> {
                    RateHistoryBottomFragment.newInstance(additionalInfo as? Int)
                }
                BottomDialog.ORDER_PAYMENT -> {
                    ChangePaymentFragment.newInstance(additionalInfo as? String)
                }
            }
        }
    }


}
