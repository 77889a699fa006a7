// Stand-in for the app's backend server: the JSON shape of each response type the app reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

/**
 * Field lists of the app's network classes (JSON name and kind: s string, i/n number, b boolean,
 * [T] list, T object, o any; "?" nullable). Responses are written through these so every field the
 * app expects is present and nothing else is sent.
 */
final class Shapes {

    private static final String[] TABLE = {
            "AR", "accountNumber:s store:ARStore? billTo:ARBillTo? invoiceList:[ARInvoice] paymentList:[ARPayment] statementList:[ARStatement] currentBalance:n currentAmountDue:n",
            "ARBillTo", "firstName:s lastName:s address1:s address2:s city:s prov:s postal:s country:s phone1:s phoneExtension1:s phone2:s phoneExtension2:s fax1:s fax2:s email:s",
            "ARInvoice", "invoiceNumber:s invoiceStatus:s invoiceStatusText:s invoiceType:s invoiceTypeText:s date:s subtotal:n total:n totalPaid:n totalPaymentsInProgress:n totalToPay:n items:[ARInvoiceItem] taxes:[ARTax] comment:s documentId:s hasDocument:b paymentList:[ARInvoicePayment]",
            "ARInvoiceItem", "invoiceItemNumber:s date:s patientId:s amount:n rxNum:i comment:s taxType:s taxTypeText:s din:s rxCost:n rxFee:n rxDrugName:s rxQty:n patientName:s",
            "ARInvoicePayment", "amount:n paymentNumber:s isPaymentInProgress:b",
            "ARPayment", "paymentNumber:s date:s paymentType:s paymentMethod:s paymentMethodText:s paymentCard:PaymentCard? paymentStatus:s paymentStatusText:s paymentTypeText:s subtotal:n total:n totalUnallocated:n taxes:[ARTax] comment:s documentId:s invoiceList:[ARPaymentInvoice]",
            "ARPaymentInvoice", "amount:n invoiceNumber:s",
            "ARStatement", "statementId:s statementDate:s statementStartDate:s statementLines:[ARStatementItem] hasDocument:b documentId:s balanceBreakdownOpeningBalance:n balanceBreakdownPaymentsAndCredits:n balanceBreakdownNewCharges:n balanceBreakdownAmountDue:n agingBalanceSummary30Days:n agingBalanceSummary3160Days:n agingBalanceSummary6190Days:n agingBalanceSummaryOver90Days:n agingBalanceSummaryTotal:n",
            "ARStatementItem", "statementLineId:s patientId:s? lineType:s invoiceNumber:s invoiceItemNumber:s paymentNumber:s date:s patStoreLinkGuid:s? rxNum:i? comment:s subtotal:n total:n taxType:s taxes:[ARTax] din:s? rxCost:n? rxFee:n? rxDrugName:s? rxQty:n? paymentMethod:s? paymentMethodText:s? paymentType:s? paymentTypeText:s? patientName:s",
            "ARStore", "name:s address1:s address2:s city:s prov:s postal:s country:s phone1:s phoneExtension1:s phone2:s phoneExtension2:s fax1:s fax2:s email:s",
            "ARTax", "taxType:s taxTypeText:s amount:n",
            "AddNewRxToCartResponse", "orderId:s orderItemId:s files:[RxFilesOutput]",
            "AddRefillToCartResponse", "orderId:s orderItemId:s",
            "AddTransferRxResponse", "orderId:s orderItemId:s orderSubmitted:s",
            "AdtAddress", "address1:s? address1Specified:b address2:s? address2Specified:b city:s? citySpecified:b prov:s? provSpecified:b postalCode:s? postalCodeSpecified:b country:s? countrySpecified:b fax:s? faxSpecified:b faxExtension:s? faxExtensionSpecified:b phone:s? phoneSpecified:b phoneExtension:s? phoneExtensionSpecified:b useForPrimary:b useForDelivery:b useForBilling:b",
            "AdtAllergy", "patAlgId:s? action:s? description:s? descriptionSpecified:b isNoKnownAllergy:b isNoKnownAllergySpecified:b",
            "AdtCondition", "patCndId:s? action:s? description:s? descriptionSpecified:b isNoKnownCondition:b isNoKnownConditionSpecified:b",
            "AdtDocumentContentPage", "content:s contentMimeType:s contentSha256:s",
            "AdtPatient", "firstName:s? firstNameSpecified:b lastName:s? lastNameSpecified:b birthDate:s? birthDateSpecified:b email:s? emailSpecified:b heightUnits:s? heightUnitsSpecified:b heightValue:i? heightValueSpecified:b weightUnits:s? weightUnitsSpecified:b weightValue:i? weightValueSpecified:b patType:s? patTypeSpecified:b salutation:s? salutationSpecified:b sex:s? sexSpecified:b spokenLanguageCode:s? spokenLanguageCodeSpecified:b writtenLanguageCode:s? writtenLanguageCodeSpecified:b documentDescription:s? documentDescriptionSpecified:b documentTitle:s? documentTitleSpecified:b documentContentPageList:[AdtDocumentContentPage] documentType:s? documentTypeSpecified:b",
            "AdtPatientPlan", "action:s? comment:s? commentSpecified:b documentCommentList:[] documentContentPageList:[AdtDocumentContentPage] documentDescription:s? documentDescriptionSpecified:b documentTitle:s? documentTitleSpecified:b clientId:s? clientIdSpecified:b planDescription:s? planDescriptionSpecified:b isProvincialPlan:b isProvincialPlanSpecified:b provincialPlanProv:s? provincialPlanProvSpecified:b patPlnId:s? cardholderLastName:s? cardholderLastNameSpecified:b relationship:s? relationshipSpecified:b",
            "AdtPhone", "patPhoneId:s? action:s? description:s? descriptionSpecified:b descriptionHint:s? descriptionHintSpecified:b phoneType:s? phoneTypeSpecified:b phone:s? phoneSpecified:b extension:s? extensionSpecified:b",
            "AnonymousRx", "store:Store rx:Rx",
            "Appointment", "appointmentId:s appointmentMethod:s appointmentMethodText:s appointmentQuestionnaire:AppointmentQuestionnaire? appointmentQuestionnaireValues:[ReportParameter]? appointmentServiceSubType:AppointmentServiceSubType? appointmentServiceType:s appointmentServiceTypeText:s appointmentSlotId:s bookingReferenceNumber:s canCancelAppointment:b endDate:s languageCode:s patient:Patient? reservationExpiryDate:s startDate:s status:s statusText:s storeId:s virtualMeetingId:s virtualMeetingTestUrl:s virtualMeetingUrl:s",
            "AppointmentBookResponse", "appointment:Appointment",
            "AppointmentHoldSlotResponse", "appointment:Appointment",
            "AppointmentListResponse", "appointmentList:[Appointment]",
            "AppointmentMethod", "appointmentMethodText:s appointmentMethod:s",
            "AppointmentQuestionnaire", "description:s hasPreviousSubmission:b minVersion:i parameters:[ReportSchemaParameter] parametersGroups:[ReportSchemaParameterGroup] title:s",
            "AppointmentServiceSubType", "serviceSubType:s description:s serviceSubTypeId:s",
            "AppointmentServiceType", "appointmentServiceSubTypeList:[AppointmentServiceSubType] serviceType:s serviceTypeText:s",
            "AppointmentServiceTypeListResponse", "appointmentServiceTypeList:[AppointmentServiceType]",
            "AppointmentSlot", "appointmentSlotId:s endDate:s isReservedByUser:b reservationExpiryDate:s? startDate:s",
            "AppointmentSlotWrapper", "slotsByStore:[AppointmentSlots]",
            "AppointmentSlots", "appointmentServiceType:s appointmentServiceTypeText:s isStoreOffline:b storeId:s storeOfflineUserFacingErrorMessage:s? appointmentSlots:[AppointmentSlot] appointmentServiceSubTypes:[AppointmentServiceSubType] appointmentMethods:[AppointmentMethod]",
            "BulletinList", "bulletinList:[PatBulletin]",
            "CaregiverGrantResponse", "caregiverFirstName:s caregiverLastName:s patStoreLink:PatientLink",
            "CompleteValidateCardSessionResponse", "isSuccessful:b redirectUrl:s",
            "CreateBenefitProviderSessionResponse", "sessionId:s authenticationScheme:s",
            "CreatePaymentCaptureSessionResponse", "sessionId:s captureUrl:s",
            "CreatePendingPatLinkRegistrationResponse", "patStoreLink:PatientLink",
            "CreateReportResponse", "reportId:s",
            "CreateValidateCardSessionResponse", "url:s sessionId:s",
            "DeliveryOrder", "address1:s address2:s city:s companyName:s country:s dateCreated:s dateReceived:s dateShipped:s deliveryCarrier:s deliveryCarrierText:s deliveryChargeAfterTaxes:s deliveryChargeBeforeTaxes:s deliveryChargeTaxes:[ARTax] deliveryComment:s deliveryOrderNumber:s deliveryRouteType:s deliveryRouteTypeText:s deliveryTrackingNumber:s deliveryTrackingUrl:s firstName:s hasItemsForInaccessiblePatients:b items:[DeliveryOrderItem] lastName:s phone:s phoneExtension:s postal:s prov:s receivedByFirstName:s receivedByLastName:s receivedByPatientId:s receivedComment:s status:s statusText:s",
            "DeliveryOrderItem", "description:s patientId:s patientPays:n rxCost:n rxDin:s rxFee:n rxForm:s rxFormAbbreviation:s rxHasQty:b rxIsOweBalance:b rxNum:i? rxQty:n rxQtyPackaged:n rxWorkflowId:i? sortOrder:i taxes:[ARTax] totalPriceAfterTaxes:n totalPriceBeforeTaxes:n workOrderId:i?",
            "DeliveryRouteInfo", "earliestReadyDateAbsoluteDate:s? earliestReadyDateRelativeMinutesFromNow:i earliestReadyDateType:s earliestReadyDateValidUntil:s? routeType:s routeTypeText:s",
            "DeliveryRouteTypeInfo", "routeTypeText:s routeType:s",
            "Dependent", "id:s firstName:s? lastName:s? nickName:s? dateOfBirth:s? barcode:s shortToken:s shortTokenSuffix:s dependentType:s? emoji:s? animalType:s sortOrder:i?",
            "DependentList", "dependentsList:[Dependent]",
            "Doctor", "lastName:s firstName:s fullName:s salutation:s location:s address1:s address2:s city:s prov:s postalCode:s country:s phone:s phoneExtension:s license1:s license1Prov:s license1ReferenceId:s",
            "Drug", "brandName:s genericName:s description:s strength:s images:[ImageLookupKey] din:s dinTypeText:s formAbbreviation:s manufacturerAbbreviation:s hasPatientEducation:b",
            "DrugMix", "formAbbreviation:s",
            "GetDeliveryOrdersResponse", "deliveryOrderList:[DeliveryOrder]",
            "GetNotificationEmailListResponse", "items:[NotificationEmail]",
            "GetNotificationSmsListResponse", "items:[NotificationSms]",
            "GetOrderListResponse", "orderList:[Order]",
            "GetPatientConsentResponse", "patConsentList:[PatientConsent]",
            "GetPatientDocumentResponse", "patDocumentList:[PatientDocument]",
            "GetPaymentCardsResponse", "paymentCardList:[PaymentCard]",
            "GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse", "patStoreLink:PatientLink verificationCodeRecipientList:[VerificationCodeRecipient]",
            "GetPrePayArResponse", "arList:[AR]",
            "GetRegistrationEligibilityResponse", "securityQuestions:[SecurityQuestion]",
            "GetRxResponse", "rx:Rx",
            "GetStoreListResponse", "storeList:[Store]",
            "GetStoreLocationListResponse", "storeLocationList:[StoreLocation]",
            "GetSuggestedReadyDatesResponse", "readyDates:[ReadyDate]",
            "GetSuggestedRxTransferListResponse", "suggestedRxTransferList:[SuggestedRxTransferList]",
            "HoursOfOperation", "operatingDayTypeText:s operatingDayType:s operatingHoursTypeText:s operatingHoursType:s openingTime:s closingTime:s operatingDate:s",
            "IdentityUserBulletin", "bulletinId:s bulletinType:s contextId:s datePostedUtc:s",
            "IdentityUserInfo", "email:s email_verified:b",
            "ImageLookupKey", "lookupKey:s",
            "LookupRxBarcodeResponse", "rxNum:i storeId:s",
            "MakePaymentResponse", "amount:n paymentNumber:s",
            "NewRx", "newRxAction:s",
            "NotificationEmail", "email:s emailConfirmed:b id:s errorMessage:s?",
            "NotificationPreference", "defaultPreferenceValue:s? preferenceType:s preferenceTypeDescription:s preferenceTypeText:s preferenceValueList:[] preferenceValueRenderType:s",
            "NotificationPreferencesResponse", "notificationPreferences:[NotificationPreference]",
            "NotificationSms", "phoneNumber:s phoneNumberConfirmed:b id:s errorMessage:s?",
            "Order", "orderId:s storeId:s items:[OrderItem] availableDeliveryRouteTypes:[DeliveryRouteTypeInfo] availableDeliveryRoutes:[DeliveryRouteInfo] comment:s deliveryRouteType:s deliveryRouteTypeText:s isValid:b orderDateTime:s orderStatus:s orderStatusText:s submissionErrorType:s submissionErrorTypeText:s readyDateAbsoluteDate:s readyDateRelativeMinutesFromNow:i readyDateType:s noPromisedReadyDate:b isDeliverToSpecified:b deliverToPatientId:s deliverToStorePatAddId:s deliverToCompanyName:s deliverToCustomAddress:b deliverToAddress1:s deliverToAddress2:s deliverToCity:s deliverToProv:s deliverToPostalCode:s deliverToCountry:s deliverToComment:s deliverToPhoneNumber:s autoPaymentMaxAmount:n paymentType:s paymentTypeText:s paymentCardId:s isPaymentSpecified:b storeOrderReference:s eligibleForBackgroundCheckout:b earliestReadyDateAbsoluteDate:s earliestReadyDateRelativeMinutesFromNow:i earliestReadyDateType:s earliestReadyDateValidUntil:s useDeliverToCustomAddressInFuture:b cardPresenceVerification:s",
            "OrderItem", "orderItemId:s orderId:s patientId:s? origRxNum:i rxNum:i storeId:s comment:s dateAdded:s description:s itemType:s refillability:s rxSecurityToken:s isValid:b validationErrorType:s validationErrorTypeText:s submissionErrorType:s submissionErrorTypeText:s defaultDeliveryRouteTypeText:s defaultDeliveryRouteType:s availableDeliveryRouteTypes:[DeliveryRouteTypeInfo] earliestReadyDateType:s earliestReadyDateAbsoluteDate:s earliestReadyDateRelativeMinutesFromNow:i earliestReadyDateValidUntil:s status:s counselingRequested:s counselingComment:s counselingPhoneNumber:s files:[RxFile]",
            "PatBulletin", "bulletinId:s bulletinType:s contextId:s dateDismissed:s datePosted:s",
            "PatchOperation", "value:s? path:s op:s from:s?",
            "Patient", "patientId:s firstName:s lastName:s patientType:s address1:s? address2:s? city:s? prov:s? postalCode:s? country:s? email:s? alternateAddresses:[PatientAddress] birthDate:s? supportsAddNewRxToCart:b sex:s? phoneNumbers:[PatientPhone] allergies:[PatientAllergy] conditions:[PatientMedicalCondition] plans:[PatientInsurancePlan] hasPendingAdtRequest:b hasPendingAdtAllergiesRequest:b hasPendingAdtMedicalConditionsRequest:b hasPendingAdtAddressRequest:b hasPendingAdtPhoneRequest:b hasPendingAdtPlanRequest:b requiresIdentityVerification:b suggestedRxTransferProviders:[SuggestedRxTransferProvider]",
            "PatientAddress", "location:s address1:s address2:s city:s province:s postalCode:s country:s phone:s phoneExtension:s useForDelivery:b useForBilling:b",
            "PatientAllergy", "id:s text:s? code:s codeTypeText:s codeType:s isNoKnownAllergy:b",
            "PatientCalculateStoreResponse", "storeId:s",
            "PatientConsent", "patConsentId:s patConsentSchema:PatientConsentSchema parameterList:[ReportParameter] version:s consentType:s status:s hasDocument:b title:s? dateRequestedUtc:s? datePerformedUtc:s? dateExpiredUtc:s? dateRevokedUtc:s? canRevoke:b canReinstate:b",
            "PatientConsentDocument", "type:s title:s status:i detail:s instance:s",
            "PatientConsentSchema", "id:s title:s description:s? minVersion:i parameterSchemaList:[ReportSchemaParameter] parameterSchemaGroupList:[ReportSchemaParameterGroup]",
            "PatientDocument", "patDocumentId:s categoryType:s categoryTypeText:s groupType:s groupTypeText:s title:s dateGenerated:s contentStatus:s contentStatusText:s",
            "PatientInsurancePlan", "id:s seq:i cardNumber:s description:s isLinkedPlan:b relationshipCode:s relationshipCodeText:s expiryDate:s isProvincialPlan:b prov:s",
            "PatientLink", "patientId:s storeId:s status:s linkType:s caregiverOfPatientId:s? linkProposedDate:s? linkEstablishedDate:s? linkExpiryDate:s? userAccountDependentId:s? groupItemSort:i? notifications:[PatientNotification]? hasMismatchedData:b registrationMethod:s patType:s supportsChangeBasicInfo:b supportsChangeDemographics:b supportsChangeBillingAddress:b supportsChangeDeliveryAddress:b supportsChangePhone:b supportsChangePlan:b supportsChangePrimaryAddress:b supportsChangeAllergies:b supportsChangeConditions:b hasAccountsReceivable:b supportsGetPatientInfo:b canShareProfile:b canRevokeProfile:b caregiverFirstName:s caregiverLastName:s supportsDeliveryOrders:b supportsOnlinePayments:b supportsAppointmentBooking:b supportsAddNewRxToCart:b supportsAddNewRxToCartFillLater:b supportsAddTransferRxToCart:b supportsPatientConsent:b supportsCounsellingOnPatientsBehalf:b supportsRequestReports:b supportsGetPatientDocuments:b",
            "PatientLinkList", "patStoreLinkList:[PatientLink]",
            "PatientMedicalCondition", "id:s text:s? code:s codeTypeText:s codeType:s isNoKnownCondition:b",
            "PatientNotification", "messageType:s messageTypeText:s enabled:b",
            "PatientPhone", "id:s description:s descriptionHint:s phoneType:s phoneTypeText:s phone:s extension:s",
            "PatientUpdateResponse", "referenceNumber:s patStoreLink:PatientLink patientLink:PatientLink",
            "PaymentCard", "paymentCardId:s sortOrder:i cardholderName:s? cardType:s cardTypeText:s? maskedCardNumber:s expirationDate:s currency:s? isExpired:b useForExpressCheckout:b",
            "Preference", "defaultPreferenceValue:s? preferenceType:s preferenceValue:s?",
            "Preferences", "preferencesList:[Preference]",
            "Price", "priceType:s amount:n amountText:s priceTypeText:s",
            "PushDevice", "deviceModel:s deviceName:s pushNotificationDeviceToken:s",
            "ReadyDate", "times:[ReadyTime] date:s",
            "ReadyTime", "dateType:s relativeTimeMinutesFromNow:i absoluteTime:s",
            "ReinstatePatientConsentResponse", "patConsentId:s",
            "ReportItem", "reportId:s reportType:s reportName:s reportDescription:s reportMinVersion:i reportStatus:s reportStatusText:s errorCode:s errorCodeText:s dateCompleted:s? dateRequested:s hasContent:b url:s parameters:[ReportParameter] schemaParameters:[ReportSchemaParameter]",
            "ReportList", "patReportList:[ReportItem]",
            "ReportParameter", "parameterName:s parameterValue:s parameterComment:s?",
            "ReportSchemaItem", "reportType:s reportName:s? reportDescription:s? minVersion:i parameters:[ReportSchemaParameter]",
            "ReportSchemaList", "reportSchemas:[ReportSchemaItem]",
            "ReportSchemaParameter", "parameterName:s parameterNameText:s? parameterDescription:s? defaultParameterValue:s? parameterValueList:[] parameterValueRenderType:s minDate:s? maxDate:s? minLength:i? maxLength:i? validationRegex:s? validationRegexError:s? formatter:s? labelStyle:s? isRequired:b",
            "ReportSchemaParameterGroup", "description:s? name:s title:s?",
            "Rx", "rxNum:i origRxNum:i displayRxNum:s securityToken:s drg:Drug? drugLine1:s drugLine2:s fillDate:s? drugExpiryDate:s? rxExpiryDate:s? daysSupply:i? refillsRemainingValue:n refillsRemainingType:s refillability:s notRefillableUntilDate:s? refillReminderDate:s? doctorCallbackStatusText:s? rxAttributeList:[RxAttribute]? doc:Doctor? isMixture:b dispQty:n authQty:n prices:[Price] planBreakdown:[Price] drgMix:DrugMix? routeOfAdmin:s sigExpansionPatientLanguage:s? workflows:[RxWorkflow] chargedToAR:b commentsForPatient:[] refillabilityMessage:s refillabilityMessageQualifier:s isSuggestedRefill:b canHideFromSuggestedRefills:b rxStatus:s refillsRemainingText:s isRefillable:b refillabilityText:s",
            "RxAttribute", "attributeType:s attributeValue:s attributeValueRegex:s",
            "RxChainItem", "origRxNum:i? mostRecentRxNum:i? isInactive:b rxList:[Rx] rxAttributeList:[RxAttribute] hasRxDetails:b relevancySortOrder:i transferOutInfo:RxTransferOutInfo? refillNotifications:s?",
            "RxDetail", "rxChain:RxChainItem",
            "RxEducation", "sections:[RxSectionItem] copyrightText:s labelName:s tallman:s therapeuticAdvisorType:s therapeuticAdvisorTypeText:s tradeName:s patientId:s? rxNum:i?",
            "RxFile", "id:s contentMimeType:s contentUploaded:b fileSize:i shA256:s url:s",
            "RxFilesInput", "contentMimeType:s fileSize:i sha256:s",
            "RxFilesOutput", "id:s contentMimeType:s fileSize:i sha256:s contentUploaded:b url:s",
            "RxList", "rxList:[Rx] patientId:s?",
            "RxProfile", "rxChainList:[RxChainItem]",
            "RxRequestItem", "transferAllRxs:b rxNum:s? drugName:s? transferFromRxAction:s",
            "RxSectionItem", "styleType:s text:s",
            "RxTransferOutInfo", "transferDate:s storeName:s chain:s address:s city:s prov:s postal:s phone:s fax:s",
            "RxWorkflow", "sortOrder:i dueDate:s workOrderId:i? currentRxWorkflowState:s currentRxWorkflowStateText:s? availableRxWorkflowStates:[RxWorkflowState] troubleType:s troubleTypeText:s? deliveryRouteType:s? deliveryRouteTypeText:s qtyPackaged:n qtyOwed:n rxReadyForDeliveryDate:s rxLeftTheStoreOnDate:s deliveredToPatientOnDate:s deliveryReceivedByLastName:s deliveryReceivedByFirstName:s identificationRequiredOnDelivery:b orderId:i orderItemId:s patientPays:n? hasOwe:b isOweBalance:b rxWorkflowId:i? isInProgress:b canPatientMarkAsCompleted:b deliveryCarrier:s deliveryTrackingNumber:s deliveryTrackingUrl:s",
            "RxWorkflowState", "workflowStateText:s workflowState:s",
            "SecurityQuestion", "question:s type:s pattern:s? minLength:i maxLength:i defaultAnswer:s?",
            "SendPendingRegistrationVerificationResponse", "patStoreLink:PatientLink",
            "Store", "storeId:s name:s address1:s address2:s city:s prov:s postal:s phone1:s pharmacyHoursOfOperation:[HoursOfOperation] windowsTimeZone:s ianaTimeZone:s? latitude:n? longitude:n? phone2:s fax1:s fax2:s email:s website:s onlineAppointmentPharmacyMessage:s supportsPatientSelfRegistration:b supportsNewPatientRegistration:b supportsPatientLinking:b",
            "StoreLinkResponse", "storeId:s store:Store isRegistrationCodeValid:b linkType:s linkTypeMatchResult:s securityQuestions:[SecurityQuestion] supportsCreateDependent:b",
            "StoreLocation", "storeId:s latitude:n longitude:n",
            "SuggestedRxTransferList", "patientId:s transferFromStoreName:s transferFromStorePhoneNumber:s transferFromStoreFaxNumber:s transferFromRxList:[RxRequestItem]",
            "SuggestedRxTransferProvider", "providerName:s description:s authenticationScheme:s",
            "User", "userAccountGuid:s barcode:s firstName:s lastName:s dateOfBirth:s nickname:s token:s",
            "ValidateBenefitProviderSessionResponse", "authenticationScheme:s redirectUrl:s",
            "VerificationCodeRecipient", "email:s isMasked:b notificationTransportType:s notificationTransportTypeText:s phoneNumber:s uniqueIdentifier:s",
            "VerifyPendingRegistrationResponse", "patStoreLink:PatientLink"
    };

