package ca.lorleria.feature.newpatientregistration.insurance

import android.content.Context
import android.net.Uri
import ca.lorleria.feature.newpatientregistration.AdtDocumentFactory
import ca.lorleria.network.api.data.AdtPatientPlan
import ca.walmart.pharmacy.R

/**
 * Builds the plans in a fixed order: primary, backup, health card plans, then follow-up actions
 * from getPlans().
 */
class InsurancePlanMapper {

    companion object Companion {
        /**
         * Each call adds one comment and one page, so the two lists stay the same length and index
         * i of each refers to the same image.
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
         * Returns an empty list when the model has no insurance, no complete card and no plans
         * with an action.
         */
        fun buildPatientPlans(context: Context, model: InsuranceModel): List<AdtPatientPlan> {
            val plans = mutableListOf<AdtPatientPlan>()

            // A plan is also sent when only a photo exists. Blank or null fields are then passed
            // as they are, and their Exists flags are false.
            model.getPrimaryInsurance()?.let { primary: InsuranceDetails ->
                if (primary.isValid() || primary.hasPhotoUri()) {
                    val planName: String? = primary.provider
                    val billingBusinessPayerNameExists = !primary.provider.isNullOrBlank()
                    val patientFacingNumber: String? = primary.cardNumber
                    val patientFacingNumberExists = !primary.cardNumber.isNullOrBlank()
                    val platformCardholderName: String? = primary.cardHolderName
                    val platformCardholderNameExists =
                        !primary.cardHolderName.isNullOrBlank()
                    val platformRelationshipCode: String? =
                        primary.cardholderRelation?.getRelationshipCode()
                    // A null relation gives a null code, so the flag is false.
                    val platformRelationshipExists =
                        !primary.cardholderRelation?.getRelationshipCode().isNullOrBlank()

                    val patientPlan = AdtPatientPlan(
                        action = "Add",
                        patientFacingNumber = patientFacingNumber,
                        patientFacingNumberExists = patientFacingNumberExists,
                        planName = planName,
                        planNameExists = billingBusinessPayerNameExists,
                        platformCardholderName = platformCardholderName,
                        platformCardholderNameExists = platformCardholderNameExists,
                        platformRelationshipCode = platformRelationshipCode,
                        platformRelationshipExists = platformRelationshipExists
                    )

                    // Front goes before back, so comment and page indexes read front then back.
                    // Either photo may be absent.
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

            // Same mapping as the primary plan, added after it.
            model.getBackupInsurance()?.let { backup: InsuranceDetails ->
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
                        backup.cardholderRelation?.getRelationshipCode()
                    val platformRelationshipExists = 
                        !backup.cardholderRelation?.getRelationshipCode().isNullOrBlank()
                    
                    val patientPlan = AdtPatientPlan(
                        action = "Add",
                        patientFacingNumber = patientFacingNumber,
                        patientFacingNumberExists = patientFacingNumberExists,
                        planName = planName,
                        planNameExists = billingBusinessPayerNameExists,
                        platformCardholderName = platformCardholderName,
                        platformCardholderNameExists = platformCardholderNameExists,
                        platformRelationshipCode = platformRelationshipCode,
                        platformRelationshipExists = platformRelationshipExists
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

            // The Exists flags are hard-coded true because isComplete() guarantees a non-blank
            // number and province code.
            model.getCard()?.let { card: HealthCard ->
                if (card.isComplete()) {
                    val cardNumber: String? = card.number
                    val provinceCode: String? = card.province?.code
                    // For example, province code ON gives "Provincial plan ON".
                    val planName: String? = "Provincial plan ${card.province?.code}"

                    val plan = AdtPatientPlan(
                        action = "Add",
                        patientFacingNumber = cardNumber,
                        patientFacingNumberExists = true,
                        planName = planName,
                        planNameExists = true,
                        codeSpecified = true,
                        discardSpecified = true,
                        locationCode = provinceCode,
                        locationExists = true
                    )

                    // When checked, a second plan with the same number and name is added ahead of
                    // the located plan. It has codeSpecified false and no location code.
                    if (model.isRamqChecked()) {
                        plans.add(
                            AdtPatientPlan(
                                action = "Add",
                                patientFacingNumber = card.number,
                                patientFacingNumberExists = true,
                                planName = "Provincial plan ${card.province?.code}",
                                planNameExists = true,
                                codeSpecified = false,
                                discardSpecified = true
                            )
                        )
                    }
                    plans.add(plan)
                }
            }

            // Entries without an optional action are skipped. The rest carry only the action and
            // the client key.
            model.getPlans().forEach {
                if (it.getOptionalAction() != null) {
                    plans.add(
                        AdtPatientPlan(
                            action = it.getOptionalAction()!!,
                            followClientKey = it.getOptionalClientKey()
                        )
                    )
                }
            }

            return plans
        }
    }
}
