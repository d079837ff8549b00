package com.raldenix.motion;

import com.baidu.location.LocationClient;
import com.raldenix.motion.server.ApiServer;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECVoIPCallManager;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;
import com.yuntongxun.ecsdk.im.group.ECInviterMsg;
import com.yuntongxun.ecsdk.im.group.ECJoinGroupMsg;
import com.yuntongxun.ecsdk.im.group.ECRemoveMemberMsg;
import com.yuntongxun.ecsdk.im.group.ECReplyJoinGroupMsg;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app as a phone would start it (App, then the manifest's LAUNCHER activity), with
 * the API server stand-in behind it, then the steps of the file named by -Dsteps, one a line:
 * tap ID-or-text, type ID text (a field; a time picker takes HH:MM), enter ID (the keyboard's
 * action key in a field), sms ID PHONE (types the last SMS code sent to PHONE), back, wait,
 * tick SECONDS (the clock moves on), walk STEPS (the step sensor), drawer (swipe the side drawer
 * open), shake, scroll ID (a list to its end), pull ID (a list down to refresh), gps LAT LNG, im FROM text,
 * scan TEXT (the camera sees a QR code holding TEXT), photo NAME (the screen as a picture in the
 * phone's gallery), press ID-or-text (a long press), hold ID MS (a finger held down, e.g. to speak),
 * call FROM [video] (an incoming IM call), notice join|invite|remove|reply GROUP NAME ACCOUNT (an IM
 * group notice), shot NAME, file NAME TEXT (a file in the Download folder), drag ID DX (a finger
 * across a view), pick ID VALUE (a Spinner, NumberPicker or CalendarView), map LAT LNG (a tap on the
 * map), restart (the app starts again with what it stored). tap ID#N taps the Nth view with that id.
 * After each step it prints the foreground activity, its visible texts, toasts and dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static ApiServer server;

    @Test
    public void run() throws Exception {
        server = ApiServer.start();
        Phone phone = new Phone();
        phone.launch();
        phone.settle();
        System.out.println(phone.screen());
        String file = System.getProperty("steps", "");
        List<String> steps = file.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (String line : steps) {
            String[] p = line.trim().split("\\s+", 3);
            if (p[0].isEmpty() || p[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                step(phone, line.trim(), p);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.println(phone.screen());
        }
    }

    private static void step(Phone phone, String line, String[] p) throws Exception {
        switch (p[0]) {
            case "tap": phone.tap(line.substring(4).trim()); break;
            case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
            case "enter": phone.enter(p[1]); break;
            case "sms": phone.type(p[1], server.store().smsCode(p[2])); break;
            case "back": phone.back(); break;
            case "wait": phone.settle(); break;
            case "tick": phone.tick(Long.parseLong(p[1])); break;
            case "walk": phone.walk(Integer.parseInt(p[1])); break;
            case "shake": phone.shake(); break;
            case "scroll": phone.scroll(p[1]); break;
            case "pull": phone.pull(p[1]); break;
            case "scan": phone.scan(p[1]); break;
            case "photo": System.out.println("photo: " + phone.photo(p[1])); break;
            case "drawer": phone.drawer(); break;
            case "gps": LocationClient.feed(Double.parseDouble(p[1]), Double.parseDouble(p[2]), 10f); phone.settle(); break;
            case "im": ECDevice.receiveFrom(p[1], p.length > 2 ? p[2] : ""); phone.settle(); break;
            case "press": phone.press(line.substring(6).trim()); break;
            case "hold": phone.hold(p[1], Long.parseLong(p[2])); break;
            case "call": ECDevice.ringIncomingCall(p[1], p.length > 2 && p[2].equals("video") ? ECVoIPCallManager.CallType.VIDEO : ECVoIPCallManager.CallType.VOICE); phone.settle(); break;
            case "notice": ECDevice.deliverGroupNotice(notice(line.split("\\s+"))); phone.settle(); break;
            case "shot": System.out.println("shot: " + phone.shot(p[1])); break;
            case "file": System.out.println("file: " + phone.file(p[1], p.length > 2 ? p[2] : "")); break;
            case "drag": phone.drag(p[1], Float.parseFloat(p[2])); break;
            case "pick": phone.pick(p[1], p[2]); break;
            case "map": phone.map(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;
            case "restart": phone.restart(); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** notice join|invite|remove|reply GROUP_ID GROUP_NAME ACCOUNT: a group notice to the user. */
    private static ECGroupNoticeMessage notice(String[] p) {
        switch (p[1]) {
            case "join": return new ECJoinGroupMsg(p[2], p[3], false, p[4]);
            case "invite": return new ECInviterMsg(p[2], p[3], false, p[4]);
            case "remove": return new ECRemoveMemberMsg(p[2], p[3], false, p[4]);
            case "reply": return new ECReplyJoinGroupMsg(p[2], p[3], false, p[4]);
            default: throw new IllegalArgumentException("unknown notice: " + p[1]);
        }
    }
}
