/*
 * Shows upcoming and past appointments on one screen, driven by a presenter whose state streams
 * this fragment observes and turns into view visibility and list contents. onViewCreated sets up
 * the two lists and the buttons, subscribes to presenter.state, and then attaches itself with
 * takeView. onDestroyView detaches it again with dropView. The presenter is asked to refresh in
 * onStart and on each swipe gesture. The appointments stream is drawn by renderScreenState, the
 * showNoRegistration stream switches to the unregistered layout, and row clicks and the book
 * button are passed to the presenter.
 */
package ca.lorleria.feature.appointment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.FragmentAppointmentBinding as AppointmentFragmentBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.observe
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import javax.inject.Inject

class AppointmentFragment @Inject constructor() :
    BaseFragment(),
    AppointmentContract.AppointmentView,
    AppointmentAdapter.OnAppointmentClickListener {

    @Inject
    lateinit var presenter: AppointmentContract.AppointmentPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    private lateinit var appointmentListAdapter: AppointmentAdapter
    private lateinit var pastAppointmentListAdapter: AppointmentAdapter
    /**
     * Assigned in onCreateView and read by all the setup and render methods, so none of them may
     * run before onCreateView.
     */
    private lateinit var viewBinding: AppointmentFragmentBinding

    private fun setupRecyclerViews(context: Context) {
        viewBinding.appointmentRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.appointmentRecyclerView.setHasFixedSize(true)
        viewBinding.appointmentRecyclerView.isNestedScrollingEnabled = false
        // Both adapters report clicks to this fragment, which forwards them to openDetails.
        appointmentListAdapter = AppointmentAdapter(this)
        viewBinding.appointmentRecyclerView.adapter = appointmentListAdapter

        viewBinding.pastAppointmentRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.pastAppointmentRecyclerView.setHasFixedSize(true)
        viewBinding.pastAppointmentRecyclerView.isNestedScrollingEnabled = false
        pastAppointmentListAdapter = AppointmentAdapter(this)
        viewBinding.pastAppointmentRecyclerView.adapter = pastAppointmentListAdapter
    }

    private fun setupListeners() {
        viewBinding.apply {
            swipeRefreshLayout.setColorSchemeColors(
                resources.getColor(R.color.swipe_refresh, getThemeForContext())
            )
            swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
            bookAppointmentBtn.setOnClickListener { presenter.bookAppointment() }
        }
    }

    /**
     * While loading, only the indicator is shown. Once loading is false, both lists and the empty
     * container are all shown, and renderScreenState later hides whichever of them does not apply.
     */
    private fun setLoading(loading: Boolean) {
        viewBinding.loadingIndicator.setVisibleWhen { loading }
        viewBinding.appointmentRecyclerView.setVisibleWhen { !loading }
        viewBinding.pastAppointmentRecyclerView.setVisibleWhen { !loading }
        viewBinding.emptyAppointmentsContainer.setVisibleWhen { !loading }
        // Cleared on every loading change, in either direction, so the pull-to-refresh spinner
        // stops and the separate loadingIndicator shows progress instead.
        viewBinding.swipeRefreshLayout.isRefreshing = false
        if (loading) {
            // Announced only when loading starts, not when it ends.
            viewBinding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        }
    }

    private fun observeViewModel() {
        viewBinding.apply {
            observe(presenter.state.loading) { setLoading(it) }
            observe(presenter.state.errorMessage) {
                ToastHelper.showMessage(
                    it
                )
            }
            observe(
                presenter.state.appointments
            ) { renderScreenState(it) }
            observe(
                presenter.state.showNoRegistration
            ) { showNoAppointments() }
        }
    }

    private fun updateBannerVisibility() {
        // The information tile is only shown for flavors that enable it.
        if (flavorUtil.shouldShowAppointmentInformation()) {
            viewBinding.appointmentInformationTile.visibility = View.VISIBLE
        }
    }

    /**
     * For example, 0 upcoming and 2 past appointments shows the empty container, hides the
     * upcoming list and shows the past section. Visibility is set first, and then both adapters
     * get their new items.
     */
    private fun renderScreenState(model: AppointmentCollection) {
        model.upcomingAppointments.isEmpty().also {
            setEmptyState(it)
        }
        model.pastAppointments.any().also {
            setPastAppointmentsVisible(it)
        }
        appointmentListAdapter.replaceItems(model.upcomingAppointments)
        pastAppointmentListAdapter.replaceItems(model.pastAppointments)
        updateBannerVisibility()
    }

    private fun setEmptyState(showEmptyAppointments: Boolean) {
        viewBinding.apply {
            // Showing the registered layout here undoes an earlier showNoAppointments when
            // appointment data arrives later.
            appointmentRegistered.setVisibleWhen { true }
            appointmentUnregistered.setVisibleWhen { false }
            emptyAppointmentsContainer.setVisibleWhen { showEmptyAppointments }
            appointmentRecyclerView.setVisibleWhen { !showEmptyAppointments }
        }
        updateBannerVisibility()
    }

    private fun setPastAppointmentsVisible(showPastAppointments: Boolean) {
        viewBinding.apply {
            pastAppointmentContainer.setVisibleWhen { showPastAppointments }
            pastAppointmentRecyclerView.setVisibleWhen { showPastAppointments }
        }
    }

    /**
     * The emitted value is ignored, so any emission on showNoRegistration switches to the
     * unregistered layout.
     */
    private fun showNoAppointments() {
        viewBinding.apply {
            appointmentRegistered.setVisibleWhen { false }
            appointmentUnregistered.setVisibleWhen { true }
        }
        updateBannerVisibility()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AppointmentFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.appointmentRecyclerView.adapter = null
        // Pairs with takeView in onViewCreated, so the presenter stops calling this view once its
        // views are destroyed.
        presenter.dropView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        setupRecyclerViews(context)
        setupListeners()
        observeViewModel()
        // Called after the observers are registered, so state the presenter publishes once it has
        // a view is already being watched.
        presenter.takeView(this)
    }

    /**
     * Called by either adapter; the presenter does not learn whether the row was upcoming or past.
     */
    override fun onAppointmentClick(patientId: String, appointmentId: String) {
        presenter.openDetails(patientId, appointmentId)
    }
}
