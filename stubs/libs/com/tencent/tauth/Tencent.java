// Stand-in for the QQ login SDK's Tencent class (not served by any registry): keeps the QQ
// session (open id, access token and its expiry), starts the QQ authorisation for a result and
// hands that result to an IUiListener. The authorisation answers with an intent whose
// "key_response" extra holds the returned JSON (ret, openid, access_token, expires_in, ...).
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** Request code of the login authorisation. */
    public static final int REQUEST_LOGIN = 11101;
    /** Request code of the other SDK calls whose results also carry a login answer. */
    public static final int REQUEST_API = 10102;

    public static final String ACTION_AUTHORIZE = "com.tencent.tauth.AUTHORIZE";
    public static final String KEY_RESPONSE = "key_response";

    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** True while an open id and an unexpired access token are set. */
    public boolean isSessionValid() {
        return openId != null && accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    /** Forgets the session. */
    public void logout(Context context) {
        openId = null;
        accessToken = null;
        expiresAt = 0;
    }

    /**
     * Starts the QQ authorisation of scope for a result (REQUEST_LOGIN). The answer comes back to
     * the activity's onActivityResult, which passes it on to onActivityResultData.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_AUTHORIZE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putExtra("client_id", appId);
        intent.putExtra("scope", scope);
        // When QQ is missing this only reports an error, whereas the SDK falls back to a web login
        // page.
        try {
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-1, "QQ is not installed", e.getMessage()));
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /** expiresIn is the token's lifetime in seconds, as the login answer's expires_in gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    /**
     * Hands a login result to listener: onCancel when the authorisation was cancelled, otherwise
     * onComplete with the returned JSON (onError when there is none or it does not parse).
     * Returns false for request codes that are not the SDK's.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_API) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onError(new UiError(-6, "no response", null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }
}
