/*
 * Builds a contact screen with five regional sections (west, midwest, central, east, quebec), each
 * a ContactItemBinding filled from string resources. onCreateView is the only entry point. It
 * inflates the layout and builds the appointment link paragraph. It then marks headings, binds
 * listeners, fills each section's text and spoken text, and finally shows or hides the midwest and
 * quebec sections from feature flags. Every helper reads the lateinit binding, so each must run
 * only after onCreateView has assigned it. populateLocation and setupLocationLinks choose a
 * section by the root view's id, so each section root's id must match an R.id branch, or the call
 * silently does nothing.
 */
package ca.lorleria.feature.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.config.AppConfig
import ca.lorleria.feature.appointment.AppointmentActivity
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.util.AccessibilityInfoType.INFO_TEXT
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.DialerUtils
import ca.lorleria.util.PhoneUtils
import ca.lorleria.util.createClickableSpan
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.ContactBinding
import ui.binding.ContactItemBinding
import javax.inject.Inject

class ContactFragment @Inject constructor() : BaseFragment() {
    /**
     * Assigned in onCreateView. Any helper that reads it earlier throws
     * UninitializedPropertyAccessException, which is why every setup call sits inside onCreateView
     * after the inflate.
     */
    private lateinit var binding:ContactBinding

    /**
     * Picks which string resource to dial. When PhoneUtils.isNetworkCountry reports the network
     * country as "CA", it dials the plain resource, otherwise the resource ending in _E164. The
     * visible text in populateLocation always shows the plain resource, so the dialed string and
     * the shown string can differ.
     */
    private fun dialWestPhone(view: View) {
        val phoneNumber = if (PhoneUtils.isNetworkCountry(requireContext(), "CA")) {
            R.string.west_phone_number
        } else {
            R.string.west_phone_number_E164
        }
        this.dialPhoneNumber(getString(phoneNumber))
    }

    /**
     * Same country check and resource choice as dialWestPhone, using the midwest pair of
     * resources.
     */
    private fun dialMidwestPhone(view: View) {
        val phoneNumber = if (PhoneUtils.isNetworkCountry(requireContext(), "CA")) {
            R.string.midwest_phone_number
        } else {
            R.string.midwest_phone_number_E164
        }
        this.dialPhoneNumber(getString(phoneNumber))
    }

    /**
     * Same country check and resource choice as dialWestPhone, using the central pair of
     * resources.
     */
    private fun dialCentralPhone(view: View) {
        val phoneNumber = if (PhoneUtils.isNetworkCountry(requireContext(), "CA")) {
            R.string.central_phone_number
        } else {
            R.string.central_phone_number_E164
        }
        this.dialPhoneNumber(getString(phoneNumber))
    }

    /**
     * Same country check and resource choice as dialWestPhone, using the east pair of resources.
     */
    private fun dialEastPhone(view: View) {
        val phoneNumber = if (PhoneUtils.isNetworkCountry(requireContext(), "CA")) {
            R.string.east_phone_number
        } else {
            R.string.east_phone_number_E164
        }
        this.dialPhoneNumber(getString(phoneNumber))
    }

    /**
     * Same country check and resource choice as dialWestPhone, using the quebec pair of resources.
     */
    private fun dialQuebecPhone(view: View) {
        val phoneNumber = if (PhoneUtils.isNetworkCountry(requireContext(), "CA")) {
            R.string.quebec_phone_number
        } else {
            R.string.quebec_phone_number_E164
        }
        this.dialPhoneNumber(getString(phoneNumber))
    }

    /**
     * Registered on the content paragraph only when TalkBack is on (see onCreateView). It opens
     * the same activity as the clickable span.
     */
    private fun onAppointmentClick(view: View) {
        AppointmentActivity.launch(requireContext())
    }

