/*
 * Handles incoming push payloads and events raised by the wearable. Push messages are parsed and
 * turned into dialogs, and some reminders become exact alarms that fire at a fixed hour or on a
 * boundary of the device's sync interval. For a device SOS, fall or guardian event, the band is
 * acknowledged over BLE first; then, based on the user's stored alert flags, FCM pushes and server
 * emails are sent to the contacts in TB_sos_person_info. Every database lookup is keyed on
 * UserConfig.getInstance().getNewUID(). Type 0 rows hold SOS contacts and the notify flags, and
 * type 1 rows hold care contacts. The SMS path keeps a per-user, per-day send count in
 * TB_sms_limit.
 */
package com.pelmenex.healthy.fcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.AlarmManagerCompat;

import com.blankj.utilcode.util.LogUtils;
import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler;
import com.pelmenex.ble_module.proto.cmd.ProtoBufSendBluetoothCmdImpl;
import com.pelmenex.ble_module.proto.task.BackgroundThreadManager;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.data.GlobalUserDataFetcher;
import com.pelmenex.data_link.guardian.GuardianSosAlarmInfo;
import com.pelmenex.data_link.guardian.GuardianSosWecareInfo;
import com.pelmenex.data_link.setting.FcmSendMsgInfo;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.data_link.utils.LocationUtils;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.sql.TB_af_result;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.common.utils.ContextUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.fcm.FcmHandler;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.healthy.R;
import com.pelmenex.healthy.SmsLimitHelper;
import com.pelmenex.healthy.network.utils.ToastUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.lib_common.utils.AndroidVersionUtil;
import com.pelmenex.my_module.data.UserInfoEntity;
import com.pelmenex.sport_module.service.IntentSendUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

/**
 * Every member is static, so callers use the class without an instance; the only shared state is
 * the dialog maker below.
 */
public class FcmReceiveHandler {

  /**
   * One singleton dialog maker backs every dialog this class shows, whether it comes from a push
   * or from a band event.
   */
  private static final FcmDialogMaker dialogMaker = FcmDialogMaker.Companion.getInstance();

  /**
   * Parses the JSON payload into FcmSendMsgInfo and picks a dialog by type. Type 2 shows the
   * guardian dialog, and type 1 or 3 shows the SOS/fall dialog. Any other type is dropped
   * silently. These codes are the ones sendFcmBySosAndFall (1, 3) and sendFcmGuardian (2) put on
   * outgoing pushes, so what one phone sends is what another phone shows.
   */
  public static void receiveFcmMessage(Context context,String message){
    LogUtils.i("收到fcm notification"+message);
    FcmSendMsgInfo fcmInfo = JsonUtils.fromJson( message,FcmSendMsgInfo.class);
    if (fcmInfo.getType() == 2) {
      //vyvo 接收到关爱模式的推送
      dialogMaker.showGuardianDialog(context, fcmInfo);
    } else if (fcmInfo.getType() == 1 || fcmInfo.getType() == 3) {
      //vyvo 接收到sos 或者摔倒的推送
      dialogMaker.showSosDialog(context, fcmInfo);
    }
  }
  /**
   * Schedules the measurement reminder alarm for 10:00. When isVYVO() is true and the stored
   * country is Japan or Taiwan, the method returns before any alarm is set.
   */
  public static void receiveMeasurementRemindMessage(Context context){
    boolean isVyvo = AppConfigUtil.isVYVO();
    if (isVyvo) {
      String country = UserConfig.getInstance().getCountry();
      if (Locale.JAPAN.getCountry().equals(country) || Locale.TAIWAN
          .getCountry().equals(country)) {
        return;
      }
    }
    long curStartTime = System.currentTimeMillis();
    DateUtil dateUtil = new DateUtil();
    dateUtil.setHour(10);
    dateUtil.setMinute(0);
    dateUtil.setSecond(0);
    // startTime is 10:00:00 on the DateUtil's day, and startTime2 is the same time one day later.
    // At 09:30 the alarm is set for 10:00 that day. At 10:00 exactly or at 14:00, the >= check
    // moves it to 10:00 the next day.
    long startTime = dateUtil.getTimestamp();
    dateUtil.addDay(1);
    long startTime2 = dateUtil.getTimestamp();
    if (curStartTime >= startTime) {
      startTime = startTime2;
    }
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent("com.pelmenex.ALARM_MEASUREMENT");
    PendingIntent pending = null;
    if (AndroidVersionUtil.INSTANCE.hasAndroid12()){
      // On Android 12 and later, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
      // required there; older releases take flags 0.
      pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }else {
      pending = PendingIntent.getBroadcast(context, 0, intent, 0);
    }
    // The action and request code are fixed, so every call yields the same PendingIntent. Setting
    // it again replaces the pending measurement alarm instead of adding a second one. The exact,
    // allow-while-idle form still fires in Doze.
    AlarmManagerCompat.setExactAndAllowWhileIdle(am, AlarmManager.RTC_WAKEUP, startTime, pending);
  }

