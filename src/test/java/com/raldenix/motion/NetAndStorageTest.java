package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.rx.RetryMechanism;
import com.raldenix.motion.server.ApiServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class NetAndStorageTest {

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

    /** Registers the number (password "pw") with the stand-in through the app's model; the user it answers. */
    static UserInfo register(ApiServer server, String nickname, String number, String recommend) {
        RegisterModel model = new RegisterModel(null);
        Result<EmptyEntity> sms = new Result<>();
        model.sendSmsCode(GenerateParam.sendSmsCode(number, Config.NET.SMS_TYPE.REGISTER), sms);
        sms.await();
        Result<UserInfo> reg = new Result<>();
        model.registerFromPhoneStepOne(GenerateParam.registerFromPhoneStepOne(nickname, number, "pw", server.store().smsCode(number), recommend), reg);
        return reg.await();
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
