/*
 * Holds one typed attribute of a prescription as serializable strings; queryByType scans a list
 * and returns, in their original order, every attribute whose type exactly equals the requested
 * one.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class RxAttribute(
    val attributeType: String,
    val attributeValue: String,
    val attributeValueRegex: String
) : Serializable {
    companion object {
        @JvmStatic
        fun queryByType(inputList: List<RxAttribute>, type: String): List<RxAttribute> {
            val list = mutableListOf<RxAttribute>()
            for (attribute in inputList) {
                if (type == attribute.attributeType) {
                    list.add(attribute)
                }
            }
            return list
        }
    }
}