  /**
   * Works the same way as the measurement reminder but at 15:00, with no country check. At 15:00
   * or later the alarm goes to 15:00 the next day.
   */
  public static void receiveSubscriptionRemindMessage(Context context){
    long curTime = System.currentTimeMillis();
    DateUtil dateUtil = new DateUtil();
    dateUtil.setHour(15);
    dateUtil.setMinute(0);
    dateUtil.setSecond(0);
    long startTime = dateUtil.getTimestamp();
    dateUtil.addDay(1);
    long nextTime = dateUtil.getTimestamp();
    if (curTime >= startTime) {
      startTime = nextTime;
    }
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent("com.pelmenex.ALARM_SUBSCRIPTION");
    PendingIntent pending = null;
    if (AndroidVersionUtil.INSTANCE.hasAndroid12()){
      pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }else {
      pending = PendingIntent.getBroadcast(context, 0, intent, 0);
    }
    // This is a separate action string from the measurement alarm, so the two reminders never
    // replace each other.
    AlarmManagerCompat.setExactAndAllowWhileIdle(am, AlarmManager.RTC_WAKEUP, startTime, pending);
  }


  /**
   * The reminder is shown only while a band is connected and isVYVOBand() is true; otherwise the
   * message has no effect.
   */
  public static void receiveLowBatteryRemindMessage(){
    if (BluetoothOperation.isConnected()) {
      if (BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand()) {
        dialogMaker.showLowBatteryRemindDialog();
      }
    }
  }

  public static void receiveSyncDataRemindMessage(Context context){
    long curTime = (new DateUtil()).getTimestamp();
    //同步间隔（毫秒）
    long secondTime = DeviceUtils.localDeviceSetting().getFrequency() * 1000L;
    // A zero interval means no periodic sync. Returning here also keeps remainder() from dividing
    // by zero.
    if (secondTime == 0) {
      return;
    }
    BigInteger timeBi = BigInteger.valueOf(curTime);
    BigInteger secondsBi = BigInteger.valueOf(secondTime);
    BigInteger intervalTime = timeBi.remainder(secondsBi);
    // Places the alarm on a whole multiple of the interval that is at least half an interval away.
    // With a 600 s frequency (600000 ms) and a remainder of 420000, the fraction is 0.7. The next
    // boundary is only 180000 ms off, so the boundary after it is used: curTime - 420000 + 1200000
    // = curTime + 780000. With a remainder of 120000, the fraction is 0.2 and the alarm lands at
    // curTime + 480000.
    float remainderPercent = intervalTime.floatValue() / secondTime;
    long alarmTimestamp = 0;
    if (remainderPercent > 0.5f) {
      alarmTimestamp = curTime - intervalTime.longValue() + secondTime * 2;
    } else {
      alarmTimestamp = curTime - intervalTime.longValue() + secondTime;
    }
    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    Intent intent = new Intent("com.pelmenex.SYNC_DATA_ALARM");
    PendingIntent pending = null;
    if (AndroidVersionUtil.INSTANCE.hasAndroid12()){
      pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }else {
      pending = PendingIntent.getBroadcast(context, 0, intent, 0);
    }
    // The PendingIntent is fixed, so rescheduling replaces the earlier sync alarm.
    AlarmManagerCompat.setExactAndAllowWhileIdle(am, AlarmManager.RTC_WAKEUP, alarmTimestamp,
        pending);
  }

