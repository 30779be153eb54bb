/*
 * Holds the result of one wheel draw, read only through getters: the bean balance and free-draw
 * count to show next, and the won records in the order given.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** A wheel draw: the prizes won (the first one is where the wheel stops), the beans left and the free draws left. */
public class DrawRotaryTableResponse {
    private int ydAmount;
    private int freeTimes;
    /**
     * Has no initial value, so it is null when the answer carries none; because the first record
     * marks where the wheel stops, a caller checks that the list is non-null and non-empty before
     * reading index 0.
     */
    private List<RecordBean> records;

    public int getYdAmount() {
        return ydAmount;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public List<RecordBean> getRecords() {
        return records;
    }

    /** One prize won, num times: its id is a PrizeBean id of the wheel. */
    public static class RecordBean {
        private int id;
        private String name;
        private String pic;
        private int price;
        /**
         * How many of this prize the draw gave; like every int here it is 0 when left out.
         */
        private int num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }
}
