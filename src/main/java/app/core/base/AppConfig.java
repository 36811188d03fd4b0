package app.core.base;

public class AppConfig {
    public static String startAppId = "";
}
