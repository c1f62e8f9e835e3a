/*
 * Keeps app-wide state that the terminal's screens share on the single Application instance: login
 * identifiers, line and department lists, activity flags and the device IMEI, read and written
 * through plain getters and setters. onCreate runs once when the process starts. It sets up
 * OkHttpUtils, first through initHttps with cookies and logging and then with a client that has
 * longer timeouts. It also initialises the Baidu map SDK, starts Baidu push with the API key and
 * prepares the beeper. setLinaName must run before getLineId, which searches the stored line list;
 * appStatus starts at 0 and onTrimMemory sets it to 1.
 */
package welleza.stationterminal.sz.com;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mapapi.SDKInitializer;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.https.HttpsUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryDepartBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.CompanyBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.comutil.BeepUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;

/**
 * 调度宝全局变量的中转站
 *
 */
public class WelleZaApplication extends Application {

    public static final String DEPART_BUS_NOTICE = "调度指令";
    public static final String MILEAG_STATISTICS = "车次结算";
    public static final String LOGIN_AGAIN = "下线通知";
    public static final String MES_NOTICE = "消息通知";
    private  String CER_test="-----BEGIN CERTIFICATE-----\n" +
           "MIICmjCCAgOgAwIBAgIIbyZr5/jKH6QwDQYJKoZIhvcNAQEFBQAwRzELMAkGA1UEBhMCQ04xKTAn\n" +
            "BgNVBAoTIFNpbm9yYWlsIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRTUkNBMB4X\n" +
            "DTA5MDUyNTA2NTYwMFoXDTI5MDUyMDA2NTYwMFowRzELMAkGA1UEBhMCQ04xKTAnBgNVBAoTIFNp\n" +
            "bm9yYWlsIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRTUkNBMIGfMA0GCSqGSIb3\n" +
            "DQEBAQUAA4GNADCBiQKBgQDMpbNeb34p0GvLkZ6t72/OOba4mX2K/eZRWFfnuk8e5jKDH+9BgCb2\n" +
            "9bSotqPqTbxXWPxIOz8EjyUO3bfR5pQ8ovNTOlks2rS5BdMhoi4sUjCKi5ELiqtyww/XgY5iFqv6\n" +
            "D4Pw9QvOUcdRVSbPWo1DwMmH75It6pk/rARIFHEjWwIDAQABo4GOMIGLMB8GA1UdIwQYMBaAFHle\n" +
            "tne34lKDQ+3HUYhMY4UsAENYMAwGA1UdEwQFMAMBAf8wLgYDVR0fBCcwJTAjoCGgH4YdaHR0cDov\n" +
            "LzE5Mi4xNjguOS4xNDkvY3JsMS5jcmwwCwYDVR0PBAQDAgH+MB0GA1UdDgQWBBR5XrZ3t+JSg0Pt\n" +
            "x1GITGOFLABDWDANBgkqhkiG9w0BAQUFAAOBgQDGrAm2U/of1LbOnG2bnnQtgcVaBXiVJF8LKPaV\n" +
            "23XQ96HU8xfgSZMJS6U00WHAI7zp0q208RSUft9wDq9ee///VOhzR6Tebg9QfyPSohkBrhXQenvQ\n" +
            "og555S+C3eJAAVeNCTeMS3N/M5hzBRJAoffn3qoYdAO1Q8bTguOi+2849A==\n" +
            "-----END CERTIFICATE-----";

    private String v_mid = null;
    private String tokenId = null;
    private String orgId = null;
    private String orgType = null;//权限类型
    private int appStatus = 0;//0 前台, 1 后台
    private int loginActivityStatus=1;

