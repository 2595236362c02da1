/*
 * Future callback for a finished capture request. On success it drops that request from the
 * holder's pending set, then closes the held camera device if the holder's state and readiness
 * allow it. Failures are ignored.
 */
package com.seldara.secretconfig;

import android.hardware.camera2.CameraDevice;

public final class CameraCloseCallback implements FutureCallback {
    public final CameraDeviceHolder camera;
    public final CaptureRequest2 request;

    public CameraCloseCallback(CameraDeviceHolder cameraDeviceHolder, CaptureRequest2 captureRequest) {
        this.camera = cameraDeviceHolder;
        this.request = captureRequest;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        // The request is removed whatever the state, before the close check below runs.
        this.camera.pendingRequests.remove(this.request);
        int state = CommonUtils.ordinalOf(this.camera.state);
        // The close happens only for state ordinal 5, ordinal 7, or ordinal 6 with a nonzero error
        // code, and only when the holder also reports it is ready to close.
        if ((state == 5 || (state != 6 ? state == 7 : this.camera.errorCode != 0)) && this.camera.isReadyToClose()) {
            CameraDevice device = this.camera.cameraDevice;
            if (device != null) {
                CameraDevices.close(device);
                // Clearing the reference makes any later success skip the close, because of the
                // null check above.
                this.camera.cameraDevice = null;
            }
        }
    }
}
