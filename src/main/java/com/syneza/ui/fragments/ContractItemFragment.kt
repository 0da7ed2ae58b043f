/*
 * Shows one ContractInfoDialogDesc entry as a picture, a title and a text. newInstance puts the
 * item into the arguments bundle, onCreateView inflates the layout, and onViewCreated then reads
 * the item back and fills the three views, using desc.title and desc.text as string resource ids.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.syneza.R
import com.syneza.beans.ContractInfoDialogDesc

class ContractItemFragment : Fragment() {

    companion object {
        val TAG: String = ContractItemFragment::class.java.simpleName
        fun newInstance(item: ContractInfoDialogDesc): ContractItemFragment {
            val fragment = ContractItemFragment()
            val bundle = Bundle()
            // This key must match the one read back in onViewCreated, or the views stay empty.
            bundle.putSerializable("arguments.extra", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of another type, gives null here, and the let block below
        // then leaves every view unfilled.
        val desc = arguments?.getSerializable("arguments.extra") as? ContractInfoDialogDesc

        val picView = view.findViewById<ImageView>(R.id.pic);
        val titleView = view.findViewById<TextView>(R.id.title)
        val textView = view.findViewById<TextView>(R.id.text)

        desc?.let {
            picView?.setImageResource(desc.icon);
            titleView?.text = getString(desc.title)
            textView?.text = getString(desc.text)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contract_dialog_item, container, false)
    }

}
