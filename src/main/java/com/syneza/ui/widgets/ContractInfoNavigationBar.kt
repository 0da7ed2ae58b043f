package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class ContractInfoNavigationBar(context: Context, attrs: AttributeSet) : NavigationBar(context, attrs) {

    override fun getNavText(): String = context.getString(R.string.drawer_contract)
}
