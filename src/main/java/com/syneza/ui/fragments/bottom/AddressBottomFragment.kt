/*
 * Shows a bottom dialog for editing the comment of the billet held in the shared RideMapHolder.
 * Save starts disabled. Once a billet is observed, save writes the trimmed text back through
 * updateBillet. On success it sends a stat event, caches the comment under the billet's address,
 * and dismisses the dialog. The wasText flag, set by the observer and read by the text watcher,
 * decides whether save may be enabled.
 */
package com.syneza.ui.fragments.bottom

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.NavigationRout
import com.syneza.beans.ResultCallback
import com.syneza.beans.StatData
import com.syneza.beans.setEnabled
import com.syneza.beans.setTextCursor
import com.syneza.wm.RideMapHolder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import watcher.TextChangedWatcher

class AddressBottomFragment : BottomDialogFragment() {

    /**
     * Koin's sharedViewModel returns the host activity's instance, so the billet is shared with
     * other screens.
     */
    private val commentViewModel: RideMapHolder by sharedViewModel()

    override fun getLayout(): Int = R.layout.fragment_bottom_address

    override fun populateData(view: View) {
        val tagTextView = view.findViewById<AppCompatEditText>(R.id.tag)
        val saveButton = view.findViewById<ImageView>(R.id.save)

        saveButton?.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, false)
        // Once true it keeps save enabled even for empty text, so an existing comment can be
        // cleared.
        var wasText = false

        commentViewModel
            .fetchBillet()
            ?.observe(this, Observer { billet: Billet? ->
                if (billet != null) {
                    tagTextView?.setTextCursor(billet.comment)
                    wasText = billet.comment?.isNotEmpty() == true
                    // Re-set on each emission so the click always saves the latest billet.
                    saveButton?.setOnClickListener {
                        billet.comment = tagTextView?.text.toString().trim()
                        commentViewModel.updateBillet("Bottom address", billet, object: ResultCallback<Any> {
                            override fun onResult(result: Any) {
                                listener?.onViewClick(NavigationRout.STAT, StatData("main_screen|pickup_details_field|field_saved",
                                    HashMap<String, Any>().apply {
                                        // Value is sent only alongside a true flag.
                                        this["pickup_details"] = !TextUtils.isEmpty(billet.comment)
                                        if (!TextUtils.isEmpty(billet.comment)) {
                                            this["pickup_details_value"] = billet.comment ?: ""
                                        }
                                    }))
                                Log.d("MOB-443", "bil $billet")
                                // Key joins the address fields with no separator, and a null field
                                // becomes "null" in the template. Missing coordinates fall back to
                                // 0.0.
                                commentViewModel.cacheComment("${billet.city}${billet.publicPlace}${billet.street}${billet.houseNumber}",
                                    LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0), billet.comment)
                                dismiss()
                            }
                        })
                    }
                }
            })

        // Save is enabled when a comment already existed or a non-blank one is typed
        tagTextView?.addTextChangedListener(TextChangedWatcher {
            // Without an earlier comment, "  " trims to empty and disables save, while " a"
            // enables it.
            saveButton?.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, when {
                wasText -> true
                (it != null && it.isNotEmpty()) -> it.trim().isNotEmpty()
                else -> false
            })
        })
        tagTextView.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
