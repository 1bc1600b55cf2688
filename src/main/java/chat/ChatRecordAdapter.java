/*
 * Shows chat messages in a ListView-style list, one TextView per message. getView writes
 * "nickname: text" in white, or in yellow when the message belongs to the current player. All
 * eight user setters store their argument in the one field currentUser. getView compares that
 * value with both the message's picture and its id, so whichever of the two a room passes in will
 * match.
 */
package chat;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.game.bean.GameStartReturn;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-room chat list: one line "nickname: text" per message; the current player's own lines are
 * shown in another colour. The rooms hand in the current player's picture under several setter
 * names.
 */
public class ChatRecordAdapter extends BaseAdapter {
    private final Context context;
    private List<GameStartReturn.ChatDataBean> chatList;
    /**
     * Null or empty until a setter runs; while it is, no line is drawn in yellow.
     */
    private String currentUser;

    public ChatRecordAdapter(Context context, List<GameStartReturn.ChatDataBean> chatList) {
        this.context = context;
        this.chatList = chatList == null ? new ArrayList<>() : chatList;
    }

    /**
     * Only swaps the list. The view shows the new list the next time the adapter is notified or
     * redrawn.
     */
    public void setChatList(List<GameStartReturn.ChatDataBean> chatList) {
        this.chatList = chatList == null ? new ArrayList<>() : chatList;
    }

    public void setData(List<GameStartReturn.ChatDataBean> chatList) {
        setChatList(chatList);
    }

    public void setUserImg(String userImg) {
        currentUser = userImg;
    }

    public void setUserId(String userId) {
        setUserImg(userId);
    }

    public void setCurrentUserId(String userId) {
        setUserImg(userId);
    }

    public void setUserTokenId(String userId) {
        setUserImg(userId);
    }

    public void setUserName(String userId) {
        setUserImg(userId);
    }

    public void setAccount(String userId) {
        setUserImg(userId);
    }

    public void setCost(String userId) {
        setUserImg(userId);
    }

    public void setState(String userId) {
        setUserImg(userId);
    }

    @Override
    public int getCount() {
        return chatList.size();
    }

    @Override
    public GameStartReturn.ChatDataBean getItem(int position) {
        return chatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView. Size, text and colour are set again
        // on every bind, so no old values are left behind.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        GameStartReturn.ChatDataBean bean = getItem(position);
        // A null nickname drops the colon too. For example, "Ann" and "hi" give "Ann: hi", while a
        // null nickname with "hi" gives just "hi".
        String name = bean.getUser_nickname() == null ? "" : bean.getUser_nickname() + ": ";
        textView.setText(name + (bean.getInfo_text() == null ? "" : bean.getInfo_text()));
        // A line matches if either the picture or the id equals currentUser.
        boolean mine = currentUser != null && !currentUser.isEmpty()
                && (currentUser.equals(bean.getUser_img()) || currentUser.equals(bean.getUser_id()));
        textView.setTextColor(mine ? Color.YELLOW : Color.WHITE);
        return textView;
    }
}