    private List<String> modeNameList;
    /**
     * Sorted by setLinaName by name length, ties broken by name; null until that setter runs, so
     * getLineId throws before then.
     */
    private List<LineNameBean> linaName;
    private List<InfoDeliveryDepartBean> departList;
    private String messageStr;//调度消息通知
    /**
     * The four department lists start empty rather than null, so callers can read them before any
     * setter; each setter replaces the list object itself.
     */
    private List<String> departListID_1 = new ArrayList<>();
    private List<String> departListID_2 = new ArrayList<>();
    private List<String> departListName_1 = new ArrayList<>();
    private List<String> departListName_2 = new ArrayList<>();
    private int dispatchOrderActivity=1;

    private int mileageAccountsActivity=1;
    private String activityName = null;
    private String userName;
    /**
     * getImei returns this only when it is non-empty; otherwise it asks the telephony service.
     */
    private String imei = "";//设备识别号
    private String myChannelId;//百度推送 唯一的设备识别码
    /**
     * Passed to PushManager.startWork in onCreate to register this device for Baidu push.
     */
    public final String API_KEY="YOUR_BAIDU_PUSH_API_KEY";
    /**
     * Starts as an empty list, so readers need no null check before setCompanyBeen is called.
     */
    private List<CompanyBean> companyBeen  = new ArrayList<>();

    private List<String> historyVideoBusList = new ArrayList<>();


    @Override
    public void onCreate() {
        super.onCreate();
        // Marks the app as foreground on every process start; onTrimMemory later switches it to 1.
        appStatus = 0;
        // Builds and registers the cookie-aware HTTPS client before the client below is also
        // handed to OkHttpUtils.initClient.
        initHttps();
        SDKInitializer.initialize(getApplicationContext());
        // 90-second connect and read timeouts against 10 seconds in initHttps; this builder adds
        // no cookie jar, logger or SSL settings.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(90000L, TimeUnit.MILLISECONDS)
                .readTimeout(90000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);

        // 以apikey的方式登录
        PushManager.startWork(getApplicationContext(),
                0, API_KEY);

        //蜂鸣器
        BeepUtil.init(this);
    }


    /**
     * Reports whether another package's activity sits on top of the task stack, meaning this app
     * is not in front.
     */
    public boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the single topmost task; on newer Android releases this call may list only
        // the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // A null or empty task list counts as foreground, so the method then returns false.
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * 0 前台, 1 后台
     * */
    public int getAppStatus() {
        return appStatus;
    }
    /**
     * 0 前台, 1 后台
     * */
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public List<String> getModeNameList() {
        return modeNameList;
    }

    public void setModeNameList(List<String> modeNameList) {
        this.modeNameList = modeNameList;
    }



    public List<LineNameBean> getLinaName() {
        return linaName;
    }

    /**
     * Sorts the caller's list in place and stores that same object, so later changes by the caller
     * show here too; a null list throws. Example: names 10, 2, 1 become 1, 10, 2 after the first
     * sort and 1, 2, 10 after the second.
     */
    public void setLinaName(List<LineNameBean> linaNameList) {
        Collections.sort(linaNameList, new Comparator<LineNameBean>() {
            @Override
            public int compare(LineNameBean o1, LineNameBean o2) {
                return o1.getLineName().compareTo(o2.getLineName());
            }
        });   //按名称排序
        // Collections.sort is stable, so names of equal length keep the alphabetical order from
        // the first sort; reversing the two sorts would lose that tie-break.
        Collections.sort(linaNameList, new Comparator<LineNameBean>() {
            @Override
            public int compare(LineNameBean o1, LineNameBean o2) {
                return o1.getLineName().length() - o2.getLineName().length();
            }
        });  //按长度排序
        this.linaName = linaNameList;
    }




    public List<InfoDeliveryDepartBean> getDepartList() {
        return departList;
    }

    public void setDepartList(List<InfoDeliveryDepartBean> departList) {
        this.departList = departList;
    }

    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<String> getDepartListID_1() {
        return departListID_1;
    }

    public void setDepartListID_1(List<String> departListID_1) {
        this.departListID_1 = departListID_1;
    }