  /**
   * 设备主动发送数据，进行回调处理
   */
  public static void receiveBleMessage(Context context,GuardianSosAlarmInfo sosInfo) {
    // The acknowledgement is queued before any database or network work, so the band is answered
    // even if contact lookup or location fails later.
    sendBleACK(context, sosInfo);
    //发送邮件
    sendEmailAndFcm(context, sosInfo);
  }

  /**
   * Acknowledges only SOS (getSosAlarm() == 1) and fall events; guardian readings get no reply.
   * The fall branch is checked first, so an event flagged as both gets only the fall confirmation.
   * ProtoBuf bands get bytes queued on the background writer, and MTK bands are sent through their
   * assembler. If neither protocol matches, nothing is sent.
   */
  private static void sendBleACK(Context context, GuardianSosAlarmInfo sosInfo) {
    if (sosInfo.getSosAlarm() == 1 || sosInfo.isFallAlarm()) {
      if (sosInfo.isFallAlarm()) {
        if (BluetoothOperation.isProtoBuf()) {
          byte[] bytes = ProtoBufSendBluetoothCmdImpl.getInstance().setFallConf(true);
          BackgroundThreadManager.getInstance().addWriteData(context, bytes);
        } else if (BluetoothOperation.isMtk()) {
          MtkCmdAssembler.getInstance().setFallConf(true);
        }
      } else {
        if (BluetoothOperation.isProtoBuf()) {
          byte[] bytes = ProtoBufSendBluetoothCmdImpl.getInstance().setSosRet(true);
          BackgroundThreadManager.getInstance().addWriteData(context, bytes);
        } else if (BluetoothOperation.isMtk()) {
          MtkCmdAssembler.getInstance().setSosRet(true);
        }
      }
    }
  }

  private static void sendEmailAndFcm(Context context, GuardianSosAlarmInfo sosInfo) {
    // vyvoData holds the user's alert switches and may be null. A null is treated as every switch
    // being off.
    GuardianUploadBean vyvoData = DataSupport.where("uid=?", "" + UserConfig.getInstance().getNewUID()).
        findFirst(GuardianUploadBean.class);
    // For a fall with alertSos on, a type 3 push and a location email are sent. With alertSos off,
    // a fall is reported as a guardian push with vitals instead. A plain SOS always sends both,
    // whatever the switches say.
    if (sosInfo.getSosAlarm() == 1 || sosInfo.isFallAlarm()) {
      //推送fcm
      if (sosInfo.isFallAlarm()) {
        //摔倒
        if (vyvoData != null && vyvoData.getAlertSos() == 1) {
          //邮件告警打开
          sendFcmBySosAndFall(context, 3);
          //短信告警
          sendEmail(context, 1, 3);
        } else {
          //邮件告警关闭
          sendFcmGuardian(context, sosInfo, vyvoData);
        }
      } else {
        //sos
        sendFcmBySosAndFall(context, 1);
        //短信告警
        sendEmail(context, 1, 1);
      }
    } else {
      //关爱模式
      if (vyvoData != null && vyvoData.getAlertMe() == 1) {
        //fcm推送
        sendFcmGuardian(context, sosInfo, vyvoData);
      }

      // In guardian mode, the push (alertMe) and the email (alertSos) are independent, so one
      // event can trigger both. Only the email path then shows the band dialog; see
      // sendFcmGuardian.
      if (vyvoData != null && vyvoData.getAlertSos() == 1) {
        //发送邮件
        sendEmailGuardianVyvo(sosInfo, context,0);
      }
    }
  }

