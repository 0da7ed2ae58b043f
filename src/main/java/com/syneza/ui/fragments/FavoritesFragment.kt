/*
 * The favorites view model, shared through Koin, supplies the list, and each emission becomes a
 * row list and a new Rows adapter. The rows are built in a fixed order: home, work, every other
 * place in list order, then one empty other row. Clicks go through onRowClick, which shows the
 * edit bottom dialog for a saved place. For an empty row it starts EditFavoritesActivity with the
 * row's mode under EXTRA_ADD.
 */
package com.syneza.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentFavoritesBinding
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.Favorite
import com.syneza.beans.getFirstLine
import com.syneza.beans.getMode
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.widgets.ChosenAddressView
import com.syneza.wm.FavoritesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The saved places: home, work, then the others and a row to add one. A saved place opens its
 * options, an empty row the screen that adds it.
 */
class FavoritesFragment : BaseFragment() {

    private val favoritesViewModel: FavoritesViewModel by sharedViewModel()

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentFavoritesBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = FragmentFavoritesBinding.bind(view).favoritesList
        list.layoutManager = LinearLayoutManager(requireContext())
        // If fetchFavorites returns null nothing is observed and the list stays empty. Example:
        // [work A, other B, other C, home D] gives the rows (0,D), (1,A), (2,B), (2,C), (2,null).
        // Only the first home and the first work count, and places of any other mode are dropped.
        favoritesViewModel.fetchFavorites()?.observe(viewLifecycleOwner) { favorites ->
            val all = favorites.orEmpty()
            // Each row is the place's mode (0 home, 1 work, 2 other) and the place, if saved
            val rows = listOf(0 to all.firstOrNull { it.getMode() == 0 }, 1 to all.firstOrNull { it.getMode() == 1 }) +
                all.filter { it.getMode() == 2 }.map { 2 to it } + (2 to null)
            list.adapter = Rows(rows)
        }
    }

    private fun onRowClick(mode: Int, favorite: Favorite?) {
        if (favorite != null) {
            (activity as? BaseActivity)?.showBottomDialog(BottomDialog.EDIT_FAVORITES, favorite, mode)
        } else {
            // The activity is named by a string, so the name must match its package and class
            // exactly, and the compiler can't check it.
            startActivity(Intent().setClassName(requireContext(), "com.syneza.ui.activities.EditFavoritesActivity")
                .putExtra(BaseActivity.EXTRA_ADD, mode))
        }
    }

    companion object {
        fun newInstance() = FavoritesFragment()
    }

    /**
     * Inner so that rows can call onRowClick and getString on the fragment.
     */
    private inner class Rows(val rows: List<Pair<Int, Favorite?>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ChosenAddressView(parent.context).apply {
                // Each row is a ChosenAddressView built in code and stretched to the list's width.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (mode, favorite) = rows[position]
            val row = holder.itemView as ChosenAddressView
            // The click carries the row's own mode, so the empty home row adds a home place and
            // the last row adds an other place.
            row.setDataClickListener(address = favorite, listener = View.OnClickListener { onRowClick(mode, favorite) })
            // A saved other place shows its first line. Home and work rows keep their fixed labels
            // even when saved, and the trailing empty row falls to the add label.
            row.findViewById<TextView>(R.id.address_value)?.text = when {
                favorite != null && mode == 2 -> favorite.getFirstLine()
                mode == 0 -> getString(R.string.search_where_to_home)
                mode == 1 -> getString(R.string.search_where_to_office)
                else -> getString(R.string.favorites_add)
            }
        }

        override fun getItemCount() = rows.size
    }
}
