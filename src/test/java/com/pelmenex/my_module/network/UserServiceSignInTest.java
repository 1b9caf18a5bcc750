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
import com.pelmenex.data_link.stress.StressBean;
import com.pelmenex.sport_module.net.SportApiService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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
 * back through CommonApi, stress rows uploaded through SportApiService come back for their day,
 * and a delete-account code removes the account.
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

        // health rows uploaded come back for the same user and dates, through the app's REST interface
        SportApiService sport = RetrofitUtils.createService(SportApiService.class);
        Map<String, Object> row = new HashMap<>();
        row.put("uid", uid);
        row.put("date", "2026-12-15 09:10:00");
        row.put("stress", 42);
        row.put("deviceName", "W1");
        assertEquals(0, sport.uploadStressData(Collections.singletonList(row)).blockingFirst().getRetCode());
        StressBean stress = sport.downloadStressData(String.valueOf(uid), "2026-12-15 00:00:00", "2026-12-15 23:59:59").blockingFirst();
        assertEquals(1, stress.getData().size());
        assertEquals(42, stress.getData().get(0).getStress());
        assertEquals(0, sport.downloadStressData(String.valueOf(uid), "2026-12-16 00:00:00", "2026-12-16 23:59:59").blockingFirst().getData().size());

        // deleting the account takes its own mailed code
        assertTrue(service.sendOneTimePwd(new OtpSendLogoffRequest(EMAIL, "healthy", "account_dismiss")).blockingFirst().getResult());
        String deleteCode = BackendStandIn.lastCodeFor(EMAIL);
        assertTrue(service.logoff(new OtpVerifyRequest(EMAIL, deleteCode)).blockingFirst().getResult());
        assertNull(BackendStandIn.uidOf(EMAIL));
    }
}
