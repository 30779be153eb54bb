package app.net;

import com.hjq.gson.factory.GsonFactory;
import com.elrilor.ax.MApplication;

import app.config.ApiInterceptor;
import app.config.AppConstants;
import app.config.UserSession;

import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DeviceUtil;
import app.config3.Md5Util2;

import interceptor.RetryInterceptor;

import hn.Retrofit;

import in.g_2;

import ssl.SslSocketFactories;

import jn.GsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.logging.HttpLoggingInterceptor;

import zl.Cache;
import zl.FormBody;
import zl.HttpUrl;
import zl.Interceptor;
import zl.OkHttpClient;
import zl.Request;
import zl.Response;
import zl.y_2;

public class ApiClient {
    public static String apiBaseUrl = "https://api1.example:20443/app/api/";
    public static String controlBaseUrl = "http://control.example:82/api/";
    public static String statBaseUrl = "https://stat.example:12405/";
    public static String liteApiBaseUrl = "https://api2.example:20443/app/api/";
    public static final OkHttpClient.Builder apiClientBuilder, quickApiClientBuilder, noTokenClientBuilder, plainClientBuilder,
            controlClientBuilder, quickControlClientBuilder, statClientBuilder, referClientBuilder;
    public static final OkHttpClient.Builder reserveClientBuilderOne, reserveClientBuilderTwo, liteApiClientBuilder;
    public static OkHttpClient apiClient, quickApiClient, noTokenClient, plainClient, controlClient, quickControlClient,
            statClient, liteApiClient, referClient;