    private static final Map<String, String[]> SHAPES = new HashMap<>();

    static {
        for (int i = 0; i < TABLE.length; i += 2) {
            SHAPES.put(TABLE[i], TABLE[i + 1].split(" "));
        }
    }

    private Shapes() {
    }

    static boolean known(String type) {
        return SHAPES.containsKey(type);
    }

    static JsonElement out(String type, JsonElement src) {
        String[] fields = SHAPES.get(type);
        if (fields == null) {
            throw new IllegalArgumentException("no shape " + type);
        }
        JsonObject in = src != null && src.isJsonObject() ? src.getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        for (String field : fields) {
            int colon = field.indexOf(':');
            String name = field.substring(0, colon);
            out.add(name, convert(field.substring(colon + 1), in.get(name)));
        }
        return out;
    }

    private static JsonElement convert(String kind, JsonElement value) {
        boolean nullable = kind.endsWith("?");
        if (nullable) {
            kind = kind.substring(0, kind.length() - 1);
        }
        boolean missing = value == null || value.isJsonNull();
        if (kind.startsWith("[")) {
            if (missing || !value.isJsonArray()) {
                return nullable ? JsonNull.INSTANCE : new JsonArray();
            }
            String item = kind.substring(1, kind.length() - 1);
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) {
                out.add(item.isEmpty() ? e : convert(item, e));
            }
            return out;
        }
        switch (kind) {
            case "s":
                return missing ? (nullable ? JsonNull.INSTANCE : new JsonPrimitive("")) : value;
            case "i":
            case "n":
                return missing ? (nullable ? JsonNull.INSTANCE : new JsonPrimitive(0)) : value;
            case "b":
                return missing ? new JsonPrimitive(false) : value;
            case "o":
                return missing ? JsonNull.INSTANCE : value;
            default:
                return missing && nullable ? JsonNull.INSTANCE : out(kind, value);
        }
    }
}
