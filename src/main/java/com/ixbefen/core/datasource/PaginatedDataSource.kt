package com.ixbefen.core.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixbefen.core.enums.JobType
import com.ixbefen.core.enums.LoadingState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a list page by page. Subclasses load one page for a job; this class keeps the pages,
 * runs one job at a time and reports progress through the loading state given to init.
 */
abstract class PaginatedDataSource<T, R : PaginationResult<T>> {

    /**
     * A page delivered to the list. replace is set for a first page, which drops the pages before
     * it.
     */
    class Page<T>(val id: Int, val job: JobType?, val list: ArrayList<T>, val replace: Boolean) {
        /**
         * Set once the list has handled the page, so a re-created view does not handle it again.
         */
        var handled = false
    }

    /**
     * Whether a page after the last loaded one exists. Subclasses set it in load.
     */
    var hasMore: Boolean = true

    @JvmName("setHasMoreCompat")
    fun setHasMore(value: Boolean) {
        hasMore = value
    }

    private var scope: CoroutineScope? = null
    private var loadingState: MutableLiveData<LoadingState>? = null
    private var exceptionHandler: CoroutineExceptionHandler? = null

    private var currentJob: Job? = null
    private var failedJob: JobType? = null
    private var lastJobResult: R? = null
    private var pageCounter = 0
    private val pages = ArrayList<ArrayList<T>>()
    private val pageData = MutableLiveData<Page<T>>()

    /**
     * Last delivered page. Observers read the whole list from items.
     */
    val page: LiveData<Page<T>> get() = pageData

    /**
     * Every item delivered so far, in order.
     */
    val items: List<T> get() = pages.flatten()

    /**
     * The job that runs now, if any.
     */
    var runningJob: JobType? = null
        private set

    /**
     * Whether a job is running.
     */
    val isLoading: Boolean get() = runningJob != null

    /**
     * Whether anything, even an empty list, was delivered since init.
     */
    val isDelivered: Boolean get() = pageData.value != null

    abstract suspend fun load(job: JobType, lastJobResult: R?): R?

    /**
     * Runs after a page of the job is delivered, e.g. to cache it.
     */
    abstract suspend fun doAfter(lastJob: JobType, lastJobResult: R?)

    fun init(
        scope: CoroutineScope,
        loadingState: MutableLiveData<LoadingState>?,
        exceptionHandler: CoroutineExceptionHandler
    ) {
        this.scope = scope
        this.loadingState = loadingState
        this.exceptionHandler = exceptionHandler
    }

    /**
     * Starts the list again from its first page. With forceReload the cached first page is shown
     * first and then replaced by the remote one. With forceRecreate the current items are dropped
     * at once instead of staying until the new first page arrives.
     */
    fun reset(forceReload: Boolean = false, forceRecreate: Boolean = false) {
        currentJob?.cancel()
        currentJob = null
        runningJob = null
        lastJobResult = null
        hasMore = true
        if (forceRecreate) {
            deliver(null, ArrayList(), true)
        }
        if (forceReload) {
            start(JobType.LOAD_INIT_CACHE, thenRemote = true)
        } else {
            start(JobType.LOAD_INIT)
        }
    }

    /**
     * Loads the page after the last one, unless a job runs or there is none.
     */
    fun loadNext() {
        if (isLoading || !hasMore || lastJobResult == null) return
        start(JobType.LOAD_NEXT)
    }

    /**
     * Runs the failed job again: the next page if that failed, otherwise the whole list.
     */
    fun retry() {
        if (failedJob == JobType.LOAD_NEXT) loadNext() else reset(false)
    }

    /**
     * Drops every item and stops loading.
     */
    fun clear() {
        currentJob?.cancel()
        currentJob = null
        runningJob = null
        lastJobResult = null
        hasMore = false
        deliver(null, ArrayList(), true)
        loadingState?.value = LoadingState.IDLE
    }

    private fun start(job: JobType, thenRemote: Boolean = false) {
        // Nothing loads before init.
        val scope = scope ?: return
        val context = exceptionHandler ?: CoroutineExceptionHandler { _, _ -> }
        runningJob = job
        failedJob = null
        currentJob = scope.launch(context) {
            loadingState?.value = LoadingState.LOADING
            try {
                val result = withContext(Dispatchers.IO) { load(job, lastJobResult) }
                if (job == JobType.LOAD_INIT_CACHE) {
                    // The remote page follows, so there is no next page of the cache to ask for.
                    if (result?.list != null) {
                        deliver(job, ArrayList(result.list), true)
                    }
                } else {
                    lastJobResult = result
                    deliver(job, ArrayList(result?.list.orEmpty()), job != JobType.LOAD_NEXT)
                    if (result == null) hasMore = false
                }
                withContext(Dispatchers.IO) { doAfter(job, result) }
                if (thenRemote) {
                    val remote = withContext(Dispatchers.IO) { load(JobType.LOAD_INIT, null) }
                    lastJobResult = remote
                    deliver(JobType.LOAD_INIT, ArrayList(remote?.list.orEmpty()), true)
                    if (remote == null) hasMore = false
                    withContext(Dispatchers.IO) { doAfter(JobType.LOAD_INIT, remote) }
                }
                runningJob = null
                loadingState?.value = LoadingState.DONE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                runningJob = null
                failedJob = job
                loadingState?.value = LoadingState.ERROR.apply { obj = e }
                throw e
            }
        }
    }

    private fun deliver(job: JobType?, list: ArrayList<T>, replace: Boolean) {
        if (replace) pages.clear()
        pages.add(list)
        pageData.value = Page(++pageCounter, job, list, replace)
    }
}
