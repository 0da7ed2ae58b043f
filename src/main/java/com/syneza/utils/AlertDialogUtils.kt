package com.syneza.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A plain two-button alert. */
fun showAlertDialog(context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
                    positiveClick: DialogInterface.OnClickListener?, negativeClick: DialogInterface.OnClickListener?): AlertDialog =
    AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(positiveText, positiveClick).setNegativeButton(negativeText, negativeClick).show()
