package ca.lorleria.feature.common.ui

import ca.lorleria.util.Preconditions
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * Contains logic for taking/dropping a view.
 * Acts as a coroutine scope on the main dispatcher; its children are cancelled when the view is dropped.
 */
abstract class BasePresenter<View> : CoroutineScope {

    /**
     * A SupervisorJob, so one failing child does not cancel its siblings or the scope.
     */
    protected val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /** Currently attached view, or null before [takeView] or after [dropView].  */
    private var attachedView: View? = null

    /** Called when the view is attached. Use [getView] to access it.  */
    protected open fun onTakeView(view: View) {}

    protected open fun attachView(v: View) {}

    protected open fun onViewAttached(v: View) {}

    protected open fun onViewDetached() {}

    /** Called when the view is detached.  */
    protected abstract fun onDropView()

    fun takeView(view: View) {
        // Only one view at a time; taking a second one before dropping the first fails this check.
        Preconditions.checkState(this.attachedView == null, "takeView before previous view is dropped.")
        this.attachedView = Preconditions.checkNotNull(view, "view == null")
        onTakeView(view)
        attachView(view)
        onViewAttached(view)
    }

    fun dropView(view: View?) {
        Preconditions.checkArgument(view != null, "dropView with null argument.")
        // A drop for a view other than the attached one is ignored, so a late drop from an old
        // view cannot detach the current one.
        if (this.attachedView != view) {
            return
        }
        // Only children are cancelled; the job itself stays active, so the scope works again after
        // the next takeView.
        job.cancelChildren()
        onDropView()
        onViewDetached()
        // Cleared last, so onDropView can still call getView.
        this.attachedView = null
    }

    fun hasView(): Boolean = attachedView != null

    protected val hasView: Boolean
        get() = hasView()

    val isViewAttached: Boolean
        get() = hasView()

    protected fun getView(): View {
        // Throws when no view is attached; check hasView first.
        return attachedView!!
    }

    protected val view: View
        @JvmName("requireView") get() = getView()

    protected val parentJob: Job
        get() = job

    protected fun parentJob(): Job = job

    protected val supervisorJob: CompletableJob
        get() = job
}
