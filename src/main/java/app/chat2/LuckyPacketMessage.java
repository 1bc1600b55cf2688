/*
 * Holds one chat row's sender and packet fields for display, plus state that is set after
 * construction: content, read, sent, announcement and timestamp. The shorter constructors each
 * fill one or more defaults and delegate down a chain. The chain ends in the sixteen-argument
 * constructor, which alone assigns fields. parseContent turns a JSON string into
 * LuckyPacketChatContent with the shared GSON instance and rejects content that has no packet id.
 */
package app.chat2;

import com.data.response.LuckyPacketChatContent;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class LuckyPacketMessage {
    /**
     * One instance is shared by every parseContent call rather than built per call.
     */
    public static final Gson GSON = new Gson();
    public final int messageType;
    public final boolean isSelf;
    public final String senderName;
    public final String vipLevel;
    public final String timeText;
    public final String senderLevel;
    public final String senderTitle;
    public final String packetId;
    public final String packetTitle;
    public final String senderAvatar;
    public final String senderSince;
    public final String packetUrl;
    public final int sendTime;
    public final int packetCount;
    /**
     * Not final, unlike the other constructor-set fields, so it can be replaced after
     * construction.
     */
    public String packetExtra;
    public final int packetType;
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public LuckyPacketChatContent content;
    public boolean isRead;
    /** A system row drawn as a rank announcement. */
    public boolean isAnnouncement;
    /**
     * Like isRead and isAnnouncement, every constructor leaves this at false.
     */
    public boolean isSent;
    /**
     * Separate from the int sendTime and not set by any constructor, so it starts at 0.
     */
    public long timestamp;


    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle) {
        // Defaults: senderAvatar null, packetCount 0, packetExtra null, packetType 12.
        this(messageType, isSelf, senderName, vipLevel, timeText, senderLevel, senderTitle, null, 0, null, 12);
    }

    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle, String senderAvatar, int packetCount, String packetExtra, int packetType) {
        // senderSince defaults to null.
        this(messageType, isSelf, senderName, vipLevel, timeText, senderLevel, senderTitle, senderAvatar, null, packetCount, packetExtra, packetType);
    }

    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle, String senderAvatar, String senderSince, int packetCount, String packetExtra, int packetType) {
        // packetId defaults to null.
        this(messageType, isSelf, senderName, vipLevel, timeText, senderLevel, senderTitle, senderAvatar, senderSince, packetCount, packetExtra, packetType, null);
    }

    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle, String senderAvatar, String senderSince, int packetCount, String packetExtra, int packetType, String packetId) {
        // packetTitle defaults to null.
        this(messageType, isSelf, senderName, vipLevel, timeText, senderLevel, senderTitle, senderAvatar, senderSince, packetCount, packetExtra, packetType, packetId, null);
    }

    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle, String senderAvatar, String senderSince, int packetCount, String packetExtra, int packetType, String packetId, String packetTitle) {
        // packetUrl defaults to null and sendTime to 0; this is the last step before the
        // constructor that assigns fields.
        this(messageType, isSelf, senderName, vipLevel, timeText, senderLevel, senderTitle, senderAvatar, senderSince, packetCount, packetExtra, packetType, packetId, packetTitle, null, 0);
    }

    /**
     * Has the same number of arguments as the constructor above, and the two are told apart by
     * type: here the tenth argument is a String packetId, not an int packetCount. This one takes
     * packetUrl and sendTime directly and fixes packetCount at 0 and packetType at 12.
     */
    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle, String senderAvatar, String senderSince, String packetId, String packetTitle, String packetUrl, int sendTime, String packetExtra) {
        this(messageType, isSelf, senderName, vipLevel, timeText, senderLevel, senderTitle, senderAvatar, senderSince, 0, packetExtra, 12, packetId, packetTitle, packetUrl, sendTime);
    }

    public LuckyPacketMessage(int messageType, boolean isSelf, String senderName, String vipLevel, String timeText, String senderLevel, String senderTitle, String senderAvatar, String senderSince, int packetCount, String packetExtra, int packetType, String packetId, String packetTitle, String packetUrl, int sendTime) {
        this.messageType = messageType;
        this.isSelf = isSelf;
        this.senderName = senderName;
        this.vipLevel = vipLevel;
        this.timeText = timeText;
        this.senderLevel = senderLevel;
        this.senderTitle = senderTitle;
        this.packetId = packetId;
        this.packetTitle = packetTitle;
        this.senderAvatar = senderAvatar;
        this.senderSince = senderSince;
        this.packetUrl = packetUrl;
        this.sendTime = sendTime;
        this.packetCount = packetCount;
        this.packetExtra = packetExtra;
        this.packetType = packetType;
    }

    // Returns null for blank input, malformed JSON or a missing packet id
    public static LuckyPacketChatContent parseContent(String json) {
        // trim() makes whitespace-only input return null without reaching Gson.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            LuckyPacketChatContent luckyPacketChatContent = GSON.fromJson(json, LuckyPacketChatContent.class);
            // Gson yields null for the JSON literal null, which this check also covers.
            if (luckyPacketChatContent == null || luckyPacketChatContent.getPacketId() == null || luckyPacketChatContent.getPacketId().isEmpty()) {
                return null;
            }
            return luckyPacketChatContent;
        } catch (JsonParseException ignored) {
            return null;
        }
    }
}
