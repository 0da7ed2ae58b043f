/*
 * Lists the feedback themes from the shared SupportViewModel as tags in a flow layout and opens a
 * chat for whichever tag is tapped. A second observer skips the list entirely and opens a chat
 * when the view model holds a usable payload. When no themes have arrived, a single retry tag is
 * shown that asks the view model to load them again.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syneza.R
import com.syneza.beans.FeedbackFeed
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.ThemeTagView
import com.syneza.wm.SupportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SupportThemesFragment : BaseFragment() {

    private val supportViewModel by sharedViewModel<SupportViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flThemes = view.findViewById<FlowLayout>(R.id.flThemes)

        supportViewModel.payload.observe(viewLifecycleOwner, { pay ->
            if (pay != "any" && (!pay.isNullOrEmpty())) {
                SupportThemesFragmentDirections.actionChat(FeedbackFeed(bean = pay), false).apply {
                    navigate(this)
                }
            }
        })

        supportViewModel.feedBackThemes.observe(viewLifecycleOwner, { themes ->
            flThemes?.removeAllViews()
            if (!themes.isNullOrEmpty()) {
                for (theme in themes) {
                    ThemeTagView(view.context).apply {
                        setData(theme)
                        setOnClickListener {
                            val feed = FeedbackFeed(theme = theme)
                            // Stored before navigating so the load screen and other observers of
                            // the shared view model see the chosen feed.
                            supportViewModel.activeFeed.value = feed
                            SupportThemesFragmentDirections.actionChat(feed, false).apply {
                                navigate(this)
                            }
                        }
                    }.let { child ->
                        flThemes?.addView(child)
                    }
                }
            } else {
                // A null or empty list, such as before loading or after a failed load, is shown as
                // a single retry tag.
                ThemeTagView(view.context).apply {
                    setData(getString(R.string.support_theme_get))
                    setOnClickListener {
                        supportViewModel.loadThemes()
                        // Clears the retry tag at once, and the observer rebuilds the layout when
                        // new themes are emitted.
                        flThemes?.removeAllViews()
                    }
                }.let { child ->
                    flThemes?.addView(child)
                }
            }
        })
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_support_themes, container, false)
    }
}
