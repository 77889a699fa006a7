/*
 * Two shared request code values, 101 and 102, kept distinct so that results can be matched to
 * their requests.
 */
package ca.lorleria.feature.common.ui;

public final class RequestCodes
{
    public static int REQUEST_CODE_PRIMARY = 101;
    public static int REQUEST_CODE_SECONDARY = 102;
}
