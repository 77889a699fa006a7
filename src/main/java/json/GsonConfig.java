/*
 * Holds a static helper that adds ZonedDateTime conversion to a Gson builder.
 */
package json;

import ca.lorleria.data.storage.ZonedDateTimeConverter;

import com.google.gson.GsonBuilder;

import org.threeten.bp.ZonedDateTime;

public class GsonConfig
{
    private GsonConfig()
    {
    }
    /**
     * Returns the same builder it was given, so callers can keep chaining before create().
     */
    public static GsonBuilder registerZonedDateTimeAdapter(GsonBuilder gsonBuilder)
    {
        return gsonBuilder.registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter());
    }
}
