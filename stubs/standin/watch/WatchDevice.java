/*
 * Stand-in for the watch itself and for the Bluetooth link to it (the GATT transport of the
 * watch's Bluetooth SDKs, which no registry serves). There is no radio: the phone writes command
 * frames with write(), and the watch answers with reply frames on the main looper, so a
 * Robolectric clock drives it like any other timer.
 *
 * Frames, both ways: [head, code, len(lo), len(hi), payload...]. The phone sends head 0xC0
 * (ProtoBuf watches) or 0xB0 (MTK watches); the watch answers with head 0xC1 or 0xB1.
 * Numbers in payloads are little-endian. A watch set to the ZG or Zeroner protocol answers in
 * those packet layouts instead (device information, battery, day totals and, when the phone asks
 * for its history, its steps, blood pressure, sleep and workouts).
 *
 * The phone connects to it by its address (connect(address), the address a scan finds: getMac()).
 * A test (or the demo start) drives the watch from outside: connect()/disconnect(), setModel(),
 * setBattery(), setWorn(), addHistory(), addSteps(), addBloodPressure(), addSleep(), addWorkout(), pressSos(),
 * fall(), guardianAlarm(), lowBattery(), addApnea().
 * A measured ECG, APG, SpO2 or heart rate is kept in the watch's history, as a device does, for
 * the next sync; so is the result of every other kind it measures, in the health record of its
 * minute. setReading() sets what the wearer's body gives a measurement. Blood pressure is
 * measured only once the watch holds a calibrated reference (the phone's local blood setting).
 */
