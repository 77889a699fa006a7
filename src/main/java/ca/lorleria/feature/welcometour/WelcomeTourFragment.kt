/*
 * Shows four fixed tour pages in a horizontal ViewPager2 with tab indicators, plus back, next and
 * skip buttons around them. onCreateView builds the pages, sets the adapter, attaches the tab
 * mediator and then registers a page-change callback that updates the buttons on every selection.
 * That callback swaps the next button's click listener, so on the last page it finishes the tour
 * instead of advancing. Finishing, by skip or done, writes false under the user link id in the
 * account-link preferences and starts HomeActivity with the biometrics flag taken from the
 * activity's intent.
 */
package ca.lorleria.feature.welcometour

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import ui.binding.WelcomeTourBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import javax.inject.Inject

/**
 * A fragment that displays a series of welcome tour pages to the user
 * in a ViewPager2
 */
class WelcomeTourFragment @Inject constructor() :
    BaseFragment(),
    WelcomeTourContract.WelcomeTourView {

    /**
     * Assigned in onCreateView; the click handlers and the page callback all read it afterwards.
     */
    private lateinit var viewBinding: WelcomeTourBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = WelcomeTourBinding.inflate(inflater, container, false)

        val viewPager = viewBinding.welcomeTourViewpager
        val pages = buildPages()
        val tourAdapter = WelcomeTourPagerAdapter(pages)
        viewPager.adapter = tourAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The mediator creates one tab per adapter item and keeps the selected tab in step with
        // the pager; attach needs the adapter to be set first, so this must follow the adapter
        // assignment.
        TabLayoutMediator(viewBinding.tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        registerPageChangeListener(viewPager, tourAdapter)
        bindClickListeners(viewPager)
        // Screen readers visit the skip button after the view with the page title id, not in
        // layout order.
        viewBinding.dismissButton.setAccessibilityTraversalAfter(R.id.welcome_tour_page_title)
        return viewBinding.root
    }

    /**
     * Builds the list of welcome tour pages
     * @returns a list of WelcomeTourData
     */
    private fun buildPages(): List<WelcomeTourData> = listOf(
        WelcomeTourData(
            getString(R.string.welcome_tour_transfer_title),
            R.drawable.img_welcome_tour_transfer,
            getString(R.string.welcome_tour_transfer_description),
        ),
        WelcomeTourData(
            getString(R.string.welcome_tour_refill_reminder_title),
            R.drawable.img_welcome_tour_prescriptions,
            getString(R.string.welcome_tour_refill_reminder_description),
        ),
        WelcomeTourData(
            getString(R.string.welcome_tour_delivery_title),
            R.drawable.img_welcome_tour_delivery,
            getString(R.string.welcome_tour_delivery_description),
        ),
        WelcomeTourData(
            getString(R.string.welcome_tour_consultation_title),
            R.drawable.img_welcome_tour_pharmacist,
            getString(R.string.welcome_tour_consultation_description),
        ),
    )

    /**
     * Clears the user link's flag and opens the home screen
     */
    private fun completeTour() {
        // Reads the extras put by WelcomeTourActivity.start; a missing biometrics extra defaults
        // to false.
        val userLinkId = requireActivity().intent.getStringExtra("extra_user_link_id")
        val prefs = requireContext().getSharedPreferences(LauncherActivity.ACCOUNT_LINK_PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // apply writes asynchronously, so the home screen starts without waiting for the
        // preference to reach disk.
        editor.putBoolean(userLinkId, false)
        editor.apply()
        val askForBiometricsRegistration =
            requireActivity().intent.getBooleanExtra("askForBiometricsRegistration", false)
        HomeActivity.start(requireContext(), askForBiometricsRegistration)
    }

    private fun bindClickListeners(viewPager: ViewPager2) {
        // This is only the initial handler; updateNextButton replaces it whenever a page is
        // selected.
        viewBinding.nextBtn.setOnClickListener { view ->
            advanceToNextPageOnClick(viewPager, view)
        }
        viewBinding.backButton.setOnClickListener { view ->
            goToPreviousPage(viewPager, view)
        }
        viewBinding.dismissButton.setOnClickListener { view ->
            onSkipClick(view)
        }
    }

    private fun advanceToNextPageOnClick(viewPager: ViewPager2, view: View?) {
        // With four pages, index 2 moves to 3; at index 3, 3 + 1 equals the item count of 4, so
        // nothing changes.
        val currentItem = viewPager.currentItem
        val adapter = viewPager.adapter
        // Stays on the last page
        if (!(adapter != null && currentItem + 1 == adapter.itemCount)) {
            viewPager.currentItem = currentItem + 1
        }
    }

    private fun goToPreviousPage(viewPager: ViewPager2, v: View?) {
        val currentItem = viewPager.currentItem
        // On the first page the click does nothing.
        if (currentItem != 0) {
            viewPager.currentItem = currentItem - 1
        }
    }

    /**
     * Used by the listener that updateNextButton installs on non-final pages, with the same
     * last-page bound as the initial handler.
     */
    private fun advanceToNextPage(viewPager: ViewPager2, v: View?) {
        val currentItem = viewPager.currentItem
        val adapter = viewPager.adapter
        // Stays on the last page
        if (!(adapter != null && currentItem + 1 == adapter.itemCount)) {
            viewPager.currentItem = currentItem + 1
        }
    }

    /**
     * Skip and done end the tour the same way.
     */
    private fun onSkipClick(v: View?) {
        completeTour()
    }

    private fun onDoneClick(v: View?) {
        completeTour()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun registerPageChangeListener(
        viewPager: ViewPager2,
        adapter: WelcomeTourPagerAdapter,
    ) {
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // SCROLL_STATE_IDLE is 0, so dragging or settling hides the skip button, and it
                // shows again once the pager is idle.
                if (state > ViewPager2.SCROLL_STATE_IDLE) {
                    viewBinding.dismissButton.visibility = View.GONE
                } else {
                    viewBinding.dismissButton.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // updateNextButton runs before the description is built, so nextBtn.text already
                // holds the Done or Next label for this position.
                updatePreviousButtonVisibility(position)
                updateNextButton(position, adapter, viewPager)
                AccessibilityUtils.clearAccessibilityFocus(viewBinding.nextBtn)
                // Focus is cleared and then requested again after a delay, so a screen reader
                // lands on the next button after each page change.
                AccessibilityUtils.requestFocusDelayed(viewBinding.nextBtn)
                val buttonPosPrefix = context!!.getString(
                    R.string.common_list_item_x_pos_x_of_x,
                )
                // On the last of four pages this passes 4, 4 and the Done label into the position
                // string resource.
                val buttonPosDescription = String.format(
                    Locale.getDefault(),
                    buttonPosPrefix,
                    position + 1,
                    adapter.itemCount,
                    viewBinding.nextBtn.text.toString(),
                )
                viewBinding.nextBtn.contentDescription = buttonPosDescription
            }
        })
    }

    private fun updatePreviousButtonVisibility(position: Int) {
        // INVISIBLE, unlike GONE, keeps the back button's layout space on the first page, so the
        // neighbouring views don't shift.
        if (position > 0) {
            viewBinding.backButton.visibility = View.VISIBLE
        } else {
            viewBinding.backButton.visibility = View.INVISIBLE
        }
    }

    private fun updateNextButton(
        position: Int,
        adapter: WelcomeTourPagerAdapter,
        viewPager: ViewPager2,
    ) {
        // With four pages only position 3 takes the done branch.
        if (position == adapter.itemCount - 1) {
            viewBinding.nextBtn.text = getString(R.string.action_done)
            viewBinding.nextBtn.setOnClickListener { v ->
                onDoneClick(v)
            }
        } else {
            viewBinding.nextBtn.text = getString(R.string.welcome_tour_next)
            viewBinding.nextBtn.setOnClickListener { v ->
                advanceToNextPage(viewPager, v)
            }
        }
    }
}