  /**
   * sos/摔倒告警，通过fcm推送定位位置给关爱及sos联系人
   * @param type 1：sos，3：摔倒
   */
  private static void sendFcmBySosAndFall(Context context, int type) {
    if (type == 1 || type == 3) {
      // The type 0 row holds the SOS email list and the notify flags. Without it the user sees a
      // "set SOS" toast and nothing is pushed.
      TB_sos_person_info tb_sos_person_info = DataSupport.where("uid=? and type = 0",
          "" + UserConfig.getInstance().getNewUID()).findFirst(TB_sos_person_info.class);
      if (tb_sos_person_info == null) {
        ToastUtil.showToast(R.string.device_module_set_sos);
        return;
      }
      int isHaveWeCare = tb_sos_person_info.getNotifyCare();
      int notifyMe = tb_sos_person_info.getNotifyMe();
      int notifySos = tb_sos_person_info.getNotifySos();
      int fallNotify = tb_sos_person_info.getFallNotify();
      String person = tb_sos_person_info.getPerson();
      // The person column is a JSON array of email strings that becomes the SOS recipient list.
      List<String> sosEmail = JsonUtils.getListJson(person, String.class);
      UserInfoEntity userInfoEntity = DataSupport.where("uid=?", String.valueOf(UserConfig.getInstance().getNewUID())).findFirst(UserInfoEntity.class);
      String myEmail = GlobalUserDataFetcher.getEmail(context);
      List<String> myEmails = new LinkedList<>();
      myEmails.add(myEmail);
      FcmSendMsgInfo fcmInfo = new FcmSendMsgInfo();
      fcmInfo.setUid("" + UserConfig.getInstance().getNewUID());
      fcmInfo.setDate(new DateUtil().getYyyyMMdd_HHmmssDate());
      fcmInfo.setTimezone((int) Util.getTimeZone());
      fcmInfo.setCountry(Locale.getDefault().getCountry());
      // apptype is 1 when isVfit() is true and 2 otherwise.
      fcmInfo.setApptype(AppConfigUtil.isVfit() ? 1 : 2);
      // The push carries coordinates. If no location is available, the method ends without sending
      // anything and without telling the user.
      Location location = LocationUtils.getLocation(context);
      if (location != null) {
        FcmSendMsgInfo.LocationBean locationBean = new FcmSendMsgInfo.LocationBean();
        locationBean.setLat(location.getLatitude());
        locationBean.setLon(location.getLongitude());
        fcmInfo.setLocation(locationBean);
        fcmInfo.setType(type);
        // The sender name is the profile nickname. It falls back to the account email when there
        // is no profile row or the nickname is empty.
        String fro = userInfoEntity == null || TextUtils.isEmpty(userInfoEntity.getNickname()) ? myEmail : userInfoEntity.getNickname();
        fcmInfo.setFro(fro);
        sendToContacts(fcmInfo, isHaveWeCare, notifySos, sosEmail);
      }
    }
  }

  /** Pushes the message to the care contacts and to the SOS contacts, each where its flag is on. */
  private static void sendToContacts(FcmSendMsgInfo fcmInfo, int isHaveWeCare, int notifySos, List<String> sosEmail) {
    //关爱
    if (isHaveWeCare == 1 ) {
      // Care contacts live in the type 1 row as JSON objects, and only their emails are used. A
      // missing row is parsed from "[]", so sendFcm is still called, with an empty to list.
      TB_sos_person_info pInfo = DataSupport.where("uid=? and type = 1",
          "" + UserConfig.getInstance().getNewUID()).findFirst(TB_sos_person_info.class);
      String weCare = pInfo == null ? "[]" : pInfo.getPerson();
      List<GuardianSosWecareInfo> weCareInfos = JsonUtils.getListJson(weCare, GuardianSosWecareInfo.class);
      List<String> weCareEmails = new LinkedList<>();
      for (GuardianSosWecareInfo weCareInfo : weCareInfos) {
        weCareEmails.add(weCareInfo.getEmail());
      }
      fcmInfo.setTo(weCareEmails);
      FcmHandler.getInstance().sendFcm(fcmInfo);
    }

    //sos
    if (notifySos == 1 ) {
      //sos
      fcmInfo.setTo(sosEmail);
      // The same fcmInfo object is reused. setTo overwrites the care list, so the care push must
      // be sent before this line. Each send carries only its own recipients.
      FcmHandler.getInstance().sendFcm(fcmInfo);
    }
  }

