/*
 * Splash screen that waits one second, then opens the first unfinished setup step or the main
 * screen, and closes itself. Before that, extras from a tapped push notification are turned into
 * JSON and posted as a sticky EventBus event for a later screen to pick up. If the activity is not
 * the root of its task, it finishes at once so a running app gets no second splash, but the
 * notification event is still posted. A destroyed flag stops the delayed routing once the activity
 * is gone.
 */
package com.pelmenex.healthy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.data_link.RouteUtils;
import com.pelmenex.data_link.setting.FcmSendMsgInfo;
import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.healthy.fcm.FcmReceiveEvent;
import com.pelmenex.lib_common.WeakHandler;
import com.pelmenex.my_module.login.activity.LoginActivityV2;
import com.pelmenex.my_module.settingactivity.GoalSettingActivity;
import com.pelmenex.my_module.useractivity.profile.NewProfileGenderActivity;

import org.greenrobot.eventbus.EventBus;

/*-----------------------
描述 : 欢迎页
------------------------*/
public class LoadingActivity extends AppCompatActivity {
    /**
     * Used only to post the delayed routing task. Its callback handles no messages and returns
     * false.
     */
    WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            return false;
        }
    });
    /**
     * Set in onDestroy and checked by the delayed task, so navigation is skipped if the screen
     * closed within the delay.
     */
    private boolean isDestory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before the task-root check, so a notification tap still delivers its
        // payload when this activity finishes immediately.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getFcmReceiveEvent(bundle);
        }

        if (!isTaskRoot()) {
            finish();
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        BarUtils.transparentStatusBar(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestory)
                    return;
                UserGuideManager.INSTANCE.init();
                boolean isLoginOk = UserGuideManager.INSTANCE.isLoginOk();
                boolean isProfileOK = UserGuideManager.INSTANCE.isProfileOk();
                boolean isGoalOk = UserGuideManager.INSTANCE.isGoalOk();
                LogUtils.iTag("JohnDoe", "isLoginOk=" + isLoginOk, "isProfileOk=" + isProfileOK, "isGoalOk=" + isGoalOk);
                // Steps are checked in order: login, then profile, then goal. For example, a
                // logged-in user with no profile gets the profile screen even if goals are also
                // unset.
                if (isLoginOk && isProfileOK && isGoalOk) {
                    RouteUtils.startAPPMainActivitry();
                } else if (!isLoginOk) {
                    Intent intent = new Intent(LoadingActivity.this, LoginActivityV2.class);
                    LoadingActivity.this.startActivity(intent);
                } else if (!isProfileOK) {

                    Intent intent = new Intent(LoadingActivity.this, NewProfileGenderActivity.class);
                    intent.putExtra("profile_view_status", 1);
                    LoadingActivity.this.startActivity(intent);
                } else {
                    Intent  intent = new Intent(LoadingActivity.this, GoalSettingActivity.class);
                    intent.putExtra("GoalSettingViewStatus", 1);
                    LoadingActivity.this.startActivity(intent);
                }
                // Runs for every route, so back navigation never returns to the splash.
                finish();
            }
        }, 1000);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestory = true;

    }

    /**
     * 处理消息通知的Event
     * @param bundle
     */
    private void getFcmReceiveEvent(Bundle bundle){
        // Notification extras carry the sender, a JSON payload and a numeric type string.
        String fro = bundle.getString("fro");//发送人
        String data = bundle.getString("data");//内容
        String type = bundle.getString("type");//类型

        try {
            String json = null;
            // Types 1 and 3 both carry a location payload and type 2 a guardian payload. Any other
            // type leaves json null, so nothing is posted.
            if(type!=null && (Integer.parseInt(type)==1)){
                FcmSendMsgInfo fcmSendMsgInfo = new FcmSendMsgInfo();
                FcmSendMsgInfo.LocationBean locationBean = JsonUtils.fromJson(data, FcmSendMsgInfo.LocationBean.class);
                fcmSendMsgInfo.setFro(fro);
                fcmSendMsgInfo.setType(1);
                fcmSendMsgInfo.setLocation(locationBean);
                json = JsonUtils.toJson(fcmSendMsgInfo);
            }
            if(type!=null && (Integer.parseInt(type)==2)){
                FcmSendMsgInfo fcmSendMsgInfo = new FcmSendMsgInfo();
                FcmSendMsgInfo.GuardianBean guardianBean = JsonUtils.fromJson(data, FcmSendMsgInfo.GuardianBean.class);
                fcmSendMsgInfo.setFro(fro);
                fcmSendMsgInfo.setType(2);
                fcmSendMsgInfo.setGuardian(guardianBean);
                json = JsonUtils.toJson(fcmSendMsgInfo);
            }
            if(type!=null && (Integer.parseInt(type)==3)){
                FcmSendMsgInfo fcmSendMsgInfo = new FcmSendMsgInfo();
                FcmSendMsgInfo.LocationBean locationBean = JsonUtils.fromJson(data, FcmSendMsgInfo.LocationBean.class);
                fcmSendMsgInfo.setFro(fro);
                fcmSendMsgInfo.setType(3);
                fcmSendMsgInfo.setLocation(locationBean);
                json = JsonUtils.toJson(fcmSendMsgInfo);
            }
            // Posted sticky so a subscriber registered after this activity finishes still receives
            // the latest event under the key FCM_NOTIFY.
            if(json!=null){
                FcmReceiveEvent event = new FcmReceiveEvent();
                event.setKey("FCM_NOTIFY");
                event.setData(json);
                EventBus.getDefault().postSticky(event);
            }
        } catch (NumberFormatException e) {
            // A non-numeric type ends parsing here. For example, "abc" makes parseInt throw, and
            // no event is posted.
            e.printStackTrace();
        }
    }
}
