/*
 * Holds one page of message-centre articles. Each ArticleBean gives the id, title, short
 * description, thumbnail and time, all strings with getters and setters.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.util.List;

/**
 * One page of articles in the message centre.
 */
public class MessageCenterBean {
    /**
     * Holds the articles of this page; the list may be null or empty, so check it before use.
     */
    private List<ArticleBean> article;

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    /**
     * Holds one article row; add_time stays the text received rather than a date.
     */
    public static class ArticleBean {
        private String id;
        private String title;
        private String description;
        /**
         * Holds an image URL as text; it can be null, so image loading must allow for that.
         */
        private String thumb;
        private String add_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
