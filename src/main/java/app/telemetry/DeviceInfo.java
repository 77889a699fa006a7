/*
 * Serializable bag of device, screen and app facts, exposed as public fields whose Gson JSON keys
 * match the field names. The constructor gives every String an empty value, every Boolean false
 * and every double 0.0. The four Integer pixel sizes are left unassigned, so callers fill in what
 * they know, and anything left over has a non-null default apart from those four.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    /**
     * Boxed Integers that the constructor never sets, so they stay null until assigned, unlike
     * every other field here.
     */
    @SerializedName("screenPixelWidth")      public   Integer screenPixelWidth;
    @SerializedName("screenPixelHeight")     public   Integer screenPixelHeight;
    @SerializedName("userContentPixelWidth") public   Integer userContentPixelWidth;
    @SerializedName("userContentPixelHeight")public   Integer userContentPixelHeight;

    /**
     * Strings start as empty rather than null.
     */
    @SerializedName("appVersionCode")           public   String  appVersionCode;
    @SerializedName("appVersionName")           public   String  appVersionName;
    @SerializedName("deviceBrand")              public   String  deviceBrand;
    @SerializedName("deviceCommonName")         public   String  deviceCommonName;
    /**
     * Boxed Booleans start as false, so an unset flag cannot be told apart from a real false.
     */
    @SerializedName("deviceHasCamera")          public   Boolean deviceHasCamera;
    @SerializedName("deviceDarkModeOn")         public   Boolean deviceDarkModeOn;
    @SerializedName("deviceId")                 public   String  deviceId;
    @SerializedName("deviceManufacturer")       public   String  deviceManufacturer;
    @SerializedName("deviceModel")              public   String  deviceModel;
    @SerializedName("deviceName")               public   String  deviceName;
    @SerializedName("deviceProduct")            public   String  deviceProduct;
    @SerializedName("orientation")              public   String  orientation;
    @SerializedName("appHasCameraPermission")   public   Boolean appHasCameraPermission;
    @SerializedName("locationServicesOn")       public   Boolean locationServicesOn;
    @SerializedName("osVersion")                public   String  osVersion;
    @SerializedName("pixelDensity")             public   String  pixelDensity;
    @SerializedName("pushNotificationsEnabled") public   Boolean pushNotificationsEnabled;
    @SerializedName("screenSize")               public   String  screenSize;
    /**
     * Primitive doubles cannot be null, so an unmeasured size or density reads as 0.0.
     */
    @SerializedName("physicalScreenWidthInches")public   double  physicalScreenWidthInches;
    @SerializedName("physicalScreenHeightInches")public  double  physicalScreenHeightInches;
    @SerializedName("xDpi")                     public   double  xDpi;
    @SerializedName("yDpi")                     public   double  yDpi;
    @SerializedName("language")                 public   String  language;

    /**
     * A new reference-type field needs its own line here, or it keeps Java's null default.
     */
    public DeviceInfo() {

        appVersionCode             = "";
        appVersionName             = "";
        deviceBrand                = "";
        deviceCommonName           = "";
        deviceDarkModeOn           = false;
        deviceHasCamera            = false;
        deviceId                   = "";
        deviceManufacturer         = "";
        deviceModel                = "";
        deviceName                 = "";
        deviceProduct              = "";
        language                   = "";
        locationServicesOn         = false;
        orientation                = "";
        osVersion                  = "";
        physicalScreenHeightInches = 0.0;
        physicalScreenWidthInches  = 0.0;
        pixelDensity               = "";
        pushNotificationsEnabled   = false;
        screenSize                 = "";
        xDpi                       = 0.0;
        yDpi                       = 0.0;
        appHasCameraPermission     = false;
    }
}
