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
    public PermissionMgr(){
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Background location exists only from API 29, and notifications only from API 33, so
        // older systems never see them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        permissions.add(android.Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
    /**
     * True only when every listed permission is granted.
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
        for(String perm : permissions){
            if (ContextCompat.checkSelfPermission(mActivity,perm)  != PackageManager.PERMISSION_GRANTED) {
                // Each missing permission gets its own request, all sharing one request code, so
                // the result handler cannot tell them apart by code.
                ActivityCompat.requestPermissions(mActivity, new String[]{perm}, AppConstants.REQUEST_CODE_ASK_PERMISSIONS);
            }
        }
   }
}
