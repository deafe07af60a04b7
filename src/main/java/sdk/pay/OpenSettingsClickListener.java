/*
 * Dialog button listener that opens the system app-details settings screen for this activity's own
 * package.
 */
package sdk.pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开设置监听器，用于跳转到应用设置
 */
class OpenSettingsClickListener implements android.content.DialogInterface.OnClickListener
{
    OpenSettingsClickListener(PayWebViewActivity activity)
    {
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        // The data URI is package: followed by the package name, which selects the app; the result
        // comes back with request code 1.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, 1);
    }
    
    final PayWebViewActivity activity;
}
