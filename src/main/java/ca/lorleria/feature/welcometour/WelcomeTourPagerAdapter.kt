/*
 * Feeds a fixed list of WelcomeTourData to a ViewPager2 through RecyclerView's adapter contract.
 * Each list entry becomes one page, inflated from WelcomeTourPageBinding and filled in by its
 * holder. The adapter never changes the list, so the item count and positions stay stable for the
 * pager and its tabs.
 */
package ca.lorleria.feature.welcometour

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.WelcomeTourPageBinding
import ca.lorleria.util.AccessibilityUtils
import com.bumptech.glide.Glide

/**
 * A RecyclerView.Adapter that manages the display of welcome tour pages in a ViewPager2
 */
class WelcomeTourPagerAdapter(
    private val pages: List<WelcomeTourData>,
) : RecyclerView.Adapter<WelcomeTourPagerAdapter.PageViewHolder>() {

    override fun onBindViewHolder(
        holder: PageViewHolder,
        position: Int,
    ) {
        // RecyclerView only passes positions below getItemCount, so the index stays within pages.
        val data = pages[position]
        holder.bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WelcomeTourPageBinding.inflate(inflater, parent, false)
        return PageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    inner class PageViewHolder(private val viewBinding: WelcomeTourPageBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Holders are reused across pages, so every field is set on each bind. Glide ties the
         * image load to the view's host lifecycle and replaces any earlier request on the same
         * ImageView.
         */
        fun bind(welcomePage: WelcomeTourData) {
            viewBinding.welcomeTourPageTitle.text = welcomePage.title
            viewBinding.welcomeTourDescription.text = welcomePage.description

            // Makes screen readers announce the title as a heading.
            AccessibilityUtils.setHeading(viewBinding.welcomeTourPageTitle)
            // Load main image
            Glide.with(viewBinding.welcomeTourImage)
                .load(welcomePage.imageId)
                .into(viewBinding.welcomeTourImage)
        }
    }
}