    static {
        apiClientBuilder = new OkHttpClient.Builder();
        quickApiClientBuilder = new OkHttpClient.Builder();
        noTokenClientBuilder = new OkHttpClient.Builder();
        plainClientBuilder = new OkHttpClient.Builder();
        controlClientBuilder = new OkHttpClient.Builder();
        quickControlClientBuilder = new OkHttpClient.Builder();
        statClientBuilder = new OkHttpClient.Builder();
        referClientBuilder = new OkHttpClient.Builder();
        reserveClientBuilderOne = new OkHttpClient.Builder();
        reserveClientBuilderTwo = new OkHttpClient.Builder();
        liteApiClientBuilder = new OkHttpClient.Builder();
        if (!UserSession.isProxyAllowed()) {
            apiClientBuilder.a(Proxy.NO_PROXY);
            quickApiClientBuilder.a(Proxy.NO_PROXY);
            noTokenClientBuilder.a(Proxy.NO_PROXY);
            plainClientBuilder.a(Proxy.NO_PROXY);
            controlClientBuilder.a(Proxy.NO_PROXY);
            quickControlClientBuilder.a(Proxy.NO_PROXY);
            statClientBuilder.a(Proxy.NO_PROXY);
            referClientBuilder.a(Proxy.NO_PROXY);
            reserveClientBuilderOne.a(Proxy.NO_PROXY);
            reserveClientBuilderTwo.a(Proxy.NO_PROXY);
            liteApiClientBuilder.a(Proxy.NO_PROXY);
        }
        apiClient = apiClientBuilder.a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(20L, TimeUnit.SECONDS)
                .a(20L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(SslSocketFactories.getSslSocketFactory())
                .a(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new RetryInterceptor())
                .a(new Interceptor() {
                    // Adds the common headers, signs GET/POST requests and points them at the API host.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        String imei = DeviceUtil.getImei(MApplication.getInstance().getApplicationContext());
                        Request newRequest = request.f()
                                .a("token", token)
                                .a("applicationId", "4")
                                .a("apiVersion", "v20")
                                .a("did", did)
                                .a("appKey", "YOUR_APP_KEY")
                                .a("channel", ChannelUtil.getChannel())
                                .a("clientVersion", AppInfo.getVersionCode() + "")
                                .a("clientName", AppInfo.getAppName())
                                .a("refer", "http://refer.example/")
                                .a("packageName", AppInfo.getPackageName())
                                .a("mobileInfo", DeviceUtil.getMobileInfo())
                                .a("imei", imei == null ? "" : imei)
                                .a("oaid", AppConstants.userToken)
                                .a("ua", AppConstants.userId)
                                .a();
                        if (newRequest.e().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 0);
                        else if (newRequest.e().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 0);
                        HttpUrl baseUrl = HttpUrl.g(apiBaseUrl);
                        HttpUrl oldUrl = newRequest.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        Request realRequest = newRequest.f().a(oldUrl).a();
                        return chain.a(realRequest);
                    }
                })
                .a();

        quickApiClient = quickApiClientBuilder.a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(5L, TimeUnit.SECONDS)
                .a(5L, TimeUnit.SECONDS)
                .c(true)
                .a(new ApiInterceptor())
                .a(SslSocketFactories.getSslSocketFactory())
                .a(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        String imei = DeviceUtil.getImei(MApplication.getInstance().getApplicationContext());
                        Request newRequest = request.f()
                                .a("token", token)
                                .a("applicationId", "4")
                                .a("apiVersion", "v20")
                                .a("did", did)
                                .a("appKey", "YOUR_APP_KEY")
                                .a("channel", ChannelUtil.getChannel())
                                .a("clientVersion", AppInfo.getVersionCode() + "")
                                .a("clientName", AppInfo.getAppName())
                                .a("refer", "http://refer.example/")
                                .a("packageName", AppInfo.getPackageName())
                                .a("mobileInfo", DeviceUtil.getMobileInfo())
                                .a("imei", imei == null ? "" : imei)
                                .a("oaid", AppConstants.userToken)
                                .a("us", AppConstants.userId)
                                .a();
                        if (newRequest.e().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 0);
                        else if (newRequest.e().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 0);
                        HttpUrl baseUrl = HttpUrl.g(apiBaseUrl);
                        HttpUrl oldUrl = newRequest.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        Request realRequest = newRequest.f().a(oldUrl).a();
                        return chain.a(realRequest);
                    }
                })
                .a();

        noTokenClient = noTokenClientBuilder.a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(20L, TimeUnit.SECONDS)
                .a(20L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(SslSocketFactories.getSslSocketFactory())
                .a(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        String imei = DeviceUtil.getImei(MApplication.getInstance().getApplicationContext());
                        Request newRequest = request.f()
                                .a("token", token)
                                .a("applicationId", "4")
                                .a("apiVersion", "v20")
                                .a("did", did)
                                .a("appKey", "YOUR_APP_KEY")
                                .a("channel", ChannelUtil.getChannel())
                                .a("clientVersion", AppInfo.getVersionCode() + "")
                                .a("clientName", AppInfo.getAppName())
                                .a("refer", "http://refer.example/")
                                .a("packageName", AppInfo.getPackageName())
                                .a("mobileInfo", DeviceUtil.getMobileInfo())
                                .a("imei", imei == null ? "" : imei)
                                .a("oaid", AppConstants.userToken)
                                .a("ua", AppConstants.userId)
                                .a();
                        if (newRequest.e().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 0);
                        else if (newRequest.e().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 0);
                        HttpUrl baseUrl = HttpUrl.g(apiBaseUrl);
                        HttpUrl oldUrl = newRequest.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        Request realRequest = newRequest.f().a(oldUrl).a();
                        return chain.a(realRequest);
                    }
                })
                .a();

        plainClient = plainClientBuilder
                .a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(20L, TimeUnit.SECONDS)
                .a(20L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a();

        controlClient = controlClientBuilder
                .a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(20L, TimeUnit.SECONDS)
                .a(20L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    // Signs the request and points it at the control host.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = signRequest(chain.request());
                        HttpUrl baseUrl = HttpUrl.g(controlBaseUrl);
                        HttpUrl oldUrl = request.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        return chain.a(request.f().a(oldUrl).a());
                    }
                })
                .a();

        quickControlClient = quickControlClientBuilder
                .a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(5L, TimeUnit.SECONDS)
                .a(5L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = signRequest(chain.request());
                        HttpUrl baseUrl = HttpUrl.g(controlBaseUrl);
                        HttpUrl oldUrl = request.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        return chain.a(request.f().a(oldUrl).a());
                    }
                })
                .a();

        statClient = statClientBuilder
                .a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(20L, TimeUnit.SECONDS)
                .a(20L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = signRequest(chain.request());
                        HttpUrl baseUrl = HttpUrl.g(statBaseUrl);
                        HttpUrl oldUrl = request.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        return chain.a(request.f().a(oldUrl).a());
                    }
                })
                .a();

        liteApiClient = liteApiClientBuilder.a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(5L, TimeUnit.SECONDS)
                .a(5L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(SslSocketFactories.getSslSocketFactory())
                .a(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        Request newRequest = request.f()
                                .a("token", token)
                                .a("applicationId", "4")
                                .a("apiVersion", "v20")
                                .a("did", did)
                                .a("appKey", "YOUR_APP_KEY")
                                .a("channel", ChannelUtil.getChannel())
                                .a("clientVersion", AppInfo.getVersionCode() + "")
                                .a("refer", "http://refer.example/")
                                .a();
                        if (newRequest.e().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 2);
                        else if (newRequest.e().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 2);
                        HttpUrl baseUrl = HttpUrl.g(liteApiBaseUrl);
                        HttpUrl oldUrl = newRequest.h().j()
                                .p(baseUrl.s())
                                .k(baseUrl.h())
                                .a(baseUrl.n())
                                .a();
                        Request realRequest = newRequest.f().a(oldUrl).a();
                        return chain.a(realRequest);
                    }
                })
                .a();

        referClient = referClientBuilder.a(new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024))
                .c(20L, TimeUnit.SECONDS)
                .a(20L, TimeUnit.SECONDS)
                .a(new ApiInterceptor())
                .a(SslSocketFactories.getSslSocketFactory())
                .a(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .a(new HttpLoggingInterceptor().a(HttpLoggingInterceptor.Level.NONE))
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.a(chain.request().f().a("refer", "http://refer.example/").a());
                    }
                })
                .a();
    }

    public static Request signGetRequest(Request request, String token, String did, int channel) {
        return ApiClient.signGetQuery(request, token, did, channel);
    }

    public static Request signPostRequest(Request request, String token, String did, int channel) throws UnsupportedEncodingException {
        return ApiClient.signPostForm(request, token, did, channel);
    }

    public static <T> T createApi(Class<T> clz) {
        return ApiClient.createApiService(apiBaseUrl, clz);
    }

    public static <T> T createQuickApi(Class<T> clz) {
        return ApiClient.createQuickService(apiBaseUrl, clz);
    }

    public static <T> T createPlainApi(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .a(plainClient)
                .a(baseUrl)
                .a(kn.c.a())
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createNoTokenApi(Class<T> clz) {
        return ApiClient.createNoTokenService(apiBaseUrl, clz);
    }

    public static <T> T createControlApi(Class<T> clz) {
        return new Retrofit.Builder()
                .a(controlClient)
                .a(controlBaseUrl)
                .a(kn.c.a())
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createQuickControlApi(Class<T> clz) {
        return new Retrofit.Builder()
                .a(quickControlClient)
                .a(controlBaseUrl)
                .a(kn.c.a())
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createStatApi(Class<T> clz) {
        return new Retrofit.Builder()
                .a(statClient)
                .a(statBaseUrl)
                .a(kn.c.a())
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createLiteApi(Class<T> clz) {
        return new Retrofit.Builder()
                .a(liteApiClient)
                .a(liteApiBaseUrl)
                .a(GsonConverterFactory.a(GsonFactory.getSingletonGson()))
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createReferApi(Class<T> clz) {
        return new Retrofit.Builder()
                .a(referClient)
                .a(UserSession.getBaseUrl())
                .a(kn.c.a())
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createApiService(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .a(apiClient)
                .a(baseUrl)
                .a(GsonConverterFactory.a(GsonFactory.getSingletonGson()))
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createQuickService(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .a(quickApiClient)
                .a(baseUrl)
                .a(GsonConverterFactory.a(GsonFactory.getSingletonGson()))
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static <T> T createNoTokenService(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .a(noTokenClient)
                .a(baseUrl)
                .a(GsonConverterFactory.a(GsonFactory.getSingletonGson()))
                .a(g_2.a())
                .a()
                .a(clz);
    }

    public static Request signRequest(Request request) throws UnsupportedEncodingException {
        return signRequestWithToken(request);
    }

    public static Request signRequestWithToken(Request request) throws UnsupportedEncodingException {
        SortedMap<String, String> parameters = new TreeMap<>();
        if (request.a() instanceof FormBody) {
            FormBody formBody = (FormBody) request.a();
            for (int i = 0; i < formBody.a(); i++) {
                if (formBody.c(i).equals("detail_id"))
                    parameters.put(formBody.a(i), formBody.b(i));
                else parameters.put(formBody.a(i), URLDecoder.decode(formBody.b(i), "UTF-8"));
            }
        } else if (request.a() instanceof y_2) {
            HttpUrl url = request.h().j().a();
            Set<String> paramsName = url.p();
            List<String> queryNames = new ArrayList<>();
            queryNames.addAll(paramsName);
            for (int i = 0; i < queryNames.size(); i++)
                parameters.put(queryNames.get(i), url.c(queryNames.get(i)) != null && url.c(queryNames.get(i)).size() > 0 ? url.c(queryNames.get(i)).get(0) : "");
        }
        String sign = signWithSecret("UTF-8", parameters);
        Request requestModify = request.f()
                .a("sign", sign)
                .a("token", UserSession.getToken())
                .a();
        return requestModify;
    }

    public static Request signPostForm(Request request, String token, String did, int channel) throws UnsupportedEncodingException {
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("token", token);
        parameters.put("applicationId", "4");
        parameters.put("apiVersion", "v20");
        parameters.put("did", did);
        parameters.put("appKey", "YOUR_APP_KEY");
        parameters.put("channel", ChannelUtil.getChannel());
        parameters.put("clientVersion", AppInfo.getVersionCode() + "");
        if (channel == 0) {
            parameters.put("packageName", AppInfo.getPackageName());
            parameters.put("mobileInfo", DeviceUtil.getMobileInfo());
        }
        if (request.a() instanceof FormBody) {
            FormBody formBody = (FormBody) request.a();
            for (int i = 0; i < formBody.a(); i++)
                parameters.put(formBody.a(i), URLDecoder.decode(formBody.b(i), "UTF-8"));
        } else if (request.a() instanceof y_2) {
            HttpUrl url = request.h().j().a();
            Set<String> paramsName = url.p();
            List<String> queryNames = new ArrayList<>();
            queryNames.addAll(paramsName);
            for (int i = 0; i < queryNames.size(); i++)
                parameters.put(queryNames.get(i), url.c(queryNames.get(i)) != null && url.c(queryNames.get(i)).size() > 0 ? url.c(queryNames.get(i)).get(0) : "");
        }
        String sign = signWithKey("UTF-8", parameters);
        Request requestModify = request.f()
                .a("sign", sign)
                .a();
        return requestModify;
    }

    public static Request signGetQuery(Request request, String token, String did, int channel) {
        HttpUrl url = request.h().j().a();
        Set<String> paramsName = url.p();
        List<String> queryNames = new ArrayList<>();
        queryNames.addAll(paramsName);

        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("token", token);
        parameters.put("applicationId", "4");
        parameters.put("apiVersion", "v20");
        parameters.put("did", did);
        parameters.put("appKey", "YOUR_APP_KEY");
        parameters.put("channel", ChannelUtil.getChannel());
        parameters.put("clientVersion", AppInfo.getVersionCode() + "");
        if (channel == 0) {
            parameters.put("packageName", AppInfo.getPackageName());
            parameters.put("mobileInfo", DeviceUtil.getMobileInfo());
        }
        for (int i = 0; i < queryNames.size(); i++)
            parameters.put(queryNames.get(i), url.c(queryNames.get(i)) != null && url.c(queryNames.get(i)).size() > 0 ? url.c(queryNames.get(i)).get(0) : "");
        String sign = signWithKey("UTF-8", parameters);
        Request requestModify = request.f()
                .a("sign", sign)
                .a();
        return requestModify;
    }

    // Joins the non-empty parameters as key=value& in key order, appends the key and hashes the result.
    public static String signWithKey(String inputCharset, SortedMap<String, String> parameters) {
        String SIGN_KEY = "YOUR_SIGN_KEY";
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> es = parameters.entrySet();
        Iterator<Map.Entry<String, String>> it = es.iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k))
                sb.append(k + "=" + v + "&");
        }
        sb.append(SIGN_KEY);
        return Md5Util2.md5(sb.toString(), inputCharset).toUpperCase();
    }

    // Joins the non-empty parameters as key=value&... in key order without the last '&', appends the secret and hashes the result.
    public static String signWithSecret(String inputCharset, SortedMap<String, String> parameters) {
        String SECRET = "YOUR_SIGN_SECRET";
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> es = parameters.entrySet();
        Iterator<Map.Entry<String, String>> it = es.iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"appkey".equals(k))
                sb.append(k + "=" + v + "&");
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        sb.append(SECRET);
        return Md5Util2.md5(sb.toString(), inputCharset).toUpperCase();
    }
}
