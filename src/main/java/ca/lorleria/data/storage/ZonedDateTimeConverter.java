package ca.lorleria.data.storage;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Converts the property date times to and from Json objects
 */
public class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>,
    JsonDeserializer<ZonedDateTime> {

    /**
     * The ISO zoned format writes the offset and, for region zones, the bracketed zone ID, and
     * parses its own output back.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_ZONED_DATE_TIME;

    /** Parses the json element and returns a ZonedDateTime object */
    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
        // Malformed text throws DateTimeParseException, not JsonParseException.
        return FORMATTER.parse(json.getAsString(), ZonedDateTime.FROM);
    }

    /** @return a string representation of the given ZonedDateTime instant */
    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMATTER.format(src));
    }
}
