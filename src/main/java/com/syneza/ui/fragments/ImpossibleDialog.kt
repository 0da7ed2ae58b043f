/*
 * Shows an untitled, non-cancelable dialog with a transparent background whose settings button
 * sends a navigation route to the host activity. getInstance stores the type in the arguments, and
 * the click handler reads it back to choose the location-settings or permissions route.
 */
package com.syneza.ui.fragments

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.syneza.R
import com.syneza.beans.IBaseNavListener
import com.syneza.beans.NavigationRout

class ImpossibleDialog : AppCompatDialogFragment() {

    companion object {
        const val TYPE_SOURCE = 0
        const val TYPE_PERMISSIONS = 1

        /**
         * Values other than TYPE_SOURCE and TYPE_PERMISSIONS give a button that does nothing when
         * clicked.
         */
        fun getInstance(type: Int): ImpossibleDialog {
            val dialog = ImpossibleDialog()

            val args = Bundle()
            args.putInt("arguments.extra", type)
            dialog.arguments = args

            return dialog
        }
    }

    private var listener: IBaseNavListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement IBaseNavListener leave listener null, so clicks are ignored.
        if (context is IBaseNavListener)
            listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_impossible, container, false)
        val buttonSettings = rootView.findViewById<View>(R.id.btn_settings)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        isCancelable = false

        buttonSettings?.setOnClickListener {
            // A missing key reads as 0 (TYPE_SOURCE). Null arguments give null, which matches no
            // branch.
            val type = arguments?.getInt("arguments.extra")
            when (type) {
                TYPE_SOURCE -> {
                    listener?.onViewClick(NavigationRout.APP_LOC_SETTINGS)
                }
                TYPE_PERMISSIONS -> {
                    listener?.onViewClick(NavigationRout.APP_PERMISSIONS)
                }
            }
        }
        return rootView
    }

    override fun onDetach() {
        // Cleared so the fragment keeps no reference to the activity after detaching.
        listener = null
        super.onDetach()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An exception thrown by super.show is caught and discarded, and the dialog is then not
        // shown.
        try {
            super.show(manager, tag)
        } catch (e: Exception) { }
    }
}
