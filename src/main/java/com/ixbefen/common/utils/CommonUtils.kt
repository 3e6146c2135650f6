@file:JvmName("CommonUtils")

package com.ixbefen.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.domain.entities.AnyEntity
import com.ixbefen.common.entries.Entry
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.core.viewmodels.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Starts [block] asynchronously; a failure is logged and gives null instead of cancelling the
 * scope.
 */
fun <T> CoroutineScope.safeAsync(block: suspend CoroutineScope.() -> T): Deferred<T?> = async {
    try {
        block()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        Timber.e(e)
        null
    }
}

fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()

/**
 * Calls [onChanged] with the new text after each edit.
 */
fun TextView.addTextWatcher(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString() ?: "")
        }
    })
}

/**
 * Wraps the entry into an entity, so it can travel in entity lists.
 */
fun Entry<*>.wrapToAny(): AnyEntity = AnyEntity(this)

/**
 * Shows [text] with its links opening in custom tabs.
 */
fun setUrlText(view: TextView, text: Spannable) {
    text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        val flags = text.getSpanFlags(span)
        val url = span.url
        text.removeSpan(span)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openChromeTabs(widget.context, url)
            }
        }, start, end, flags)
    }
    view.text = text
    view.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Loads the picture at [url] (cropped to a circle when [circle]) and hands it to [callback] on the
 * main thread, or null when loading fails.
 */
fun downloadBitmap(context: Context, url: String, circle: Boolean = false, callback: (Bitmap?) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        var request = Glide.with(context.applicationContext).asBitmap().load(url)
        if (circle) request = request.circleCrop()
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/**
 * Lets a page of a pager drive the shared app bar: while the page at [position] is the selected
 * tab, the app bar shows its shadow once the page's list is scrolled away from the top.
 */
fun hackAppbar(fragment: BaseFragment<*>, appBar: AppBarLayout?, tabs: TabLayout?, position: Int) {
    appBar ?: return
    fragment.doWhenReady {
        val recycler = findRecycler(fragment.view) ?: return@doWhenReady
        val elevation = 4 * recycler.resources.displayMetrics.density
        fun update() {
            if (tabs == null || tabs.selectedTabPosition == position) {
                appBar.elevation = if (recycler.canScrollVertically(-1)) elevation else 0f
            }
        }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
        })
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = update()
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabs?.addOnTabSelectedListener(tabListener)
        if (tabs != null) fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) tabs.removeOnTabSelectedListener(tabListener)
        })
        update()
    }
}

private fun findRecycler(view: View?): RecyclerView? {
    if (view is RecyclerView) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findRecycler(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}

/**
 * Reflects the screen view model's loading state in the given views.
 *
 * While loading, [progressBar] and [errorUI] show (unless [swipeRefreshLayout] is already
 * refreshing) and [mainLayout], [successUI] and [views] hide. When loaded or done they come back,
 * the progress goes away, an empty [adapter] shows its empty view, and DONE also calls
 * [onSuccessListener]. On error the progress goes away, the content comes back, and [adapter]
 * shows its error view.
 */
fun BaseFragment<*>.handleLoadingState(
    progressBar: View? = null,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    adapter: BaseRecyclerAdapter? = null,
    mainLayout: View? = null,
    errorUI: View? = null,
    successUI: Array<View>? = null,
    vararg views: View,
    onSuccessListener: (() -> Unit)? = null
) {
    val liveData = (viewModel as? BaseViewModel)?.loadingState ?: return
    val content = listOfNotNull(mainLayout) + (successUI?.toList() ?: emptyList()) + views.toList()
    liveData.observe(viewLifecycleOwner) { state ->
        when (state) {
            LoadingState.LOADING -> {
                if (swipeRefreshLayout?.isRefreshing != true) {
                    progressBar?.visibility = View.VISIBLE
                    errorUI?.visibility = View.VISIBLE
                }
                content.forEach { it.visibility = View.GONE }
            }
            LoadingState.LOADED, LoadingState.DONE -> {
                progressBar?.visibility = View.GONE
                errorUI?.visibility = View.GONE
                swipeRefreshLayout?.isRefreshing = false
                content.forEach { it.visibility = View.VISIBLE }
                if (adapter != null && adapter.isEmpty()) adapter.showEmptyView()
                if (state == LoadingState.DONE) onSuccessListener?.invoke()
            }
            LoadingState.ERROR -> {
                progressBar?.visibility = View.GONE
                errorUI?.visibility = View.GONE
                swipeRefreshLayout?.isRefreshing = false
                content.forEach { it.visibility = View.VISIBLE }
                adapter?.showErrorView()
            }
            else -> {
                progressBar?.visibility = View.GONE
                errorUI?.visibility = View.GONE
                swipeRefreshLayout?.isRefreshing = false
                content.forEach { it.visibility = View.VISIBLE }
            }
        }
    }
}
