/*
 * Child seat selector that splits an Option's name into a title and a description and shows a
 * counter kept to 0 or 1, changed by increase and decrease buttons. Each counter change is passed
 * to the registered listener and updates the quantity text and the button states. The ocupated
 * value also controls whether the increase button is enabled.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.Option
import kotlin.properties.Delegates

class ChildSeatView : FrameLayout {

    var option: Option? = null
        set(value) {
            // Texts are rewritten only when a different option is assigned.
            if (option != value) {
                field = value
                updateTexts()
            }
        }

    var ocupated = 0
    set(value) {
        field = value
        // With ocupated at 2 or more, or counter already at 1, increase stays disabled.
        findViewById<ImageView>(R.id.increase_btn)?.isEnabled = (counter < 1 && value < 2)
    }

    private var listener:IBaseItemListener<Int>? = null

    // Values outside 0..1 are rolled back, then the listener and buttons are refreshed
    var counter:Int by Delegates.observable(0) { _, oldValue, income ->
        Log.d("hhh", "income " + income)
        if (income > 1 || income < 0) {
            // Assigning oldValue runs this observer again, so the listener and views end up
            // showing the restored value.
            counter = oldValue
        }
        listener?.onItemClick(counter)
        findViewById<TextView>(R.id.seat_quantity)?.text = counter.toString()
        findViewById<ImageView>(R.id.increase_btn)?.let {
            it.isEnabled = (counter < 1 && ocupated < 2)
        }
        findViewById<ImageView>(R.id.decrease_btn)?.isEnabled = income > 0
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Click handlers are attached once, to the buttons of the layout inflated when the view is
        // created.
        View.inflate(context, R.layout.view_child_seat, this).let {
            it.findViewById<ImageView>(R.id.increase_btn)?.setOnClickListener(this::onIncreaseClick)
            it.findViewById<ImageView>(R.id.decrease_btn)?.setOnClickListener(this::onDecreaseClick)
        }
    }

    fun setListener(listener: IBaseItemListener<Int>) {
        this.listener = listener
    }

    private fun onDecreaseClick(view: View) {
        if (counter > 0) {
            counter --
        }
    }

    private fun onIncreaseClick(view: View) {
        if (counter < 9) {
            counter ++
        }
    }

    // Splits a name like "Title(description)" into the title and description views
    fun updateTexts() {
        findViewById<TextView>(R.id.seat_title).let {
            findViewById<TextView>(R.id.seat_desc).let { desc ->
                try {
                    // For "Booster(15-36 kg)" the title becomes "Booster" and the description
                    // "15-36 kg"; without a "(", indexOf returns -1, substring throws, and the
                    // catch shows the whole name and hides the description.
                    it?.text = option?.name?.substring(0, option?.name?.indexOf("(").run { this }?:0)
                    desc?.text = option?.name?.substring((option?.name?.indexOf("(")?.run { this + 1 } ?: 0),
                            option?.name?.indexOf(")").run { this }?:0)
                } catch (ex:Exception) {
                    it?.text = option?.name
                    desc?.visibility = View.GONE
                }
            }
        }
    }
}
