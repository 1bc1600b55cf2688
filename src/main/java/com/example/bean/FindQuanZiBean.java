/*
 * Holds the data for a circle or community page: the creator's profile, a thumbs count and a post
 * count kept as text, and a list of posts. UserInfo and QuanZiItem are nested value holders, and
 * each exposes its fields both directly and through getters and setters. The count getters and
 * getCircle_name hand back a default when the value is absent, but the other getters return
 * whatever is stored. getCommunityPictures is the one method with logic: it turns a post's picture
 * text into a list of image strings.
 */
package com.example.bean;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FindQuanZiBean {
    private UserInfo createdUserInfo;
    /**
     * Thumbs count stored as text rather than a number; read it through getGetThumbsNum to get the
     * "0" default.
     */
    private String getThumbsNum;
    private List<QuanZiItem> postList;
    private String postNum;

    public UserInfo getCreatedUserInfo() {
        return createdUserInfo;
    }

    /**
     * Null becomes "0", so callers can show or parse the count without a null check; an empty
     * string is returned unchanged.
     */
    public String getGetThumbsNum() {
        return getThumbsNum == null ? "0" : getThumbsNum;
    }

    /**
     * May be null, because no empty-list default is substituted here, unlike the count getters.
     */
    public List<QuanZiItem> getPostList() {
        return postList;
    }

    public String getPostNum() {
        return postNum == null ? "0" : postNum;
    }

    public void setCreatedUserInfo(UserInfo createdUserInfo) {
        this.createdUserInfo = createdUserInfo;
    }

    public void setGetThumbsNum(String getThumbsNum) {
        this.getThumbsNum = getThumbsNum;
    }

    public void setPostList(List<QuanZiItem> postList) {
        this.postList = postList;
    }

    public void setPostNum(String postNum) {
        this.postNum = postNum;
    }

    /**
     * Creator profile with public fields, so code may write a field directly or through its setter
     * and both reach the same storage.
     */
    public static class UserInfo {

        public int member_level_id;
        public String member_level_logo;
        public String member_level_name;
        public String user_code;
        public int user_id;
        public String user_img;
        public String user_nickname;

        public int getMemberLevelId() {
            return member_level_id;
        }

        public String getMemberLevelLogo() {
            return member_level_logo;
        }

        public String getMemberLevelName() {
            return member_level_name;
        }

        public String getUserCode() {
            return user_code;
        }

        public int getUserId() {
            return user_id;
        }

        public String getUserImg() {
            return user_img;
        }

        public String getUserNickname() {
            return user_nickname;
        }

        public void setMemberLevelId(int member_level_id) {
            this.member_level_id = member_level_id;
        }

        public void setMemberLevelLogo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }

        public void setMemberLevelName(String member_level_name) {
            this.member_level_name = member_level_name;
        }

        public void setUserCode(String user_code) {
            this.user_code = user_code;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        public void setUserImg(String user_img) {
            this.user_img = user_img;
        }

        public void setUserNickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    /**
     * One post, with its author's level details copied in; lrsj, zt and is_like are kept as raw
     * values with no conversion.
     */
    public static class QuanZiItem {
        public String circle_name;
        public String community_content;
        public int community_id;
        /**
         * Picture list kept as unparsed text; getCommunityPictures converts it on each call and
         * writes the converted text back into this field.
         */
        public String community_pictures;
        public String is_like;
        public long lrsj;
        public int member_level_id;
        public String member_level_logo;
        public String member_level_name;
        public String reason;
        public int thumbs_num;
        public String user_code;
        public int user_id;
        public String user_img;
        public String user_nickname;
        public int zt;

        /**
         * Null becomes "", so display code never receives null for the circle name.
         */
        public String getCircle_name() {
            return circle_name == null ? "" : circle_name;
        }

        public String getCommunityContent() {
            return community_content;
        }

        public int getCommunityId() {
            return community_id;
        }

        /**
         * Returns a new list on every call and never null; it is empty when the text is null or
         * empty, or when JSON parsing throws JsonSyntaxException. Other exceptions are not caught
         * and reach the caller.
         */
        public List<String> getCommunityPictures() {
            if (community_pictures != null && !community_pictures.isEmpty()) {
                try {
                    // single quotes are turned into double quotes so the text parses as JSON
                    community_pictures = new String(community_pictures.getBytes(), StandardCharsets.UTF_8).replace("'", "\"");
                    // Logs the whole converted text at error level on every call, even when
                    // parsing succeeds.
                    Log.e("community_pictures", community_pictures);
                    // A TypeToken subclass keeps the element type of the list at runtime, which a
                    // plain List.class would lose through erasure.
                    Type type = new TypeToken<List<QuanZiBean.QuanZiItem.pictures>>() {
                    }.getType();
                    // Gson can return null here, for instance for the JSON literal null, hence the
                    // check below.
                    List<QuanZiBean.QuanZiItem.pictures> pictures = new Gson().fromJson(community_pictures, type);
                    List<String> imgList = new ArrayList<>();
                    if (pictures != null) {
                        for (QuanZiBean.QuanZiItem.pictures picture : pictures) {
                            // Entries that are null or have a null or empty img are skipped, so
                            // the result never holds an empty string.
                            if (picture != null && picture.getImg() != null && !picture.getImg().isEmpty()) {
                                Log.d("image", picture.getImg());
                                imgList.add(picture.getImg());
                            }
                        }
                    }
                    // Example: [{'img':'a.jpg'},{'img':''}] becomes [{"img":"a.jpg"},{"img":""}],
                    // parses as two entries, and yields ["a.jpg"].
                    return imgList;
                } catch (JsonSyntaxException e) {
                    Log.e("community_pictures", e.getMessage());
                }
            }
            // Reached when the text is null or empty, or after a syntax error has been logged.
            return new ArrayList<>();
        }

        public String getIsLike() {
            return is_like;
        }

        public long getLrsj() {
            return lrsj;
        }

        public int getMemberLevelId() {
            return member_level_id;
        }

        public String getMemberLevelLogo() {
            return member_level_logo;
        }

        public String getMemberLevelName() {
            return member_level_name;
        }

        public String getReason() {
            return reason;
        }

        public int getThumbsNum() {
            return thumbs_num;
        }

        public String getUserCode() {
            return user_code;
        }

        public int getUserId() {
            return user_id;
        }

        public String getUserImg() {
            return user_img;
        }

        public String getUserNickname() {
            return user_nickname;
        }

        public int getZt() {
            return zt;
        }

        public void setCircle_name(String circle_name) {
            this.circle_name = circle_name;
        }

        public void setCommunityContent(String community_content) {
            this.community_content = community_content;
        }

        public void setCommunityId(int community_id) {
            this.community_id = community_id;
        }

        public void setIsLike(String is_like) {
            this.is_like = is_like;
        }

        public void setLrsj(long lrsj) {
            this.lrsj = lrsj;
        }

        public void setMemberLevelId(int member_level_id) {
            this.member_level_id = member_level_id;
        }

        public void setMemberLevelLogo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }

        public void setMemberLevelName(String member_level_name) {
            this.member_level_name = member_level_name;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setThumbsNum(int thumbs_num) {
            this.thumbs_num = thumbs_num;
        }

        public void setUserCode(String user_code) {
            this.user_code = user_code;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        public void setUserImg(String user_img) {
            this.user_img = user_img;
        }

        public void setUserNickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }

        /**
         * One picture entry, holding a single img string.
         */
        public static class Pictures {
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