    public List<String> getDepartListID_2() {
        return departListID_2;
    }

    public void setDepartListID_2(List<String> departListID_2) {
        this.departListID_2 = departListID_2;
    }

    public List<String> getDepartListName_1() {
        return departListName_1;
    }

    public void setDepartListName_1(List<String> departListName_1) {
        this.departListName_1 = departListName_1;
    }

    public List<String> getDepartListName_2() {
        return departListName_2;
    }

    public void setDepartListName_2(List<String> departListName_2) {
        this.departListName_2 = departListName_2;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored IMEI when set, otherwise reads the device ID from TelephonyManager and
     * strips separator characters.
     */
    public String getImei() {
        if (!StringUtil.isEmpty(this.imei)){
            return this.imei;
        }

        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        // getDeviceId may return null; the cleanup is then skipped and null is returned to the
        // caller.
        String imei = tm.getDeviceId();
        if (imei != null) {
            // Removes dashes, backslashes and slashes, so a value like 35-12/34 becomes 351234.
            imei = imei.replace("-", "");
            imei = imei.replace("\\", "");
            imei = imei.replace("/", "");
        }
        Log.e("byy","imei = " + imei);
        // The cleaned value is returned but not stored in the field, so each later call queries
        // the telephony service again.
        return imei;
    }


    public List<CompanyBean> getCompanyBeen() {
        return companyBeen;
    }

    public void setCompanyBeen(List<CompanyBean> companyBeen) {
        this.companyBeen = companyBeen;
    }

    public List<String> getHistoryVideoBusList() {
        return historyVideoBusList;
    }

    public void setHistoryVideoBusList(List<String> historyVideoBusList) {
        this.historyVideoBusList = historyVideoBusList;
    }




    @Override
    public void onTrimMemory(int level) {
        // Any trim level, including those sent while the UI is still visible, marks the app as
        // background (1); only setAppStatus or a new onCreate set it back to 0.
        super.onTrimMemory(level);
        appStatus = 1;
    }


    public int getLoginActivityStatus() {
        return loginActivityStatus;
    }

    public void setLoginActivityStatus(int loginActivityStatus) {
        this.loginActivityStatus = loginActivityStatus;
    }


    public int getDispatchOrderActivity() {
        return dispatchOrderActivity;
    }

    public void setDispatchOrderActivity(int dispatchOrderActivity) {
        this.dispatchOrderActivity = dispatchOrderActivity;
    }

    public int getMileageAccountsActivity() {
        return mileageAccountsActivity;
    }

    public void setMileageAccountsActivity(int mileageAccountsActivity) {
        this.mileageAccountsActivity = mileageAccountsActivity;
    }

    /**
     * Creates a client with a cookie jar persisted in SharedPreferences, request logging under tag
     * TAG and 10-second timeouts. Hostname checks go to the platform default verifier, and the SSL
     * socket factory and trust manager come from HttpsUtils called with all three arguments null.
     */
    private void initHttps() {
        ClearableCookieJar cookieJar1 =  new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplicationContext()));
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null,null,null);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                //其他配置
                .addInterceptor(new LoggerInterceptor("TAG"))
                .cookieJar(cookieJar1)
                .hostnameVerifier(new HostnameVerifier() {      //https的全局访问规则
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }})
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }


    public String getMyChannelId() {
        return myChannelId;
    }

    public void setMyChannelId(String myChannelId) {
        this.myChannelId = myChannelId;
    }

    /**
     * Linear search for an exact, case-sensitive name match; returns the first match's ID, or an
     * empty string when none matches, e.g. asking for B2 when only B1 is listed returns an empty
     * string.
     */
    public String getLineId(String line){
        String lineId = "";
        for (int i = 0; i < linaName.size(); i++) {
            if (linaName.get(i).getLineName().equals(line)){
                lineId = linaName.get(i).getLineID();
                break;
            }
        }
        return lineId;
    }

}