  private static void sendFcmGuardian(Context context, GuardianSosAlarmInfo sosInfo, GuardianUploadBean vyvoData) {
    // Reads only today's AF result for the user; a missing row counts as no AF.
    TB_af_result tb_af_result = DataSupport.select("af_ai_result").where("record_date = ? and uid=?", new DateUtil().getSyyyyMMddDate(), "" + UserConfig.getInstance().getNewUID())
        .findFirst(TB_af_result.class);
    TB_sos_person_info tb_sos_person_info = DataSupport.where("uid=? and type = 0",
        "" + UserConfig.getInstance().getNewUID()).findFirst(TB_sos_person_info.class);
    // As in the SOS path, a missing SOS row stops everything here. That includes the AF setting
    // sent to the band and the dialog.
    if (tb_sos_person_info == null) {
      ToastUtil.showToast(R.string.device_module_set_sos);
      return;
    }
    int afNotify = tb_sos_person_info.getAfNotify();
    int isHaveWeCare = tb_sos_person_info.getNotifyCare();
    int notifyMe = tb_sos_person_info.getNotifyMe();
    int notifySos = tb_sos_person_info.getNotifySos();
    String sos = tb_sos_person_info.getPerson();
    List<String> sosEmail = JsonUtils.getListJson(sos, String.class);
    UserInfoEntity userInfoEntity = DataSupport.where("uid=?", String.valueOf(UserConfig.getInstance().getNewUID())).findFirst(UserInfoEntity.class);
    String myEmail = GlobalUserDataFetcher.getEmail(context);
    List<String> myEmails = new LinkedList<>();
    myEmails.add(myEmail);
    FcmSendMsgInfo fcmInfo = new FcmSendMsgInfo();
    fcmInfo.setUid("" + UserConfig.getInstance().getNewUID());
    fcmInfo.setDate(new DateUtil().getYyyyMMdd_HHmmssDate());
    fcmInfo.setTimezone((int) Util.getTimeZone());
    fcmInfo.setCountry(Locale.getDefault().getCountry());
    fcmInfo.setApptype(AppConfigUtil.isVfit() ? 1 : 2);
    FcmSendMsgInfo.GuardianBean bean = new FcmSendMsgInfo.GuardianBean();
    int af = 0;
    if (tb_af_result != null) {
      af = tb_af_result.getAf_ai_result();
    }
    int hasAf = 0;
    // Any non-zero AF result becomes 1. A result of 2, for example, still sends af = 1, so
    // receivers see a plain yes/no.
    if (af != 0) {
      hasAf = 1;
    } else {
      hasAf = 0;
    }
    bean.setAf(hasAf);
    bean.setBr(sosInfo.getBreath());
    bean.setDbp(sosInfo.getDbp());
    bean.setSbp(sosInfo.getSbp());
    bean.setSpo2(sosInfo.getSpo2());
    bean.setHr(sosInfo.getHr());
    bean.setTemp(sosInfo.getTemper());
    // Type 2 is the code receiveFcmMessage routes to the guardian dialog.
    fcmInfo.setType(2);
    String fro = userInfoEntity == null || TextUtils.isEmpty(userInfoEntity.getNickname()) ? myEmail : userInfoEntity.getNickname();
    fcmInfo.setFro(fro);
    fcmInfo.setGuardian(bean);
    sendToContacts(fcmInfo, isHaveWeCare, notifySos, sosEmail);
    //发送ble是否开启af告警
    if (afNotify == 1) {
      // When afNotify is 1, the band is told whether today has an AF result, using the same 0/1
      // value that went into the push.
      if (BluetoothOperation.isProtoBuf()) {
        byte[] bytes = ProtoBufSendBluetoothCmdImpl.getInstance().setAfAlarmConf(hasAf);
        BackgroundThreadManager.getInstance().addWriteData(context, bytes);
      } else if (BluetoothOperation.isMtk()) {
        MtkCmdAssembler.getInstance().setAfAlarmConf(hasAf);
      }
    }
    // With alertSos on, sendEmailGuardianVyvo shows this dialog for the event.
    boolean shownByEmail = vyvoData != null && vyvoData.getAlertSos() == 1;
    // The dialog is shown only for isVYVOBand() devices, and only when the email path will not
    // show it, so one event produces one dialog.
    if (BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand() && !shownByEmail) {
      dialogMaker.showVYVOBandGuardianDialog(context, sosInfo);
    }
  }

