/*
 * Tests whether a path is exempt: any path starting with "/debug", or one that exactly equals an
 * entry of NO_LOGIN_PATHS.
 */
package app.route;

import java.util.Arrays;
import java.util.List;

public abstract class RoutePolicy {
    public static final List<String> NO_LOGIN_PATHS = Arrays.asList("/app/splash", "/home/help_question_details", "/home/customer_service");

    public static boolean isPathExempt(String path) {
        return path.startsWith("/debug") || NO_LOGIN_PATHS.contains(path);
    }
}
