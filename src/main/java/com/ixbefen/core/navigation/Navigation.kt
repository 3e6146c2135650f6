package com.ixbefen.core.navigation

import android.app.Activity
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.ixbefen.core.ui.BaseFragment

/**
 * Keeps one back stack of fragments per root tag (one per bottom tab) in a single container.
 * Only the top fragment of the current stack is shown; the others stay added but hidden, so
 * each tab keeps its screens and their state. The stacks survive recreation through
 * onSaveInstanceState and the bundle given to the constructor.
 */
class Navigation(
    savedInstanceState: Bundle?,
    @IdRes private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val callback: NavigationCallback
) {

    companion object {
        const val ARG_IS_ROOT = "f_is_root"
        const val ARG_REQUEST_CODE = "f_request_code"
        const val ARG_CALLER_TAG = "f_caller_tag"

        private const val KEY_STATE = "navigation_state"
        private const val KEY_ROOTS = "roots"
        private const val KEY_STACK = "stack_"
        private const val KEY_CURRENT = "current"
        private const val KEY_COUNTER = "counter"
        private const val DEFAULT_ROOT = "navigation_default"
    }

    /**
     * Root tag to the fragment-manager tags of its stack, bottom first.
     */
    private val stacks = LinkedHashMap<String, ArrayList<String>>()

    /**
     * Fragments added since this object was made; a transaction that could not run at once may
     * not have put them into the fragment manager yet.
     */
    private val added = HashMap<String, BaseFragment<*>>()

    private var tagCounter = 0

    private var currentRootTag: String? = null

    init {
        savedInstanceState?.getBundle(KEY_STATE)?.let { state ->
            state.getStringArrayList(KEY_ROOTS)?.forEach { root ->
                stacks[root] = state.getStringArrayList(KEY_STACK + root) ?: ArrayList()
            }
            currentRootTag = state.getString(KEY_CURRENT)
            tagCounter = state.getInt(KEY_COUNTER)
            currentRootTag?.let { root ->
                callback.onStackChanged(root)
                callback.onTopFragmentChanged(getCurrentTopFragment(), root)
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val state = Bundle()
        state.putStringArrayList(KEY_ROOTS, ArrayList(stacks.keys))
        stacks.forEach { (root, tags) -> state.putStringArrayList(KEY_STACK + root, ArrayList(tags)) }
        state.putString(KEY_CURRENT, currentRootTag)
        state.putInt(KEY_COUNTER, tagCounter)
        outState.putBundle(KEY_STATE, state)
    }

    /**
     * Shows the stack with this root tag, building its root on first use. Selecting the current
     * stack again lets its top fragment react, and otherwise drops the stack to its root.
     */
    fun switchStack(rootTag: String) {
        if (rootTag == currentRootTag) {
            if (getCurrentTopFragment()?.onFragmentStackSelected() != true) {
                dropStack()
            }
            return
        }
        val transaction = fragmentManager.beginTransaction()
        getCurrentTopFragment()?.let { transaction.hide(it) }
        val stack = stacks.getOrPut(rootTag) { ArrayList() }
        val top = stack.lastOrNull()?.let { find(it) }
        if (top != null) {
            transaction.show(top)
        } else {
            stack.clear()
            val root = callback.getRootFragment(rootTag)
            root.arguments = (root.arguments ?: Bundle()).apply { putBoolean(ARG_IS_ROOT, true) }
            val tag = newTag(rootTag, root)
            stack.add(tag)
            added[tag] = root
            transaction.add(containerId, root, tag)
        }
        currentRootTag = rootTag
        commit(transaction)
        callback.onStackChanged(rootTag)
        callback.onTopFragmentChanged(getCurrentTopFragment(), rootTag)
    }

    /**
     * Removes every fragment of the current stack above its root.
     */
    fun dropStack() {
        val rootTag = currentRootTag ?: return
        val stack = stacks[rootTag] ?: return
        if (stack.size <= 1) return
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > 1) {
            val tag = stack.removeAt(stack.size - 1)
            find(tag)?.let { transaction.remove(it) }
            added.remove(tag)
        }
        find(stack[0])?.let { transaction.show(it) }
        commit(transaction)
        callback.onTopFragmentChanged(getCurrentTopFragment(), rootTag)
    }

    /**
     * Puts the fragment on top of the current stack. With a request code, the fragment's result
     * is given to the fragment that is on top now, through its onActivityResult, once the new one
     * finishes.
     */
    fun addFragment(fragment: BaseFragment<*>, requestCode: Int? = null) {
        val rootTag = currentRootTag ?: DEFAULT_ROOT.also { currentRootTag = it }
        val stack = stacks.getOrPut(rootTag) { ArrayList() }
        val caller = stack.lastOrNull()
        val arguments = fragment.arguments ?: Bundle()
        if (stack.isEmpty()) arguments.putBoolean(ARG_IS_ROOT, true)
        if (requestCode != null) {
            arguments.putInt(ARG_REQUEST_CODE, requestCode)
            arguments.putString(ARG_CALLER_TAG, caller)
        }
        fragment.arguments = arguments
        val transaction = fragmentManager.beginTransaction()
        caller?.let { find(it) }?.let { transaction.hide(it) }
        val tag = newTag(rootTag, fragment)
        stack.add(tag)
        added[tag] = fragment
        transaction.add(containerId, fragment, tag)
        commit(transaction)
        callback.onTopFragmentChanged(fragment, rootTag)
    }

    /**
     * Takes the fragment out of its stack. A stack's root stays. Returns whether it was removed.
     */
    fun removeFragment(fragment: BaseFragment<*>): Boolean {
        val tag = fragment.tag ?: added.entries.firstOrNull { it.value === fragment }?.key ?: return false
        val (rootTag, stack) = stacks.entries.firstOrNull { tag in it.value }?.toPair() ?: return false
        val index = stack.indexOf(tag)
        if (index <= 0) return false
        val wasTop = index == stack.size - 1
        stack.removeAt(index)
        added.remove(tag)
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        if (wasTop && rootTag == currentRootTag) {
            stack.lastOrNull()?.let { find(it) }?.let { transaction.show(it) }
        }
        commit(transaction)
        deliverResult(fragment)
        if (rootTag == currentRootTag) {
            callback.onTopFragmentChanged(getCurrentTopFragment(), rootTag)
        }
        return true
    }

    /**
     * Back press: the top fragment may refuse to close (canFinish), otherwise it is removed.
     * Returns false when the current stack holds only its root, so the activity handles it.
     */
    fun onBackPressed(): Boolean {
        val top = getCurrentTopFragment() ?: return false
        if (!top.canFinish()) return true
        val stack = stacks[currentRootTag] ?: return false
        if (stack.size <= 1) return false
        return removeFragment(top)
    }

    fun getCurrentTopFragment(): BaseFragment<*>? =
        stacks[currentRootTag]?.lastOrNull()?.let { find(it) }

    private fun deliverResult(fragment: BaseFragment<*>) {
        val arguments = fragment.arguments ?: return
        if (!arguments.containsKey(ARG_REQUEST_CODE)) return
        val requestCode = arguments.getInt(ARG_REQUEST_CODE)
        val caller = arguments.getString(ARG_CALLER_TAG)?.let { find(it) } ?: getCurrentTopFragment()
        val resultCode = fragment.resultCode ?: Activity.RESULT_CANCELED
        @Suppress("DEPRECATION")
        caller?.onActivityResult(requestCode, resultCode, fragment.resultData)
    }

    private fun find(tag: String): BaseFragment<*>? =
        added[tag] ?: fragmentManager.findFragmentByTag(tag) as? BaseFragment<*>

    private fun newTag(rootTag: String, fragment: BaseFragment<*>): String =
        "$rootTag|${tagCounter++}|${fragment.javaClass.simpleName}"

    private fun commit(transaction: FragmentTransaction) {
        if (fragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
            return
        }
        try {
            transaction.commitNow()
        } catch (e: IllegalStateException) {
            // Another transaction is running right now; this one runs after it.
            transaction.commitAllowingStateLoss()
        }
    }
}
