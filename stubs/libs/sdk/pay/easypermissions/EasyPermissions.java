// Stand-in for the bundled H5 pay SDK's EasyPermissions (the SDK's parts that the tree lacks):
// passes a permission request's answer to PermissionCallbacks and tells whether a permission was
// denied for good.
package sdk.pay.easypermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class EasyPermissions
{
    public interface PermissionCallbacks
    {
        /**
         * 被拒绝的权限
         */
        void a(int requestCode, List<String> perms);
        
        /**
         * 已授予的权限
         */
        void b(int requestCode, List<String> perms);
    }
    
    /**
     * 权限被拒绝且不再询问
     */
    public static boolean a(Activity activity, String perm)
    {
        return ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
    }
    
    public static void a(int requestCode, String[] permissions, int[] grantResults,
                         PermissionCallbacks callbacks)
    {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++)
        {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
            {
                granted.add(permissions[i]);
            }
            else
            {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty())
        {
            callbacks.b(requestCode, granted);
        }
        if (!denied.isEmpty())
        {
            callbacks.a(requestCode, denied);
        }
    }
}
