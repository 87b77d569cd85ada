/*
 * Tests RxHttpUtils end to end against a StubServer on a local port. setUp points the base URL at
 * that port and gives the client a cookie store, and call subscribes with the app's scheduler
 * transformer and observer. The test checks that an unauthenticated request fails with the
 * token-expired code and that a wrong password carries the server's code and message. It then
 * checks that, after a successful login, the session cookie lets the current-member request
 * through.
 */
package com.ds.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ds.http.config.OkHttpConfig;
import com.ds.http.cookie.store.SPCookieStore;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import stub.server.StubServer;

/** Requests through RxHttpUtils.createApi to the in-process stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxHttpUtilsTest {

    /**
     * Paths are relative and are joined to the base URL, which ends in "/api/".
     */
    interface MembersApi {
        @POST("internal/members/login")
        Observable<LoginAnswer> login(@Body Map<String, Object> params);

        @GET("internal/members/current")
        Observable<Staff> current();
    }

    /**
     * Response shapes filled from the JSON by field name.
     */
    static class Staff {
        long id;
        String username;
    }

    static class LoginAnswer {
        String token;
        Staff staff;
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The base URL is built from server.port(), so it follows whatever port start(0) gave the
        // server.
        server = new StubServer().start(0);
        Application app = RuntimeEnvironment.getApplication();
        // SPCookieStore keeps the login cookie between calls, and the last request in the test
        // depends on it.
        RxHttpUtils.getInstance().init(app).config()
                .setBaseUrl("http://127.0.0.1:" + server.port() + "/api/")
                .setOkClient(new OkHttpConfig.Builder(app).setCookieType(new SPCookieStore(app)).build().build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Subscribes like the app does and waits on the main looper for the answer. */
    private <T> Object[] call(Observable<T> request) throws InterruptedException {
        // A one-element array lets the anonymous observer hand back either the value or the
        // ApiException to the enclosing method.
        Object[] result = new Object[1];
        request.compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<T>() {
            @Override
            protected void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            protected void onError(ApiException e) {
                result[0] = e;
            }
        });
        // Up to 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // callbacks posted there can run.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A null slot after the loop means neither callback ran in time.
        assertNotNull("no answer", result[0]);
        return result;
    }

    private static Map<String, Object> credentials(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", "admin");
        params.put("password", password);
        // remember_login is sent as true with both passwords.
        params.put("remember_login", true);
        return params;
    }

    @Test
    public void loginAndErrors() throws Exception {
        MembersApi api = RxHttpUtils.createApi(MembersApi.class);

        // Before any login the server rejects the request, and the rejection maps to the
        // token-expired code.
        ApiException noToken = (ApiException) call(api.current())[0];
        assertEquals(ApiException.ERROR.tokenExpired, noToken.getCode());

        ApiException wrong = (ApiException) call(api.login(credentials("bad")))[0];
        assertEquals(10011, wrong.getCode());
        assertEquals("用户名或密码错误", wrong.getMessage());

        LoginAnswer answer = (LoginAnswer) call(api.login(credentials("123456")))[0];
        assertNotNull(answer.token);
        assertEquals("admin", answer.staff.username);

        // the session cookie set by the login is sent back
        Staff current = (Staff) call(api.current())[0];
        // This call succeeds only if the login's cookie is sent back, so it must stay after the
        // login.
        assertEquals(1, current.id);
    }
}