  /**
   * sos/摔倒告警，通过服务器发送定位位置邮件
   * @param type 1:sos;3:摔倒
   */
  private static void sendEmail(Context context, int ret,int type){
    // ret is the flag passed to the server as the fourth argument of sendVyvoEmail. Callers pass
    // 1, and it drops to 0 when SmsLimitHelper reports that sending is not allowed.
    if (!SmsLimitHelper.getInstance().isSendSms()){
      ret = 0;
    }
    UserInfoEntity userInfoEntity = DataSupport.where("uid=?", String.valueOf(UserConfig.getInstance().getNewUID())).findFirst(UserInfoEntity.class);
    String myEmail = GlobalUserDataFetcher.getEmail(context);
    String fro = userInfoEntity == null || TextUtils.isEmpty(userInfoEntity.getNickname()) ? myEmail : userInfoEntity.getNickname();
    // The email needs coordinates. If no location is available, only a log line is written and
    // nothing is sent.
    final Location location = LocationUtils.getLocation(context);
    if (location != null) {
      MyCallback callback= new MyCallback() {
        @Override public void onSuccess(Object obj) {
          LogUtils.i("send EMAIL SUCCESS");
          // The SMS limit is updated only after the server confirms the send; a failure just logs.
          SmsLimitHelper.getInstance().disposeSmsLimit();
        }

        @Override public void onFail(Throwable err) {
          LogUtils.i("send EMAIL FAILED"+err.getMessage());
        }
      };
      NetFactory.getInstance().getClient(callback).sendVyvoEmail(fro,location.getLatitude(),location.getLongitude(),ret,type);
    }else {
      LogUtils.i("Location获取失败，无法发送email");
    }
  }

  /**
   * 关爱模式，通过服务器发送健康数据邮件
   */
  public static void sendEmailGuardianVyvo(GuardianSosAlarmInfo info, Context context, int ret){
    // The server picks recipients from the two flags passed below, so this method only gathers the
    // sender name and vitals.
    String myEmail = GlobalUserDataFetcher.getEmail(context);
    UserInfoEntity userInfoEntity = DataSupport.where("uid=?", String.valueOf(UserConfig.getInstance().getNewUID())).findFirst(UserInfoEntity.class);
    TB_sos_person_info tb_sos_person_info = DataSupport.where("uid=? and type = 0",
        "" + UserConfig.getInstance().getNewUID()).findFirst(TB_sos_person_info.class);
    // Without SOS contacts there is nobody to mail, as in sendFcmGuardian.
    if (tb_sos_person_info == null) {
      // A missing SOS row also means the band dialog below is not shown for this event.
      return;
    }
    FcmSendMsgInfo fcmInfo = new FcmSendMsgInfo();
    String fro = userInfoEntity == null || TextUtils.isEmpty(userInfoEntity.getNickname()) ? myEmail : userInfoEntity.getNickname();
    fcmInfo.setFro(fro);
    FcmSendMsgInfo.GuardianBean bean = new FcmSendMsgInfo.GuardianBean();
    bean.setHr(info.getHr());
    bean.setSpo2(info.getSpo2());
    bean.setSbp(info.getSbp());
    bean.setDbp(info.getDbp());
    bean.setBr(info.getBreath());
    bean.setTemp(info.getTemper());
    fcmInfo.setGuardian(bean);

    MyCallback callback= new MyCallback() {
      @Override public void onSuccess(Object obj) {
        LogUtils.i("send Guardian EMAIL SUCCESS");
      }

      @Override public void onFail(Throwable err) {
        LogUtils.i("send Guardian EMAIL failed");
      }
    };
    // ret is forwarded unchanged; sendEmailAndFcm passes 0. notifySos and notifyCare tell the
    // server which contact groups to mail.
    NetFactory.getInstance().getClient(callback).sendEmailGuardianVyvo(tb_sos_person_info.getNotifySos(),tb_sos_person_info.getNotifyCare(),fcmInfo,ret);
    // The dialog appears as soon as the request is issued, without waiting for the callback, so it
    // shows even if the email later fails.
    if (BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand()) {
      dialogMaker.showVYVOBandGuardianDialog(context, info);
    }
  }

