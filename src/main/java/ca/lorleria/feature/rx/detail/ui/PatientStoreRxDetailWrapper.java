/*
 * Bundles one prescription's detail with its patient link, patient, store and optional education
 * data for the detail screen. Alongside these fixed fields it holds mutable state that is filled
 * in later: cart membership with its order ids, and the drug image bytes. Its refill and education
 * checks all read the most recent item of the prescription chain, so they reflect the latest fill,
 * not the original.
 */
package ca.lorleria.feature.rx.detail.ui;

import app.codes.RefillabilityCode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.Drug;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.network.api.data.RxDetail;
import ca.lorleria.network.api.data.RxEducation;
import ca.lorleria.network.api.data.Store;

import java.util.Arrays;

public final class PatientStoreRxDetailWrapper
{
    private final RxDetail rxDetail;
    private final PatientLink patientLink;
    private final Patient patient;
    private final Store store;

    /**
     * Null when no education content was loaded; hasPatientEducation treats that as no education.
     */
    @Nullable
    private final RxEducation rxEducation;

    private boolean inCart;
    private byte[] drugImage;
    private String orderId;
    private String orderItemId;

    PatientStoreRxDetailWrapper(
            RxDetail rxDetail,
            PatientLink patientLink,
            Patient patient,
            Store store,
            @Nullable RxEducation rxEducation
    ) {
        this.rxDetail = rxDetail;
        this.patientLink = patientLink;
        this.patient = patient;
        this.store = store;
        this.rxEducation = rxEducation;
    }

    /**
     * True when the latest fill's refillability code is either fine or needs pharmacist action.
     * Either one lets the refill proceed.
     */
    public boolean canRefill()
    {
        Rx rx = rxDetail.getRxChain().getMostRecentChainItem();
        return RefillabilityCode.requiresPharmacistAction(rx.getRefillability()) || RefillabilityCode.isOk(rx.getRefillability());
    }

    public boolean hasPatientEducation()
    {
        Drug drug = rxDetail.getRxChain().getMostRecentChainItem().getDrg();
        // All three must hold: the latest fill has a drug, that drug is flagged as having
        // education, and education content is present.
        return drug != null && drug.getHasPatientEducation() && rxEducation != null;
    }

    /**
     * Narrower than canRefill: only the pharmacist-action case counts here, and an OK code returns
     * false.
     */
    public boolean isRefillable()
    {
        return RefillabilityCode.requiresPharmacistAction(rxDetail.getRxChain().getMostRecentChainItem().getRefillability());
    }

    /**
     * The three order fields are always set together, so the ids match the cart state.
     */
    void setOrderInfo(boolean inCart, String orderId, String orderItemId)
    {
        this.inCart = inCart;
        this.orderId = orderId;
        this.orderItemId = orderItemId;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "PatientStoreRxDetailWrapper{" +
                "rxDetail=" + rxDetail +
                ", patientLink=" + patientLink +
                ", patient=" + patient +
                ", store=" + store +
                ", rxEducation=" + rxEducation +
                ", inCart=" + inCart +
                ", drugImage=" + Arrays.toString(drugImage) +
                ", orderId=" + orderId +
                ", orderItemId=" + orderItemId +
                '}';
    }

    public byte[] getDrugImage()
    {
        return drugImage;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getOrderItemId()
    {
        return orderItemId;
    }

    public Patient getPatient()
    {
        return patient;
    }

    public PatientLink getPatientLink()
    {
        return patientLink;
    }

    public RxDetail getRxDetail()
    {
        return rxDetail;
    }

    @Nullable
    public RxEducation getRxEducation()
    {
        return rxEducation;
    }

    public Store getStore()
    {
        return store;
    }

    /**
     * False for both a missing array and an empty one, so a zero-length download counts as no
     * image.
     */
    public Boolean hasDrugImage() {
        return drugImage != null && drugImage.length > 0;
    }

    boolean isInCart()
    {
        return inCart;
    }

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setDrugImage(byte[] drugImage)
    {
        this.drugImage = drugImage;
    }
}
