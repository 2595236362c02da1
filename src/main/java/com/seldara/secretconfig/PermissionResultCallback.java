/*
 * Callback that receives permission request results and reports back a boolean.
 */
package com.seldara.secretconfig;

public interface PermissionResultCallback {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
