/*
 * Read-only. helloSwitch is an int flag, so a missing value reads as 0, which is neither 1 nor 2.
 */
package com.elrilor.ax.bean.response;

/** The auto-greet setting: helloSwitch 1 on, 2 off; the text; the voice's path under the resource host and its seconds. */
public class AutoGreetConfigResponse {
    private int helloSwitch;
    private String helloContent;
    private String helloAudio;
    private int length;

    public int getHelloSwitch() {
        return helloSwitch;
    }

    public String getHelloContent() {
        return helloContent;
    }

    public String getHelloAudio() {
        return helloAudio;
    }

    public int getLength() {
        return length;
    }
}
