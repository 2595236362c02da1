/*
 * Packages four untyped arguments and a kind code into one Runnable, and run casts them by kind.
 * Kind 0 forwards a camera capture failure to a wrapped callback. Kind 1 cancels a work id on each
 * scheduler in a list and then schedules through SchedulerUtils. Any other kind queries a billing
 * client through reflection, with a dynamic proxy receiving the response.
 */
package com.seldara.secretconfig;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import androidx.work.impl.WorkDatabase;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run. The four arguments must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override public void run() {
        switch (kind) {
            case 0: onCaptureFailed((CaptureCallbacks.Wrapper) first, (CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth); break;
            case 1: {
                List list = (List) first;
                WorkId workId = (WorkId) second;
                androidx.work.a workConfig = (androidx.work.a) third;
                WorkDatabase database = (WorkDatabase) fourth;
                String tag = SchedulerUtils.TAG;
                // Every scheduler cancels the work id before the single schedule call that follows
                // the loop.
                for (TaskScheduler scheduler : (List<TaskScheduler>) list) {
                    scheduler.cancel(workId.id);
                }
                SchedulerUtils.schedule(workConfig, database, list);
                break;
            }
            default: {
                BillingClientWrapper wrapper = (BillingClientWrapper) first;
                Runnable completionHandler = (Runnable) second;
                ReflectionUtils.ProductType productType = (ReflectionUtils.ProductType) third;
                List productIds = (List) fourth;
                BillingClientWrapper.Companion companion = BillingClientWrapper.Companion;
                // The whole billing query is skipped when the crash shield has flagged
                // BillingClientWrapper. Any throwable inside is passed to the shield rather than
                // escaping run.
                if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper.class)) {
                    try {
                        // Query the billing client reflectively, answering through a proxied listener
                        Class listenerClass = wrapper.listenerClass;
                        // The proxy is created in the listener interface's own class loader. Each
                        // call on it goes to a ListenerHandler holding the completion runnable.
                        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass},
                                wrapper.new ListenerHandler(new Object[]{completionHandler}));
                        Object params = wrapper.buildQueryParams(productType, productIds);
                        // When buildQueryParams returns null, no query is sent and the completion
                        // runnable is not handed on.
                        if (params != null) {
                            Class billingClientClass = wrapper.billingClientClass;
                            Method queryMethod = wrapper.queryMethod;
                            boolean objectCrashing = CrashShieldHandler.isObjectCrashing(wrapper);
                            Object billingClient = null;
                            // If the wrapper itself is flagged, billingClient stays null and
                            // invokeMethod receives a null receiver.
                            if (!objectCrashing) {
                                try {
                                    billingClient = wrapper.billingClient;
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, wrapper);
                                }
                            }
                            ReflectionUtils.invokeMethod(billingClientClass, billingClient, queryMethod, params, listener);
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, BillingClientWrapper.class);
                    }
                }
                break;
            }
        }
    }

    private void onCaptureFailed(CaptureCallbacks.Wrapper wrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        // Passes the failure straight to the wrapped camera callback with the same session,
        // request and failure.
        wrapper.callback.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
    }

}
