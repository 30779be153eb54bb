// Stand-in for the Alipay SDK's environment switch (online or sandbox): no Alipay here, so the choice changes nothing.
package com.alipay.sdk.app;

public class EnvUtils {
    public enum EnvEnum {
        ONLINE, SANDBOX
    }

    public static void setEnv(EnvEnum value) {
    }
}
