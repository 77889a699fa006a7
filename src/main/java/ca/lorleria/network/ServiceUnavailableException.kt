package ca.lorleria.network

import ca.lorleria.network.api.data.ApiException

/**
 * API Exception mapped from https response code 503
 *
 * @param serverErrorCode to error code that is parsed from API response
 * @param serverErrorMessage API client side error message
 */
class ServiceUnavailableException(serverErrorCode: String, serverErrorMessage: String) :
    ApiException(serverErrorCode, serverErrorMessage, null, null)
