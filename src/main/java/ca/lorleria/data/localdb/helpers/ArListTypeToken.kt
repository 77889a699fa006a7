/*
 * Captures the generic type ArrayList<AR> so JSON arrays can be decoded as AR lists.
 */
package ca.lorleria.data.localdb.helpers

import ca.lorleria.network.api.data.AR
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ArListTypeToken() : TypeToken<ArrayList<AR>>()
