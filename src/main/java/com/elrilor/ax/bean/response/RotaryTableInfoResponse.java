/*
 * A read-only holder for the wheel setup of four tabs (1, 2, 3 and 5), each with the same group of
 * prize list, free-draw count and three price tiers, plus one switch and one title per tab. Apart
 * from setFreeTimes, every method is a getter that returns its field as stored. setFreeTimes is
 * the only write: it routes a tab number to that tab's free-draw counter, so a screen can update
 * the remaining draws without touching anything else. There is no tab 4 anywhere in the class.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/**
 * The room's lucky wheels (转盘): tabs 1, 2, 3 and 5 (秘宝), each with its switch, title, prizes, free draws
 * and three price tiers (one/two/three: draws per tap and their bean price); fields without a suffix are tab 1's.
 */
public class RotaryTableInfoResponse {
    /**
     * Not tied to any tab's group below; nothing in this class reads or changes it.
     */
    private int preciousBoxNum;
    /**
     * Each tab's switch is an int, not a boolean, so a caller must compare it against a value
     * rather than test it directly.
     */
    private int tab1_switch;
    private String tab1_txt;
    private int tab2_switch;
    private String tab2_txt;
    private int tab3_switch;
    private String tab3_txt;
    private int tab5_switch;
    private String tab5_txt;
    /**
     * Unset it stays null, and every int field below stays 0, since no field has an initializer or
     * constructor.
     */
    private List<PrizeBean> prizeList;
    private int freeTimes;
    /**
     * A tier is a pair of fields, for example oneButtonCount draws for oneButtonYd beans. The
     * three pairs are read independently; nothing here orders or checks them.
     */
    private int oneButtonCount;
    private int oneButtonYd;
    private int twoButtonCount;
    private int twoButtonYd;
    private int threeButtonCount;
    private int threeButtonYd;
    /**
     * Tab 2's group repeats tab 1's fields with the suffix 2, and the groups at 36 and 44 do the
     * same for tabs 3 and 5.
     */
    private List<PrizeBean> prizeList2;
    private int freeTimes2;
    private int oneButtonCount2;
    private int oneButtonYd2;
    private int twoButtonCount2;
    private int twoButtonYd2;
    private int threeButtonCount2;
    private int threeButtonYd2;
    private List<PrizeBean> prizeList3;
    private int freeTimes3;
    private int oneButtonCount3;
    private int oneButtonYd3;
    private int twoButtonCount3;
    private int twoButtonYd3;
    private int threeButtonCount3;
    private int threeButtonYd3;
    private List<PrizeBean> prizeList5;
    private int freeTimes5;
    private int oneButtonCount5;
    private int oneButtonYd5;
    private int twoButtonCount5;
    private int twoButtonYd5;
    private int threeButtonCount5;
    private int threeButtonYd5;

    public int getPreciousBoxNum() {
        return preciousBoxNum;
    }

    public int getTab1_switch() {
        return tab1_switch;
    }

    public String getTab1_txt() {
        return tab1_txt;
    }

    public int getTab2_switch() {
        return tab2_switch;
    }

    public String getTab2_txt() {
        return tab2_txt;
    }

    public int getTab3_switch() {
        return tab3_switch;
    }

    public String getTab3_txt() {
        return tab3_txt;
    }

    public int getTab5_switch() {
        return tab5_switch;
    }

    public String getTab5_txt() {
        return tab5_txt;
    }

    /**
     * Returns the list object itself, not a copy, so a change made through it changes this
     * response as well.
     */
    public List<PrizeBean> getPrizeList() {
        return prizeList;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public int getOneButtonCount() {
        return oneButtonCount;
    }

    public int getOneButtonYd() {
        return oneButtonYd;
    }

    public int getTwoButtonCount() {
        return twoButtonCount;
    }

    public int getTwoButtonYd() {
        return twoButtonYd;
    }

    public int getThreeButtonCount() {
        return threeButtonCount;
    }

    public int getThreeButtonYd() {
        return threeButtonYd;
    }

    public List<PrizeBean> getPrizeList2() {
        return prizeList2;
    }

    public int getFreeTimes2() {
        return freeTimes2;
    }

    public int getOneButtonCount2() {
        return oneButtonCount2;
    }

    public int getOneButtonYd2() {
        return oneButtonYd2;
    }

    public int getTwoButtonCount2() {
        return twoButtonCount2;
    }

    public int getTwoButtonYd2() {
        return twoButtonYd2;
    }

    public int getThreeButtonCount2() {
        return threeButtonCount2;
    }

    public int getThreeButtonYd2() {
        return threeButtonYd2;
    }

    public List<PrizeBean> getPrizeList3() {
        return prizeList3;
    }

    public int getFreeTimes3() {
        return freeTimes3;
    }

    public int getOneButtonCount3() {
        return oneButtonCount3;
    }

    public int getOneButtonYd3() {
        return oneButtonYd3;
    }

    public int getTwoButtonCount3() {
        return twoButtonCount3;
    }

    public int getTwoButtonYd3() {
        return twoButtonYd3;
    }

    public int getThreeButtonCount3() {
        return threeButtonCount3;
    }

    public int getThreeButtonYd3() {
        return threeButtonYd3;
    }

    public List<PrizeBean> getPrizeList5() {
        return prizeList5;
    }

    public int getFreeTimes5() {
        return freeTimes5;
    }

    public int getOneButtonCount5() {
        return oneButtonCount5;
    }

    public int getOneButtonYd5() {
        return oneButtonYd5;
    }

    public int getTwoButtonCount5() {
        return twoButtonCount5;
    }

    public int getTwoButtonYd5() {
        return twoButtonYd5;
    }

    public int getThreeButtonCount5() {
        return threeButtonCount5;
    }

    public int getThreeButtonYd5() {
        return threeButtonYd5;
    }

    /** The free draws left on a tab (1, 2, 3 or 5), as a draw's answer gives them. */
    public void setFreeTimes(int tab, int times) {
        // A tab with no case, such as 4 or 0, matches nothing and changes no field. For example,
        // setFreeTimes(3, 2) sets only freeTimes3 to 2, and setFreeTimes(4, 2) does nothing.
        switch (tab) {
            case 1:
                freeTimes = times;
                break;
            case 2:
                freeTimes2 = times;
                break;
            case 3:
                freeTimes3 = times;
                break;
            case 5:
                freeTimes5 = times;
                break;
        }
    }

    /** A prize on a wheel. */
    public static class PrizeBean {
        /**
         * The prize's fields have getters only, like the outer class, so they are read as
         * delivered.
         */
        private int id;
        private String name;
        private String pic;
        private int price;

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
    }
}
