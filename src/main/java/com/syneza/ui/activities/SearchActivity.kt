package com.syneza.ui.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.SearchActivityBinding
import com.syneza.beans.SearchMode
import com.syneza.ui.fragments.WhereFromFragment
import com.syneza.ui.fragments.WhereToFragment

/**
 * The address search of a [SearchMode] (the route's extra): pickup or destination, in bridge mode
 * when the main screen's bridge button ("most_button") or the bridge field started it.
 */
class SearchActivity : BaseActivity() {

    private lateinit var binding: SearchActivityBinding

    override fun createContentView(): View {
        binding = SearchActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.getNavIcon()?.setOnClickListener { onBackPressed() }
        // On recreation the fragment manager restores the fragment, so one is created and replaced
        // in only on first launch.
        if (savedInstanceState != null) return
        // A missing extra, or one that is not a SearchMode, falls back to the destination search.
        val mode = intent.getSerializableExtra(EXTRA) as? SearchMode ?: SearchMode.WHERE_TO
        val bridgeMode = when (mode) {
            SearchMode.WHERE_FROM_BRIDGE, SearchMode.WHERE_TO_BRIDGE -> "most_button"
            SearchMode.WHERE_TO_BRIDGE_FIELD -> "most_field"
            else -> "none"
        }
        // Only the two pickup modes open the pickup search; every other mode,
        // WHERE_TO_BRIDGE_FIELD included, opens the destination one, tagged with the mode's name.
        replaceFragment(
            if (mode == SearchMode.WHERE_FROM || mode == SearchMode.WHERE_FROM_BRIDGE) WhereFromFragment.newInstance(bridgeMode)
            else WhereToFragment.newInstance(bridgeMode), mode.name
        )
    }
}
