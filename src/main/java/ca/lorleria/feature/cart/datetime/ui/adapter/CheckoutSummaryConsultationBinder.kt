/*
 * Renders a CheckoutSummaryConsultation as a checkout summary card inside a view-binder adapter.
 * getSupportedTypes registers only that model class. createViewHolder inflates the card, and
 * bindViewHolder hands the model to the holder. The holder clears the card, then adds one subtitle
 * and content row per patient, turning each counseling code into display text. The card's edit
 * button forwards to the shared listener's onDateClick.
 */
package ca.lorleria.feature.cart.datetime.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.CheckoutSummaryCardBinding
import ui.binding.CheckoutSummaryCardContentBinding
import ca.lorleria.feature.delivery.consultation.CounselingRequested
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import app.codes.CounselingResponse
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder

/**
 * The callback is shared by every view holder this binder creates.
 */
class CheckoutSummaryConsultationBinder(private val callback: CartDateTimeAdapter.CartDateTimeListener) :
    TypeViewBinder<CheckoutSummaryConsultationBinder.CheckoutSummaryConsultationViewHolder, CheckoutSummaryConsultation> {


    override fun createViewHolder(
        viewGroup: ViewGroup,
        layoutInflater: LayoutInflater
    ): CheckoutSummaryConsultationViewHolder {
        return CheckoutSummaryConsultationViewHolder(CheckoutSummaryCardBinding.inflate(layoutInflater, viewGroup, false))
    }

    override fun getSupportedTypes(): SupportedTypes<out CheckoutSummaryConsultation> {
        return SupportedTypes.newBuilder<CheckoutSummaryConsultation>()
            .add(CheckoutSummaryConsultation::class.java)
            .build()
    }

    override fun bindViewHolder(
        holder: CheckoutSummaryConsultationViewHolder,
        data: CheckoutSummaryConsultation
    ) {
        holder.bind(data)
    }

    /**
     * An inner class, so each holder can reach the binder's callback.
     */
    inner class CheckoutSummaryConsultationViewHolder(private val viewBinding: CheckoutSummaryCardBinding) :
        BinderViewHolder(viewBinding.root) {

        /**
         * Holders are recycled, so the rows are cleared first. Without removeAllViews, rows from
         * an earlier bind would pile up under the new ones.
         */
        fun bind(model: CheckoutSummaryConsultation) {
            val resources = itemView.resources
            viewBinding.cardInfoContainer.removeAllViews()
            viewBinding.cardTitle.setText(resources.getString(R.string.dlv_checkout_summary_consult_card_title))
            AccessibilityUtils.setHeading(viewBinding.cardTitle)
            // Replaces any listener left from a previous bind.
            viewBinding.editButton.setOnClickListener { callback.onDateClick() }

            // Each row is inflated without a parent and then appended to the container in list
            // order.
            model.patientConsultationList.forEachIndexed { index, patient ->
                val cardContentBinding =
                    CheckoutSummaryCardContentBinding.inflate(LayoutInflater.from(itemView.context))
                val cardSubtitle = cardContentBinding.cardSubtitle
                cardSubtitle.visibility = View.VISIBLE
                cardSubtitle.text = patient.profileName
                // Only the first patient's subtitle has no top padding. With three patients, rows
                // two and three each get a 12dp gap above their name.
                if (index != 0) {
                    cardSubtitle.setPadding(0, ViewUtils.dpToPx(12f, resources), 0, 0)
                }
                // Compares the code with the branches in order and uses the first match. The
                // accepted code comes from CounselingResponse, while the declined codes come from
                // CounselingRequested.
                val text: String = when (patient.counselingRequested) {
                    // The accepted case shows the yes text with the patient's counseling phone
                    // number formatted as a national number.
                    CounselingResponse.ACCEPTED.counselingRequestedCode -> {
                        resources.getString(
                            R.string.dlv_checkout_summary_consult_card_yes_option,
                            TextFormatUtils.formatNationalPhone(patient.counselingPhoneNumber)
                        )
                    }

                    // All five declined branches share the same no template and differ only in the
                    // reason label placed into it.
                    CounselingRequested.DECLINED_COUNSELING_NOT_NEEDED.code -> {
                        resources.getString(
                            R.string.dlv_checkout_summary_consult_card_no_option,
                            resources.getString(CounselingRequested.DECLINED_COUNSELING_NOT_NEEDED.labelResId)
                        )
                    }

                    CounselingRequested.DECLINED_WILL_CALL_PHARMACY_IF_NEEDED.code -> {
                        resources.getString(
                            R.string.dlv_checkout_summary_consult_card_no_option,
                            resources.getString(CounselingRequested.DECLINED_WILL_CALL_PHARMACY_IF_NEEDED.labelResId)
                        )
                    }

                    CounselingRequested.DECLINED_COUNSELED_BY_PHARMACIST.code -> {
                        resources.getString(
                            R.string.dlv_checkout_summary_consult_card_no_option,
                            resources.getString(CounselingRequested.DECLINED_COUNSELED_BY_PHARMACIST.labelResId)
                        )
                    }

                    CounselingRequested.DECLINED_COUNSELED_BY_DOCTOR.code -> {
                        resources.getString(
                            R.string.dlv_checkout_summary_consult_card_no_option,
                            resources.getString(CounselingRequested.DECLINED_COUNSELED_BY_DOCTOR.labelResId)
                        )
                    }

                    CounselingRequested.DECLINED_HAD_BEFORE.code -> {
                        resources.getString(
                            R.string.dlv_checkout_summary_consult_card_no_option,
                            resources.getString(CounselingRequested.DECLINED_HAD_BEFORE.labelResId)
                        )
                    }

                    else -> {
                        // Any code not matched above shows a generic unknown text.
                        resources.getString(R.string.common_unknown)
                    }
                }

                val cardContent = cardContentBinding.cardContent
                cardContent.visibility = View.VISIBLE
                cardContent.text = text
                viewBinding.cardInfoContainer.addView(cardContentBinding.root)
            }
        }
    }
}
