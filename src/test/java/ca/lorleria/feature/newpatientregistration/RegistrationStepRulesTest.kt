/*
 * Checks the validity rules of the registration step models directly, with no screen involved. The
 * test runs under the plain Application class, so the app's own application class is not created.
 */
package ca.lorleria.feature.newpatientregistration

import android.app.Application
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergies
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Condition
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.MedicalConditions
import ca.lorleria.feature.newpatientregistration.insurance.HealthCard
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceDetails
import ca.lorleria.feature.newpatientregistration.insurance.RelationshipOption
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationStepRulesTest {

    @Test
    fun allergiesStepNeedsAnAnswerForBothLists() {
        // A model built with defaults answers neither list and is invalid.
        assertFalse(AllergiesAndDiagnosesModel().isValid())

        val conditions = MedicalConditions(mutableListOf(Condition(null, "Add", "Asthma", false)))
        // One condition is not enough while allergies have no answer. Stating no known allergies
        // makes the model valid.
        assertFalse(AllergiesAndDiagnosesModel(conditions, Allergies()).isValid())
        assertTrue(AllergiesAndDiagnosesModel(conditions, Allergies(hasNoKnownAllergies = true)).isValid())
    }

    @Test
    fun insuranceStepNeedsEveryCardFieldOrAPhoto() {
        val plan = InsuranceDetails("Blue Cross", "123", null, null, "Alex Martin", RelationshipOption.EMPTY)
        // Every typed field is filled but the relation is EMPTY, so the plan is invalid until a
        // relation is chosen.
        assertFalse(plan.isValid())
        plan.cardholderRelation = RelationshipOption.CARDHOLDER
        assertTrue(plan.isValid())

        // A default plan holds no photo URI.
        assertFalse(InsuranceDetails().hasPhotoUri())
        // A health card needs a province as well as a number.
        assertFalse(HealthCard(Province.EMPTY, "1234").isComplete())
        assertTrue(HealthCard(Province.ON, "1234").isComplete())
    }
}
