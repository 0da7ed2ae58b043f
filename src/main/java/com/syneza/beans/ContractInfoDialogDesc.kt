/*
 * Resource ids for a dialog's title string, text string and icon drawable.
 */
package com.syneza.beans

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class ContractInfoDialogDesc(@StringRes val title: Int, @StringRes val text: Int, @DrawableRes val icon: Int) : Serializable
