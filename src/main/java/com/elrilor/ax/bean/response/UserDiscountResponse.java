/*
 * The outer class holds no fields; only its nested DiscountBean carries data.
 */
package com.elrilor.ax.bean.response;

/** The user's recharge coupons. */
public class UserDiscountResponse {

    /** A coupon applied to a goods row: reduce is in yuan. */
    public static class DiscountBean {
        /**
         * Unlike the other beans here, DiscountBean has setters, so code can build or change one
         * itself. reduce is a float, held as binary floating point.
         */
        private int discountId;
        private float reduce;

        public int getDiscountId() {
            return discountId;
        }

        public void setDiscountId(int discountId) {
            this.discountId = discountId;
        }

        public float getReduce() {
            return reduce;
        }

        public void setReduce(float reduce) {
            this.reduce = reduce;
        }
    }
}
