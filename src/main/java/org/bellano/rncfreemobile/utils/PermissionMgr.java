/*
 * Keeps the list of runtime permissions the app needs, checks whether all of them are granted and
 * asks Android for the missing ones. The list is built once per instance from the running SDK
 * level. Both checks test each entry against the current grant state rather than a stored result.
 */
package org.bellano.rncfreemobile.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionMgr {

    private List<String> permissions = new ArrayList<String>();
    /**
     * Background location is only added from Android 10 (Q) and notification posting from Android
     * 13 (TIRAMISU), the levels where they are runtime permissions.
     */
    public PermissionMgr(){
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        permissions.add(android.Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
    /**
     * Returns false if any single permission is denied; the loop still checks every entry.
     */
    public boolean checkPermission(Context mContext) {
        boolean resp = true;
        for(String perm : permissions){
            if (ContextCompat.checkSelfPermission(mContext,perm)  != PackageManager.PERMISSION_GRANTED) {
                resp = false;
            }
        }
        return resp;
    }

    public void requestPermission(Activity mActivity) {
        // Android runs one request at a time, so the missing permissions go in one request.
        List<String> missing = new ArrayList<String>();
        for(String perm : permissions){
            if (ContextCompat.checkSelfPermission(mActivity,perm)  != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        // Android ignores a request that mixes background location with other permissions: it is
        // asked alone, once the others are granted.
        if (missing.size() > 1) {
            // When background location is the only one missing, the size is 1 and it is requested
            // alone.
            missing.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        // The grant results come back to the activity's onRequestPermissionsResult with this
        // request code.
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), AppConstants.REQUEST_CODE_ASK_PERMISSIONS);
   }
}
