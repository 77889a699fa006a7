package ca.lorleria;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ca.examplemart.pharmacy";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ENABLED = true;
    public static final String FLAVOR = "examplemartProd";
    public static final String FLAVOR_BRAND = "examplemart";
    public static final String FLAVOR_ENVIRONMENT = "prod";
    public static final int VERSION_CODE = 21000007;
    public static final String VERSION_NAME = "21.0.7";
}
