package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.storage.entity.DBContacts;
import com.raldenix.motion.common.storage.entity.DBGroup;
import com.raldenix.motion.common.storage.entity.DBMessage;
import com.raldenix.motion.common.storage.helper.ContactManager;
import com.raldenix.motion.common.storage.helper.GroupManager;
import com.raldenix.motion.common.storage.helper.MessageManager;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.RetryMechanism;
import com.raldenix.motion.server.ApiServer;

import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class NetAndStorageTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void generateParamDecodesToTheJsonBuilt() throws Exception {
        String data = GenerateParam.loginFromPassword("13800000001", "secret");
        JsonObject json = server.decode(("data=" + URLEncoder.encode(data, "UTF-8")).getBytes("UTF-8"));
        assertEquals("13800000001", json.get("login_phone").getAsString());
        assertEquals(32, json.get("password").getAsString().length());
        assertEquals(Config.NET.VERSION, json.get("version").getAsString());
    }

    @Test
    public void registerThenLoginThroughRetrofit() {
        RegisterModel model = new RegisterModel(null);
        Result<EmptyEntity> sms = new Result<>();
        model.sendSmsCode(GenerateParam.sendSmsCode("13800000002", Config.NET.SMS_TYPE.REGISTER), sms);
        sms.await();
        String code = server.store().smsCode("13800000002");

        Result<UserInfo> reg = new Result<>();
        model.registerFromPhoneStepOne(GenerateParam.registerFromPhoneStepOne("runner", "13800000002", "pw1", code, null), reg);
        assertEquals("13800000002", reg.await().getPhone());

        Result<UserInfo> login = new Result<>();
        model.loginFromPassword(GenerateParam.loginFromPassword("13800000002", "pw1"), login);
        assertEquals(reg.value.getUser_id(), login.await().getUser_id());

        Result<UserInfo> wrong = new Result<>();
        model.loginFromPassword(GenerateParam.loginFromPassword("13800000002", "pw2"), wrong);
        assertNull(wrong.await());
        assertEquals("手机号或密码错误", wrong.error.message);
    }

    @Test
    public void daosStoreAndReadBack() {
        DBMessage m = new DBMessage();
        m.setSESSION_ID("peer1");
        m.setBODY("hello");
        MessageManager.instance().insertData(m);
        assertEquals("hello", MessageManager.instance().selete2("peer1").get(0).getBODY());

        DBContacts c = new DBContacts();
        c.setCONTACT_ID("42");
        c.setUSERNAME("Li");
        ContactManager.getInstance().insertData(c);
        assertEquals("Li", ContactManager.getInstance().getContact("42").getUSERNAME());
        assertNull(ContactManager.getInstance().getContact("43"));

        DBGroup g = new DBGroup();
        g.setGROUP_ID("g1");
        g.setGROUP_NAME("runners");
        GroupManager.instance().insertData(g);
        assertEquals("runners", ((DBGroup) GroupManager.instance().selete().get(0)).getGROUP_NAME());
    }

    @Test
    public void retryMechanismRetriesOnlyCodes1000And1002() {
        for (int code : new int[]{1000, 1001, 1002, 1003}) {
            final AtomicInteger calls = new AtomicInteger();
            final int c = code;
            Observable.defer(() -> {
                calls.incrementAndGet();
                return Observable.error(new ApiException(c, "x"));
            }).retryWhen(new RetryMechanism(2, 1)).onErrorReturn(t -> null).toBlocking().lastOrDefault(null);
            assertEquals("code " + code, code == 1000 || code == 1002 ? 3 : 1, calls.get());
        }
    }

    /** An IModelResult that the test waits on while the main looper runs. */
    static class Result<T> implements IModelResult<T> {
        T value;
        ApiException error;
        boolean done;

        @Override
        public void OnSuccess(T resultData) {
            value = resultData;
            done = true;
        }

        @Override
        public void OnError(ApiException e) {
            error = e;
            done = true;
        }

        @Override
        public void AddSubscription(Subscription sub) {
        }

        T await() {
            for (int i = 0; i < 400 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            assertTrue("no answer", done);
            return value;
        }
    }
}
