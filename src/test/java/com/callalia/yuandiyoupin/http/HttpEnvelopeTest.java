/*
 * Feeds parsed result envelopes straight into the app's subscribers and checks which handler each
 * code reaches, then sends requests through the app's service builders to the server from
 * AppDriver.server() and reads back what it received. The seen list gathers one line per callback
 * in call order, so a single string comparison checks both the branch taken and the order.
 * Blocking calls keep each request on the test thread, so the server's lastRequest is in place
 * when the asserts run.
 */
package com.callalia.yuandiyoupin.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callalia.yuandiyoupin.AppDriver;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;
import com.callalia.yuandiyoupin.http.gsonutils.MGson;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.callalia.yuandiyoupin.http.server.PuboutService;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mallstub.MallServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.functions.Action1;

/**
 * The envelope's branches (success, failure with its msg, relogin) and the common fields that
 * every request carries, with their signature.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpEnvelopeTest {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Success records code_login and failure records the msg, so each branch leaves a line that
     * tells which handler ran.
     */
    private BaseObjSubscriber<PuboutBean> subscriber() {
        return new BaseObjSubscriber<PuboutBean>() {
            @Override
            public void handleSuccess(PuboutBean data) {
                seen.add("success " + data.getCode_login());
            }

            @Override
            public void handleFail(String msg) {
                seen.add("fail " + msg);
            }
        };
    }

    private static <T> T parse(String json, TypeToken<T> type) {
        // The TypeToken keeps the generic type, so the data field is parsed as the given bean and
        // not as a plain map.
        return MGson.newGson().fromJson(json, type.getType());
    }

    @Test
    public void envelopeBranches() {
        TypeToken<BaseObjResult<PuboutBean>> type = new TypeToken<BaseObjResult<PuboutBean>>() {
        };
        // Listens on bus code 5 for the relogin post; it is subscribed before the -1 envelope is
        // fed in so the post is caught.
        RxBus.getDefault().toObservable(5, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer code) {
                seen.add("relogin " + code);
            }
        });
        subscriber().onNext(parse("{\"code\":1,\"msg\":\"ok\",\"data\":{\"code_login\":\"1\"}}", type));
        subscriber().onNext(parse("{\"code\":0,\"msg\":\"手机号已注册\",\"data\":null}", type));
        // Code -1, with an empty msg and data as an array, must reach neither handler and instead
        // post -1 on the bus.
        subscriber().onNext(parse("{\"code\":-1,\"msg\":\"\",\"data\":[]}", type));
        assertEquals("[success 1, fail 手机号已注册, relogin -1]", seen.toString());
    }

    @Test
    public void listEnvelopeNeverHandsOnNull() {
        final List<List<String>> lists = new ArrayList<>();
        new BaseListSubscriber<String>() {
            @Override
            public void handleSuccess(List<String> list) {
                lists.add(list);
            }
        }.onNext(parse("{\"code\":1,\"msg\":\"\",\"data\":null}", new TypeToken<BaseListResult<String>>() {
        }));
        // A list envelope with null data must still reach handleSuccess exactly once, and with an
        // empty list rather than null.
        assertEquals(1, lists.size());
        assertTrue(lists.get(0).isEmpty());
    }

    @Test
    public void requestsCarryTheSignedCommonFields() {
        MallServer server = AppDriver.server();
        // User id 2 is set so the user_id common field can be checked below.
        UserInfo.getInstance().setUserId("2");

        BaseObjResult<PuboutBean> result = PuboutService.Builder.getServer().getPubout().toBlocking().first();

        assertEquals(1, result.getCode());
        MallServer.Req sent = server.lastRequest;
        String time = sent.get("apptime");
        // apptime is Unix seconds, ten digits long.
        assertEquals(10, time.length());
        assertEquals("2", sent.get("user_id"));
        assertEquals("android", sent.get("appos"));
        // appsign is the MD5 of "app", "demo", the sign salt and the first 8 of apptime's 10
        // digits, so the signature changes only once every 100 seconds.
        assertEquals(MallServer.md5("app" + "demo" + "YOUR_SIGN_SALT" + time.substring(0, 8)), sent.get("appsign"));
    }

    @Test
    public void uploadsKeepTheirOwnParts() {
        MallServer server = AppDriver.server();
        RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3});

        // The upload passes its common fields as parts of its own, with appsign "x", and the
        // server must receive them as given, not re-signed, with the 3-byte image as the photo
        // file.
        BaseObjResult<String> result = Pubout.Builder.getServer().uploadImage(
                MultipartBody.Part.createFormData("handlename", "photo"),
                MultipartBody.Part.createFormData("photo", "a.jpg", image),
                part("user_id", "2"), part("apitype", "app"), part("appname", "demo"), part("appos", "android"),
                part("appphone", ""), part("appversion", "1.3.6"), part("identify", ""), part("apptime", "1700000000"),
                part("appsign", "x")).toBlocking().first();

        assertEquals(1, result.getCode());
        assertTrue(result.getData().contains("/uploads/"));
        assertEquals(3, server.lastRequest.files.get("photo").length);
        assertEquals("x", server.lastRequest.form.get("appsign"));
    }

    private static MultipartBody.Part part(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }
}
