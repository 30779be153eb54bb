/*
 * Turns the JSON of a custom message attachment into one of the CustomAttachment subclasses. parse
 * reads the envelope, create picks the subclass whose TYPE matches, and that subclass fills its
 * own fields in parseData. Anything that can't be read or isn't known yields null instead of an
 * exception.
 */
package com.netease.nim.uikit.business.session.definemsg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the custom attachment envelope {"type":N,"data":{...}}.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        // A body that isn't JSON, or that has no numeric "type", makes getInt throw JSONException
        // and ends here as null; a missing or non-object "data" only makes optJSONObject give
        // null.
        try {
            JSONObject object = new JSONObject(json);
            return create(object.getInt("type"), object.optJSONObject("data"));
        } catch (JSONException e) {
            return null;
        }
    }

    private MsgAttachment create(int type, JSONObject data) {
        CustomAttachment attachment;
        // Each TYPE is a compile-time constant used as a case label, so two subclasses sharing a
        // number won't compile.
        switch (type) {
            case ImGiftAttachment.TYPE:
                attachment = new ImGiftAttachment();
                break;
            case TeamWelcomeAttachment.TYPE:
                attachment = new TeamWelcomeAttachment();
                break;
            case TeamHelperAttachment.TYPE:
                attachment = new TeamHelperAttachment();
                break;
            case TeamBanAttachment.TYPE:
                attachment = new TeamBanAttachment();
                break;
            case RedBagAttachment.TYPE:
                attachment = new RedBagAttachment();
                break;
            case FanLuckyBagAttachment.TYPE:
                attachment = new FanLuckyBagAttachment();
                break;
            case LuckyBagOpenAttachment.TYPE:
                attachment = new LuckyBagOpenAttachment();
                break;
            case StrongTipAttachment.TYPE:
                attachment = new StrongTipAttachment();
                break;
            default:
                return null;
        }
        // parseData never gets null: {"type":128} alone yields a StrongTipAttachment whose content
        // is the empty string.
        attachment.parseData(data == null ? new JSONObject() : data);
        return attachment;
    }
}
