/*
 * Holds one plan record as nullable strings, boolean flags and two mutable lists, each with a
 * default so an instance can be built from any subset of named arguments. Most fields have a
 * paired Specified boolean that defaults to false and is set separately from the value it sits
 * beside.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Each instance gets its own default ArrayList, but copy() shares list references, so mutating a
 * copy's list changes the original's. Java serialization succeeds only if each
 * AdtDocumentContentPage in the list is itself serializable.
 */
data class AdtPatientPlan(
    val action:String? = null,
    val comment:String? = null,
    val commentSpecified:Boolean = false,
    val documentCommentList:MutableList<String> = arrayListOf(),
    val documentContentPageList:MutableList<AdtDocumentContentPage> = arrayListOf(),
    val documentDescription:String? = null,
    val documentDescriptionSpecified:Boolean = false,
    val documentTitle:String? = null,
    val documentTitleSpecified:Boolean = false,
    val clientId:String? = null,
    val clientIdSpecified:Boolean = false,
    val planDescription:String? = null,
    val planDescriptionSpecified:Boolean = false,
    val isProvincialPlan:Boolean = false,
    val isProvincialPlanSpecified:Boolean = false,
    val provincialPlanProv:String? = null,
    val provincialPlanProvSpecified:Boolean = false,
    val patPlnId:String? = null,
    val cardholderLastName:String? = null,
    val cardholderLastNameSpecified:Boolean = false,
    val relationship:String? =  null,
    val relationshipSpecified:Boolean = false
) : Serializable
