/*
 * Compound view that inflates its own layout, routes clicks to an inner wrapper view and shows a
 * time value formatted with localized today and tomorrow words.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.syneza.R
import com.syneza.utils.formatRelativeDateLines

class FutureButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @LayoutRes
  private fun getBtnLayout(): Int = R.layout.view_future_button

  init {
    inflate(context, getBtnLayout(), this)
  }

  /**
   * The listener goes to the wrapper child, not to this frame; if the layout lacks that id, the
   * listener is dropped without error.
   */
  override fun setOnClickListener(l: View.OnClickListener?) {
    findViewById<View>(R.id.wrapper)?.setOnClickListener(l)
  }

  fun setData(time: String?) {
    // A null time leaves the previously shown text unchanged.
    if (time == null) {
      return
    }

    findViewById<TextView>(R.id.time_value)?.apply {
      val tillNowString = this@FutureButton.context.getString(R.string.today)
      val tomorrowString = this@FutureButton.context.getString(R.string.tomorrow)
      text = time.formatRelativeDateLines(
          today = tillNowString,
          tomorrow = tomorrowString
      )
    }
  }
}
