/*
 * Builds an RxDetail by taking the nested rxChain object, letting Gson's context map it to an
 * RxChainItem, and passing that through RxChainItem.withDetails before wrapping it.
 */
package ca.lorleria.network.gson

import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.RxDetail
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RxDetailTypeAdapter() : JsonDeserializer<RxDetail> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RxDetail {
        // Delegating to the context applies any other adapters registered for RxChainItem.
        val rxChain: RxChainItem = context.deserialize(
            json.asJsonObject.getAsJsonObject("rxChain"),
            RxChainItem::class.java
        )
        return RxDetail(
            RxChainItem.withDetails(rxChain)
        )
    }
}