  private static void sendLocalSms(Context context, String fro, double lat, double lon, int ret){
    DateUtil dateUtil = new DateUtil();
    String time = dateUtil.getYyyyMMdd_HHmmssDate();
    // Both strings share the sender and time. The default takes latitude then longitude, while the
    // alternate string takes longitude first, so the format arguments must keep these orders.
    String content = ContextUtil.app.getResources().getString(R.string.device_module_send_email_content, fro,time,lat,lon);
    String gaodeContent = ContextUtil.app.getResources().getString(R.string.device_module_send_email_gaode_content, fro,time,lon,lat);
    String subject = ContextUtil.app.getResources().getString(R.string.device_module_send_email_subject);
    // ret 1 keeps the SOS texts, and ret 3 swaps in the fall texts. The subject string is the same
    // either way.
    if (ret == 1) {
      //sos
    } else if (ret == 3) {
      //摔倒
      content = ContextUtil.app.getResources().getString(R.string.device_module_send_email_content_fall, fro,time,lat,lon);
      gaodeContent = ContextUtil.app.getResources().getString(R.string.device_module_send_email_gaode_content_fall, fro,time,lon,lat);
      subject = ContextUtil.app.getResources().getString(R.string.device_module_send_email_subject);
    }
    TB_sos_person_info tb_sos_person_info = DataSupport.where("uid=? and type = 0",
        "" + UserConfig.getInstance().getNewUID()).findFirst(TB_sos_person_info.class);
    // Phone numbers come from the same type 0 row as the SOS emails, stored as a JSON array of
    // strings.
    String person = tb_sos_person_info.getPhone();
    List<String> phones = JsonUtils.getListJson(person, String.class);
    TB_sms_limit tbSmsLimit = DataSupport.where("uid=? and ymd=?", ""+UserConfig.getInstance().getNewUID(), dateUtil.getSyyyyMMddDate()).
        findFirst(TB_sms_limit.class);
    int count = 0;
    if (tbSmsLimit!=null){
      count = tbSmsLimit.getCount();
    }
    // count is today's stored total. Sending stops only once the total goes above 5, and the check
    // in the loop runs after each send. With count 4 and three phones, two are sent (total 6).
    // With count 5, one more is sent. With count 6, none are sent.
    if (count > 5) {
      LogUtils.i("次数超过5次");
      return;
    }
    SmsManager smsManager = SmsManager.getDefault();
    int currentCount = 0;
    for (String phone : phones) {
      sendSmsAndListener(context, smsManager, subject+"    "+content, phone, subject+"    "+gaodeContent);
      currentCount++;
      if (count+currentCount>5) {
        LogUtils.i("次数超过5次");
        break;
      }
    }

    //保存发送记录到数据库
    saveSmsToDb(context, dateUtil,count,currentCount);
  }

