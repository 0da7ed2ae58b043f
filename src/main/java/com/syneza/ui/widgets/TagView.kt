/*
 * A text tag whose constructor inflates the layout from getLayout() into itself, then copies the
 * first TagView styleable attribute into the tag_text TextView; click listeners go to that
 * TextView rather than the frame.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.syneza.R

open class TagView : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Inflation has to come first, because setData looks up tag_text among the inflated
        // children.
        LayoutInflater.from(context).inflate(getLayout(), this)
        loadAttributes(context, attrs)
    }

    protected open fun loadAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.TagView)
            // first attribute of the TagView styleable
            val data = arr.getString(0)
            arr.recycle()
            data.let { setData(it) }
        }
    }

    fun setData(text: String?) {
        // A null text, such as a missing attribute value, is shown as an empty string.
        findViewById<TextView>(R.id.tag_text)?.text = text ?: ""
    }

    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<TextView>(R.id.tag_text)?.setOnClickListener(l)
    }

    @LayoutRes
    open fun getLayout(): Int = R.layout.view_tag
}
