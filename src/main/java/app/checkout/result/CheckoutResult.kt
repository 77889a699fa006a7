/*
 * Pairs a checkout outcome with the order bundle it belongs to, and is Serializable so the whole
 * result can be passed along as one value. The two factories set the success flag and error text
 * together, so a result can't claim success while also carrying a failure message.
 */
package app.checkout.result

import app.order.OrderViewBundle
import java.io.Serializable

class CheckoutResult(var orderViewBundle: OrderViewBundle,
                     public val isSuccessful: Boolean,
                     public val errorMessage: String
) : Serializable {

    companion object {
        @JvmStatic
        public fun failure(orderViewBundle: OrderViewBundle, errorMessage: String) : CheckoutResult {
            return CheckoutResult(
                orderViewBundle,
                false,
                errorMessage)
        }

        @JvmStatic
        public fun success(orderViewBundle: OrderViewBundle) : CheckoutResult {
            // A success always carries an empty error message, never null, so callers can read
            // errorMessage without a null check.
            return CheckoutResult(
                orderViewBundle,
                true,
                "")
        }
    }

    override fun toString(): String {
        return "CheckoutResult{" +
                "orderViewBundle'" + orderViewBundle + "'" +
                "isSuccessful='" + isSuccessful + "', " +
                "errorMessage='" + errorMessage + "'" +
                "}"
    }
}
