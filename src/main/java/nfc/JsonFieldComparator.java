/*
 * Orders JSONObject elements ascending by the long value of one named field; optLong yields 0 for
 * a missing or non-numeric field, so such objects sort as zero.
 */
package nfc;

import java.util.Comparator;

import org.json.JSONObject;

public final class JsonFieldComparator implements Comparator {
    public String fieldName;

    public JsonFieldComparator(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public final int compare(Object first, Object second) {
        JSONObject array1 = (JSONObject) first;
        JSONObject array2 = (JSONObject) second;
        long valA = array1.optLong(this.fieldName);
        long valB = array2.optLong(this.fieldName);
        // Compares explicitly rather than subtracting, so large longs cannot overflow the int
        // result.
        return valA < valB ? -1 : (valA > valB ? 1 : 0);
    }
}