  /**
   * Every send uses request code 0 and the fixed SEND_SMS / DELIVERED_SMS actions. That makes the
   * status PendingIntents the same for every message and every part.
   */
  private static void sendSmsAndListener(Context context,SmsManager smsManager,String content,String phone,String gaoDeContent){
    PendingIntent sentPI = null;
    PendingIntent deliverPI = null;
    if (AndroidVersionUtil.INSTANCE.hasAndroid11()) {
      sentPI = PendingIntent.getBroadcast(context, 0, new Intent(
          "SEND_SMS"), PendingIntent.FLAG_IMMUTABLE);
      deliverPI = PendingIntent.getBroadcast(context, 0, new Intent(
          "DELIVERED_SMS"), PendingIntent.FLAG_IMMUTABLE);
    }else {
      sentPI = PendingIntent.getBroadcast(context, 0, new Intent(
          "SEND_SMS"), 0);
      deliverPI = PendingIntent.getBroadcast(context, 0, new Intent(
          "DELIVERED_SMS"), 0);
    }
    //发送状态
    context.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Only the result code is logged to file; the status is not checked or acted on.
        L.file("sms send status:"+getResultCode(),Log.INFO);
      }
    }, new IntentFilter("SEND_SMS"));
    //接收状态
    context.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        L.file("sms delivered status:"+getResultCode(),Log.INFO);
      }
    }, new IntentFilter("DELIVERED_SMS"));
    // Numbers are turned into international form. "0044123" becomes "+44123", and "44123" becomes
    // "+44123".
    String pho = "";
    if (phone.startsWith("00")) {
      pho = "+" + phone.substring(2);
    } else {
      pho = "+" + phone;
    }
    String realSendContent = content;
    // The choice is made on the raw stored number. Only numbers written as 0086 or +86 get the
    // alternate content with longitude first.
    if (phone.startsWith("0086") || phone.startsWith("+86")) {
      //如果手机号以 0086, +86开头，发送高德链接
      realSendContent = gaoDeContent;
    } else {
      //如果手机号不以这两个开头，发送默认内容
      realSendContent = content;
    }
    //超过发送长度，就需要拆分
    if (realSendContent.length() > 70) {
      // 70 characters is the single-part limit for UCS-2 text. Longer content is split by
      // divideMessage, and each part gets its own entry in the intent lists, which
      // sendMultipartTextMessage expects to match the part count.
      ArrayList<String> msgs = smsManager.divideMessage(realSendContent);
      ArrayList<PendingIntent> sentPIs = new ArrayList<>();
      ArrayList<PendingIntent> deliverPIs = new ArrayList<>();
      for (int i = 0; i < msgs.size(); i++) {
        sentPIs.add(sentPI);
        deliverPIs.add(deliverPI);
      }
      smsManager.sendMultipartTextMessage(pho, null, msgs, sentPIs, deliverPIs);
    } else {
      smsManager.sendTextMessage(pho, null, realSendContent, sentPI, deliverPI);
    }

  }

  /**
   * Keeps one row per user per day, matched on uid and ymd. A later call overwrites that row's
   * count with the new total.
   */
  private static void saveSmsToDb(Context context,DateUtil dateUtil,int count, int currentCount){
    TB_sms_limit tbSmsLimit = new TB_sms_limit();
    if ((count + currentCount) == 0) {
      // A LitePal update skips fields set to their default value, so a total of 0 has to go
      // through setToDefault to reach an existing row.
      tbSmsLimit.setToDefault("count");
    } else {
      tbSmsLimit.setCount(count + currentCount);
    }
    // isUpload is reset on every save, so the changed count is treated as not yet uploaded.
    tbSmsLimit.setToDefault("isUpload");
    tbSmsLimit.setYmd(dateUtil.getSyyyyMMddDate());
    tbSmsLimit.setUid(""+UserConfig.getInstance().getNewUID());
    tbSmsLimit.saveOrUpdate("uid=? and ymd=?", ""+UserConfig.getInstance().getNewUID(), dateUtil.getSyyyyMMddDate());
    // Sends the sport module's intent through IntentSendUtils.sendGetSmsLimit once the row is
    // saved.
    IntentSendUtils.sendGetSmsLimit(context);
  }
}
