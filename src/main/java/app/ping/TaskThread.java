/*
 * Runs one of four background jobs on its own thread, chosen by the kind fixed at construction.
 * Kind 0 sends a GET ping whose query comes from a String map payload. Kind 1 runs the Runnable
 * given to the thread under the ExecutorConfig payload's settings. Kind 2 hands a String payload
 * to ReportSender. Any other kind checks the app key against the auth server and answers through a
 * MultiTypeHandler payload, reading and writing the static fields of ApiKeyState and consulting
 * AppKeyStore and SharedPreferences before any network call.
 */
package app.ping;

import app.dispatch.AppKeyStore;

import app.support.MultiTypeHandler;

import app.report.ReportSender;

import android.content.Context;
import android.net.Uri;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.ads_identifier.zzi;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.dispatch2.ApiKeyState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.auth.AuthEndpoints;

import app.executor.ExecutorConfig;

public final class TaskThread extends Thread {

    /**
     * Selects the branch of run; each branch casts payload to its own type, so kind and payload
     * must match or run throws a ClassCastException.
     */
    public final int kind;
    public final Object payload;

    /**
     * No Runnable is passed here, so a kind of 1 built this way reaches super.run(), which has no
     * target and does nothing.
     */
    public TaskThread(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Builds a worker for the runnable on the named thread; kind 1 makes run apply the priority
     * and StrictMode setup first.
     */
    public TaskThread(ExecutorConfig config, Runnable runnable, String name) {
        super(runnable, name);
        this.kind = 1;
        this.payload = config;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                Map map = (Map) this.payload;
                // Keys and values are cast to String; a map holding other types throws before the
                // try, so that error is not logged here and ends the thread.
                for (String str : (Set<String>) map.keySet()) {
                    buildUpon.appendQueryParameter(str, (String) map.get(str));
                }
                String uri = buildUpon.build().toString();
                try {
                    // The finally below calls zzi.zza() on every exit path, including the caught
                    // errors, so these two calls always pair.
                    zzi.zzb(263);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Any status outside 200 to 299, such as 404, is only logged; the ping is
                        // not retried.
                        if (responseCode < 200 || responseCode >= 300) {
                            // The capacity is only a size hint covering the fixed text and the
                            // URL; it does not change the message.
                            StringBuilder stringBuilder = new StringBuilder(String.valueOf(uri).length() + 65);
                            stringBuilder.append("Received non-success response code ");
                            stringBuilder.append(responseCode);
                            stringBuilder.append(" from pinging URL: ");
                            stringBuilder.append(uri);
                            Log.w("HttpUrlPinger", stringBuilder.toString());
                        }
                    } finally {
                        // Runs whether or not reading the status throws, so the connection is
                        // released before the outer handlers log.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    StringBuilder parseError = new StringBuilder(((String.valueOf(uri).length() + 32) + String.valueOf(e.getMessage()).length()));
                    parseError.append("Error while parsing ping URL: ");
                    parseError.append(uri);
                    parseError.append(". ");
                    parseError.append(e.getMessage());
                    Log.w("HttpUrlPinger", parseError.toString(), e);
                } catch (IOException | RuntimeException e) {
                    StringBuilder pingError = new StringBuilder(((String.valueOf(uri).length() + 27) + String.valueOf(e.getMessage()).length()));
                    pingError.append("Error while pinging URL: ");
                    pingError.append(uri);
                    pingError.append(". ");
                    pingError.append(e.getMessage());
                    Log.w("HttpUrlPinger", pingError.toString(), e);
                } finally {
                    zzi.zza();
                }
                return;
            case 1:
                // Set on this worker thread before the task starts.
                Process.setThreadPriority(9);
                if (((ExecutorConfig) this.payload).preventNetworkOperations) {
                    // With this policy any network access made by the task on this thread kills
                    // the process instead of being allowed.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                    return;
                } catch (Throwable t) {
                    // Any throwable from the task is swallowed so the thread ends quietly; it is
                    // written to the log only when the tag is loggable at that level.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        return;
                    }
                    return;
                }
            case 2:
                // The payload must be a String here; ReportSender is built with null.
                new ReportSender(null).send((String) this.payload);
                return;
            default: {
                // Verifies the app key with the auth server and reports the outcome to the handler.
                MultiTypeHandler webViewHandler = (MultiTypeHandler) payload;
                StringBuilder sbUrl = new StringBuilder();
                // Both flags lead to the same URL, baseUrl followed by
                // auth/android?format=json&appKey= and the key; with neither set the branch ends
                // without calling the handler.
                if (ApiKeyState.authEnabled) {
                    sbUrl.append(AuthEndpoints.baseUrl);
                    sbUrl.append("auth/android");
                    sbUrl.append("?format=json");
                    sbUrl.append("&appKey=");
                    sbUrl.append(ApiKeyState.appKey);
                } else if (ApiKeyState.authRequested) {
                    sbUrl.append(AuthEndpoints.baseUrl);
                    sbUrl.append("auth/android");
                    sbUrl.append("?format=json");
                    sbUrl.append("&appKey=");
                    sbUrl.append(ApiKeyState.appKey);
                } else {
                    break;
                }
                // The request is skipped when a verified key is cached or today's attempt count exceeds 20.
                boolean bSkipDefault = false;
                try {
                    // A stored verified key wins: it is copied into ApiKeyState and no request is
                    // made, so the handler is not called.
                    if (AppKeyStore.get(ApiKeyState.context.getApplicationContext()).verified) {
                        ApiKeyState.appKeyVerified = true;
                        ApiKeyState.appKey = (String) AppKeyStore.get(ApiKeyState.context.getApplicationContext()).appKey;
                        bSkipDefault = true;
                    } else {
                        // The preferences are loaded once and cached in the shared static field
                        // for later runs.
                        if (ApiKeyState.preferences == null) {
                            ApiKeyState.preferences = ApiKeyState.context.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);
                        }
                        String strAppKey = ApiKeyState.preferences.getString("appKey", "");
                        String strOKenApiKey = ApiKeyState.preferences.getString("appKeyDate", "");
                        String strTryCount = ApiKeyState.preferences.getString("appKeyCount", "");
                        // Formatted the same way as the stored appKeyDate, so a plain string
                        // compare tests whether both fall on the same day.
                        String strNow = new SimpleDateFormat("yyyyMMdd").format(Long.valueOf(System.currentTimeMillis()));

                        if (strOKenApiKey.equals(strNow)) {
                            int nTcnt = 0;
                            // An empty count reads as 0; a stored count of 21 skips the request,
                            // while 20 does not. A non-numeric count throws into the catch below,
                            // which leaves the request enabled.
                            if (strTryCount != null && strTryCount.length() > 0) {
                                nTcnt = Integer.parseInt(strTryCount);
                            }
                            if (nTcnt > 20) {
                                bSkipDefault = true;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                // Also reached when reading the store or preferences failed, since every path that
                // sets the skip flag sets it last.
                if (!bSkipDefault) {
                    URL url = null;
                    HttpURLConnection connection = null;

                    try {
                        url = new URL(sbUrl.toString());
                        // The connection is wrapped by Firebase Performance instrumentation so the
                        // request is measured; it is still used as an HttpURLConnection.
                        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection.setRequestMethod("GET");
                        int responseCode = connection.getResponseCode();
                        // Only exactly 200 counts as success; onAuthSucceeded runs before the
                        // handler hears OK.
                        if (responseCode == 200) {
                            ApiKeyState.onAuthSucceeded();
                            webViewHandler.onAnswer("OK");
                            return;
                        }

                        String response = null;
                        // Non-200 bodies are read from the error stream; if it is null the reader
                        // throws and the outer catch reports the exception message.
                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(connection.getErrorStream()));
                        StringBuffer sb = new StringBuffer();
                        String line = null;

                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }

                        br.close();

                        try {
                            // Expects a body like {"error":{"message":"bad key"}}, which yields
                            // bad key; any other shape leaves response null.
                            JSONObject ob = new JSONObject(sb.toString());
                            JSONObject error = ob.getJSONObject("error");
                            response = error.getString("message");
                        } catch (Exception ignored) {
                        }

                        if (response != null && !response.equals("")) {
                            webViewHandler.onAnswer(response);
                            return;
                        }

                        // Fixed fallback message used when the server gave no usable error text.
                        webViewHandler.onAnswer("ApiKey 인증에 실패 했습니다.");
                        return;
                    } catch (Exception exception) {
                        // The handler receives the exception's message, which may be null.
                        webViewHandler.onAnswer(exception.getMessage());
                        return;
                    } finally {
                        // Null when URL creation or openConnection failed, so disconnect is
                        // guarded.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }

                }
                // Reached when the request was skipped; the handler gets no answer in that case.
                break;
            }
        }
    }
}
