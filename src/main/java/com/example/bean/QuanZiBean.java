/*
 * Holds a page of community posts. Each QuanZiItem keeps its fields public and also has accessors.
 * Its picture data is stored as a JSON string and decoded only when getCommunityPictures is
 * called, which uses Gson to read a list of objects with an img field and returns just the
 * non-empty image strings. getPostList returns the stored list as is, so it is null until set.
 */
package com.example.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QuanZiBean {

    private List<QuanZiItem> postList;

    public List<QuanZiItem> getPostList() {
        return postList;
    }

    public void setPostList(List<QuanZiItem> postList) {
        this.postList = postList;
    }

    public static class QuanZiItem {

        public int community_id;
        public long lrsj;
        /**
         * Raw JSON text, not a list; getCommunityPictures parses it afresh on each call, so
         * repeated calls repeat the parse.
         */
        public String community_pictures;
        public String community_content;
        public String user_img;
        public String member_level_name;
        public String user_code;
        public String user_nickname;
        public String member_level_logo;
        public int member_level_id;
        public int thumbs_num;
        public int user_id;
        public String is_like;

        public int getCommunityId() {
            return community_id;
        }

        public long getLrsj() {
            return lrsj;
        }

        /**
         * Null or empty text gives an empty list at once. Otherwise the text is parsed as a JSON
         * array of objects with an img field, and entries that are null, lack img or have an empty
         * img are dropped. Example: [{"img":"a.png"},{},{"img":""}] yields ["a.png"]. A
         * JsonSyntaxException from malformed text is caught and turned into an empty list, and
         * each result is a new list the caller may change.
         */
        public List<String> getCommunityPictures() {
            if (community_pictures == null || community_pictures.isEmpty()) {
                return new ArrayList<>();
            }
            List<pictures> bigBean;
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // pictures objects rather than generic maps.
                Type type = new TypeToken<List<pictures>>() {
                }.getType();
                Gson gson = new Gson();
                bigBean = gson.fromJson(community_pictures, type);
                // fromJson returns null for input that holds no value, such as the JSON literal
                // null, so this check prevents iterating null.
                if (bigBean == null) {
                    return new ArrayList<>();
                }
                List<String> result = new ArrayList<>();
                for (pictures p : bigBean) {
                    if (p != null && p.getImg() != null && !p.getImg().isEmpty()) {
                        result.add(p.getImg());
                    }
                }
                return result;
            } catch (JsonSyntaxException e) {
                return new ArrayList<>();
            }
        }

        public String getCommunityContent() {
            return community_content;
        }

        public String getUserImg() {
            return user_img;
        }

        public String getMemberLevelName() {
            return member_level_name;
        }

        public String getUserCode() {
            return user_code;
        }

        public String getUserNickname() {
            return user_nickname;
        }

        public String getMemberLevelLogo() {
            return member_level_logo;
        }

        public int getMemberLevelId() {
            return member_level_id;
        }

        public int getThumbsNum() {
            return thumbs_num;
        }

        public int getUserId() {
            return user_id;
        }

        public String getIsLike() {
            return is_like;
        }

        public void setCommunityId(int community_id) {
            this.community_id = community_id;
        }

        public void setLrsj(long lrsj) {
            this.lrsj = lrsj;
        }

        public void setCommunityPictures(String community_pictures) {
            this.community_pictures = community_pictures;
        }

        public void setCommunityContent(String community_content) {
            this.community_content = community_content;
        }

        public void setUserImg(String user_img) {
            this.user_img = user_img;
        }

        public void setMemberLevelName(String member_level_name) {
            this.member_level_name = member_level_name;
        }

        public void setUserCode(String user_code) {
            this.user_code = user_code;
        }

        public void setUserNickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setMemberLevelLogo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }

        public void setMemberLevelId(int member_level_id) {
            this.member_level_id = member_level_id;
        }

        public void setThumbsNum(int thumbs_num) {
            this.thumbs_num = thumbs_num;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        public void setIsLike(String is_like) {
            this.is_like = is_like;
        }

        /**
         * Element type Gson fills from each array entry; only img is read.
         */
        public static class pictures {
            public String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
