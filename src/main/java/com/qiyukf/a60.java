/*
 * Handles an incoming message event by converting its tag map with jm_2.a. If tag 2 equals
 * nimlib.b_2.d() and a message with the same UUID is already stored, only that stored message's
 * status, time, server id and blacklist flag are updated. Any other message is saved and announced
 * only when session.b_2.a returns a null or empty set. Afterwards, when nimlib.b_2.E() holds and
 * tag 14 is present, the sender's user info is queued for sync if tag 14 is newer than the stored
 * update tag.
 */
package com.qiyukf;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.session.MsgDBHelper;
import com.qiyukf.nimlib.user.UserInfoDBHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public class a60 extends k80 {
  @Override
  public void a(fy message) {
    z50 msgEvent = (z50) message;
    // For events whose header h() is 101, tag 0 is set to 2 before conversion.
    if (message.c().h() == 101) {
      msgEvent.i().a(0, 2);
    }
    boolean isSelf = Objects.equals(msgEvent.i().b(2), com.qiyukf.nimlib.b_2.d());
    com.qiyukf.nimlib.session.a_2 convertedMessage = jm_2.a(msgEvent.i(), false, !isSelf);
    if (convertedMessage != null) {
      if (isSelf) {
        com.qiyukf.nimlib.session.a_2 existingMessage = (com.qiyukf.nimlib.session.a_2) MsgDBHelper.queryMessageByUuid(convertedMessage.getUuid());
        if (existingMessage != null) {
          MsgDBHelper.setMessageStatus(existingMessage.f(), MsgStatusEnum.success.getValue(), convertedMessage.getTime(), convertedMessage.getServerId());
          MsgDBHelper.setMessageBlacked(existingMessage.f(), convertedMessage.isInBlackList());
          // A notification goes out only if the stored status was not success or the blacklist
          // flag changed.
          if (existingMessage.getStatus() == MsgStatusEnum.success && existingMessage.isInBlackList() == convertedMessage.isInBlackList()) {
            return;
          }
          hs.a(convertedMessage);
          return;
        }
      }
      ArrayList<com.qiyukf.nimlib.session.a_2> messages = new ArrayList<>();
      messages.add(convertedMessage);
      Set<String> evicted = com.qiyukf.nimlib.session.b_2.a(messages);
      if (evicted == null || evicted.isEmpty()) {
        MsgDBHelper.saveMessage(convertedMessage);
        hs.b(jm_2.a(messages, msgEvent.i().b(6), true));
      }
      if (com.qiyukf.nimlib.b_2.E() && msgEvent.i().a(14)) {
        long lastUpdateTime = msgEvent.i().d(14);
        String fromAccount = msgEvent.i().b(2);
        // The sync is skipped for an empty sender account.
        if (lastUpdateTime > UserInfoDBHelper.getUpdateTimeTag(fromAccount) && !TextUtils.isEmpty(fromAccount)) {
          ArrayList<String> needSync = new ArrayList<>(1);
          needSync.add(fromAccount);
          ea0.a(needSync, (u70) null);
        }
      }
    }
  }
}
