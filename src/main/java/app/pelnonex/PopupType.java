/*
 * Identifies the popups the flow can show. Each type carries a title string, which PelnoNex uses
 * to match reported popups against the awaited ones. Most subclasses are fixed types with one
 * shared INSTANCE and identity equality. LoginPopupType and EmailType also carry an index and
 * compare by it, and RealEmailType compares by index and mailId. The static fields on the base
 * class are shorter aliases for some of the shared instances.
 */
package app.pelnonex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PopupType {
    public static final Companion Companion = new Companion(null);
    /**
     * These refer to the same objects as the INSTANCE fields, so either form can be passed to
     * PelnoNex and compares equal.
     */
    public static PopupType straightGift = StraightGiftType.INSTANCE;
    public static PopupType teenMode = TeenModeType.INSTANCE;
    public static PopupType realName = RealNameAuthType.INSTANCE;
    public static PopupType newPlayer = NewPlayerType.INSTANCE;
    public static PopupType discount = DiscountCouponType.INSTANCE;
    public static PopupType newbieCheckIn = NewbieCheckInType.INSTANCE;
    public static PopupType luckyDouble = LuckyDoubleType.INSTANCE;
    public static PopupType inviteCode = InviteCodeType.INSTANCE;
    public static PopupType sevenDay = SevenDayFrenzyType.INSTANCE;
    public static PopupType updateApk = UpdateApkType.INSTANCE;
    /**
     * PelnoNex compares titles with Intrinsics.areEqual rather than comparing the types with
     * equals, so two different objects with the same title match there.
     */
    public final String title;

    public PopupType(String title) {
        this.title = title;
    }

    public PopupType(String title, DefaultConstructorMarker defaultConstructorMarker) {
        this(title);
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * equals and hashCode use the index only, while PelnoNex matches by title.
     * LoginPopupType(-1) and LoginPopupType(3) share a title but are unequal, so a set keeps them
     * as two entries.
     */
    public static final class LoginPopupType extends PopupType {
        public final int index;

        public LoginPopupType(int index) {
            super("登录弹窗图", null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginPopupType)) {
                return false;
            }
            return this.index == ((LoginPopupType) obj).index;
        }

        @Override
        public int hashCode() {
            // The hash is the index, for example -1 for the sequence entry. EmailType(-1) hashes
            // the same, but the instanceof check keeps the two unequal, so a set holds both.
            return this.index;
        }

        @Override
        public String toString() {
            // This text shows up in the log line written by PelnoNex.add; the fixed types keep
            // Object's default toString.
            return "Popup(index=" + this.index + ')';
        }
    }

    /**
     * Uses the same index-only equality as LoginPopupType. The sequence set by init holds
     * EmailType(-1), and an EmailType with any other index still matches it by title in
     * PelnoNex.add.
     */
    public static final class EmailType extends PopupType {
        public final int index;

        public EmailType(int index) {
            super("邮件", null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailType)) {
                return false;
            }
            return this.index == ((EmailType) obj).index;
        }

        @Override
        public int hashCode() {
            return this.index;
        }

        @Override
        public String toString() {
            return "Email(index=" + this.index + ')';
        }
    }

    /**
     * This title appears in none of the sequence entries set by PelnoNexManager.init, so such
     * popups are never queued from that sequence.
     */
    public static final class RealEmailType extends PopupType {
        public final int index;
        public final String mailId;

        public RealEmailType(int index, String mailId) {
            super("实时邮件", null);
            this.index = index;
            this.mailId = mailId;
        }

        public final String getMailId() {
            return this.mailId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RealEmailType)) {
                return false;
            }
            RealEmailType realEmailType = (RealEmailType) obj;
            // Both fields must match, and Intrinsics.areEqual lets two null mailIds compare equal.
            return this.index == realEmailType.index && Intrinsics.areEqual(this.mailId, realEmailType.mailId);
        }

        @Override
        public int hashCode() {
            // Example: index 2 with a null mailId gives 2 * 31 + 0 = 62; a non-null mailId adds
            // its String hash instead of 0.
            return (Integer.hashCode(this.index) * 31) + (this.mailId == null ? 0 : this.mailId.hashCode());
        }

        @Override
        public String toString() {
            return "RealEmail(index=" + this.index + ", mailId=" + this.mailId + ')';
        }
    }

    public static final class UpdateApkType extends PopupType {
        /**
         * The constructor is public, so a second UpdateApkType would be unequal to INSTANCE under
         * identity equals, yet it would still match INSTANCE by title in PelnoNex.
         */
        public static final UpdateApkType INSTANCE = new UpdateApkType();

        public UpdateApkType() {
            super("更新apk", null);
        }
    }

    public static final class LuckyDoubleType extends PopupType {
        /**
         * This type has no entry in the sequence set by PelnoNexManager.init, so adding it matches
         * no pending title, and the call only fires the callback or logs, depending on whether
         * pending is empty.
         */
        public static final LuckyDoubleType INSTANCE = new LuckyDoubleType();

        public LuckyDoubleType() {
            super("好运加倍", null);
        }
    }

    public static final class TeenModeType extends PopupType {
        public static final TeenModeType INSTANCE = new TeenModeType();

        public TeenModeType() {
            super("青少年模式", null);
        }
    }

    public static final class NewPlayerType extends PopupType {
        public static final NewPlayerType INSTANCE = new NewPlayerType();

        public NewPlayerType() {
            super("新玩家", null);
        }
    }

    public static final class NewbieGiftType extends PopupType {
        public static final NewbieGiftType INSTANCE = new NewbieGiftType();

        public NewbieGiftType() {
            super("新手大礼包", null);
        }
    }

    public static final class NewbieCheckInType extends PopupType {
        public static final NewbieCheckInType INSTANCE = new NewbieCheckInType();

        public NewbieCheckInType() {
            super("新人签到", null);
        }
    }

    public static final class DiscountCouponType extends PopupType {
        public static final DiscountCouponType INSTANCE = new DiscountCouponType();

        public DiscountCouponType() {
            super("折扣券", null);
        }
    }

    public static final class SevenDayFrenzyType extends PopupType {
        public static final SevenDayFrenzyType INSTANCE = new SevenDayFrenzyType();

        public SevenDayFrenzyType() {
            super("七日狂欢节", null);
        }
    }

    public static final class RealNameAuthType extends PopupType {
        public static final RealNameAuthType INSTANCE = new RealNameAuthType();

        public RealNameAuthType() {
            super("实名认证", null);
        }
    }

    public static final class InviteCodeType extends PopupType {
        public static final InviteCodeType INSTANCE = new InviteCodeType();

        public InviteCodeType() {
            super("填写邀请码", null);
        }
    }

    public static final class StraightGiftType extends PopupType {
        public static final StraightGiftType INSTANCE = new StraightGiftType();

        public StraightGiftType() {
            super("直升礼包", null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
