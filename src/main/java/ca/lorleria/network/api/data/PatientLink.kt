/*
 * Holds one patient link from the network API and derives its registration state from the status
 * string, registration method, link type and expiry date. Equality and hashing use only patientId
 * and storeId, so two links that differ in status or capabilities still compare equal. Some status
 * checks compare exact strings, while others ignore case. Most checks build on isExpired, so an
 * expired link counts as neither linked nor in progress.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.StringUtils
import java.io.Serializable
import java.util.Objects

/**
 * Represents a link between a [UserAccount] and a [Patient]
 */
data class PatientLink(
	val patientId: String,
	val storeId: String,
	val status: String,
	val linkType: String,
	val caregiverOfPatientId: String?,
	val linkProposedDate: String?,
	val linkEstablishedDate: String?,
	val linkExpiryDate: String?,
	val userAccountDependentId: String?,
	val groupItemSort: Int?,
	val notifications: List<PatientNotification>?,
	val hasMismatchedData: Boolean,
	val registrationMethod: String,
	val patType: String,

	val supportsChangeBasicInfo: Boolean,
	val supportsChangeDemographics: Boolean,
	val supportsChangeBillingAddress: Boolean,
	val supportsChangeDeliveryAddress: Boolean,
	val supportsChangePhone: Boolean,
	val supportsChangePlan: Boolean,
	val supportsChangePrimaryAddress: Boolean,
	val supportsChangeAllergies: Boolean,
	val supportsChangeConditions: Boolean,
	val hasAccountsReceivable: Boolean,
	val supportsGetPatientInfo: Boolean,
	val canShareProfile: Boolean,
	val canRevokeProfile: Boolean,
	val caregiverFirstName: String,
	val caregiverLastName: String,

	/**
	 * The patient supports orders to be delivered to their address.
	 */
	val supportsDeliveryOrders: Boolean,

	/**
	 * The patient supports online payments.
	 */
	val supportsOnlinePayments: Boolean,

	/**
	 * The patient supports booking appointments.
	 */
	val supportsAppointmentBooking: Boolean,

	/**
	 * The patient supports adding new prescription requests to their cart.
	 */
	val supportsAddNewRxToCart: Boolean,

	val supportsAddNewRxToCartFillLater: Boolean = true,

	/**
	 * The patient supports adding prescription transfer requests to their cart.
	 */
	val supportsAddTransferRxToCart: Boolean,

	val supportsPatientConsent: Boolean,
	val supportsCounsellingOnPatientsBehalf: Boolean,
	val supportsRequestReports: Boolean,
	val supportsGetPatientDocuments: Boolean,

): Serializable {
	/**
	 * True when any one of the primary, delivery or billing address kinds can be changed.
	 */
	val supportsChangeAddresses: Boolean
		get() = supportsChangePrimaryAddress || supportsChangeDeliveryAddress || supportsChangeBillingAddress

	val supportsChangeAllergiesOrConditions: Boolean
		get() = supportsChangeAllergies || supportsChangeConditions

	/**
	 * The exact class comparison means a subclass instance never equals a PatientLink, and only
	 * patientId and storeId are compared, matching hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return if (other == null || PatientLink::class.java != other.javaClass) false else patientId == (other as PatientLink).patientId &&
				storeId == other.storeId
	}

	/**
	 * Returns true if the registration is awaiting a confirmation code
	 *
	 * @return Whether the registration is awaiting a confirmation code
	 */
	fun isAwaitingCodeConfirmation(): Boolean {
		// Requires a non-expired link with status RegistrationPending in any case and a method of
		// PatientSelfRegistration or CreateNewPatient, also in any case; a pending link with any
		// other method gives false.
		return !this.isExpired() && status.equals(
			"RegistrationPending",
			ignoreCase = true
		) && (Objects.toString(registrationMethod)
			.equals("PatientSelfRegistration", ignoreCase = true) || Objects.toString(
			registrationMethod
		).equals("CreateNewPatient", ignoreCase = true))
	}

	/**
	 * Either the explicit status, compared case-sensitively, or a past linkExpiryDate as judged by
	 * DateTimeUtils.isPast marks the link expired.
	 */
	fun isExpired(): Boolean {
		return status == "RegistrationExpired" || DateTimeUtils.isPast(this.linkExpiryDate)
	}

	/**
	 * Unlike isAwaitingCodeConfirmation, no pending status is needed; any status other than
	 * Registered passes, as long as the link is unexpired with matched data.
	 */
	fun isPendingSelfRegistration(): Boolean {
		return !isRegistered() && !isExpired() && !hasMismatchedData && registrationMethod.equals(
			"PatientSelfRegistration",
			ignoreCase = true
		)
	}

	private fun isRegistered(): Boolean {
		return status == "Registered"
	}

	/**
	 * Accepts any of three in-progress statuses ignoring case, but an expired link always gives
	 * false.
	 */
	val isRegistrationInProgress: Boolean
		get() = !isExpired() && (status.equals(
			"RegistrationPending",
			ignoreCase = true
		) || status.equals("AdtInReview", ignoreCase = true) || status.equals(
			"AdtSubmitted",
			ignoreCase = true
		))

	/**
	 * An empty argument matches only a link with no dependent id; otherwise the link must be
	 * Dependent and its id must match ignoring case, so "abc" matches a stored "ABC" only on a
	 * Dependent link.
	 */
	fun matchesDependentId(userAccountDependentId: String?): Boolean {
		return if (StringUtils.isEmpty(userAccountDependentId)) {
			StringUtils.isEmpty(this.userAccountDependentId)
		} else (isDependent() && this.userAccountDependentId.equals(
			userAccountDependentId,
			ignoreCase = true
		))
	}

	/**
	 * Uses the same two keys as equals.
	 */
	override fun hashCode(): Int {
		return Objects.hash(patientId, storeId)
	}

	/**
	 * A registered, unexpired link still counts as inactive while hasMismatchedData is set.
	 */
	val isActive: Boolean
		get() = isLinked() && !hasMismatchedData

	fun isAdtSubmittedOrInReview(): Boolean {
		return status == "AdtInReview" || status == "AdtSubmitted"
	}

	fun isDependent(): Boolean {
		return linkType == "Dependent"
	}

	fun isFailed(): Boolean {
		return status == "Failed"
	}

	fun isLinked(): Boolean {
		return isRegistered() && !isExpired()
	}

	fun isPatTypeAnimal(): Boolean {
		return this.patType.equals("Animal", ignoreCase = true)
	}

	/**
	 * Exact-case check that, unlike isRegistrationInProgress, ignores expiry.
	 */
	val isRegistrationPending: Boolean
		get() = status == "RegistrationPending"

}