package standin.watch;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WatchDevice {

    /** What the phone side of the link hears. */
    public interface Listener {
        void onConnectionChanged(boolean connected);

        void onPacket(byte[] packet);

        /** A connection attempt failed with this GATT status (133, 257, ...). */
        default void onConnectError(int status) {
        }
    }

    /** Receives file-transfer answers (EPO and QR-code images), see coms.mediatek.ctrl.epo. */
    public interface FileListener {
        void onFileResult(int result);

        void onFileProgress(float percent);
    }

    public static final int PROTOCOL_PROTOBUF = 1;
    public static final int PROTOCOL_MTK = 2;
    /** Watches that speak the ZG packet layout: [type, result, index, length, payload]. */
    public static final int PROTOCOL_ZG = 3;
    /** Watches that speak the Zeroner layout: [0x23, flags, type, length, payload]. */
    public static final int PROTOCOL_ZERONER = 4;

    public static final int HEAD_PB_CMD = 0xC0;
    public static final int HEAD_PB_REPLY = 0xC1;
    public static final int HEAD_MTK_CMD = 0xB0;
    public static final int HEAD_MTK_REPLY = 0xB1;

    // Command and reply codes (second byte of a frame)
    public static final int DEVICE_INFO = 0x01;
    public static final int DATA_INFO = 0x02;
    public static final int BATTERY = 0x03;
    public static final int POWER_OFF = 0x04;
    public static final int RESET = 0x05;
    public static final int SET_SETTING = 0x06;
    public static final int GET_SETTING = 0x07;
    public static final int MEASURE_START = 0x10;
    public static final int MEASURE_LIVE = 0x11;
    public static final int MEASURE_STOP = 0x12;
    public static final int MEASURE_STATE = 0x13;
    public static final int HIS_INDEX = 0x20;
    public static final int HIS_DATA = 0x21;
    public static final int HIS_DATA_END = 0x22;
    public static final int GUARDIAN_HISTORY = 0x30;
    public static final int ALARM = 0x40;
    public static final int LOW_BATTERY = 0x41;
    public static final int ALARM_ACK = 0x42;
    public static final int MESSAGE = 0x43;
    public static final int MTK_INDEX_TABLE = 0x50;
    public static final int EPO_START = 0x51;
    public static final int EPO_MGA = 0x52;

    // The phone's setting that holds the calibrated blood-pressure reference (sbp, dbp)
    private static final int SETTING_LOCAL_BLOOD = 7;

    // Measurement kinds (first payload byte of MEASURE_START / MEASURE_LIVE / MEASURE_STOP)
    public static final int M_HEART = 1, M_FATIGUE = 2, M_STRESS = 3, M_SPO2 = 4, M_BP = 5,
            M_BP_CALIBRATION = 6, M_ECG_DETECT = 7, M_ECG = 8, M_APG = 9, M_BIA_DETECT = 10,
            M_BIA = 11, M_TEMPERATURE = 12, M_IAQ = 13, M_OAQ = 14, M_HUMITURE = 15;

    // The watch's ECG: ECG_RATE samples a second, beating at ECG_HEART_RATE. Of a measurement it
    // keeps ECG_SAMPLES consecutive samples per second measured (and streams the first of them).
    public static final int ECG_RATE = 250;
    public static final int ECG_HEART_RATE = 72;
    private static final int ECG_SAMPLES = 16;
    // PPG samples it records per second of an APG measurement (one pulse a second)
    private static final int PPG_SAMPLES = 8;

    // History types the watch keeps (hisDataType)
    private static final int[] HIS_TYPES = {0x00, 0x01, 0x02, 0x03, 0x04, 0x06, 0x09, 0x0A, 0x0B, 0x0C};

    private static final WatchDevice INSTANCE = new WatchDevice();

    public static WatchDevice getInstance() {
        return INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private FileListener fileListener;

    private boolean connected;
    private String name = "Health Band-7C21";
    private String model = "VB01";
    private int protocol = PROTOCOL_PROTOBUF;
    private String mac = "C4:7C:8D:6A:7C:21";
    private String sn = "VB01A0007C21";
    private String firmware = "1.0.8";
    private int battery = 80;
    private boolean charging;
    private boolean worn = true;
    private int supportMask = 0x3F; // health, gnss, ecg, ppg, rri, spo2
    private final Map<Integer, byte[]> settings = new HashMap<>();
    private final Map<Integer, List<int[]>> history = new HashMap<>(); // type -> {start, end, second}
    private final List<int[]> guardianHistory = new ArrayList<>(); // {type, timestamp, values...}
    private final Map<Integer, Runnable> measurements = new HashMap<>();
    // What a running ECG, APG, SpO2 or heart-rate measurement has recorded (kind -> samples), and
    // the records the watch keeps of finished ones (history type -> seq -> sample), sent in the
    // next sync.
    private final Map<Integer, List<Integer>> recording = new HashMap<>();
    private final Map<Integer, Map<Integer, Integer>> kept = new HashMap<>();
    private int recordingStart;
    // What the wearer's body gives a measurement of each kind (setReading), and the results of
    // finished measurements kept in the health records (history type -> seq -> result)
    private final Map<Integer, int[]> readings = new HashMap<>();
    private final Map<Integer, Map<Integer, int[]>> results = new HashMap<>();
    // History of ZG and Zeroner watches (Unix seconds): steps per quarter hour, blood-pressure
    // readings and nights (one sleep state per five minutes: 1 deep, 2 light, 3 awake)
    private final List<int[]> steps = new ArrayList<>(); // {start, steps}
    private final List<int[]> pressures = new ArrayList<>(); // {time, sbp, dbp}
    private final List<int[]> nights = new ArrayList<>(); // {start, states...}
    private final List<int[]> workouts = new ArrayList<>(); // {start, sport type, minutes, steps, heart rate}
    // Nights added by addSleep ({start, end}, Unix seconds), and the minutes (their start) with a
    // breathing pause, whose RR intervals swing
    private final List<int[]> recordedNights = new ArrayList<>();
    private final java.util.Set<Integer> apneaMinutes = new java.util.HashSet<>();
    private final List<byte[]> written = new CopyOnWriteArrayList<>();
    private final List<byte[]> messages = new CopyOnWriteArrayList<>();

    private WatchDevice() {
        fillDefaultHistory();
        setReading(M_HEART, 70);
        setReading(M_FATIGUE, 45);
        setReading(M_STRESS, 30);
        setReading(M_SPO2, 97);
        setReading(M_BP, 118, 76);
        setReading(M_TEMPERATURE, 3652);
        setReading(M_BIA, 500, 60);
    }

    // ---- link ---------------------------------------------------------------------------------

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setFileListener(FileListener listener) {
        fileListener = listener;
    }

    /** The watch comes into range and the link comes up. */
    public synchronized void connect() {
        if (connected) return;
        connected = true;
        for (Listener l : listeners) l.onConnectionChanged(true);
    }

    /**
     * The phone connects to the watch at this Bluetooth address (as found by a scan or typed in):
     * the link comes up when it is this watch's address.
     */
    public void connect(String address) {
        if (mac.equalsIgnoreCase(address)) connect();
    }

    /** A connection attempt fails with the given GATT status; the link stays down. */
    public void failConnect(int status) {
        if (connected) return;
        for (Listener l : listeners) l.onConnectError(status);
    }

    /** The watch goes out of range (or is switched off); running measurements stop. */
    public synchronized void disconnect() {
        if (!connected) return;
        connected = false;
        for (Runnable r : measurements.values()) handler.removeCallbacks(r);
        measurements.clear();
        for (Listener l : listeners) l.onConnectionChanged(false);
    }

    public boolean isConnected() {
        return connected;
    }

    /** The phone writes one frame. Frames written while disconnected are lost. */
    public void write(byte[] frame) {
        if (!connected || frame == null || frame.length < 4) return;
        written.add(frame);
        if (protocol == PROTOCOL_ZG) {
            final byte[] zg = frame.clone();
            handler.post(() -> handleZg(zg));
            return;
        }
        if (protocol == PROTOCOL_ZERONER) {
            final byte[] zeroner = frame.clone();
            handler.post(() -> handleZeroner(zeroner));
            return;
        }
        int head = frame[0] & 0xFF;
        // The watch speaks one protocol; frames of another are not understood.
        if (head != (protocol == PROTOCOL_MTK ? HEAD_MTK_CMD : HEAD_PB_CMD)) return;
        final byte[] copy = frame.clone();
        handler.post(() -> handle(copy));
    }

    /** Calls and texts the phone pushed ([kind, title length, title, text]), oldest first. */
    public List<byte[]> getMessages() {
        return messages;
    }

    /** Every frame the phone wrote, oldest first (for tests). */
    public List<byte[]> getWritten() {
        return written;
    }

    // ---- state a test can set or read ---------------------------------------------------------

    public void setModel(String name, String model, int protocol) {
        this.name = name;
        this.model = model;
        this.protocol = protocol;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public int getProtocol() {
        return protocol;
    }

    public String getMac() {
        return mac;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
        if (connected) reply(BATTERY, new byte[]{(byte) battery, (byte) (charging ? 1 : 0)});
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    /** false: the sensors report no skin contact. */
    public void setWorn(boolean worn) {
        this.worn = worn;
    }

    public void setSupportMask(int mask) {
        this.supportMask = mask;
    }

    /** The stored value of a setting the phone wrote, or null. */
    public byte[] getSetting(int key) {
        return settings.get(key);
    }

    /**
     * What the wearer's body gives the next measurements of a kind: a heart rate (M_HEART; the
     * breath rate is a fifth of it), a fatigue, a raw stress (the app shows 100 minus it), a SpO2
     * percentage, the systolic and diastolic pressure (M_BP; a calibration takes them too), a
     * temperature in 0.01 degC, or the resistance and reactance in ohm (M_BIA).
     */
    public void setReading(int kind, int... values) {
        readings.put(kind, values.clone());
    }

    /** Adds a range of history records of one type; second is device-local Unix seconds. */
    public void addHistory(int hisDataType, int startSeq, int endSeq, int second) {
        List<int[]> list = history.get(hisDataType);
        if (list == null) {
            list = new ArrayList<>();
            history.put(hisDataType, list);
        }
        list.add(new int[]{startSeq, endSeq, second});
    }

    /** Steps a ZG or Zeroner watch counted in the quarter hour from second (Unix seconds). */
    public void addSteps(int second, int count) {
        steps.add(new int[]{second - second % 900, count});
    }

    /** A blood-pressure reading a ZG watch keeps. */
    public void addBloodPressure(int second, int sbp, int dbp) {
        pressures.add(new int[]{second, sbp, dbp});
    }

    /**
     * A night the watch keeps, from second: one state per five minutes. A ProtoBuf watch sends it
     * as health records with the sleep flag and RRI records (plain and encrypted), one a minute.
     */
    public void addSleep(int second, int... states) {
        addNight(second, states);
        recordedNights.add(new int[]{second, second + states.length * 300});
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        for (int type : new int[]{0x00, 0x09, 0x04, 0x0C}) {
            int start = 1;
            List<int[]> list = history.get(type);
            if (list != null) for (int[] r : list) start = Math.max(start, r[1]);
            addHistory(type, start, start + states.length * 5, second + zone);
        }
    }

    private void addNight(int second, int... states) {
        int[] row = new int[states.length + 1];
        row[0] = second;
        System.arraycopy(states, 0, row, 1, states.length);
        nights.add(row);
    }

    /** A workout a ZG or Zeroner watch keeps, from second, with its average heart rate. */
    public void addWorkout(int second, int sportType, int minutes, int steps, int heartRate) {
        workouts.add(new int[]{second, sportType, minutes, steps, heartRate});
    }

    /** A breathing pause in the minute from second (Unix seconds): the RR intervals of that minute swing. */
    public void addApnea(int second) {
        apneaMinutes.add(second - second % 60);
    }

    /** Whether the minute from time (Unix seconds) lies in one of the watch's nights. */
    private boolean asleep(int time) {
        for (int[] n : recordedNights) if (time >= n[0] && time < n[1]) return true;
        return false;
    }

    /** Sample i of the watch's ECG: a flat line, an R peak (then S) at each beat and a T wave. */
    public static int ecgSample(int i) {
        double beat = ECG_RATE * 60.0 / ECG_HEART_RATE;
        double at = (i + beat / 2) % beat;
        if (at < 1) return 1500;
        if (at < 3) return 300;
        return at > beat * 0.3 && at < beat * 0.45 ? 600 : 512;
    }

    public void clearHistory() {
        history.clear();
        workouts.clear();
        steps.clear();
        pressures.clear();
        nights.clear();
        recordedNights.clear();
        apneaMinutes.clear();
        kept.clear();
        results.clear();
        guardianHistory.clear();
    }

    /** Adds an alarm to the history the watch reports for guardian mode. */
    public void addGuardianHistory(int type, int timestamp, int... values) {
        int[] row = new int[values.length + 2];
        row[0] = type;
        row[1] = timestamp;
        System.arraycopy(values, 0, row, 2, values.length);
        guardianHistory.add(row);
    }

    // ---- events the wearer raises -------------------------------------------------------------

    /** The wearer holds the SOS key. */
    public void pressSos() {
        alarm(1, false, 0, 0, 0, 0, 0, 0, 0);
    }

    /** The watch detects a fall. */
    public void fall() {
        alarm(0, true, 0, 0, 0, 0, 0, 0, 0);
    }

    /** A guardian threshold is crossed; temper in 0.1 degC, type 2 is an ECG alert. */
    public void guardianAlarm(int type, int hr, int breath, int sbp, int dbp, int spo2, int temper) {
        alarm(0, false, type, hr, breath, sbp, dbp, spo2, temper);
    }

    /** The watch reports a low battery. */
    public void lowBattery(int level) {
        battery = level;
        reply(LOW_BATTERY, new byte[]{(byte) level});
    }

    private void alarm(int sos, boolean fall, int type, int hr, int breath, int sbp, int dbp,
                       int spo2, int temper) {
        Bytes b = new Bytes();
        b.u8(sos).u8(fall ? 1 : 0).u8(type).u16(hr).u16(breath).u16(sbp).u16(dbp).u16(spo2).u16(temper);
        reply(ALARM, b.toArray());
    }

    // ---- command handling ---------------------------------------------------------------------

    private void handle(byte[] frame) {
        if (!connected) return;
        int code = frame[1] & 0xFF;
        int len = (frame[2] & 0xFF) | ((frame[3] & 0xFF) << 8);
        byte[] p = new byte[Math.min(len, frame.length - 4)];
        System.arraycopy(frame, 4, p, 0, p.length);
        switch (code) {
            case DEVICE_INFO: {
                // The settings the watch supports go last, as JSON from setting code to value
                // (38 blood pressure, 72 air quality, 103 SpO2, 104 temperature, 106 stress, 107 APG,
                // 108 BIA, 109 mood, 37 the GPS chip: 6 ublox 7020).
                String settings = ("P9J1".equals(model) || "P9J2".equals(model) ? "{\"37\":6," : "{")
                        + "\"38\":1,\"72\":1,\"103\":1,\"104\":1,\"106\":1,\"107\":1,\"108\":1,\"109\":1}";
                String info = name + "|" + model + "|" + mac + "|" + sn + "|" + firmware + "|" + battery + "|" + settings;
                reply(DEVICE_INFO, info.getBytes(StandardCharsets.UTF_8));
                break;
            }
            case DATA_INFO:
                reply(DATA_INFO, new byte[]{(byte) supportMask});
                break;
            case BATTERY:
                reply(BATTERY, new byte[]{(byte) battery, (byte) (charging ? 1 : 0)});
                break;
            case POWER_OFF:
                disconnect();
                break;
            case RESET:
                settings.clear();
                clearHistory();
                disconnect();
                // The watch restarts and comes back after a while.
                handler.postDelayed(this::connect, 5000);
                break;
            case SET_SETTING:
                if (p.length > 0) {
                    byte[] value = new byte[p.length - 1];
                    System.arraycopy(p, 1, value, 0, value.length);
                    settings.put(p[0] & 0xFF, value);
                    reply(SET_SETTING, new byte[]{p[0], 0});
                }
                break;
            case GET_SETTING:
                if (p.length > 0) {
                    byte[] value = settings.get(p[0] & 0xFF);
                    Bytes b = new Bytes().u8(p[0] & 0xFF);
                    if (value != null) b.raw(value);
                    reply(GET_SETTING, b.toArray());
                }
                break;
            case MEASURE_STATE:
                reply(MEASURE_STATE, new byte[]{(byte) (measurements.isEmpty() ? 0 : 1)});
                break;
            case MEASURE_START:
                if (p.length > 0) startMeasurement(p[0] & 0xFF);
                break;
            case MEASURE_STOP:
                if (p.length > 0) stopMeasurement(p[0] & 0xFF);
                if (p.length > 0) keepMeasured(p[0] & 0xFF);
                break;
            case HIS_INDEX:
                if (p.length > 0) sendIndexTable(p[0] & 0xFF);
                break;
            case HIS_DATA: // an MTK watch is asked by index-table code
                if (p.length >= 9) sendHistoryData(protocol == PROTOCOL_MTK ? mtkType(p[0] & 0xFF) : p[0] & 0xFF,
                        Bytes.u32(p, 1), Bytes.u32(p, 5));
                break;
            case GUARDIAN_HISTORY:
                sendGuardianHistory();
                break;
            case ALARM_ACK:
                settings.put(0x100 + (p.length > 0 ? p[0] & 0xFF : 0), p);
                break;
            case MESSAGE:
                messages.add(p);
                break;
            case MTK_INDEX_TABLE:
                if (p.length > 0) sendMtkIndexTable(p[0] & 0xFF);
                break;
            case EPO_START:
                // The P9J1 and P9J2 ask the phone for the offline file first; other models fetch
                // the auto file through the SDK, which reports its progress.
                if ("P9J1".equals(model) || "P9J2".equals(model)) {
                    fileResult(2);
                } else {
                    fileResult(1);
                    receiveFile(new byte[0]);
                }
                break;
            case EPO_MGA:
                fileResult(3);
                break;
            default:
                break;
        }
    }

    /**
     * ZG commands: 0x81 connection mode (query or set), 0x86 firmware, 0x89 day totals then the
     * walk and sleep detail, 0x8B blood-pressure detail.
     */
    private void handleZg(byte[] frame) {
        int type = frame[0] & 0xFF;
        int len = frame[3] & 0xFF;
        switch (type) {
            case 0x81:
                if (len == 0) {
                    raw(new Bytes().u8(0x81).u8(0).u8(0).u8(2).u8(0).u8(0x03).toArray()); // Android mode
                } else {
                    raw(new Bytes().u8(0x01).u8(0).u8(0).u8(1).u8(1).toArray());
                }
                break;
            case 0x86:
                raw(new Bytes().u8(0x86).u8(0).u8(0).u8(7).u8(1).u8(0).u8(1).u8(0).u8(8)
                        .u16(0x0105).toArray());
                break;
            case 0x89:
                raw(new Bytes().u8(0x89).u8(0).u8(0x81).u8(0x10).u32(6234).u32(4390).u32(251)
                        .u32(412).toArray());
                sendZgHistory();
                break;
            case 0x8B: {
                // seven bytes a reading, all in one last packet
                Bytes b = new Bytes().u8(0x8B).u8(0).u8(0x81).u8(pressures.size() * 7);
                for (int[] r : pressures) b.raw(dateBytes(r[0], 5)).u8(r[1]).u8(r[2]);
                raw(b.toArray());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Zeroner commands: 0x00 device information, 0x01 battery, 0x28 the kept records (a base
     * record with the steps of each quarter hour, a sleep record for each run of one state, a sport
     * record for each workout), 0x29 day totals.
     */
    private void handleZeroner(byte[] frame) {
        if (frame.length < 3) return;
        int type = frame[2] & 0xFF;
        switch (type) {
            case 0x00: {
                Bytes b = new Bytes().u8(1).u8(0).u8(8).raw(macBytes()).raw(model.getBytes(StandardCharsets.US_ASCII));
                raw(zeroner(0x00, b.toArray()));
                break;
            }
            case 0x01:
                raw(zeroner(0x01, new byte[]{(byte) battery, (byte) (charging ? 1 : 0)}));
                break;
            case 0x28:
                for (int[] r : steps) {
                    raw(zeroner(0x28, new Bytes().raw(dateBytes(r[0], 5)).u8(0xFF).u32(r[1]).u32(r[1] * 7 / 10)
                            .u16(r[1] / 25).u8(0).toArray()));
                }
                for (int[] night : nights) {
                    for (int i = 1; i < night.length; ) {
                        int run = 1;
                        while (i + run < night.length && night[i + run] == night[i]) run++;
                        raw(zeroner(0x28, new Bytes().raw(dateBytes(night[0] + (i - 1) * 300, 5)).u8(0x00)
                                .u8(night[i]).u16(run * 5).toArray()));
                        i += run;
                    }
                }
                for (int[] w : workouts) {
                    raw(zeroner(0x28, new Bytes().raw(dateBytes(w[0], 5)).u8(w[1]).u32(w[3]).u32(w[3] * 7 / 10)
                            .u16(w[3] / 25).u16(w[2]).u8(w[4]).toArray()));
                }
                break;
            case 0x29: {
                java.util.Calendar c = java.util.Calendar.getInstance();
                Bytes b = new Bytes().u8(c.get(java.util.Calendar.YEAR) - 2000).u8(c.get(java.util.Calendar.MONTH) + 1)
                        .u8(c.get(java.util.Calendar.DAY_OF_MONTH)).u32(6234).u32(4390).u16(251).u16(48);
                raw(zeroner(0x29, b.toArray()));
                break;
            }
            default:
                break;
        }
    }

    /**
     * ZG detail of 0x89: per day, the walk (sub-type 1: date, then the steps of each quarter hour,
     * in two packets, the last with index 0xDB); per night, the sleep (sub-type 3: date, start hour
     * and minute, then the states, in one packet with index 0x90); the workouts (sub-type 4, ten
     * bytes each, in one last packet).
     */
    private void sendZgHistory() {
        Map<Integer, int[]> days = new java.util.TreeMap<>();
        for (int[] r : steps) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(r[0] * 1000L);
            int quarter = (c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE)) / 15;
            c.set(java.util.Calendar.HOUR_OF_DAY, 0);
            c.set(java.util.Calendar.MINUTE, 0);
            int day = (int) (c.getTimeInMillis() / 1000);
            if (!days.containsKey(day)) days.put(day, new int[96]);
            days.get(day)[quarter] += r[1];
        }
        for (Map.Entry<Integer, int[]> day : days.entrySet()) {
            Bytes first = new Bytes().u8(0x89).u8(0x01).u8(0x01).u8(3 + 96).raw(dateBytes(day.getKey(), 3));
            Bytes last = new Bytes().u8(0x89).u8(0x01).u8(0xDB).u8(96);
            for (int q = 0; q < 96; q++) (q < 48 ? first : last).u16(day.getValue()[q]);
            raw(first.toArray());
            raw(last.toArray());
        }
        for (int[] night : nights) {
            Bytes b = new Bytes().u8(0x89).u8(0x03).u8(0x90).u8(night.length + 4).raw(dateBytes(night[0], 5));
            for (int i = 1; i < night.length; i++) b.u8(night[i]);
            raw(b.toArray());
        }
        if (workouts.isEmpty()) return;
        Bytes sport = new Bytes().u8(0x89).u8(0x04).u8(0x80).u8(workouts.size() * 10);
        for (int[] w : workouts) sport.raw(dateBytes(w[0], 5)).u8(w[1]).u8(w[2]).u16(w[3]).u8(w[4]);
        raw(sport.toArray());
    }

    /** Year-2000, month, day, hour, minute of a Unix second on the watch's clock (count of them). */
    private static byte[] dateBytes(int second, int count) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(second * 1000L);
        byte[] all = {(byte) (c.get(java.util.Calendar.YEAR) - 2000), (byte) (c.get(java.util.Calendar.MONTH) + 1),
                (byte) c.get(java.util.Calendar.DAY_OF_MONTH), (byte) c.get(java.util.Calendar.HOUR_OF_DAY),
                (byte) c.get(java.util.Calendar.MINUTE)};
        return java.util.Arrays.copyOf(all, count);
    }

    private static byte[] zeroner(int type, byte[] payload) {
        return new Bytes().u8(0x23).u8(0xFF).u8(type).u8(payload.length).raw(payload).toArray();
    }

    private void raw(byte[] packet) {
        handler.post(() -> {
            for (Listener l : listeners) l.onPacket(packet);
        });
    }

    private void reply(int code, byte[] payload) {
        if (!connected) return;
        int head = protocol == PROTOCOL_MTK ? HEAD_MTK_REPLY : HEAD_PB_REPLY;
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) head;
        frame[1] = (byte) code;
        frame[2] = (byte) payload.length;
        frame[3] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, frame, 4, payload.length);
        handler.post(() -> {
            for (Listener l : listeners) l.onPacket(frame);
        });
    }

    private void live(int kind, int a, int b, int c, int d) {
        reply(MEASURE_LIVE, new Bytes().u8(kind).u32(a).u32(b).u32(c).u32(d).toArray());
    }

    /** Each kind streams one packet a second until the phone stops it (or it ends by itself). */
    private void startMeasurement(final int kind) {
        stopMeasurement(kind);
        recording.put(kind, new ArrayList<>());
        recordingStart = (int) (System.currentTimeMillis() / 1000);
        final int[] tick = {0};
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!connected) return;
                int t = ++tick[0];
                boolean more = liveTick(kind, t);
                if (more) handler.postDelayed(this, 1000);
                else measurements.remove(kind);
            }
        };
        measurements.put(kind, r);
        handler.postDelayed(r, 1000);
    }

    private void stopMeasurement(int kind) {
        Runnable r = measurements.remove(kind);
        if (r != null) handler.removeCallbacks(r);
    }

    /** Sends the packet of second t of a measurement; returns false when the watch is done. */
    private boolean liveTick(int kind, int t) {
        int c = worn ? 1 : 0;
        int[] reading = readings.get(kind);
        switch (kind) {
            case M_HEART: // contact, heart rate and breath rate
                int hr = reading[0] + t % 5;
                if (worn) record(kind, hr);
                live(kind, c, worn ? hr : 0, worn ? hr / 5 : 0, 0);
                return true;
            case M_FATIGUE:
            case M_STRESS:
                if (t < 5) return true;
                if (worn) record(kind, reading[0]);
                live(kind, worn ? reading[0] : -1000, 0, 0, 0);
                return false;
            case M_SPO2: // status, spo2, progress
                if (worn && t > 1) record(kind, reading[0]);
                live(kind, c, worn && t > 1 ? reading[0] : 0, Math.min(100, t * 10), 0);
                return t < 60;
            case M_BP: // status, sbp, dbp, progress; nothing before the watch is calibrated
                if (!calibrated()) return true;
                int progress = Math.min(100, t * 10);
                boolean done = worn && progress == 100;
                if (done) {
                    record(kind, reading[0]);
                    record(kind, reading[1]);
                }
                live(kind, c, done ? reading[0] : 0, done ? reading[1] : 0, progress);
                return progress < 100;
            case M_BP_CALIBRATION: // status, progress (only in contact), then the pressure taken
                int cp = worn ? Math.min(100, t * 10) : 0;
                int[] bp = readings.get(M_BP);
                live(kind, c, cp, cp == 100 ? bp[0] : 0, cp == 100 ? bp[1] : 0);
                return cp < 100;
            case M_ECG_DETECT:
            case M_BIA_DETECT:
                live(kind, c, 0, 0, 0);
                return !worn;
            case M_ECG: // the watch keeps ECG_SAMPLES a second and streams the first of them
                for (int i = 0; worn && i < ECG_SAMPLES; i++) record(kind, ecgSample((t - 1) * ECG_SAMPLES + i));
                live(kind, worn ? ecgSample((t - 1) * ECG_SAMPLES) : 0, 0, 0, 0);
                return true;
            case M_APG:
                for (int i = 0; worn && i < PPG_SAMPLES; i++) record(kind, 2000 + (int) (500 * Math.sin(i * 2 * Math.PI / PPG_SAMPLES)));
                live(kind, c, worn ? 80 : 0, 0, 0);
                return true;
            case M_BIA: // the resistance (the reactance is kept with it)
                if (worn) {
                    record(kind, reading[0]);
                    record(kind, reading[1]);
                }
                live(kind, worn ? reading[0] : 0, 0, 0, 0);
                return true;
            case M_TEMPERATURE:
                if (worn) {
                    record(kind, reading[0]);
                    live(kind, reading[0], 0, 0, 0);
                }
                return true;
            case M_IAQ: // etoh, tvoc, iaq, eco2 (x100)
                live(kind, 12, 21000, 5000, 45000);
                return true;
            case M_OAQ: // o3, fastAqi, epaAqi (x100)
                live(kind, 2500, 4200, 3900, 0);
                return true;
            case M_HUMITURE: // humidity, temperature (x100)
                live(kind, 4550, 2310, 0, 0);
                return true;
            default:
                return false;
        }
    }

    /** A calibration stored its reference on the watch (the local blood setting, not 0/0). */
    private boolean calibrated() {
        byte[] reference = settings.get(SETTING_LOCAL_BLOOD);
        return reference != null && reference.length >= 2 && reference[0] != 0 && reference[1] != 0;
    }

    private void record(int kind, int sample) {
        List<Integer> samples = recording.get(kind);
        if (samples != null) samples.add(sample);
    }

    /**
     * A stopped ECG measurement is kept as an ECG recording (plain and encrypted tables), an APG
     * measurement as a PPG recording (the same), a SpO2 measurement as one SpO2 record of its last
     * value, the other kinds (heart and breath rate, fatigue, stress, blood pressure, temperature,
     * BIA) as the result of one health record (plain and encrypted), like the watch's own history.
     */
    private void keepMeasured(int kind) {
        List<Integer> samples = recording.remove(kind);
        if (samples == null || samples.isEmpty()) return;
        if (kind == M_ECG) {
            keep(0x02, samples);
            keep(0x0A, samples);
        } else if (kind == M_APG) {
            keep(0x03, samples);
            keep(0x0B, samples);
        } else if (kind == M_SPO2) {
            keep(0x06, samples.subList(samples.size() - 1, samples.size()));
        } else {
            // heart rate, systolic and diastolic pressure, stress, fatigue, temperature, resistance
            // and reactance: the last values measured
            int[] result = new int[8];
            int last = samples.get(samples.size() - 1);
            int before = samples.size() > 1 ? samples.get(samples.size() - 2) : 0;
            if (kind == M_HEART) {
                result[0] = last;
            } else if (kind == M_BP) {
                result[1] = before;
                result[2] = last;
            } else if (kind == M_STRESS) {
                result[3] = last;
            } else if (kind == M_FATIGUE) {
                result[4] = last;
            } else if (kind == M_TEMPERATURE) {
                result[5] = last;
            } else if (kind == M_BIA) {
                result[6] = before;
                result[7] = last;
            } else {
                return;
            }
            for (int type : new int[]{0x00, 0x09}) {
                // the record's own heart rate is the measured one (0: none measured)
                int seq = keep(type, java.util.Collections.singletonList(result[0]));
                if (!results.containsKey(type)) results.put(type, new HashMap<>());
                results.get(type).put(seq, result);
            }
        }
    }

    /**
     * Adds the samples as a range after the type's last one, dated at the measurement's start;
     * returns the range's first seq.
     */
    private int keep(int type, List<Integer> samples) {
        int start = 1;
        List<int[]> list = history.get(type);
        if (list != null) for (int[] r : list) start = Math.max(start, r[1]);
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        addHistory(type, start, start + samples.size(), recordingStart + zone);
        Map<Integer, Integer> bySeq = kept.get(type);
        if (bySeq == null) kept.put(type, bySeq = new HashMap<>());
        for (int i = 0; i < samples.size(); i++) bySeq.put(start + i, samples.get(i));
        return start;
    }

    private void sendIndexTable(int type) {
        List<int[]> list = history.get(type);
        Bytes b = new Bytes().u8(type).u8(list == null ? 0 : list.size());
        if (list != null) {
            for (int[] r : list) b.u32(r[0]).u32(r[1]).u32(r[2]);
        }
        reply(HIS_INDEX, b.toArray());
    }

    /**
     * One record per seq in [start, end), then an end frame. Index tables count in device-local
     * seconds; records carry Unix time. ECG and PPG records all carry the start of their block,
     * the other kinds one minute per record.
     */
    private void sendHistoryData(int type, int start, int end) {
        int zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        boolean block = type == 0x02 || type == 0x03 || type == 0x0A || type == 0x0B;
        int blockStart = 0;
        int firstSeq = start;
        List<int[]> list = history.get(type);
        if (list != null) {
            for (int[] r : list) {
                if (start >= r[0] && start < r[1]) {
                    blockStart = r[2] - zone;
                    firstSeq = r[0];
                }
            }
        }
        byte[] macBytes = macBytes();
        Map<Integer, Integer> bySeq = kept.get(type);
        for (int seq = start; seq < end; seq++) {
            int time = block ? blockStart : blockStart + (seq - firstSeq) * 60;
            Bytes b = new Bytes().u8(type).u32(seq).u32(time).u32(0x5A000000 + seq * 7919).raw(macBytes);
            // Sample values: heart rate (or ECG sample), steps, SpO2 (or RR interval in ms) and a
            // sleep flag (on the health records of a night); a kept measurement gives its own
            // sample. An RRI record of a night carries the minute's RR intervals (the rest after
            // the flag): 1 s each, 0.8 and 1.2 s in turn in a minute with a breathing pause.
            Integer own = bySeq == null ? null : bySeq.get(seq);
            boolean ecg = type == 0x02 || type == 0x0A, rri = type == 0x04 || type == 0x0C;
            boolean night = !block && asleep(time), pause = night && apneaMinutes.contains(time - time % 60);
            b.u16(own != null && type != 0x06 ? own : ecg ? ecgSample(seq - firstSeq) : 60 + seq % 30)
                    .u16(own != null || night ? 0 : seq % 50 * 3)
                    .u16(own != null && type == 0x06 ? own : rri ? (night ? (pause ? 800 : 1000) : 800 + seq % 60) : 95 + seq % 4);
            b.u8(night && (type == 0x00 || type == 0x09) ? 1 : 0);
            for (int i = 1; rri && night && i < 60; i++) b.u16(pause ? (i % 2 == 0 ? 800 : 1200) : 1000);
            if (type == 0x00 || type == 0x09) {
                // a health record ends with the result of a measurement in its minute (zeros when
                // none): heart rate, pressures, stress, fatigue, temperature, resistance, reactance
                int[] result = results.containsKey(type) ? results.get(type).get(seq) : null;
                for (int i = 0; i < 8; i++) b.u16(result == null ? 0 : result[i]);
            }
            reply(HIS_DATA, b.toArray());
        }
        reply(HIS_DATA_END, new Bytes().u8(type).u32(start).u32(end).toArray());
    }

    private void sendGuardianHistory() {
        Bytes b = new Bytes().u8(guardianHistory.size());
        for (int[] row : guardianHistory) {
            b.u8(row[0]).u32(row[1]).u8(row.length - 2);
            for (int i = 2; i < row.length; i++) b.u16(row[i]);
        }
        reply(GUARDIAN_HISTORY, b.toArray());
    }

    /** MTK index tables: [code, count, then start, end and second of each range the table holds]. */
    private void sendMtkIndexTable(int code) {
        List<int[]> list = history.get(mtkType(code));
        Bytes b = new Bytes().u8(code).u8(list == null ? 0 : list.size());
        if (list != null) {
            for (int[] r : list) b.u32(r[0]).u32(r[1]).u32(r[2]);
        }
        reply(MTK_INDEX_TABLE, b.toArray());
    }

    /** The history type an MTK index table holds: 61 health, 62 SpO2, 64 RR intervals, 6A ECG, 6B PPG, 6C GNSS. */
    private static int mtkType(int code) {
        switch (code) {
            case 0x61: return 0x00;
            case 0x62: return 0x06;
            case 0x64: return 0x04;
            case 0x6A: return 0x02;
            case 0x6B: return 0x03;
            case 0x6C: return 0x01;
            default: return -1; // 6E: nothing kept
        }
    }

    // ---- file transfers (EPO / QR code) -------------------------------------------------------

    private void fileResult(final int result) {
        handler.postDelayed(() -> {
            if (fileListener != null) fileListener.onFileResult(result);
        }, 200);
    }

    /** The phone sends a file; the watch takes it in ten steps, a second apart. */
    public void receiveFile(byte[] bytes) {
        if (!connected || bytes == null) return;
        for (int i = 1; i <= 10; i++) {
            final float percent = i / 10f;
            handler.postDelayed(() -> {
                if (connected && fileListener != null) fileListener.onFileProgress(percent);
            }, i * 1000L);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private byte[] macBytes() {
        String[] parts = mac.split(":");
        byte[] out = new byte[6];
        for (int i = 0; i < 6 && i < parts.length; i++) out[i] = (byte) Integer.parseInt(parts[i], 16);
        return out;
    }

    private void fillDefaultHistory() {
        int now = (int) (System.currentTimeMillis() / 1000);
        int dayStart = now - now % 86400;
        for (int type : HIS_TYPES) {
            int span = type == 0x0A ? 120 : type == 0x0B ? 60 : 30;
            addHistory(type, 1, 1 + span, dayStart);
        }
        addGuardianHistory(0, now - 3600, 130, 0);
        addSteps(now - 3600, 420);
        addBloodPressure(now - 7200, 121, 79);
        addNight(now - 9 * 3600, 2, 2, 1, 1, 1, 2, 3, 2);
    }

    /** A small little-endian byte writer. */
    public static final class Bytes {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        public Bytes u8(int v) {
            out.write(v & 0xFF);
            return this;
        }

        public Bytes u16(int v) {
            out.write(v & 0xFF);
            out.write((v >> 8) & 0xFF);
            return this;
        }

        public Bytes u32(int v) {
            u16(v);
            u16(v >> 16);
            return this;
        }

        public Bytes raw(byte[] b) {
            out.write(b, 0, b.length);
            return this;
        }

        public byte[] toArray() {
            return out.toByteArray();
        }

        public static int u32(byte[] b, int at) {
            return (b[at] & 0xFF) | ((b[at + 1] & 0xFF) << 8) | ((b[at + 2] & 0xFF) << 16) | ((b[at + 3] & 0xFF) << 24);
        }
    }
}
