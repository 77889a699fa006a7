/*
 * Gathers the string keys into one object, so the code that stores a value and the code that reads
 * it refer to the same constant instead of retyping the text. Every value except that of
 * ASK_FOR_BIOMETRICS_REGISTRATION is its constant's name in lower case. The object holds no state
 * and needs no setup.
 */
package app.navigation

object IntentExtras {
    /**
     * PATIENT and the last two keys have an inferred String type; as const vals they behave
     * exactly like the explicitly typed ones.
     */
    const val PATIENT = "patient"
    /**
     * Const values are inlined where they are used and matched by exact text. Renaming a constant
     * therefore changes nothing at runtime, but editing a value splits the writer from a reader
     * still using the old text.
     */
    const val EXTRA_REDIRECT_INTENT: String = "extra_redirect_intent"
    const val EXTRA_PATIENT_LINKING_ERROR: String = "extra_patient_linking_error"
    const val EXTRA_PATIENT_LINKING_SECURITY_QUESTION_ANSWERS: String = "extra_patient_linking_security_question_answers"
    /**
     * This key, EXTRA_REGISTRATION_CODE and EXTRA_CODE all have different text, so a value put
     * under one of them is not found under the others.
     */
    const val EXTRA_PHARMACY_REGISTRATION_CODE: String = "extra_pharmacy_registration_code"
    const val EXTRA_PHARMACIES_MAP_INTENTION: String = "extra_pharmacies_map_intention"
    const val EXTRA_PHARMACY_DETAILS_INTENTION: String = "extra_pharmacy_details_intention"
    const val EXTRA_PHARMACY_REGISTRATION_CODE_FOUND_ACTION: String = "extra_pharmacy_registration_code_found_action"
    const val EXTRA_PROFILE: String = "extra_profile"
    const val EXTRA_PROVINCE_CODE: String = "extra_province_code"
    const val EXTRA_SHOW_PAYMENT_SUCCESSFUL: String = "extra_show_payment_successful"
    const val EXTRA_STORE: String = "extra_store"
    const val EXTRA_STORE_ID: String = "extra_store_id"
    const val EXTRA_STORE_ID_LIST: String = "extra_store_id_list"
    const val EXTRA_SUBTITLE: String = "extra_subtitle"
    const val EXTRA_MESSAGE: String = "extra_message"
    const val EXTRA_NPR_USE_CASE: String = "extra_npr_use_case"
    const val EXTRA_USING_SYSTEM_CREDENTIALS: String = "extra_using_system_credentials"
    const val EXTRA_RETURN_TO_HOME: String = "extra_return_to_home"
    const val EXTRA_VERIFICATION_CODE_RECIPIENT_LIST: String = "extra_verification_code_recipient_list"
    const val EXTRA_APPOINTMENT_ID: String = "extra_appointment_id"
    const val EXTRA_NOTIFY_PROFILE_DELETED: String = "extra_notify_profile_deleted"
    /**
     * PHOTO_ITEM and PHOTO_ITEMS differ only by a final s, as do EXTRA_DEPENDENT_ID and
     * EXTRA_DEPENDENT_IDS, so the two pairs must not be swapped.
     */
    const val PHOTO_ITEM: String = "photo_item"
    const val IS_MINOR: String = "is_minor"
    const val PHOTO_ITEMS: String = "photo_items"
    const val ACTIVITY_TYPE: String = "activity_type"
    const val EXTRA_ORDER_SUBMIT_STATUS: String = "extra_order_submit_status"
    const val EXTRA_CHECKOUT_STATE: String = "extra_checkout_state"
    const val EXTRA_PDF_FILE_URL: String = "extra_pdf_file_url"
    const val EXTRA_CURRENT_LOCATION: String = "extra_current_location"
    const val WEB_CLIENT_URI: String = "web_client_uri"
    const val EXTRA_DEPENDENT_ID: String = "extra_dependent_id"
    const val EXTRA_BARCODE_INPUT_METHOD: String = "extra_barcode_input_method"
    const val EXTRA_DEPENDENT_IDS: String = "extra_dependent_ids"
    const val EXTRA_CODE: String = "extra_code"
    const val EXTRA_FIRST_ACTIVITY_LAUNCH: String = "extra_first_activity_launch"
    /**
     * EXTRA_MATCH_TYPE_RESULT and EXTRA_MATCH_RESULT further down are separate keys.
     */
    const val EXTRA_MATCH_TYPE_RESULT: String = "extra_match_type_result"
    const val EXTRA_FILTER_PROFILES_WITH_ACTIVE_LINKS: String = "extra_filter_profiles_with_active_links"
    const val EXTRA_IS_DEFERRED_CODE: String = "extra_is_deferred_code"
    /**
     * Like a few others, this value has no extra_ prefix, yet it still equals the lower-cased
     * constant name.
     */
    const val FILTER_PROFILES_WITH_HUMAN_DEPENDENT_INACTIVE_LINKS: String = "filter_profiles_with_human_dependent_inactive_links"
    const val VIEW_TYPE: String = "view_type"
    const val EXTRA_RX_NUMBER: String = "extra_rx_number"
    const val COMPLETE_PROFILE_MODEL: String = "complete_profile_model"
    const val EXTRA_ENTER_RX_NUMBER_VERIFICATION_DELETE_ACTION: String = "extra_enter_rx_number_verification_delete_action"
    /**
     * Unlike every other key, this value is camel case rather than the lower-cased name, so any
     * lookup must use this exact spelling.
     */
    const val ASK_FOR_BIOMETRICS_REGISTRATION: String = "askForBiometricsRegistration"
    const val EXTRA_SECURITY_QUESTIONS_LINK_MODE: String = "extra_security_questions_link_mode"
    const val DEFERRED_LEAFLET_FLOW: String = "deferred_leaflet_flow"
    const val EXTRA_SECURITY_QUESTIONS_DELETE_ACTION: String = "extra_security_questions_delete_action"
    const val EXTRA_REGISTRATION_CODE: String = "extra_registration_code"
    const val EXTRA_STORE_PENDING_REGISTRATION: String = "extra_store_pending_registration"
    const val EXTRA_QUESTION_QUIZ: String = "extra_question_quiz"
    const val EXTRA_PATIENT_ID: String = "extra_patient_id"
    const val EXTRA_CREATE_DEPENDENT: String = "extra_create_dependent"
    const val EXTRA_INVOICE_NUMBER: String = "extra_invoice_number"
    const val EXTRA_PATIENT_LINK_TYPE: String = "extra_patient_link_type"
    const val REDIRECT_ACTIVITY: String = "redirect_activity"
    const val EXTRA_MATCH_RESULT: String = "extra_match_result"
    const val EXTRA_DELIVERY_ORDER_DETAILS: String = "extra_delivery_order_details"
    const val EXTRA_SHOW_ERROR: String = "extra_show_error"
    const val EXTRA_ORDER: String = "extra_order"
    const val SUPPORTS_CREATE_DEPENDENT: String = "supports_create_dependent"
    const val EXTRA_PAYMENT_CARD_ID: String = "extra_payment_card_id"
    const val EXTRA_EMAIL_ADDRESS: String = "extra_email_address"
    const val EXTRA_PAYMENT_NUMBER: String = "extra_payment_number"
    const val EXTRA_EMAIL_ID: String = "extra_email_id"
    const val EXTRA_LINK_OR_NPR_CHOICE: String = "extra_link_or_npr_choice"
    const val EXTRA_TRANSFER_DATA: String = "extra_transfer_data"
    const val STATEMENT_ID: String = "statement_id"
    const val EXTRA_BEGIN_HBM: String = "extra_begin_hbm"
    const val EXTRA_PATIENT_CONSENT: String = "extra_patient_consent"
    const val EXTRA_SELECTED_HBM_PHARMACY: String = "extra_selected_hbm_pharmacy"
    const val EXTRA_PATIENT_CONSENT_ACTION_RESULT: String = "extra_patient_consent_action_result"
    /**
     * EXTRA_PATIENT_LINK, EXTRA_PATIENT_LINK_EXTENDED and EXTRA_PATIENT_LINK_TYPE share a prefix
     * but are three distinct keys.
     */
    const val EXTRA_PATIENT_LINK = "extra_patient_link"
    const val EXTRA_PATIENT_LINK_EXTENDED = "extra_patient_link_extended"


}
