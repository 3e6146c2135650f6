package com.ixbefen.core.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.ixbefen.core.R
import com.ixbefen.core.common.dp
import com.ixbefen.core.navigation.CommonViewParamHolder
import com.ixbefen.core.navigation.Navigation

/**
 * Base of every screen shown by Navigation. A screen gives its view model and its view; it is
 * opened with its Builder and closed with finish().
 */
abstract class BaseFragment<VM : ViewModel> : Fragment() {

    companion object {
        private const val REQUEST_PICK_FILE = 0x7F1

        private const val ARG_COMMON_IDS = "f_common_ids"
        private const val ARG_COMMON_X = "f_common_x"
        private const val ARG_COMMON_Y = "f_common_y"
        private const val ARG_COMMON_WIDTH = "f_common_width"
        private const val ARG_COMMON_HEIGHT = "f_common_height"

        @Suppress("DEPRECATION")
        private const val WINDOW_FLAGS_MASK = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    lateinit var viewModel: VM

    @JvmName("getViewModelCompat")
    fun getViewModel(): VM = viewModel

    abstract fun provideViewModel(): VM

    open fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /**
     * Identifies the screen, e.g. as the key of its view model.
     */
    open fun getFragmentTag(): String = javaClass.simpleName

    val fragmentTag: String
        @JvmName("fragmentTagCompat")
        get() = getFragmentTag()

    /**
     * System UI visibility flags applied while the screen is shown. Bit 0 (low profile) also hides
     * the bottom navigation.
     */
    open var flags: Int? = null

    /**
     * Whether the screen draws under a transparent status bar.
     */
    open val hasTransparentStatusBar: Boolean = false

    /**
     * Offset added to the positions of the views shared with the previous screen.
     */
    open val overlayViewsMargin: Int
        get() = 0

    var toolbar: Toolbar? = null

    @JvmName("setToolbarCompat")
    fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    @JvmName("getToolbarCompat")
    fun getToolbar(): Toolbar? = toolbar

    var appBarLayout: AppBarLayout? = null

    @JvmName("setAppBarLayoutCompat")
    fun setAppBarLayout(appBarLayout: AppBarLayout?) {
        this.appBarLayout = appBarLayout
    }

    @JvmName("getAppBarLayoutCompat")
    fun getAppBarLayout(): AppBarLayout? = appBarLayout

    var mainLayout: ViewGroup? = null

    @JvmName("setMainLayoutCompat")
    fun setMainLayout(mainLayout: ViewGroup?) {
        this.mainLayout = mainLayout
    }

    /**
     * True for the bottom screen of a navigation stack (and for the pages of such a screen).
     */
    val isRootFragment: Boolean
        get() = arguments?.getBoolean(Navigation.ARG_IS_ROOT, false) == true

    @JvmName("isRootFragmentCompat")
    fun isRootFragment(): Boolean = isRootFragment

    /**
     * Result handed to the screen that opened this one with a request code.
     */
    internal var resultCode: Int? = null
    internal var resultData: Intent? = null

    private val readyActions = ArrayList<() -> Unit>()

    private var commonViewsCache: Map<Int, CommonViewParamHolder>? = null

    /**
     * Views shared with the screen that opened this one (Builder.putCommonView), by view id.
     */
    val commonViews: Map<Int, CommonViewParamHolder>
        get() = commonViewsCache ?: readCommonViews().also { commonViewsCache = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = provideViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        provideView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actions = ArrayList(readyActions)
        readyActions.clear()
        actions.forEach { it() }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) applyWindowFlags()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) applyWindowFlags()
    }

    /**
     * Runs the action once the view exists, at once if it already does.
     */
    fun doWhenReady(action: () -> Unit) {
        if (view != null) action() else readyActions.add(action)
    }

    /**
     * Closes the screen. A page of a pager closes the screen that holds it.
     */
    fun finish() {
        val removed = (activity as? BaseActivity)?.navigation?.removeFragment(this) == true
        if (!removed) {
            (parentFragment as? BaseFragment<*>)?.finish()
        }
    }

    /**
     * Sets the result the opening screen receives in onActivityResult when this one finishes.
     */
    fun setResult(resultCode: Int, data: Intent? = null) {
        this.resultCode = resultCode
        this.resultData = data
    }

    /**
     * Asked on a back press; false keeps the screen open.
     */
    open fun canFinish(): Boolean = true

    /**
     * Called when the tab of this screen is selected again while shown. Returns whether the screen
     * handled it; otherwise the stack goes back to its root.
     */
    open fun onFragmentStackSelected(): Boolean = false

    /**
     * An intent addressed to this screen while it is already shown.
     */
    open fun onNewIntent(intent: Intent?) {}

    /**
     * Lets the user pick a file of the type; the result arrives in onFilePicked.
     */
    fun pickFile(mimeType: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
        @Suppress("DEPRECATION")
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_FILE)
    }

    open fun onFilePicked(intent: Intent?) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK) {
            onFilePicked(data)
        }
    }

    /**
     * Shows a back arrow on the toolbar that acts as the back button.
     */
    fun setToolbarBackIcon(toolbar: Toolbar?) {
        toolbar ?: return
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_core)
        toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }
    }

    @JvmName("setToolbarBackIconExt")
    fun Toolbar?.setToolbarBackIcon() {
        setToolbarBackIcon(this)
    }

    /**
     * Lifts the app bar (shows its shadow) only while the list is scrolled away from its top.
     */
    fun enableAppBarShadowHandling(recyclerView: RecyclerView?, appBarLayout: AppBarLayout?) {
        recyclerView ?: return
        appBarLayout ?: return
        setAppBarShadow(appBarLayout, recyclerView.canScrollVertically(-1))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                setAppBarShadow(appBarLayout, recyclerView.canScrollVertically(-1))
            }
        })
    }

    @JvmName("enableAppBarShadowHandlingExt")
    fun RecyclerView?.enableAppBarShadowHandling(appBarLayout: AppBarLayout?) {
        enableAppBarShadowHandling(this, appBarLayout)
    }

    /**
     * Sets the app bar shadow for the list's current position.
     */
    fun checkAppBarShadow(appBar: AppBarLayout?, layoutManager: LinearLayoutManager?) {
        appBar ?: return
        val first = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        setAppBarShadow(appBar, first > 0)
    }

    private fun setAppBarShadow(appBar: AppBarLayout, show: Boolean) {
        appBar.elevation = if (show) dp(4f) else 0f
    }

    /**
     * Clears whatever is drawn over the screen's view and forgets the shared views.
     */
    fun removeAllOverlays(animate: Boolean) {
        commonViewsCache = emptyMap()
        val root = view ?: return
        if (animate) {
            root.postOnAnimation { root.overlay.clear() }
        } else {
            root.overlay.clear()
        }
    }

    private fun readCommonViews(): Map<Int, CommonViewParamHolder> {
        val args = arguments ?: return emptyMap()
        val ids = args.getIntArray(ARG_COMMON_IDS) ?: return emptyMap()
        val xs = args.getFloatArray(ARG_COMMON_X) ?: FloatArray(ids.size)
        val ys = args.getFloatArray(ARG_COMMON_Y) ?: FloatArray(ids.size)
        val widths = args.getIntArray(ARG_COMMON_WIDTH) ?: IntArray(ids.size)
        val heights = args.getIntArray(ARG_COMMON_HEIGHT) ?: IntArray(ids.size)
        return ids.indices.associate { i ->
            ids[i] to CommonViewParamHolder(ids[i], xs[i], ys[i] + overlayViewsMargin, widths[i], heights[i])
        }
    }

    @Suppress("DEPRECATION")
    private fun applyWindowFlags() {
        val window = activity?.window ?: return
        var wanted = flags ?: 0
        if (hasTransparentStatusBar) {
            wanted = wanted or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val attributes = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor))
            window.statusBarColor = attributes.getColor(0, Color.BLACK)
            attributes.recycle()
        }
        val current = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = (current and WINDOW_FLAGS_MASK.inv()) or (wanted and WINDOW_FLAGS_MASK)
    }

    /**
     * Opens a screen of the class, with the arguments put into the builder.
     */
    open class Builder(private val clazz: Class<out Fragment>) {

        val arguments: Bundle = Bundle()

        @JvmName("getArgumentsCompat")
        fun getArguments(): Bundle = arguments

        /**
         * Passes the position of a view that the new screen shares with the current one.
         */
        fun putCommonView(view: View): Builder {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val contentLocation = IntArray(2)
            view.rootView?.findViewById<View>(android.R.id.content)?.getLocationInWindow(contentLocation)
            arguments.putIntArray(ARG_COMMON_IDS, (arguments.getIntArray(ARG_COMMON_IDS) ?: IntArray(0)) + view.id)
            arguments.putFloatArray(
                ARG_COMMON_X,
                (arguments.getFloatArray(ARG_COMMON_X) ?: FloatArray(0)) + (location[0] - contentLocation[0]).toFloat()
            )
            arguments.putFloatArray(
                ARG_COMMON_Y,
                (arguments.getFloatArray(ARG_COMMON_Y) ?: FloatArray(0)) + (location[1] - contentLocation[1]).toFloat()
            )
            arguments.putIntArray(ARG_COMMON_WIDTH, (arguments.getIntArray(ARG_COMMON_WIDTH) ?: IntArray(0)) + view.width)
            arguments.putIntArray(ARG_COMMON_HEIGHT, (arguments.getIntArray(ARG_COMMON_HEIGHT) ?: IntArray(0)) + view.height)
            return this
        }

        /**
         * Puts the screen on top of the activity's current stack. With a request code, the screen
         * that is on top now receives the new one's result in onActivityResult.
         */
        fun go(activity: BaseActivity?, requestCode: Int? = null) {
            val navigation = activity?.navigation ?: return
            val fragment = clazz.getDeclaredConstructor().run {
                isAccessible = true
                newInstance()
            } as? BaseFragment<*> ?: return
            fragment.arguments = Bundle(arguments)
            navigation.addFragment(fragment, requestCode)
        }
    }
}
