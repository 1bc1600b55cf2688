/*
 * Defines the event shapes a screen can receive, each carrying an integer code, a
 * ConsumableMessage, a sticky flag and a list. SingleEvent and StickySingleEvent are sticky and
 * get a fresh empty ArrayList. ListEvent and ListUpdateEvent are not sticky and carry the caller's
 * list. Their masked constructors fill in defaults, so a list event built without a message gets
 * an empty one that is already consumed, and take() on it returns null.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventEnvelope {
    public final int code;
    public final ConsumableMessage message;
    /**
     * True only for the two single-event subclasses; both list subclasses pass false.
     */
    public final boolean sticky;
    public final List list;

    public final List getList() {
        return this.list;
    }

    public final ConsumableMessage getMessage() {
        return this.message;
    }

    public final boolean isSticky() {
        return this.sticky;
    }


    public EventEnvelope(int code, ConsumableMessage message, boolean sticky, List list) {
        this.code = code;
        this.message = message;
        this.sticky = sticky;
        this.list = list;
    }

    public EventEnvelope(int code, ConsumableMessage message, boolean sticky, List list, DefaultConstructorMarker defaultConstructorMarker) {
        this(code, message, sticky, list);
    }


    public static final  class SingleEvent extends EventEnvelope {

        public SingleEvent(int code, ConsumableMessage singleEventMessage) {
            super(code, singleEventMessage, true, new ArrayList(), (DefaultConstructorMarker) null);
            // The null check runs after super() has stored the message, because Java requires the
            // super call first; a null message still throws here, so no caller receives the
            // unchecked event.
            Intrinsics.checkNotNullParameter(singleEventMessage, "singleEventMessage");
        }
    }

    public static final  class ListEvent extends EventEnvelope {

        public ListEvent(int code, List list) {
            // Mask 2 replaces the message with an empty, already consumed ConsumableMessage, so
            // the null message argument is ignored.
            this(code,  null, list, 2,  null);
            Intrinsics.checkNotNullParameter(list, "list");

        }

        public ListEvent(int code, ConsumableMessage message, List list) {
            super(code, message, false, list, null);
            Intrinsics.checkNotNullParameter(message, "singleEventMessage");
            Intrinsics.checkNotNullParameter(list, "list");
        }

        public ListEvent(int code, ConsumableMessage message, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 would zero the code and bit 2 substitutes the default message; for example,
            // mask 2 with code 5 keeps 5 and swaps in the empty message.
            this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ?  new ConsumableMessage("", true) : message, list);
        }
    }

    public static final  class ListUpdateEvent extends EventEnvelope {

        public ListUpdateEvent(int code, List list) {
            this(code , null, list, 2, null);
            Intrinsics.checkNotNullParameter(list, "list");

        }

        public ListUpdateEvent(int code, ConsumableMessage message, List list) {
            super(code, message, false, list, null);
            Intrinsics.checkNotNullParameter(message, "singleEventMessage");
            Intrinsics.checkNotNullParameter(list, "list");
        }

        public ListUpdateEvent(int code, ConsumableMessage message, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
              this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? new ConsumableMessage("", true) : message, list);

        }
    }

    public static final  class StickySingleEvent extends EventEnvelope {

        public StickySingleEvent(int code, ConsumableMessage singleEventMessage) {
            super(code, singleEventMessage, true, new ArrayList(), (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(singleEventMessage, "singleEventMessage");
        }
    }
}
