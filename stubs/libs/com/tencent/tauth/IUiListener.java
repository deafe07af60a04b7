// Stand-in for the QQ login SDK's IUiListener (not served by any registry): the callbacks that
// Tencent.onActivityResultData calls with the result of a QQ authorisation.
package com.tencent.tauth;

public interface IUiListener {

    /** The authorisation answered; response is the returned JSON as an org.json.JSONObject. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
