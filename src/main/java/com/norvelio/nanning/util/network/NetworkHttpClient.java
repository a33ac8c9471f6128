/*
 * Sends form POST requests through one shared asynchronous client to a base address fixed in the
 * constructor, adds the stored user's id and token to the parameters, and turns each JSON reply
 * into calls on a NetworkClient. Each post first runs initClient, which resets the timeouts and
 * creates a new progress helper. The response handler then shows that dialog on start, removes it
 * on finish, and routes the reply's status field to dataSuccess or dataFailure. Transport and HTTP
 * errors go to onFailure, and onFinish reaches the callback after either outcome. The static
 * helpers build a scheme registry whose HTTPS side trusts a key store bundled as a raw resource.
 */
package com.norvelio.nanning.util.network;

import android.content.Context;
import android.util.Log;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.ProgressUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpProtocolParams;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.json.JSONObject;

/**
 * 网络请求框架类, POST请求
 */

public class NetworkHttpClient {

    /**
     * One client is shared by every instance of this class, so the settings applied in initClient
     * affect all of them; the false flag leaves the library's standard SSL socket handling in
     * place, with 80 and 443 as the HTTP and HTTPS ports.
     */
    private static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
    protected Context mContext;
    /**
     * Replaced with a new instance by every initClient call, and so by every post.
     */
    protected ProgressUtil progressUtil;
    /**
     * The response handler reads this field when onStart, onFinish and onRetry run, not when post
     * is called.
     */
    private boolean isNeedDialog=true;
    private static final String TAG = "NetworkHttpClient";
    public static final String BASE_URL_DEBUG = "https://debug-host.example/";
    private static final String BASE_URL_APP = "https://app-portal.example/";
    private String BASE_URL;

    /**
     * The address used is the debug constant passed through serverUrl, and the system property is
     * read only at construction, so changing it later does not affect an existing instance.
     */
    public NetworkHttpClient(Context context) {
        this.mContext = context;
        BASE_URL = "https://app-portal.example/";
        BASE_URL = serverUrl(BASE_URL_DEBUG);
    }

    /**
     * 服务器地址设置: 系统属性 nanning.server (如 http://127.0.0.1:8080) 设置时, 用它替换 url 的协议和主机,
     * 保留路径; 未设置时 url 不变
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("nanning.server");
        // An empty value counts as unset, the same as null.
        if (server == null || server.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        // The server value is joined as given, so a trailing slash in it produces a double slash
        // before the path.
        return server + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    public void initClient() {
        if (client != null) {
            // Zero retries, with 60000 ms as the pause between retries; connect, socket and
            // response waits are each set to 60 seconds on the shared client.
            client.setMaxRetriesAndTimeout(0, 60000);
            client.setTimeout(60000);
            client.setResponseTimeout(60000);
        }

        // The handler reads progressUtil when its callbacks run, so overlapping posts on one
        // instance all use the helper created by the latest call.
        progressUtil = new ProgressUtil(mContext);
    }

    /**
     * 设置是否加载进度对话框
     */
    public void setNeedDialog(boolean isNeedDialog) {
        this.isNeedDialog = isNeedDialog;
    }

