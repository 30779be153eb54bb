/*
 * The outer class declares no fields of its own and only namespaces ContentBean, the per-post
 * holder whose getters keep the server's underscore names.
 */
package com.elrilor.ax.bean.response;

/** Posts (作品) as the lists show them. */
public class ListContentNewResponse {

    public static class ContentBean {
        private int id;
        /**
         * The post's kind as a bare int; no shown code maps its values.
         */
        private int content_type;
        private String content;
        private String cover;
        /** The bean price, and the price for VIPs. */
        private int youdou_num;
        /**
         * Separate from youdou_num; nothing here picks between the two, so the caller decides
         * which price applies to a viewer.
         */
        private int youdou_num_vip;
        /** The post's access rule, as the server names it. */
        private int order_auth;
        /** 1: an exchange coupon may pay for it. */
        private int can_use_coupon;

        public int getId() {
            return id;
        }

        public int getContent_type() {
            return content_type;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public int getYoudou_num() {
            return youdou_num;
        }

        public int getYoudou_num_vip() {
            return youdou_num_vip;
        }

        public int getOrder_auth() {
            return order_auth;
        }

        public int getCan_use_coupon() {
            return can_use_coupon;
        }
    }
}
