/*
 * Inflates a bar with a nav icon, a title, a search field and a search icon, set up in init
 * through open hooks that subclasses override. After construction, setupSearchToggle lets the
 * search icon switch between title mode and search mode, while setLiveWatcher forwards typed text
 * and search-key submits to a callback. Both write isInSearch, so the order of their effects
 * matters when they are used together.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.ResultCallback
import com.syneza.utils.hideKeyboard
import com.syneza.utils.showKeyboard

open class NavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * True while the search field is shown; any text change seen by the setLiveWatcher watcher
     * also sets it.
     */
    var isInSearch = false

    /**
     * The open hooks run during construction, so overrides must not read subclass properties,
     * which are not yet initialised then.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.navigation_bar, this)
        view.findViewById<ImageView?>(R.id.menu_nav)?.setImageResource(getNavIconResource())
        view.findViewById<TextView?>(R.id.title_nav)?.also { bindTitle(it) }
        view.findViewById<ImageView?>(R.id.menu_search)?.apply {
            // At creation, visibility comes only from isSearchEnabled; setupSearchToggle shows the
            // icon whatever that returns.
            if (isSearchEnabled()) {
                visibility = View.VISIBLE
                this.setImageResource(getSearchIconResource())
            } else {
                visibility = View.GONE
            }
        }

    }

    open fun isSearchEnabled() = false

    fun getNavIcon() : View? = findViewById(R.id.menu_nav)

    open fun getNavIconResource() = R.drawable.back_ripple

    open fun getNavText() = ""

    fun getSearchIcon() : View? = findViewById(R.id.menu_search)

    open fun getSearchIconResource() = R.drawable.search_ripple

    open fun bindTitle(textView : TextView) {
        textView.text = getNavText()
    }

    /**
     * Shows the search icon; clicking it switches between the title and the search input.
     */
    fun setupSearchToggle() {
        // The views are looked up once here and captured by the click listener below.
        val navIcon : ImageView? = findViewById(R.id.menu_nav)
        val title : TextView? = findViewById(R.id.title_nav)
        val searchInput = findViewById<EditText>(R.id.search_nav)
        val searchIcon : ImageView? = findViewById(R.id.menu_search)
        val root : View? = findViewById(R.id.root_focus)
        searchIcon?.run {
            visibility = View.VISIBLE
            this.setImageResource(getSearchIconResource())
            setOnClickListener {
                if (isInSearch) {
                    title?.visibility = View.VISIBLE
                    searchInput?.visibility = View.GONE
                    // With a watcher attached, clearing the text calls the callback with an empty
                    // string and sets isInSearch to true; the assignment after this runs later and
                    // resets it to false.
                    searchInput?.setText("")
                    this@NavigationBar.context.hideKeyboard(searchInput)
                    // Moving focus to the root view takes it off the now hidden field.
                    root?.requestFocus()
                    this.setImageResource(getSearchIconResource())
                    navIcon?.setImageResource(getNavIconResource())
                    isInSearch = false
                } else {
                    isInSearch = true
                    title?.visibility = View.GONE
                    searchInput?.visibility = View.VISIBLE
                    searchInput?.requestFocus()
                    this@NavigationBar.context.showKeyboard(searchInput)
                    // In search mode the search icon turns into a clear button, and the nav icon
                    // takes the search image.
                    this.setImageResource(R.drawable.clear_pad_ripple)
                    navIcon?.setImageResource(getSearchIconResource())
                }
            }
        }
    }

    fun setHint(hint : String?) {
        // A null hint is shown as empty.
        findViewById<EditText>(R.id.search_nav)?.setHint(hint ?: "")
    }

    /**
     * Each call adds another text watcher on top of earlier ones, but replaces the editor action
     * listener.
     */
    fun setLiveWatcher(callback: ResultCallback<String>) {
        val root : View? = findViewById(R.id.root_focus)
        val searchInput : EditText? = findViewById(R.id.search_nav)
        searchInput?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isInSearch = true
                callback.onResult(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // A typed query can reach the callback twice: once from the last keystroke and again when
        // it is submitted here.
        searchInput?.setOnEditorActionListener { _, action, _ ->
            when {
                action == EditorInfo.IME_ACTION_SEARCH -> {
                    // Returning false on an empty field leaves the search key to the default
                    // handling, and the callback is not called.
                    if (TextUtils.isEmpty(searchInput.text?.toString())) return@setOnEditorActionListener false
                    context.hideKeyboard(searchInput)
                    root?.requestFocus()
                    callback.onResult(searchInput.text?.toString() ?: "")
                }
            }
            // Every other action is reported as handled.
            true
        }
    }

    fun setTitle(title: String?) {
        // A null title is shown as empty.
        findViewById<TextView>(R.id.title_nav)?.setText(title ?: "")
    }
}
