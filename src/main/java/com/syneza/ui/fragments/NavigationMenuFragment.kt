/*
 * Builds the navigation drawer. It inflates the menu layout and wires each DrawerMenuView child
 * and the profile button to send a NavigationRout to the fragment's listener. It fills the header
 * from a view model shared with the host activity. A startedMenu flag, cleared in onResume,
 * ignores further taps once a navigation has begun. ConnectionLiveData decides whether history and
 * promo taps navigate directly or first open OfflineActivity; offlineAction remembers which item
 * asked, and onActivityResult replays that route.
 */
package com.syneza.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.syneza.R
import com.syneza.beans.ContactType
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.ui.activities.OfflineActivity
import com.syneza.ui.activities.OrderActivity
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.ui.widgets.BridgeDrawerMenu
import com.syneza.ui.widgets.DrawerMenuView
import com.syneza.ui.widgets.DriverDrawerMenu
import com.syneza.ui.widgets.HistoryDrawerMenu
import com.syneza.ui.widgets.PromoDrawerMenu
import com.syneza.utils.formatPhoneInternational
import com.syneza.utils.styleDigitGroups
import com.syneza.wm.ContractHolder
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
class NavigationMenuFragment: BaseFragment() {

    /**
     * Set by the first menu tap and cleared in onResume, so later taps do nothing until the
     * fragment resumes; bridge items leave it false, so they stay tappable.
     */
    private var startedMenu = false
    /**
     * sharedViewModel scopes this to the host activity, so the header shows the same user and
     * contact data the activity holds.
     */
    private val drawerViewModel: ContractHolder by sharedViewModel()
    /**
     * Starts true, so taps made before the first connectivity update navigate normally.
     */
    private var connected:Boolean = true
    /**
     * -1 means nothing is pending; 0 marks history and 1 marks promo, the same codes
     * onActivityResult switches on.
     */
    private var offlineAction:Int = -1

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?):View {
        val view = inflater.inflate(R.layout.fragment_drawer, container, false)
        return view
    }

    /**
     * Only request 1007 with RESULT_OK replays the stored route, for example offlineAction 1 sends
     * PROMO; any other result still clears offlineAction afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            when (offlineAction) {
                0 -> listener?.onViewClick(NavigationRout.HISTORY, null, true)
                1 -> listener?.onViewClick(NavigationRout.PROMO, null, true)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
        offlineAction = -1
    }

    override fun onResume() {
        super.onResume()
        startedMenu = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnPersonal = view.findViewById<View>(R.id.btn_personal)
        val menuItemPayment = view.findViewById<View>(R.id.menu_item_payment)
        val menuItemHistory = view.findViewById<View>(R.id.menu_item_history)
        val menuItemBridge = view.findViewById<View>(R.id.menu_item_bridge)
        val menuItemContract = view.findViewById<View>(R.id.menu_item_contract)
        val menuItemSupport = view.findViewById<View>(R.id.menu_item_support)
        val userName = view.findViewById<TextView>(R.id.user_name)
        val userEmail = view.findViewById<TextView>(R.id.user_email)

        val version = view.findViewById<TextView>(R.id.version)
        iterateMenuItems { child ->
            //set menu items click listeners
            child.setOnClickListener {
                if (startedMenu) return@setOnClickListener
                // A BridgeDrawerMenu tap sets the flag to false, so it never blocks the next tap;
                // every other item sets it to true.
                startedMenu = child !is BridgeDrawerMenu
                // The driver item first reports a stat event, then still navigates through its tag
                // below.
                if (child is DriverDrawerMenu) listener?.onViewClick(
                    NavigationRout.STAT, StatData("menu_screen|become_driver_field|field_clicked"))
                // Each item's tag must hold a NavigationRout, because it is cast directly before
                // being passed to the listener.
                if (connected.not())
                    when (child) {
                        is HistoryDrawerMenu -> {
                            offlineAction = 0
                            startActivityForResult(OfflineActivity.createIntent(view.context, false), 1007)
                        }
                        is PromoDrawerMenu -> {
                            offlineAction = 1
                            startActivityForResult(OfflineActivity.createIntent(view.context, false), 1007)
                        }
                        else -> listener?.onViewClick(child.tag as NavigationRout, null, true)
                    }
                else
                    listener?.onViewClick(child.tag as NavigationRout, null, true)
            }
        }
        btnPersonal?.setOnClickListener {
            if (startedMenu) return@setOnClickListener
            startedMenu = true
            listener?.onViewClick(NavigationRout.STAT, StatData("menu_screen|profile_field|field_clicked"))
            listener?.onViewClick(NavigationRout.PERSON)
        }
        // When the drawer is hosted by OrderActivity, the payment, history and bridge items are
        // hidden.
        if (activity is OrderActivity) {
            menuItemPayment?.visibility = View.GONE
            menuItemHistory?.visibility = View.GONE
            menuItemBridge?.visibility = View.GONE
        }
        val context = view.context
        ConnectionLiveData(context)
                .observe(
                        viewLifecycleOwner,
                        Observer {
                            // A null connectivity value counts as offline, so history and promo
                            // taps go through OfflineActivity.
                            connected = it ?: false
                        }
                )
        drawerViewModel.userData?.observe(
                viewLifecycleOwner,
                Observer {
                    if (it != null) {
                        val phone = view.findViewById<TextView>(R.id.user_phone)
                        phone?.text = it.phone.formatPhoneInternational(Locale("ru", "RU")).styleDigitGroups()
                        userEmail?.text = it.mail
                        userName?.text = it.name
                        // An empty name or email is shown at 12sp, and a filled one at 18sp.
                        userName?.textSize = if (TextUtils.isEmpty(it.name)) 12f else 18f
                        userEmail?.textSize = if (TextUtils.isEmpty(it.mail).not()) 18f else 12f
                        menuItemContract?.visibility = if (it.contractInfo.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
        )
        drawerViewModel.contactsData?.observe(
                viewLifecycleOwner,
                Observer {
                    // The check passes only when the first SERVICE_PHONE entry has at least one
                    // contact; a null list or missing entry gives size 0.
                    if (it?.firstOrNull { it.type == ContactType.SERVICE_PHONE }?.contacts?.size?:0 > 0)
                        menuItemSupport?.visibility = View.VISIBLE
                    else menuItemSupport?.visibility = View.VISIBLE
                }
        )
        version?.text = "6.3.7.803"
    }

    /**
     * Looks up menu_item_wrapper and runs action on each direct child that is a DrawerMenuView,
     * skipping all other views. It does nothing if the fragment has no view or the wrapper is
     * missing.
     */
    private fun iterateMenuItems(action: (v: DrawerMenuView) -> Unit) {
            view?.findViewById<ViewGroup>(R.id.menu_item_wrapper)?.let { viewGroup ->
                for (i in 0..viewGroup.childCount) {
                    viewGroup.getChildAt(i).let { if (it is DrawerMenuView) action(it) }
                }
            }
    }
}
