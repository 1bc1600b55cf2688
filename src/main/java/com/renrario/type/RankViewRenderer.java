/*
 * Renders the top-three ranking block. renderRanking finds three slot views, resets each one with
 * renderEmptySlot, then applies renderPlayer to the slots that have a ranking entry. RankPlayer
 * carries the fields renderPlayer needs, with the points already as text. Every child lookup is
 * null-checked, so a slot layout missing a child just skips that child.
 */
package com.renrario.type;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.data.response.Ranking;
import com.views.NetWorkImageView;
import com.yc.game.machine.R;

import java.util.List;

public abstract class RankViewRenderer {

    /**
     * Plain holder whose public fields are stored as given, nulls included.
     */
    public static class RankPlayer {
        public int userId;
        public String nickname;
        public String points;
        public String avatarUrl;
        public String frameUrl;

        public RankPlayer(int userId, String nickname, String points, String avatarUrl, String frameUrl) {
            this.userId = userId;
            this.nickname = nickname;
            this.points = points;
            this.avatarUrl = avatarUrl;
            this.frameUrl = frameUrl;
        }
    }

    public static void renderPlayer(View itemView, RankPlayer player) {
        // A userId of 0 counts as no player, so the view keeps what it showed before; in
        // renderRanking that is the empty placeholder.
        if (itemView == null || player == null || player.userId == 0) {
            return;
        }
        TextView nameTextView = itemView.findViewById(R.id.tv_name);
        TextView numTextView = itemView.findViewById(R.id.tv_num);
        NetWorkImageView iconImageView = itemView.findViewById(R.id.iv_avatar);
        NetWorkImageView iconFrameImageView = itemView.findViewById(R.id.iv_headframe);
        LinearLayout layIconNum = itemView.findViewById(R.id.lay_icon_num);

        if (nameTextView != null) {
            nameTextView.setText(player.nickname != null ? player.nickname : "");
        }

        if (numTextView != null) {
            numTextView.setText(player.points != null ? player.points : "");
        }

        if (iconImageView != null) {
            // A missing or empty avatar URL hides the view with GONE, so it takes up no space.
            if (player.avatarUrl != null && !player.avatarUrl.isEmpty()) {
                iconImageView.setVisibility(View.VISIBLE);
                iconImageView.setImageURI(player.avatarUrl);
            } else {
                iconImageView.setVisibility(View.GONE);
            }
        }

        if (iconFrameImageView != null) {
            if (player.frameUrl != null && !player.frameUrl.isEmpty()) {
                iconFrameImageView.setVisibility(View.VISIBLE);
                iconFrameImageView.setImageURI(player.frameUrl);
            } else {
                iconFrameImageView.setVisibility(View.GONE);
            }
        }

        if (layIconNum != null) {
            // Shows again the number layout that renderEmptySlot hid.
            layIconNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Placeholder for a slot without a player: a fixed name, points of 0 and the default head
     * image as background. The frame and number layout are made INVISIBLE, so they keep their
     * space.
     */
    public static void renderEmptySlot(View itemView) {
        if (itemView == null) return;
        TextView nameTextView = itemView.findViewById(R.id.tv_name);
        TextView numTextView = itemView.findViewById(R.id.tv_num);
        NetWorkImageView iconImageView = itemView.findViewById(R.id.iv_avatar);
        NetWorkImageView iconFrameImageView = itemView.findViewById(R.id.iv_headframe);
        LinearLayout layIconNum = itemView.findViewById(R.id.lay_icon_num);

        if (nameTextView != null) {
            nameTextView.setText("虚位以待");
        }

        if (numTextView != null) {
            numTextView.setText("0");
        }

        if (iconImageView != null) {
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setBackgroundResource(R.drawable.ng_default_head);
        }

        if (iconFrameImageView != null) {
            iconFrameImageView.setVisibility(View.INVISIBLE);
        }

        if (layIconNum != null) {
            layIconNum.setVisibility(View.INVISIBLE);
        }
    }

    public static void renderRanking(View rankView, List<Ranking> rankings) {
        if (rankView == null) return;
        
        try {
            View[] playerViews = new View[3];
            playerViews[0] = rankView.findViewById(R.id.player1);
            playerViews[1] = rankView.findViewById(R.id.player2);
            playerViews[2] = rankView.findViewById(R.id.player3);

            // Every slot is reset first, so a shorter list leaves no old data behind; with two
            // rankings, for example, the third slot shows the placeholder.
            for (int i = 0; i < playerViews.length; i++) {
                View playerView = playerViews[i];
                renderEmptySlot(playerView);
                if (playerView == null) continue;

                if (rankings != null && i < rankings.size()) {
                    // Entry i goes to slot i, and entries past the third are ignored.
                    Ranking ranking = rankings.get(i);
                    // The points value is turned into text with String.valueOf, so 1200 becomes
                    // "1200".
                    RankPlayer playerModel = new RankPlayer(
                        ranking.getUserId(),
                        ranking.getUserNickname(),
                        String.valueOf(ranking.getGetPoints()),
                        ranking.getUserImg(),
                        ranking.getMemberLevelLogo()
                    );
                    renderPlayer(playerView, playerModel);
                    // The slot is made visible even when renderPlayer returned early for userId 0.
                    playerView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            // Any exception is logged and stops the remaining slots, which keep whatever state
            // they had at that point.
            Log.e("NgRankViewRenderer", "renderFromRanking error", ex);
        }
    }
}
