// Stand-in for the BQMM emoji SDK (com.melink.bqmmsdk): turns the parts of a message (text and
// Emoji) into text, an Emoji written as [emoText], and into a JSON array of those parts.
package com.melink.bqmmsdk.sdk;

import com.melink.bqmmsdk.bean.Emoji;

import org.json.JSONArray;

import java.util.List;

public class BQMMMessageHelper {

    private static String text(Object part) {
        return part instanceof Emoji ? "[" + ((Emoji) part).getEmoText() + "]" : part.toString();
    }

    public static String getMixedMessageString(List<Object> parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(text(part));
        }
        return sb.toString();
    }

    public static JSONArray getMixedMessageData(List<Object> parts) {
        JSONArray data = new JSONArray();
        for (Object part : parts) {
            data.put(text(part));
        }
        return data;
    }

    public static JSONArray getFaceMessageData(Emoji face) {
        return new JSONArray().put(text(face));
    }
}
