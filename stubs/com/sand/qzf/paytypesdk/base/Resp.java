// Stand-in for the Sand cashier SDK's result: status SUCCESS / ERROR, with the error's code and text.
package com.sand.qzf.paytypesdk.base;

public class Resp {
    public String status;
    public String errCode;
    public String errMsg;
}
