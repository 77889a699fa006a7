/*
 * Maps a Gson token JSON object to an AuthToken, converting expires_in from seconds to
 * milliseconds and using the injected clock when created_at is absent.
 */
package ca.lorleria.network.gson

import app.telemetry.AuthToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.threeten.bp.Clock
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Deserializer to map token responses into [AuthToken] objects
 */
class AccessTokenTypeAdapter(
    private val clock: Clock
) : JsonDeserializer<AuthToken> {

    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): AuthToken {
        val jsonToken = json.asJsonObject
        // A missing id_token or refresh_token becomes an empty string, and a missing
        // refresh_token_hash stays null. access_token, token_type and expires_in must be present.
        // For example, expires_in 3600 becomes 3600000.
        return AuthToken(
            jsonToken["id_token"]?.asString ?: "",
            jsonToken["access_token"].asString,
            jsonToken["refresh_token"]?.asString ?: "",
            jsonToken["token_type"].asString,
            if(jsonToken.has("created_at")) jsonToken["created_at"].asLong else clock.millis(),
            TimeUnit.SECONDS.toMillis(jsonToken["expires_in"].asLong),
            jsonToken["refresh_token_hash"]?.asString
        )
    }
}