    /**
     * POST请求
     */
    public void post(final String url, final RequestParams params, final NetworkClient networkClient) {
        // Runs before the request is queued, so the timeouts and a fresh progress helper are in
        // place before the handler's onStart uses progressUtil.
        initClient();

        // Credentials come from the user saved in shared preferences; with no saved user, or with
        // params null, the request goes out without userid and token. Concatenation with "" turns
        // each value into a string before it is added.
        UserModel userModel = SharedPreferencesUtil.getInstance(mContext).getUser();
        if (userModel != null && params != null) {
            params.put("userid",""+userModel.UserID);
            params.put("token",""+userModel.token);
            LogUtil.logE("userid"+userModel.UserID);
        }

        Log.e(TAG,BASE_URL+url);
        // BASE_URL and url are joined with no separator added between them.
        client.post(BASE_URL + url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                LogUtil.logI("URL=>" + BASE_URL + url + "\nPARAMS=>" + params);
                LogUtil.logJson(response.toString());
                try {
                    // The integer status is compared as text with the interface constants: 1 sends
                    // the data value to dataSuccess, 0 and -1 both toast errorMsg and pass it to
                    // dataFailure, and any other status produces no call before onFinish. The
                    // callback's own onSuccess is never called here.
                    String status = "" + response.getInt("status");
                    if (status.equals(NetworkClientInterface.DATA_SUCCESS)){
                        // JSONObject.get throws when the key is absent, so a reply without data
                        // goes to the catch below rather than to dataFailure.
                        Object data = response.get("data");
                        networkClient.dataSuccess(data);
                    }else if (status.equals(NetworkClientInterface.DATA_FAILURE)){
                        // A missing errorMsg likewise throws into the catch, so neither the toast
                        // nor dataFailure happens.
                        Object errorMsg = response.get("errorMsg");
                        if (errorMsg!=null) {
                            ToastUtil.showToast(mContext,errorMsg.toString());
                            networkClient.dataFailure(errorMsg);
                        }
                    }else if (status.equals(NetworkClientInterface.TOKEN_INVALID)){
                        Object errorMsg = response.get("errorMsg");
                        if (errorMsg!=null) {
                            ToastUtil.showToast(mContext,errorMsg.toString());
                            networkClient.dataFailure(errorMsg);
                        }
                    }

                } catch (Exception e) {
                    // Parsing errors are only logged; the callback receives no failure call for
                    // them, only onFinish.
                    e.printStackTrace();
                    LogUtil.logE(e.getMessage());
                    Log.e("捷信通", "虽然onSuccess,但还是被catch了");
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Reached for a failed request whose error body parses as JSON, or with a null
                // errorResponse when there is no body; that value is passed on as is, before
                // onFinish runs.
                super.onFailure(statusCode, headers, throwable, errorResponse);
                LogUtil.logE("onFailure URL=>" + BASE_URL + url + "\nPARAMS=>" + params);
                LogUtil.logE("onFailure code=>" + statusCode + " throwable: " + throwable.getMessage());
                LogUtil.logE("onFailure 服务器异常, 请重试");
                ToastUtil.showToast(mContext, "服务器异常, 请重试");
                networkClient.onFailure(errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String throwable, Throwable error) {
                super.onFailure(statusCode, headers, throwable, error);
                Log.e(TAG,"onFailure:"+error.getMessage()+"   xxx:"+throwable);
                // Reached when the error body is not JSON; the callback gets null data, and no
                // toast is shown on this path.
                networkClient.onFailure((JSONObject) null);

            }

            @Override
            public void onStart() {
                super.onStart();
                // networkClient.onStart is not called; only the dialog is shown, and only when
                // isNeedDialog is true.
                if (isNeedDialog){
                    progressUtil.show(null);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The library runs this after success or failure alike, so the dialog is removed
                // and networkClient.onFinish is the last call the callback gets for the request.
                if (isNeedDialog){
                    progressUtil.remove();

                }
                networkClient.onFinish();

            }

            @Override
            public void onCancel() {
                // Cancellation is not forwarded; the callback's onCancle is not called.
                super.onCancel();

            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                // A retry drops the dialog and shows the no-connection toast.
                if (isNeedDialog){
                    progressUtil.remove();
                }
                ToastUtil.showToast(mContext, "网络没有连接");

            }
        });
    }


    public static SchemeRegistry getSchemeRegistry(Context ctx) {
        try {
            // 取得本地密匙库
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            // If getSocketFactory returns null, the next line throws and the catch below turns
            // that into a null result.
            SSLSocketFactory factory = getSocketFactory(ctx);

            // The browser-compatible verifier lets a wildcard certificate match subdomains at any
            // depth.
            factory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            // 设置超时
            BasicHttpParams params = new BasicHttpParams();
            // Both timeouts are in milliseconds, 10 seconds each.
            int timeoutConnection = 10000;
            HttpConnectionParams.setConnectionTimeout(params,
                    timeoutConnection);
            int timeoutSocket = 10000;
            HttpConnectionParams.setSoTimeout(params, timeoutSocket);

            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            SchemeRegistry registry = new SchemeRegistry();
            // http on port 80 uses plain sockets; https on port 443 uses the factory built from
            // the bundled key store.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", factory, 443));

            return registry;
        } catch (Exception e) {
        }
        // Any exception in the steps above yields null with nothing logged.
        return null;
    }


    /**
     * Loads the PKCS12 store from the app's raw resources with a fixed password and hands it to
     * SSLSocketFactory as its trust store, so HTTPS peers are accepted when their chain leads to a
     * certificate in that store. Each listed exception is printed and null is returned.
     */
    private static SSLSocketFactory getSocketFactory (Context context ){
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(context.getResources().openRawResource(R.raw.certificate), "<keystore-password>".toCharArray());
            return new SSLSocketFactory(keyStore);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void toLogin(){

    }

}
