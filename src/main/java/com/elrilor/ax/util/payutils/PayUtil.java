/*
 * Turns a channel's payCode and subPayCode into the numeric payment type that the pay screens
 * switch on. WeChat and Alipay branch further by subPayCode; the other codes ignore it.
 */
package com.elrilor.ax.util.payutils;

import android.text.TextUtils;

/** Maps a pay channel's codes to the route the pay screens take. */
public class PayUtil {

    /**
     * 1 WeChat, 2 Alipay, 3 service contact, 5 Alipay QR, 6 WeChat via a sibling app, 8 Sand WeChat,
     * 7 beans, 9 UnionPay, 10 WeChat public account, 11 KJT Alipay, 12 KJT WeChat, 13 Sand, 14 MiHua WeChat;
     * -1 for codes this version does not know.
     */
    public static int getPaymentType(String payCode, String subPayCode) {
        // Null and empty subPayCode both become "", so they match the plain-channel case, and the
        // String switch never sees null, which would throw.
        String sub = TextUtils.isEmpty(subPayCode) ? "" : subPayCode;
        if ("wxpay".equals(payCode)) {
            switch (sub) {
                case "":
                    return 1;
                case "sub_package":
                    return 6;
                case "sand":
                    return 8;
                case "public":
                    return 10;
                case "kjt":
                    return 12;
                case "mihua":
                    return 14;
                // An unknown subPayCode under a known payCode gives -1, not plain WeChat; for
                // example, ("wxpay", "foo") returns -1.
                default:
                    return -1;
            }
        }
        if ("alipay".equals(payCode)) {
            switch (sub) {
                case "":
                    return 2;
                case "qrcode":
                    return 5;
                case "kjt":
                    return 11;
                default:
                    return -1;
            }
        }
        if ("kefu".equals(payCode)) {
            return 3;
        }
        if ("unionpay".equals(payCode)) {
            return 9;
        }
        if ("sandpay".equals(payCode)) {
            return 13;
        }
        if ("bean_pay".equals(payCode)) {
            return 7;
        }
        // A null payCode also ends here, because equals called on a literal never throws.
        return -1;
    }
}
