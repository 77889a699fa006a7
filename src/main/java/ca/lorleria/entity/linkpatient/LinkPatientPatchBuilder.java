package ca.lorleria.entity.linkpatient;

import ca.lorleria.network.api.data.PatchOperation;
import ca.lorleria.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects "replace" patch operations for a link patient. Each call appends in order, so calling a
 * setter twice adds a second operation for the same path.
 */
public final class LinkPatientPatchBuilder {

    List<PatchOperation> operations = new ArrayList<>();

    private static final String DEPENDENT_ID_PATH = "/userAccountDependentId";
    private static final String MISMATCH_PATH = "/hasMismatchedData";
    private static final String GROUP_SORT_PATH = "/groupItemSort";

    /**
     * Generates the necessary patch operations to update the sort order of the link patient.
     *
     * @param dependentId The new dependent ID, left out of the patch if blank
     * @param sort        The new sort order
     * @return The builder object
     */
    public LinkPatientPatchBuilder setGroupItemSortAndDependentId(String dependentId, int sort) {
        // The sort operation is always added first. The dependent ID follows only when it has
        // non-blank text, so a null or blank ID leaves that path out of the patch.
        operations.add(new PatchOperation(sort, GROUP_SORT_PATH, "replace"));
        if (!StringUtils.isBlank(dependentId)) {
            operations.add(new PatchOperation(dependentId, DEPENDENT_ID_PATH, "replace"));
        }
        return this;
    }

    /**
     * Generates the necessary patch operations to update the mismatched status.
     *
     * @param dependentId     The new dependent ID of the link patient, left out of the patch if blank
     * @param isMismatchValue The new value of the hasMismatchedData property for the link patient.
     * @return The builder object
     */
    public LinkPatientPatchBuilder setMismatchedDataAndDependentId(String dependentId, boolean isMismatchValue) {
        // Same ordering rule as above: the mismatch flag always comes first and the dependent ID
        // is added only if it is non-blank.
        operations.add(new PatchOperation(isMismatchValue, MISMATCH_PATH, "replace"));
        if (!StringUtils.isBlank(dependentId)) {
            operations.add(new PatchOperation(dependentId, DEPENDENT_ID_PATH, "replace"));
        }
        return this;
    }

    /**
     * Generates the necessary patch operation to update the mismatched status without a dependent ID.
     *
     * @param isMismatchValue true if the link patient data is mismatched, false otherwise.
     * @return The builder object
     */
    public LinkPatientPatchBuilder setMismatchedData(boolean isMismatchValue) {
        // Passing null relies on the blank check to skip the dependent ID operation.
        return setMismatchedDataAndDependentId(null, isMismatchValue);
    }

    /**
     * Get all patch operations defined for this link patient patch
     *
     * @return Unmodifiable list of requested operations
     */
    public List<PatchOperation> getPatchOperations() {
        // This is a read-only view over the live list, so operations added later still show
        // through it.
        return Collections.unmodifiableList(operations);
    }
}
