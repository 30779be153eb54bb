/*
 * Builds the app's shared OkHttp clients once, while the class loads, and hands out Retrofit
 * services bound to them for the main API, lite API, control, stat and refer hosts. Most clients
 * end with an interceptor that stamps app and device headers, puts a sign header over a sorted
 * parameter map, and replaces scheme, host and port with those of the matching static base URL.
 * Main and lite clients sign GET and POST through signGetQuery and signPostForm, which use
 * signWithKey. Control and stat clients sign through signRequest, which uses signWithSecret. The
 * base URL fields are read when a service is created and read again inside the interceptors on
 * every request.
 */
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

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ssl.SslSocketFactories;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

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

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;

public class ApiClient {
    /**
     * The base URLs are static field initializers, so they run before the static block below. Each
     * goes through backend() once, at class load. The fields are not final: the interceptors read
     * them at request time, so reassigning one redirects the host of services that already exist.
     */
    public static String apiBaseUrl = backend("https://api1.example:20443/app/api/");
    public static String controlBaseUrl = backend("http://control.example:82/api/");
    public static String statBaseUrl = backend("https://stat.example:12405/");
    public static String liteApiBaseUrl = backend("https://api2.example:20443/app/api/");
    public static final OkHttpClient.Builder apiClientBuilder, quickApiClientBuilder, noTokenClientBuilder, plainClientBuilder,
            controlClientBuilder, quickControlClientBuilder, statClientBuilder, referClientBuilder;
    public static final OkHttpClient.Builder reserveClientBuilderOne, reserveClientBuilderTwo, liteApiClientBuilder;
    /**
     * One client per role, shared by every service built from it. All of them use the single cache
     * created in the static block.
     */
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
        // UserSession.isProxyAllowed() is checked only once, during class loading. When it returns
        // false, every builder uses Proxy.NO_PROXY, so any system proxy is bypassed for the life
        // of the process, whatever the setting later becomes.
        if (!UserSession.isProxyAllowed()) {
            apiClientBuilder.proxy(Proxy.NO_PROXY);
            quickApiClientBuilder.proxy(Proxy.NO_PROXY);
            noTokenClientBuilder.proxy(Proxy.NO_PROXY);
            plainClientBuilder.proxy(Proxy.NO_PROXY);
            controlClientBuilder.proxy(Proxy.NO_PROXY);
            quickControlClientBuilder.proxy(Proxy.NO_PROXY);
            statClientBuilder.proxy(Proxy.NO_PROXY);
            referClientBuilder.proxy(Proxy.NO_PROXY);
            reserveClientBuilderOne.proxy(Proxy.NO_PROXY);
            reserveClientBuilderTwo.proxy(Proxy.NO_PROXY);
            liteApiClientBuilder.proxy(Proxy.NO_PROXY);
        }
        // One disk cache of 400 * 1024 * 1024 = 419,430,400 bytes in AppConstants.okHttpCacheDir
        // is passed to every client built below, so they all share its space.
        Cache cache = new Cache(new File(AppConstants.okHttpCacheDir), 400 * 1024 * 1024);
        // Application interceptors run in the order they are added. ApiInterceptor, the logging
        // interceptor at level NONE and RetryInterceptor therefore all handle the request before
        // the last interceptor adds headers, signs it and swaps the host. The socket factory from
        // SslSocketFactories only matters for HTTPS connections.
        apiClient = apiClientBuilder.cache(cache)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .sslSocketFactory(SslSocketFactories.getSslSocketFactory())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        // Defers to the platform's default HttpsURLConnection verifier on each
                        // handshake, so the host check is the default one.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new RetryInterceptor())
                .addInterceptor(new Interceptor() {
                    // Adds the common headers, signs GET/POST requests and points them at the API host.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Token and device id are looked up on every request, so a token stored
                        // after login is used by the next call without rebuilding the client.
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        String imei = DeviceUtil.getImei(MApplication.getInstance().getApplicationContext());
                        // header() replaces any value the caller set under the same name. token,
                        // applicationId, apiVersion, did, appKey, channel, clientVersion,
                        // packageName and mobileInfo match what signing puts in the map for
                        // channel 0. clientName, refer, imei, oaid and ua are sent but not signed.
                        // A null imei is sent as an empty string.
                        Request newRequest = request.newBuilder()
                                .header("token", token)
                                .header("applicationId", "4")
                                .header("apiVersion", "v20")
                                .header("did", did)
                                .header("appKey", "YOUR_APP_KEY")
                                .header("channel", ChannelUtil.getChannel())
                                .header("clientVersion", AppInfo.getVersionCode() + "")
                                .header("clientName", AppInfo.getAppName())
                                .header("refer", "http://refer.example/")
                                .header("packageName", AppInfo.getPackageName())
                                .header("mobileInfo", DeviceUtil.getMobileInfo())
                                .header("imei", imei == null ? "" : imei)
                                .header("oaid", AppConstants.oaid)
                                .header("ua", AppConstants.userAgent)
                                .build();
                        // Only GET and POST get a sign header; other methods go out with the
                        // headers alone. Channel 0 makes signing include packageName and
                        // mobileInfo.
                        if (newRequest.method().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 0);
                        else if (newRequest.method().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 0);
                        // Only scheme, host and port come from apiBaseUrl; path and query stay as
                        // Retrofit built them. HttpUrl.get throws IllegalArgumentException when
                        // apiBaseUrl is not a valid http or https URL, which fails the call.
                        HttpUrl baseUrl = HttpUrl.get(apiBaseUrl);
                        HttpUrl oldUrl = newRequest.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        Request realRequest = newRequest.newBuilder().url(oldUrl).build();
                        return chain.proceed(realRequest);
                    }
                })
                .build();

        // Same chain as apiClient, but with 5-second connect and read timeouts and without
        // RetryInterceptor, so calls fail fast instead of being retried by that interceptor.
        quickApiClient = quickApiClientBuilder.cache(cache)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ApiInterceptor())
                .sslSocketFactory(SslSocketFactories.getSslSocketFactory())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        String imei = DeviceUtil.getImei(MApplication.getInstance().getApplicationContext());
                        Request newRequest = request.newBuilder()
                                .header("token", token)
                                .header("applicationId", "4")
                                .header("apiVersion", "v20")
                                .header("did", did)
                                .header("appKey", "YOUR_APP_KEY")
                                .header("channel", ChannelUtil.getChannel())
                                .header("clientVersion", AppInfo.getVersionCode() + "")
                                .header("clientName", AppInfo.getAppName())
                                .header("refer", "http://refer.example/")
                                .header("packageName", AppInfo.getPackageName())
                                .header("mobileInfo", DeviceUtil.getMobileInfo())
                                .header("imei", imei == null ? "" : imei)
                                .header("oaid", AppConstants.oaid)
                                .header("us", AppConstants.userAgent)
                                .build();
                        // Signed with channel 0, exactly as in apiClient, and sent to the
                        // apiBaseUrl host.
                        if (newRequest.method().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 0);
                        else if (newRequest.method().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 0);
                        HttpUrl baseUrl = HttpUrl.get(apiBaseUrl);
                        HttpUrl oldUrl = newRequest.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        Request realRequest = newRequest.newBuilder().url(oldUrl).build();
                        return chain.proceed(realRequest);
                    }
                })
                .build();

        // Still sends and signs UserSession.getToken() like apiClient. It differs from apiClient
        // only in having no RetryInterceptor.
        noTokenClient = noTokenClientBuilder.cache(cache)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .sslSocketFactory(SslSocketFactories.getSslSocketFactory())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        String imei = DeviceUtil.getImei(MApplication.getInstance().getApplicationContext());
                        Request newRequest = request.newBuilder()
                                .header("token", token)
                                .header("applicationId", "4")
                                .header("apiVersion", "v20")
                                .header("did", did)
                                .header("appKey", "YOUR_APP_KEY")
                                .header("channel", ChannelUtil.getChannel())
                                .header("clientVersion", AppInfo.getVersionCode() + "")
                                .header("clientName", AppInfo.getAppName())
                                .header("refer", "http://refer.example/")
                                .header("packageName", AppInfo.getPackageName())
                                .header("mobileInfo", DeviceUtil.getMobileInfo())
                                .header("imei", imei == null ? "" : imei)
                                .header("oaid", AppConstants.oaid)
                                .header("ua", AppConstants.userAgent)
                                .build();
                        if (newRequest.method().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 0);
                        else if (newRequest.method().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 0);
                        HttpUrl baseUrl = HttpUrl.get(apiBaseUrl);
                        HttpUrl oldUrl = newRequest.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        Request realRequest = newRequest.newBuilder().url(oldUrl).build();
                        return chain.proceed(realRequest);
                    }
                })
                .build();

        // Has no signing interceptor, no host rewrite and no custom socket factory or verifier.
        // Requests go to whatever base URL createPlainApi received, with only ApiInterceptor and
        // logging applied.
        plainClient = plainClientBuilder
                .cache(cache)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .build();

        // Control, quick control and stat clients add none of the app and device headers and keep
        // OkHttp's own socket factory. They sign through signRequest, which uses signWithSecret
        // and sets the token header itself.
        controlClient = controlClientBuilder
                .cache(cache)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    // Signs the request and points it at the control host.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The signature covers only parameters, not the host, so rewriting the
                        // host afterwards leaves it valid.
                        Request request = signRequest(chain.request());
                        HttpUrl baseUrl = HttpUrl.get(controlBaseUrl);
                        HttpUrl oldUrl = request.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(oldUrl).build());
                    }
                })
                .build();

        // Same chain as controlClient but with 5-second timeouts.
        quickControlClient = quickControlClientBuilder
                .cache(cache)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = signRequest(chain.request());
                        HttpUrl baseUrl = HttpUrl.get(controlBaseUrl);
                        HttpUrl oldUrl = request.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(oldUrl).build());
                    }
                })
                .build();

        // Same signing as controlClient; the host is taken from statBaseUrl on every request.
        statClient = statClientBuilder
                .cache(cache)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = signRequest(chain.request());
                        HttpUrl baseUrl = HttpUrl.get(statBaseUrl);
                        HttpUrl oldUrl = request.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(oldUrl).build());
                    }
                })
                .build();

        // Uses 5-second timeouts and sends fewer headers: no clientName, packageName, mobileInfo,
        // imei, oaid or ua. It signs with channel 2, so packageName and mobileInfo stay out of the
        // signature too. The host comes from liteApiBaseUrl.
        liteApiClient = liteApiClientBuilder.cache(cache)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .sslSocketFactory(SslSocketFactories.getSslSocketFactory())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String token = UserSession.getToken();
                        String did = DeviceUtil.getDeviceId();
                        Request newRequest = request.newBuilder()
                                .header("token", token)
                                .header("applicationId", "4")
                                .header("apiVersion", "v20")
                                .header("did", did)
                                .header("appKey", "YOUR_APP_KEY")
                                .header("channel", ChannelUtil.getChannel())
                                .header("clientVersion", AppInfo.getVersionCode() + "")
                                .header("refer", "http://refer.example/")
                                .build();
                        if (newRequest.method().equals("GET")) newRequest = signGetRequest(newRequest, token, did, 2);
                        else if (newRequest.method().equals("POST")) newRequest = signPostRequest(newRequest, token, did, 2);
                        HttpUrl baseUrl = HttpUrl.get(liteApiBaseUrl);
                        HttpUrl oldUrl = newRequest.url().newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        Request realRequest = newRequest.newBuilder().url(oldUrl).build();
                        return chain.proceed(realRequest);
                    }
                })
                .build();

        // Only adds the refer header. With no signing and no host rewrite, requests go to the base
        // URL that createReferApi took from UserSession.
        referClient = referClientBuilder.cache(cache)
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new ApiInterceptor())
                .sslSocketFactory(SslSocketFactories.getSslSocketFactory())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder().header("refer", "http://refer.example/").build());
                    }
                })
                .build();
    }

    /** The setting that points every host at the stand-in backend: -Dax.backend=http://127.0.0.1:PORT or AX_BACKEND. */
    public static String backend(String url) {
        String local = System.getProperty("ax.backend", System.getenv("AX_BACKEND"));
        return local == null ? url : local + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    /**
     * Channel 0 adds packageName and mobileInfo to the signed map. Any other value, such as the 2
     * the lite client passes, leaves them out.
     */
    public static Request signGetRequest(Request request, String token, String did, int channel) {
        return ApiClient.signGetQuery(request, token, did, channel);
    }

    /**
     * The checked exception comes from URLDecoder.decode taking a charset name. Only "UTF-8" is
     * passed, which every Java platform supports.
     */
    public static Request signPostRequest(Request request, String token, String did, int channel) throws UnsupportedEncodingException {
        return ApiClient.signPostForm(request, token, did, channel);
    }

    /**
     * Every call builds a new Retrofit instance over the shared apiClient, with Gson from
     * GsonFactory's singleton, so callers can keep the returned service rather than recreating it.
     */
    public static <T> T createApi(Class<T> clz) {
        return ApiClient.createApiService(apiBaseUrl, clz);
    }

    public static <T> T createQuickApi(Class<T> clz) {
        return ApiClient.createQuickService(apiBaseUrl, clz);
    }

    /**
     * The scalars converter handles only String, primitive and boxed types, so service methods
     * must use those for bodies and results. Retrofit rejects a baseUrl that does not end in '/'.
     */
    public static <T> T createPlainApi(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .client(plainClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    public static <T> T createNoTokenApi(Class<T> clz) {
        return ApiClient.createNoTokenService(apiBaseUrl, clz);
    }

    /**
     * Uses the scalars converter; controlBaseUrl is read here when the service is created and
     * again by the interceptor on each request.
     */
    public static <T> T createControlApi(Class<T> clz) {
        return new Retrofit.Builder()
                .client(controlClient)
                .baseUrl(controlBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * Same as createControlApi but over the 5-second quickControlClient.
     */
    public static <T> T createQuickControlApi(Class<T> clz) {
        return new Retrofit.Builder()
                .client(quickControlClient)
                .baseUrl(controlBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * String-based service over statClient, with statBaseUrl read at creation time and again per
     * request.
     */
    public static <T> T createStatApi(Class<T> clz) {
        return new Retrofit.Builder()
                .client(statClient)
                .baseUrl(statBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * The only control-style factory that parses JSON, using the GsonFactory singleton, over the
     * lite client and liteApiBaseUrl.
     */
    public static <T> T createLiteApi(Class<T> clz) {
        return new Retrofit.Builder()
                .client(liteApiClient)
                .baseUrl(liteApiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * UserSession.getBaseUrl() is read once, here. A later change to it needs a new service,
     * because referClient does not rewrite the host.
     */
    public static <T> T createReferApi(Class<T> clz) {
        return new Retrofit.Builder()
                .client(referClient)
                .baseUrl(UserSession.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    public static <T> T createApiService(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .client(apiClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * Same as createApiService but over quickApiClient, so the 5-second timeouts apply and
     * RetryInterceptor is absent.
     */
    public static <T> T createQuickService(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .client(quickApiClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * Same as createApiService but over noTokenClient, which still adds and signs the token.
     */
    public static <T> T createNoTokenService(String baseUrl, Class<T> clz) {
        return new Retrofit.Builder()
                .client(noTokenClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clz);
    }

    /**
     * Delegates directly; the control and stat interceptors call this entry point.
     */
    public static Request signRequest(Request request) throws UnsupportedEncodingException {
        return signRequestWithToken(request);
    }

    public static Request signRequestWithToken(Request request) throws UnsupportedEncodingException {
        // TreeMap keeps keys in natural String order, which is the order signWithSecret joins
        // them. A form name that appears twice keeps the last value put.
        SortedMap<String, String> parameters = new TreeMap<>();
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                // detail_id is matched by its decoded name, but its value stays percent-encoded in
                // the map. Every other form value is URL-decoded as UTF-8, so a%20b signs as "a b"
                // for most fields but as a%20b for detail_id. Keys are always the encoded names.
                if (formBody.name(i).equals("detail_id"))
                    parameters.put(formBody.encodedName(i), formBody.encodedValue(i));
                else parameters.put(formBody.encodedName(i), URLDecoder.decode(formBody.encodedValue(i), "UTF-8"));
            }
        } else {
            // Any body that is not a form, including the null body of a GET, falls back to the URL
            // query. For a repeated name only the first value counts. A name with no value, or an
            // empty one, yields null or "", which signWithSecret skips.
            HttpUrl url = request.url().newBuilder().build();
            Set<String> paramsName = url.queryParameterNames();
            List<String> queryNames = new ArrayList<>();
            queryNames.addAll(paramsName);
            for (int i = 0; i < queryNames.size(); i++)
                parameters.put(queryNames.get(i), url.queryParameterValues(queryNames.get(i)) != null && url.queryParameterValues(queryNames.get(i)).size() > 0 ? url.queryParameterValues(queryNames.get(i)).get(0) : "");
        }
        // A JSON or other non-form POST body is never read. Only its URL query reaches the
        // signature.
        String sign = signWithSecret("UTF-8", parameters);
        // The token header is set here because the control and stat clients add no other headers;
        // it replaces any token the caller set.
        Request requestModify = request.newBuilder()
                .header("sign", sign)
                .header("token", UserSession.getToken())
                .build();
        return requestModify;
    }

    /**
     * Common fields go in first, so a form or query field with the same name replaces them in the
     * signature. For example, a form field channel=x is signed as x, while the header still
     * carries ChannelUtil's value.
     */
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
        // A POST with a null body fails both instanceof tests, so only the common fields are
        // signed.
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            // Values are URL-decoded as UTF-8 and keys stay encoded. A field q sent as a%2Bb signs
            // as q=a+b, and a raw '+' decodes to a space.
            for (int i = 0; i < formBody.size(); i++)
                parameters.put(formBody.encodedName(i), URLDecoder.decode(formBody.encodedValue(i), "UTF-8"));
        } else if (request.body() instanceof RequestBody) {
            // Reached for any non-form body. The body itself is not read; the URL query is signed
            // in its place, first value per name.
            HttpUrl url = request.url().newBuilder().build();
            Set<String> paramsName = url.queryParameterNames();
            List<String> queryNames = new ArrayList<>();
            queryNames.addAll(paramsName);
            for (int i = 0; i < queryNames.size(); i++)
                parameters.put(queryNames.get(i), url.queryParameterValues(queryNames.get(i)) != null && url.queryParameterValues(queryNames.get(i)).size() > 0 ? url.queryParameterValues(queryNames.get(i)).get(0) : "");
        }
        String sign = signWithKey("UTF-8", parameters);
        Request requestModify = request.newBuilder()
                .header("sign", sign)
                .build();
        return requestModify;
    }

    /**
     * The query is read before the common fields are put, but the query values are put after them,
     * so they win. For "list?page=2&page=3&token=x", the map signs page=2 and token=x, while the
     * header keeps the session token.
     */
    public static Request signGetQuery(Request request, String token, String did, int channel) {
        HttpUrl url = request.url().newBuilder().build();
        Set<String> paramsName = url.queryParameterNames();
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
            parameters.put(queryNames.get(i), url.queryParameterValues(queryNames.get(i)) != null && url.queryParameterValues(queryNames.get(i)).size() > 0 ? url.queryParameterValues(queryNames.get(i)).get(0) : "");
        String sign = signWithKey("UTF-8", parameters);
        Request requestModify = request.newBuilder()
                .header("sign", sign)
                .build();
        return requestModify;
    }

    // Joins the non-empty parameters as key=value& in key order, appends the key and hashes the result.
    public static String signWithKey(String inputCharset, SortedMap<String, String> parameters) {
        // The key is appended right after the trailing '&', with no separator. For
        // {apiVersion=v20, did="", page=2}, the hashed string is "apiVersion=v20&page=2&" followed
        // by the key, because the empty did is skipped. An empty map hashes the key alone.
        String SIGN_KEY = "YOUR_SIGN_KEY";
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> es = parameters.entrySet();
        Iterator<Map.Entry<String, String>> it = es.iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // Null and empty values are dropped. The names sign and key are skipped, so a
            // parameter with either name never feeds into the signature.
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k))
                sb.append(k + "=" + v + "&");
        }
        sb.append(SIGN_KEY);
        // The result of Md5Util2.md5 under the given charset is upper-cased, so whatever compares
        // the sign header must use that case.
        return Md5Util2.md5(sb.toString(), inputCharset).toUpperCase();
    }

    // Joins the non-empty parameters as key=value&... in key order without the last '&', appends the secret and hashes the result.
    public static String signWithSecret(String inputCharset, SortedMap<String, String> parameters) {
        // Used by signRequestWithToken for the control and stat clients. It differs from
        // signWithKey in removing the last '&', skipping appkey instead of key, and appending a
        // different secret.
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
        // Removes the final '&', so {a=1, c=3} hashes "a=1&c=3" followed by the secret. When every
        // entry was skipped the buffer is empty, and the length check stops deleteCharAt(-1) from
        // throwing StringIndexOutOfBoundsException. The secret alone is then hashed.
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        sb.append(SECRET);
        return Md5Util2.md5(sb.toString(), inputCharset).toUpperCase();
    }
}
