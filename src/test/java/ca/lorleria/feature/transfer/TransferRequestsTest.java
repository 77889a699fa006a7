/*
 * Checks how a TransferInfo turns into the body of the add-transfer request, by running
 * toAddTransferRxRequestBody and reading the result as a Gson JSON tree. Whole-list transfers and
 * chosen prescriptions are built the same way, with only the scope and drug list changing.
 */
package ca.lorleria.feature.transfer;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import ca.lorleria.feature.transfer.medication.DrugInputModel;
import ca.lorleria.feature.transfer.medication.MedicationMappingKt;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferRequestsTest {

    /**
     * Fixes the patient, store name, phone and a FillNow transfer type, so each test varies only
     * the scope and the drugs.
     */
    private static TransferInfo transfer(TransferScope scope, List<DrugPrescriptionModel> drugs) {
        TransferInfo info = new TransferInfo();
        info.setPatientId("pat-1");
        info.setTransferFromName("Corner Drugs");
        info.setTransferFromPhoneNumber("4165550100");
        info.setMedicationTransferType(scope);
        info.setPrescriptionTransferType(PrescriptionTransferType.FillNow);
        info.setTransferFromRxList(drugs);
        return info;
    }

    private static JsonObject body(TransferInfo info) {
        // Serializing to a tree lets the tests assert on the JSON field names the request body
        // would carry.
        return new Gson().toJsonTree(TransferRequestsKt.toAddTransferRxRequestBody(info)).getAsJsonObject();
    }

    @Test
    public void allPrescriptionsAreSentAsOneItem() {
        // Even with an empty drug list, the All scope yields one item marked transferAllRxs that
        // takes its FillNow action from the TransferInfo.
        JsonObject body = body(transfer(TransferScope.All, Collections.emptyList()));

        assertEquals("pat-1", body.get("patientId").getAsString());
        assertEquals("Corner Drugs", body.get("transferFromStoreName").getAsString());
        JsonArray items = body.getAsJsonArray("transferFromRxList");
        assertEquals(1, items.size());
        assertEquals(true, items.get(0).getAsJsonObject().get("transferAllRxs").getAsBoolean());
        assertEquals("FillNow", items.get(0).getAsJsonObject().get("transferFromRxAction").getAsString());
    }

    @Test
    public void chosenPrescriptionsKeepTheirOwnFillChoice() {
        // The fourth constructor argument picks the action per drug: true gives OnFile for the
        // first drug and false gives FillNow for the second, in list order.
        List<DrugPrescriptionModel> drugs = MedicationMappingKt.toTransferItems(Arrays.asList(
                new DrugInputModel(1L, "Amoxicillin", "12345", true, null, null),
                new DrugInputModel(2L, "Ramipril", "67890", false, null, null)));

        JsonArray items = body(transfer(TransferScope.Some, drugs)).getAsJsonArray("transferFromRxList");

        assertEquals(2, items.size());
        assertEquals("12345", items.get(0).getAsJsonObject().get("rxNum").getAsString());
        assertEquals("Amoxicillin", items.get(0).getAsJsonObject().get("drugName").getAsString());
        assertEquals("OnFile", items.get(0).getAsJsonObject().get("transferFromRxAction").getAsString());
        assertEquals("FillNow", items.get(1).getAsJsonObject().get("transferFromRxAction").getAsString());
    }
}
