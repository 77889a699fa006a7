/*
 * Converts the insurance form model into a list of AdtPatientPlan records for patient
 * registration. buildPatientPlans visits the primary insurance, the secondary insurance, the
 * health card and then the existing plans, appending zero or more plans for each, so the list
 * order follows that sequence. Card photos are attached through addDocumentPage, which turns each
 * image URI into a document page via AdtDocumentFactory and pairs it with a localized comment. No
 * state is kept between calls.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import android.content.Context
import android.net.Uri
import ca.lorleria.feature.newpatientregistration.AdtDocumentFactory
import ca.lorleria.network.api.data.AdtPatientPlan
import ca.walmart.pharmacy.R

class InsurancePlanMapper {

    companion object Companion {
        /**
         * Appends one photo to the plan: the comment and the page go onto two separate lists in
         * the same call, so the comment at any index describes the page at that index.
         */
        private fun addDocumentPage(
            context: Context,
            adtPatientPlan: AdtPatientPlan,
            imageUri: Uri,
            comment: String
        ) {
            val documentPage = AdtDocumentFactory.createDocumentPage(context, imageUri)
            adtPatientPlan.documentCommentList.add(comment)
            adtPatientPlan.documentContentPageList.add(documentPage)
        }

        /**
         * Returns a new list on each call, empty when the model has no insurances, an incomplete
         * card and no existing plans with an action. With both insurances, a complete card and the
         * checkbox set, the order is primary, secondary, the non-provincial card plan, the
         * provincial card plan, then existing plans.
         */
        fun buildPatientPlans(context: Context, model: InsuranceModel): List<AdtPatientPlan> {
            val plans = mutableListOf<AdtPatientPlan>()

            model.mainInsurance?.let { primary: InsuranceDetails ->
                if (primary.isValid() || primary.hasPhotoUri()) {
                    val planName: String? = primary.provider
                    // A blank value is still passed along: provider "  " gives planDescription "
                    // " with planDescriptionSpecified false.
                    val billingBusinessPayerNameExists = !primary.provider.isNullOrBlank()
                    val patientFacingNumber: String? = primary.cardNumber
                    val patientFacingNumberExists = !primary.cardNumber.isNullOrBlank()
                    val platformCardholderName: String? = primary.cardHolderName
                    val platformCardholderNameExists =
                        !primary.cardHolderName.isNullOrBlank()
                    val platformRelationshipCode: String? =
                        primary.cardholderRelation?.code
                    val platformRelationshipExists =
                        !primary.cardholderRelation?.code.isNullOrBlank()

                    val patientPlan = AdtPatientPlan(
                        action = "Add",
                        clientId = patientFacingNumber,
                        clientIdSpecified = patientFacingNumberExists,
                        planDescription = planName,
                        planDescriptionSpecified = billingBusinessPayerNameExists,
                        cardholderLastName = platformCardholderName,
                        cardholderLastNameSpecified = platformCardholderNameExists,
                        relationship = platformRelationshipCode,
                        relationshipSpecified = platformRelationshipExists
                    )

                    // Front is attached before back, so when both photos exist the front page sits
                    // at index 0 and the back page at index 1.
                    primary.frontPhotoUri?.let {
                        addDocumentPage(
                            context,
                            patientPlan,
                            it,
                            context.getString(R.string.profile_front_of_the_card_comment)
                        )
                    }
                    primary.backPhotoUri?.let {
                        addDocumentPage(
                            context,
                            patientPlan,
                            it,
                            context.getString(R.string.profile_back_of_the_card_optional_comment)
                        )
                    }
                    plans.add(patientPlan)
                }
            }

            // Same mapping as the primary insurance, appended after it.
            model.secondaryInsurance?.let { backup: InsuranceDetails ->
                if (backup.isValid() || backup.hasPhotoUri()) {
                    val planName: String? = backup.provider
                    val billingBusinessPayerNameExists =
                        !backup.provider.isNullOrBlank()
                    val patientFacingNumber: String? = backup.cardNumber
                    val patientFacingNumberExists = !backup.cardNumber.isNullOrBlank()
                    val platformCardholderName: String? = backup.cardHolderName
                    val platformCardholderNameExists =
                        !backup.cardHolderName.isNullOrBlank()
                    val platformRelationshipCode: String? =
                        backup.cardholderRelation?.code
                    val platformRelationshipExists = 
                        !backup.cardholderRelation?.code.isNullOrBlank()
                    
                    val patientPlan = AdtPatientPlan(
                        action = "Add",
                        clientId = patientFacingNumber,
                        clientIdSpecified = patientFacingNumberExists,
                        planDescription = planName,
                        planDescriptionSpecified = billingBusinessPayerNameExists,
                        cardholderLastName = platformCardholderName,
                        cardholderLastNameSpecified = platformCardholderNameExists,
                        relationship = platformRelationshipCode,
                        relationshipSpecified = platformRelationshipExists
                    )

                    backup.frontPhotoUri?.let {
                        addDocumentPage(
                            context,
                            patientPlan,
                            it,
                            context.getString(R.string.profile_front_of_the_card_comment)
                        )
                    }
                    backup.backPhotoUri?.let {
                        addDocumentPage(
                            context,
                            patientPlan,
                            it,
                            context.getString(R.string.profile_back_of_the_card_optional_comment)
                        )
                    }
                    plans.add(patientPlan)
                }
            }

            model.card?.let { card: HealthCard ->
                if (card.isComplete()) {
                    val cardNumber: String? = card.number
                    val provinceCode: String? = card.province?.code
                    // With a province code of "ON" this gives "Provincial plan ON".
                    val planName: String? = "Provincial plan ${card.province?.code}"

                    val plan = AdtPatientPlan(
                        action = "Add",
                        clientId = cardNumber,
                        clientIdSpecified = true,
                        planDescription = planName,
                        planDescriptionSpecified = true,
                        isProvincialPlan = true,
                        isProvincialPlanSpecified = true,
                        provincialPlanProv = provinceCode,
                        provincialPlanProvSpecified = true
                    )

                    // When the checkbox is set, an extra plan with the same number and
                    // description, but with isProvincialPlan false and no province, is added ahead
                    // of the provincial plan.
                    if (model.isRamqCheckboxChecked) {
                        plans.add(
                            AdtPatientPlan(
                                action = "Add",
                                clientId = card.number,
                                clientIdSpecified = true,
                                planDescription = "Provincial plan ${card.province?.code}",
                                planDescriptionSpecified = true,
                                isProvincialPlan = false,
                                isProvincialPlanSpecified = true
                            )
                        )
                    }
                    plans.add(plan)
                }
            }

            // Existing plans are forwarded with only their action and id, clientId becoming
            // patPlnId; entries whose action is null are dropped.
            model.existingPlans.forEach {
                if (it.action != null) {
                    plans.add(
                        AdtPatientPlan(
                            action = it.action!!,
                            patPlnId = it.clientId
                        )
                    )
                }
            }

            return plans
        }
    }
}
