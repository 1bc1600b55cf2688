package app.license;

import java.util.ArrayList;

/**
 * The licensed date ranges ("yyyy-MM-dd&yyyy-MM-dd") built into the app. None are.
 */
public class DateRangeList extends ArrayList<String> {
}
