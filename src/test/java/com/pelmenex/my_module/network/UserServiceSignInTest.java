package com.pelmenex.my_module.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmenex.data_link.cease.CeaseUserRequest;
import com.pelmenex.data_link.login.OtpSendLogoffRequest;
import com.pelmenex.data_link.login.OtpSendRequest;
import com.pelmenex.data_link.login.OtpSendResponse;
import com.pelmenex.data_link.login.OtpVerifyRequest;
import com.pelmenex.data_link.login.OtpVerifyResponse;
import com.pelmenex.lib_common.commonapi.CommonApi;
import com.pelmenex.lib_common.retrofit.RetrofitUtils;
import com.pelmenex.my_module.model.response.Goal;
import com.pelmenex.my_module.model.response.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.backend.BackendStandIn;

/**
 * Sign-in by e-mail code through the app's own user service client (MyRetrofitClient +
 * UserService), against the server stand-in on this machine: the code the server mailed signs
 * the user in, the profile and goal posted come back, the questionnaire answers of a day come
 * back through CommonApi, and a delete-account code removes the account.
 */
public class UserServiceSignInTest {

    private static final String EMAIL = "walker@example.org";

    @BeforeClass
    public static void startServer() {
        // before any client reads "healthy.api.base"
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendStandIn.shutdown();
    }

    @Test
    public void codeMailedSignsInAndProfileComesBack() throws Exception {
        UserService service = UserServiceKt.createUserService();
        UserService oldService = UserServiceKt.createOldUserService();

        OtpSendResponse sent = service.sendOneTimePwd(new OtpSendRequest(EMAIL, "healthy")).blockingFirst();
        assertTrue(sent.getResult());
        String code = BackendStandIn.lastCodeFor(EMAIL);
        assertNotNull(code);
        assertEquals(code, String.valueOf(sent.getData().getOtp()));

        OtpVerifyResponse wrong = service.verifyOneTimePwd(new OtpVerifyRequest(EMAIL, "000000".equals(code) ? "111111" : "000000")).blockingFirst();
        assertFalse(wrong.getResult());

        OtpVerifyResponse verified = service.verifyOneTimePwd(new OtpVerifyRequest(EMAIL, code)).blockingFirst();
        assertTrue(verified.getResult());
        long uid = verified.getUser_info().getUid();
        assertEquals(BackendStandIn.uidOf(EMAIL).longValue(), uid);

        // a new account has no profile yet
        assertEquals(1, oldService.userInfo(uid).execute().body().getRetCode());
        UserInfo info = new UserInfo();
        info.setUid(uid);
        info.setGender(1);
        info.setHeight(168);
        info.setWeight(61.5f);
        info.setBirthday("1990-04-02");
        info.setNickname("walker");
        assertEquals(0, oldService.updateUserInfo(info).execute().body().getRetCode());
        UserInfo back = oldService.userInfo(uid).execute().body();
        assertEquals(0, back.getRetCode());
        assertEquals(168, back.getHeight());
        assertEquals("1990-04-02", back.getBirthday());

        Goal goal = new Goal();
        goal.setUid(uid);
        goal.setTarget_step(9000);
        goal.setTarget_weight(58f);
        assertEquals(0, oldService.updateGoal(goal).execute().body().getRetCode());
        assertEquals(9000, oldService.getGoal(uid).execute().body().getTarget_step());

        // questionnaire answers of a day, through lib_common's client
        CommonApi cease = RetrofitUtils.createService(CommonApi.class);
        String answer = "{\"uid\":" + uid + ",\"date\":\"2026-12-15\",\"q1\":2,\"q2\":1}";
        assertEquals(0, cease.putUserAnswerConvid(RequestBody.create(answer, MediaType.parse("application/json"))).blockingFirst().getReturnCode());
        CeaseUserRequest day = cease.getUserAnswerConvid(String.valueOf(uid), "2026-12-15").blockingFirst();
        assertEquals(0, day.getReturnCode());
        assertEquals(2, day.getData().getAnswer().getQ1());
        assertEquals("2026-12-15", cease.getHistoryDays(String.valueOf(uid), 2026, 12).blockingFirst().getData().get(0));

        // deleting the account takes its own mailed code
        assertTrue(service.sendOneTimePwd(new OtpSendLogoffRequest(EMAIL, "healthy", "account_dismiss")).blockingFirst().getResult());
        String deleteCode = BackendStandIn.lastCodeFor(EMAIL);
        assertTrue(service.logoff(new OtpVerifyRequest(EMAIL, deleteCode)).blockingFirst().getResult());
        assertNull(BackendStandIn.uidOf(EMAIL));
    }
}
