/*
 * String constants naming preference value kinds: a list or a boolean.
 */
package pharmacy.notifications;

public class NotificationValueTypes {
  public static final String LIST_TYPE = "list";
  public static final String BOOL_TYPE = "bool";

}
