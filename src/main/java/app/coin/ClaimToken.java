/*
 * Holds one pending claim and lets it be spent once: tryConsume runs matches and, on success, sets
 * consumed, so every later matches or tryConsume call on this token returns false.
 */
package app.coin;

import java.util.Objects;

/**
 * Single-use token that matches a request by owner identity, type, label and timestamp.
 */
public final class ClaimToken {

    public final Object owner;
    public final String type;
    public final String label;
    public final long timestamp;
    public boolean consumed;

    public ClaimToken(Object owner, String type, String label, long timestamp) {
        this.owner = owner;
        this.type = type;
        this.label = label;
        this.timestamp = timestamp;
    }

    public void markConsumed() {
        consumed = true;
    }

    public boolean tryConsume(Object owner, String type, String label, long timestamp) {
        if (!matches(owner, type, label, timestamp)) {
            return false;
        }
        this.consumed = true;
        return true;
    }

    public boolean matches(Object owner, String type, String label, long timestamp) {
        if (consumed) {
            return false;
        }
        // Owner is compared by reference rather than equals, and a token built with a null owner
        // never matches.
        if (this.owner == null || this.owner != owner) {
            return false;
        }
        if (this.timestamp != timestamp) {
            return false;
        }
        // Objects.equals lets a null type or label match only a null argument.
        if (!Objects.equals(this.type, type)) {
            return false;
        }
        return Objects.equals(this.label, label);
    }
}