    /**
     * Marks both page titles, plus each section's title and serving line, as accessibility
     * headings. A screen reader can then move from section to section by heading. Each call is
     * independent, so the order does not matter.
     */
    private fun markTitlesAsHeadings() {
        AccessibilityUtils.setHeading(binding.title)
        AccessibilityUtils.setHeading(binding.telusHealthPharmacyTitle)
        AccessibilityUtils.setHeading(binding.westLayout.title)
        AccessibilityUtils.setHeading(binding.midwestLayout.title)
        AccessibilityUtils.setHeading(binding.centralLayout.title)
        AccessibilityUtils.setHeading(binding.eastLayout.title)
        AccessibilityUtils.setHeading(binding.quebecLayout.title)
        AccessibilityUtils.setHeading(binding.westLayout.serving)
        AccessibilityUtils.setHeading(binding.centralLayout.serving)
        AccessibilityUtils.setHeading(binding.eastLayout.serving)
        AccessibilityUtils.setHeading(binding.midwestLayout.serving)
        AccessibilityUtils.setHeading(binding.quebecLayout.serving)
    }

    /**
     * Toggles first and then reads isExpanded, so the branch follows the new state. For example,
     * tapping a collapsed section expands it, and the code then sets the up chevron and the
     * expanded wording. The icon and the spoken state change together, so what is heard stays in
     * step with what is seen.
     */
    private fun onDetailsHeaderClick(containerBinding: ContactItemBinding, view: View) {
        val expandableLayout = containerBinding.expandableDetailsLayout
        expandableLayout.toggle()
        if (expandableLayout.isExpanded()) {
            // The arguments are left, top, right, bottom, where 0 means no drawable, so the
            // chevron sits only at the title's end.
            containerBinding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_contact_us_chevron_up, 0)
            // Wraps the current title text in the expanded template. This relies on
            // populateLocation having already set the title text.
            containerBinding.title.contentDescription = getString(R.string.acc_collapsible_header_expanded, containerBinding.title.text)
        } else {

            containerBinding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_contact_us_chevron_down, 0)
            containerBinding.title.contentDescription = getString(R.string.acc_collapsible_header_collapsed, containerBinding.title.text)
        }
    }    

    /**
     * ACTION_SENDTO with a mailto URI built by Uri.fromParts asks only for apps that handle
     * mailto. The chooser makes the user pick an app each time rather than using a saved default.
     */
    private fun sendEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            this.data =
                Uri.fromParts("mailto", getString(R.string.pharmacy_email), null)
        }
        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }

    /**
     * All five handlers send to the same pharmacy_email address. They differ only so that each
     * section has its own listener in bindClickListeners.
     */
    private fun onWestEmailClick(view: View) = sendEmail()
    private fun onMidwestEmailClick(view: View) = sendEmail()
    private fun onCentralEmailClick(view: View) = sendEmail()
    private fun onEastEmailClick(view: View) = sendEmail()
    private fun onQuebecEmailClick(view: View) = sendEmail()

    /**
     * The one place where dialing happens. Every dial*Phone method ends here after choosing its
     * number.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        DialerUtils.dialNumber(requireContext(), phoneNumber)
    }

    /**
     * Fills one section's visible text, chosen by the root view's id. An id that matches no branch
     * leaves everything unchanged. Each branch sets the title, fax, license, address, hours,
     * serving, phone and email in the same way, so a new field must be added to all five.
     */
    private fun populateLocation(view: View) {
        when (view.id) {
            R.id.west_layout -> {
                // The region's two-argument template is reused in setupLocationLinks with a label
                // and a value. Here both arguments are empty, so the title shows only the
                // template's fixed text.
                binding.westLayout.title.text = getString(R.string.west_x, "", "")
                // The section starts with the collapsed wording. onDetailsHeaderClick replaces it
                // after each toggle, using this same title text.
                binding.westLayout.title.contentDescription = getString(R.string.acc_collapsible_header_collapsed, binding.westLayout.title.text)
                binding.westLayout.faxNumber.text = getString(R.string.west_fax_number)
                binding.westLayout.license.text = getString(R.string.west_license_details)
                binding.westLayout.address.text = getString(R.string.west_address)
                binding.westLayout.hours.text = getString(R.string.west_hours)
                // The hours line gets its own spoken description, separate from its visible text.
                // setupLocationLinks later adds further accessibility info on top of it.
                binding.westLayout.hours.setContentDescription(getString(R.string.acc_west_hours))
                // The isAlbertaEnabled flag is read in three places: here for the west serving
                // text, in setupLocationLinks for its spoken form, and at the end of onCreateView
                // for midwest visibility. Any change must keep all three in step.
                if (AppConfig.featureFlags.isAlbertaEnabled()) {
                    binding.westLayout.serving.text = getString(R.string.west_serving_alberta_on)
                    binding.westLayout.serving.setContentDescription(getString(R.string.acc_west_serving_alberta_on))
                } else {
                    binding.westLayout.serving.text = getString(R.string.west_serving_alberta_off)
                    binding.westLayout.serving.setContentDescription(getString(R.string.acc_west_serving_alberta_off))
                }
                // Underlines the whole number, from 0 to its length, so it looks tappable. The tap
                // itself comes from the listener in bindClickListeners, not from a span. Flag 0
                // leaves the span with the default behaviour at its edges.
                val phoneText = SpannableString(getString(R.string.west_phone_number))
                phoneText.setSpan(UnderlineSpan(), 0, phoneText.length, 0)
                binding.westLayout.phoneNumber.text = phoneText
                // Every section shows and sends to the same pharmacy_email, underlined over its
                // full length like the phone number.
                val emailText = SpannableString(getString(R.string.pharmacy_email))
                emailText.setSpan(UnderlineSpan(), 0, emailText.length, 0)
                binding.westLayout.email.text = emailText
            }
            R.id.midwest_layout -> {
                binding.midwestLayout.title.text = getString(R.string.midwest_x, "", "")
                binding.midwestLayout.title.contentDescription = getString(R.string.acc_collapsible_header_collapsed, binding.midwestLayout.title.text)
                binding.midwestLayout.faxNumber.text = getString(R.string.midwest_fax_number)
                binding.midwestLayout.license.text = getString(R.string.midwest_license_details)
                binding.midwestLayout.address.text = getString(R.string.midwest_address)
                binding.midwestLayout.hours.text = getString(R.string.midwest_hours)
                binding.midwestLayout.hours.setContentDescription(getString(R.string.acc_midwest_hours))
                // The midwest serving text has no flag branch. Whether the section shows at all is
                // decided by isAlbertaEnabled at the end of onCreateView.
                binding.midwestLayout.serving.text = getString(R.string.midwest_serving)
                binding.midwestLayout.serving.setContentDescription(getString(R.string.acc_midwest_serving))
                val phoneText = SpannableString(getString(R.string.midwest_phone_number))
                phoneText.setSpan(UnderlineSpan(), 0, phoneText.length, 0)
                binding.midwestLayout.phoneNumber.text = phoneText
                val emailText = SpannableString(getString(R.string.pharmacy_email))
                emailText.setSpan(UnderlineSpan(), 0, emailText.length, 0)
                binding.midwestLayout.email.text = emailText
            }
            R.id.central_layout -> {
                binding.centralLayout.title.text = getString(R.string.central_x, "", "")
                binding.centralLayout.title.contentDescription = getString(R.string.acc_collapsible_header_collapsed, binding.centralLayout.title.text)
                binding.centralLayout.faxNumber.text = getString(R.string.central_fax_number)
                binding.centralLayout.license.text = getString(R.string.central_license_details)
                binding.centralLayout.address.text = getString(R.string.central_address)
                binding.centralLayout.hours.text = getString(R.string.central_hours)
                binding.centralLayout.hours.setContentDescription(getString(R.string.acc_central_hours))
                binding.centralLayout.serving.text = getString(R.string.central_serving)
                binding.centralLayout.serving.setContentDescription(getString(R.string.acc_central_serving))
                val phoneText = SpannableString(getString(R.string.central_phone_number))
                phoneText.setSpan(UnderlineSpan(), 0, phoneText.length, 0)
                binding.centralLayout.phoneNumber.text = phoneText
                val emailText = SpannableString(getString(R.string.pharmacy_email))
                emailText.setSpan(UnderlineSpan(), 0, emailText.length, 0)
                binding.centralLayout.email.text = emailText
            }
            R.id.east_layout -> {
                binding.eastLayout.title.text = getString(R.string.east_x, "", "")
                binding.eastLayout.title.contentDescription = getString(R.string.acc_collapsible_header_collapsed, binding.eastLayout.title.text)
                binding.eastLayout.faxNumber.text = getString(R.string.east_fax_number)
                binding.eastLayout.license.text = getString(R.string.east_license_details)
                binding.eastLayout.address.text = getString(R.string.east_address)
                binding.eastLayout.hours.text = getString(R.string.east_hours)
                binding.eastLayout.hours.setContentDescription(getString(R.string.acc_east_hours))
                binding.eastLayout.serving.text = getString(R.string.east_serving)
                binding.eastLayout.serving.setContentDescription(getString(R.string.acc_east_serving))
                val phoneText = SpannableString(getString(R.string.east_phone_number))
                phoneText.setSpan(UnderlineSpan(), 0, phoneText.length, 0)
                binding.eastLayout.phoneNumber.text = phoneText
                val emailText = SpannableString(getString(R.string.pharmacy_email))
                emailText.setSpan(UnderlineSpan(), 0, emailText.length, 0)
                binding.eastLayout.email.text = emailText
            }
            R.id.quebec_layout -> {
                binding.quebecLayout.title.text = getString(R.string.quebec_x, "", "")
                binding.quebecLayout.title.contentDescription = getString(R.string.acc_collapsible_header_collapsed, binding.quebecLayout.title.text)
                binding.quebecLayout.faxNumber.text = getString(R.string.quebec_fax_number)
                binding.quebecLayout.license.text = getString(R.string.quebec_license_details)
                binding.quebecLayout.address.text = getString(R.string.quebec_address)
                binding.quebecLayout.hours.text = getString(R.string.quebec_hours)
                binding.quebecLayout.hours.setContentDescription(getString(R.string.acc_quebec_hours))
                binding.quebecLayout.serving.text = getString(R.string.quebec_serving)
                binding.quebecLayout.serving.setContentDescription(getString(R.string.acc_quebec_serving))
                val phoneText = SpannableString(getString(R.string.quebec_phone_number))
                phoneText.setSpan(UnderlineSpan(), 0, phoneText.length, 0)
                binding.quebecLayout.phoneNumber.text = phoneText
                val emailText = SpannableString(getString(R.string.pharmacy_email))
                emailText.setSpan(UnderlineSpan(), 0, emailText.length, 0)
                binding.quebecLayout.email.text = emailText
            }
        }
    }

    /**
     * Sets each field's accessibility info from the region's template, with a spoken label (phone,
     * fax, email, address, hours) and the field's value. License and serving pass an empty label,
     * so only the region wording and the value are spoken. It dispatches on the root id in the
     * same way as populateLocation, and a non-matching id does nothing.
     */
    private fun setupLocationLinks(view: View) {
        when (view.id) {
            R.id.west_layout -> {
                // The phone value here is the plain resource, matching the visible text, not the
                // _E164 number that may be dialed.
                AccessibilityUtils.setAccessibilityInfo(binding.westLayout.phoneNumber, getString(R.string.west_x, getString(R.string.phone), getString(R.string.west_phone_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.westLayout.faxNumber, getString(R.string.west_x, getString(R.string.fax), getString(R.string.west_fax_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.westLayout.license, getString(R.string.west_x, "", getString(R.string.west_license_details)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.westLayout.email, getString(R.string.west_x, getString(R.string.email), getString(R.string.pharmacy_email)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.westLayout.address, getString(R.string.west_x, getString(R.string.address), getString(R.string.west_address)), INFO_TEXT)
                // Must match the flag branch in populateLocation, or the spoken serving text will
                // differ from the text shown.
                if (AppConfig.featureFlags.isAlbertaEnabled()) {
                    AccessibilityUtils.setAccessibilityInfo(binding.westLayout.serving, getString(R.string.west_x, "", getString(R.string.west_serving_alberta_on)), INFO_TEXT)
                } else {
                    AccessibilityUtils.setAccessibilityInfo(binding.westLayout.serving, getString(R.string.west_x, "", getString(R.string.west_serving_alberta_off)), INFO_TEXT)
                }
                AccessibilityUtils.setAccessibilityInfo(binding.westLayout.hours, getString(R.string.west_x, getString(R.string.hours), getString(R.string.west_hours)), INFO_TEXT)
            }
            R.id.midwest_layout -> {
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.phoneNumber, getString(R.string.midwest_x, getString(R.string.phone), getString(R.string.midwest_phone_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.faxNumber, getString(R.string.midwest_x, getString(R.string.fax), getString(R.string.midwest_fax_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.license, getString(R.string.midwest_x, "", getString(R.string.midwest_license_details)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.email, getString(R.string.midwest_x, getString(R.string.email), getString(R.string.pharmacy_email)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.address, getString(R.string.midwest_x, getString(R.string.address), getString(R.string.midwest_address)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.serving, getString(R.string.midwest_x, "", getString(R.string.midwest_serving)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.midwestLayout.hours, getString(R.string.midwest_x, getString(R.string.hours), getString(R.string.midwest_hours)), INFO_TEXT)
            }
            R.id.central_layout -> {
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.phoneNumber, getString(R.string.central_x, getString(R.string.phone), getString(R.string.central_phone_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.faxNumber, getString(R.string.central_x, getString(R.string.fax), getString(R.string.central_fax_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.license, getString(R.string.central_x, "", getString(R.string.central_license_details)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.email, getString(R.string.central_x, getString(R.string.email), getString(R.string.pharmacy_email)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.address, getString(R.string.central_x, getString(R.string.address), getString(R.string.central_address)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.serving, getString(R.string.central_x, "", getString(R.string.central_serving)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.centralLayout.hours, getString(R.string.central_x, getString(R.string.hours), getString(R.string.central_hours)), INFO_TEXT)
            }
            R.id.east_layout -> {
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.phoneNumber, getString(R.string.east_x, getString(R.string.phone), getString(R.string.east_phone_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.faxNumber, getString(R.string.east_x, getString(R.string.fax), getString(R.string.east_fax_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.license, getString(R.string.east_x, "", getString(R.string.east_license_details)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.email, getString(R.string.east_x, getString(R.string.email), getString(R.string.pharmacy_email)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.address, getString(R.string.east_x, getString(R.string.address), getString(R.string.east_address)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.serving, getString(R.string.east_x, "", getString(R.string.east_serving)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.eastLayout.hours, getString(R.string.east_x, getString(R.string.hours), getString(R.string.east_hours)), INFO_TEXT)
            }
            R.id.quebec_layout -> {
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.phoneNumber, getString(R.string.quebec_x, getString(R.string.phone), getString(R.string.quebec_phone_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.faxNumber, getString(R.string.quebec_x, getString(R.string.fax), getString(R.string.quebec_fax_number)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.license, getString(R.string.quebec_x, "", getString(R.string.quebec_license_details)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.email, getString(R.string.quebec_x, getString(R.string.email), getString(R.string.pharmacy_email)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.address, getString(R.string.quebec_x, getString(R.string.address), getString(R.string.quebec_address)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.serving, getString(R.string.quebec_x, "", getString(R.string.quebec_serving)), INFO_TEXT)
                AccessibilityUtils.setAccessibilityInfo(binding.quebecLayout.hours, getString(R.string.quebec_x, getString(R.string.hours), getString(R.string.quebec_hours)), INFO_TEXT)
            }
        }
    }

    /**
     * The lambda captures containerBinding, so one handler serves every section and toggles only
     * the section whose title was tapped.
     */
    private fun bindExpandToggle(containerBinding: ContactItemBinding) {
        containerBinding.title.setOnClickListener { view -> onDetailsHeaderClick(containerBinding, view) }
    }  

    /**
     * Wires the phone, email and title of all five sections. Listeners are also attached to the
     * midwest and quebec sections, which onCreateView may later hide.
     */
    private fun bindClickListeners() {
        binding.westLayout.phoneNumber.setOnClickListener { view -> dialWestPhone(view) }
        binding.midwestLayout.phoneNumber.setOnClickListener { view -> dialMidwestPhone(view) }
        binding.centralLayout.phoneNumber.setOnClickListener { view -> dialCentralPhone(view) }
        binding.eastLayout.phoneNumber.setOnClickListener { view -> dialEastPhone(view) }
        binding.quebecLayout.phoneNumber.setOnClickListener { view -> dialQuebecPhone(view) }

        binding.westLayout.email.setOnClickListener { view -> onWestEmailClick(view) }
        binding.midwestLayout.email.setOnClickListener { view -> onMidwestEmailClick(view) }
        binding.centralLayout.email.setOnClickListener { view -> onCentralEmailClick(view) }
        binding.eastLayout.email.setOnClickListener { view -> onEastEmailClick(view) }
        binding.quebecLayout.email.setOnClickListener { view -> onQuebecEmailClick(view) }

        // These calls are independent, so their order has no effect.
        bindExpandToggle(binding.eastLayout)
        bindExpandToggle(binding.westLayout)
        bindExpandToggle(binding.midwestLayout)
        bindExpandToggle(binding.centralLayout)
        bindExpandToggle(binding.quebecLayout)
    }
    /**
     * Runs the whole setup in a fixed order. The binding is inflated first because every later
     * step reads it. Text is filled before the spoken text is set. Visibility is applied last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // itself.
        binding = ContactBinding.inflate(inflater, container, false)
        // Set up clickable span for appointment
        val content = getString(R.string.contact_question_content)
        val details = getString(R.string.contact_question_content_clickable_span)
        // Builds the text as content, then one space, then details. The spans below start at
        // content.length + 1 to skip that space. For example, with content of 20 chars and details
        // of 10, both spans cover indexes 21 to 31 (end exclusive), which is exactly the details
        // text.
        val expandClickableSpan = SpannableStringBuilder()
            .append(content)
            .append(" ")
            .append(details)
        // The clickable span opens AppointmentActivity when the details part of the paragraph is
        // tapped.
        expandClickableSpan.setSpan(
            createClickableSpan {
                AppointmentActivity.launch(
                    requireContext()
                )
            },
            content.length + 1,
            content.length + 1 + details.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Style link
        val appearanceSpan =
            TextAppearanceSpan(
                requireContext(),
                R.style.BodyLink
            )
        // Styles the same range with BodyLink so the link looks like a link. INCLUSIVE_INCLUSIVE
        // only matters if text is later inserted at the range's edges, which this code never does.
        expandClickableSpan.setSpan(
            appearanceSpan,
            content.length + 1,
            content.length + 1 + details.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Set the text and configure movement method on the TextView
        binding.content.text = expandClickableSpan
        // The spoken description is the same spanned text, so a screen reader reads the whole
        // sentence, link part included.
        binding.content.contentDescription = expandClickableSpan

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // With TalkBack on, a tap anywhere on the paragraph also opens the appointment screen, so
        // the action does not depend on reaching the span's character range. The check runs once
        // per view creation, so turning TalkBack on later does not add the listener until the view
        // is rebuilt.
        if (AccessibilityUtils.isTalkBackEnabled(requireContext())) {
            binding.content.setOnClickListener { view -> onAppointmentClick(view) }
        }
        // Make titles be read as headings
        markTitlesAsHeadings()
        bindClickListeners()

        // Each root's id must be one of the ids handled in populateLocation, or that section stays
        // empty.
        populateLocation(binding.westLayout.root)
        populateLocation(binding.midwestLayout.root)
        populateLocation(binding.centralLayout.root)
        populateLocation(binding.eastLayout.root)
        populateLocation(binding.quebecLayout.root)

        // Runs after populateLocation. The west hours line already has a content description from
        // populateLocation, and the accessibility info set here is added on top of it.
        setupLocationLinks(binding.westLayout.root)
        setupLocationLinks(binding.midwestLayout.root)
        setupLocationLinks(binding.centralLayout.root)
        setupLocationLinks(binding.eastLayout.root)
        setupLocationLinks(binding.quebecLayout.root)

        // The midwest section depends on the same isAlbertaEnabled flag that picks the west
        // serving text. The lambda reads the flag at the time setVisibleWhen evaluates it.
        binding.midwestLayout.root.setVisibleWhen { AppConfig.featureFlags.isAlbertaEnabled() }
        binding.quebecLayout.root.setVisibleWhen { AppConfig.featureFlags.isQuebecEnabled() }
        // Returns the root of the freshly assigned binding. All listeners and spans are set before
        // the framework attaches it.
        return binding.root
    }
}
