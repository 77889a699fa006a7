/*
 * Renders a PendingConsent as a home-list consent tile and connects its buttons to a
 * HomeActionListener. The holder is an inner class, so bind can reach the binder's listener and
 * its featureFlags field. The global consent switch is read from AppConfig once, when each holder
 * is created. bind picks one of three tile variants, fills in title, body and CTA text through
 * showConsentContent, and attaches click handlers. When consent is switched off, it hides the tile
 * container instead.
 */
package ca.lorleria.feature.home.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.config.AppConfig
import ca.lorleria.feature.home.ui.adapter.HomeAdapter.HomeActionListener
import ca.lorleria.util.FlavorUtil
import ca.walmart.pharmacy.R
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import ui.binding.PendingConsentTileBinding

class PendingConsentViewBinder(private val itemActionCallback: HomeActionListener) :
    TypeViewBinder<PendingConsentViewBinder.PendingConsentViewHolder, PendingConsent> {
    /**
     * The flavor check for the privacy variant comes from this replaceable field, which is
     * separate from AppConfig.featureFlags, the source of the consent switch.
     */
    var featureFlags: FlavorUtil = FlavorUtil()
    override fun getSupportedTypes(): SupportedTypes<out PendingConsent> {
        return SupportedTypes.newBuilder<PendingConsent>()
            .add(PendingConsent::class.java)
            .build()
    }

    override fun bindViewHolder(holder: PendingConsentViewHolder, pendingConsentItem: PendingConsent) {
        holder.bind(pendingConsentItem)
    }

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): PendingConsentViewHolder {
        return PendingConsentViewHolder(PendingConsentTileBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    inner class PendingConsentViewHolder(val viewBinding: PendingConsentTileBinding) : BinderViewHolder(viewBinding.root) {
        /**
         * Captured when the holder is built, so a later change to the flag only affects holders
         * created afterwards.
         */
        private val consentEnabled = AppConfig.featureFlags.isConsentEnabled()
        private val resources: Resources = viewBinding.root.resources
        fun bind(pendingConsentItem: PendingConsent) {

            // Each enabled variant makes the card visible first, then sets its own texts and
            // listeners.
            if (consentEnabled) {
                viewBinding.card.visibility = View.VISIBLE
                // Only the privacy consent tile can be dismissed
                if (pendingConsentItem.patientConsent.consentType.equals("Privacy", ignoreCase = true) && featureFlags.isThvpFlavor()) {
                    showConsentContent(
                        true,
                        resources.getString(R.string.consent_privacy_title),
                        resources.getString(R.string.consent_privacy_body),
                        resources.getString(R.string.consent_privacy_cta)
                    )
                    viewBinding.infoPendingCta.setOnClickListener { v: View? -> itemActionCallback.onPatientConsentRequired(pendingConsentItem.store, pendingConsentItem.patient, pendingConsentItem.patientConsent) }
                    // Dismissing reports the consent as accepted for this store and patient.
                    viewBinding.dismissConsentBtn.setOnClickListener { v: View? -> itemActionCallback.onConsentAccepted(pendingConsentItem.store, pendingConsentItem.patient, pendingConsentItem.patientConsent) }
                    return
                } else if (pendingConsentItem.multipleConsent) {
                    showConsentContent(
                        false, resources.getString(R.string.consent_tile_header), resources.getString(R.string.consent_subtitle_multipleconsent),
                        resources.getString(R.string.consent_multipleconsent_cta)
                    )
                    // With several consents pending, the CTA calls onNewPatientRegistrationRequested
                    // instead of opening one particular consent.
                    viewBinding.infoPendingCta.setOnClickListener { v: View? -> itemActionCallback.onNewPatientRegistrationRequested() }
                } else {
                    // With one pending consent, the CTA opens that consent through the same
                    // callback the privacy tile uses.
                    showConsentContent(
                        false, resources.getString(R.string.consent_tile_header),
                        resources.getString(R.string.consent_subtitle_singleconsent),
                        resources.getString(R.string.consent_singleconsent_cta)
                    )
                    viewBinding.infoPendingCta.setOnClickListener { v: View? -> itemActionCallback.onPatientConsentRequired(pendingConsentItem.store, pendingConsentItem.patient, pendingConsentItem.patientConsent) }
                }
                return
            }
            // Reached only when consent is disabled, and it hides the whole container, not just
            // the card.
            viewBinding.pendingConsentContainer.visibility = View.GONE
        }

        /**
         * The Boolean only toggles the dismiss button, which only the privacy branch shows. The
         * three strings are written as given, nulls included.
         */
        private fun showConsentContent(visibility: Boolean, title: String?, body: String?, cta: String?) {
            viewBinding.dismissConsentBtn.visibility = if (visibility) View.VISIBLE else View.GONE
            viewBinding.infoPendingTitle.text = title
            viewBinding.infoPendingBody.text = body
            viewBinding.infoPendingCta.text = cta
        }

    }

}
