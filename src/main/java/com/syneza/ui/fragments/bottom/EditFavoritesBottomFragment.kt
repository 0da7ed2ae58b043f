/*
 * Shows the options for one saved place, which comes in the arguments under EXTRA. Edit opens
 * EditFavoritesActivity by class name with the place and its list position. Delete logs a stat and
 * asks FavoritesViewModel to delete the place by id. Either action closes the sheet.
 */
package com.syneza.ui.fragments.bottom

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syneza.R
import com.syneza.beans.Favorite
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.ui.activities.BaseActivity
import com.syneza.wm.FavoritesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** A saved place's options: edit it on its own screen or delete it. */
class EditFavoritesBottomFragment : BottomDialogFragment() {

    private val favoritesViewModel: FavoritesViewModel by sharedViewModel()

    override fun getLayout(): Int = R.layout.fragment_bottom_edit_cards

    override fun populateData(view: View) {
        // A missing or non-Favorite argument closes the sheet at once, so the rows never get
        // handlers.
        val favorite = arguments?.getSerializable(BaseActivity.EXTRA) as? Favorite
        if (favorite == null) {
            dismiss()
            return
        }
        view.findViewById<View>(R.id.edit_row)?.setOnClickListener {
            // The place goes under EXTRA and the position under EXTRA_ADD; -1 stands for a null
            // position, as set in newInstance.
            startActivity(Intent().setClassName(view.context, "com.syneza.ui.activities.EditFavoritesActivity")
                .putExtra(BaseActivity.EXTRA, favorite).putExtra(BaseActivity.EXTRA_ADD, arguments?.getInt(BaseActivity.EXTRA_ADD)))
            dismiss()
        }
        view.findViewById<View>(R.id.delete_row)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.STAT, StatData("favorites_screen|favorite_options|delete_field|field_clicked"))
            // Deletes by the favorite's id and closes without waiting for the result.
            favoritesViewModel.deleteFavorite(favorite.id)
            dismiss()
        }
    }

    companion object {
        fun newInstance(favorite: Favorite?, position: Int?) = EditFavoritesBottomFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BaseActivity.EXTRA, favorite)
                // A null position is stored as -1.
                putInt(BaseActivity.EXTRA_ADD, position ?: -1)
            }
        }
    }
}
