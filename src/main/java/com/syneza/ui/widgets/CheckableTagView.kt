/*
 * Tag widget that implements Checkable: a private checked flag sets the text color and ripple
 * background of its tag_text child, and bind attaches an Option and shows its name. Toggle,
 * setChecked and bind all change state through the same flag setter.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syneza.R
import com.syneza.beans.Option

class CheckableTagView : TagView, Checkable {

    // Appearance is only refreshed when the state actually changes
    private var stateChecked = false
        set(value) {
            if (value != field) {
                field = value
                updateAppearance()
            }
        }
    var option: Option? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun isChecked() = stateChecked

    override fun toggle() {
        stateChecked = !stateChecked
    }

    override fun setChecked(checked: Boolean) {
        stateChecked = checked
    }

    /**
     * Looks up tag_text on each call and does nothing if the layout lacks it; checked gives black
     * text with the checked ripple, unchecked gives grey text with the plain ripple.
     */
    fun updateAppearance() {
        findViewById<TextView>(R.id.tag_text)?.apply {
            setTextColor(ContextCompat.getColor(context, if (stateChecked) R.color.colorBlack else R.color.colorTextGrey))
            setBackgroundResource(if (stateChecked) R.drawable.tag_ripple_checked else R.drawable.tag_ripple)
        }
    }

    fun getTextData() = findViewById<TextView>(R.id.tag_text)?.text?.toString() ?: ""

    /**
     * Checked defaults to false, so binding without the flag clears an earlier check; a null
     * option leaves the text empty.
     */
    fun bind(opt: Option?, ischecked: Boolean = false) {
        option = opt
        stateChecked = ischecked
        findViewById<TextView>(R.id.tag_text)?.text = opt?.name ?: ""
    }

    override fun loadAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            // Only the first attribute of the styleable is read, and the array is recycled before
            // setData gets the string.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CheckableTagView)
            val textInFlow = array.getString(0)
            array.recycle()
            setData(textInFlow)
        }
    }

    override fun getLayout() = R.layout.view_tag_checkable
}
