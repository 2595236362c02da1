/*
 * One adapter class stands in for several callback interfaces. kind picks the behaviour inside
 * attachCompleter and apply, and data carries the object that behaviour casts, so the pair must
 * match at construction. attachCompleter covers a camera precapture trigger, a 3A result waiter
 * and background work chosen by its "workType" input. apply covers a camera runtime hand-off and
 * an SQL event-store update. The rotation, completion and success callbacks ignore kind.
 */
package com.seldara.secretconfig;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.hardware.camera2.CaptureRequest;

import androidx.work.WorkerParameters;

import app.notifee.core.BlockStateBroadcastReceiver;
import app.notifee.core.Logger;
import app.notifee.core.Notifee;
import app.notifee.core.Worker;
import app.notifee.core.database.NotifeeCoreDatabase;
import app.notifee.core.event.BlockStateEvent;

import com.jaldezo.qris.sdk.internal.QrisCameraBase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CallbackAdapter implements FutureResolvers.Resolver, FutureChains.AsyncStep, CameraSurfaceRequest.RotationListener, ValueFunction, OnCompleteListener, EventStore.DatabaseFunction, OnSuccessListener {
	/**
	 * In attachCompleter, 0 and 1 pick the camera cases and any other value picks the worker case;
	 * in apply, 4 picks the camera case and any other value picks the SQL case.
	 */
	public final int kind;
	public final Object data;
	
	public CallbackAdapter(Object data, int kind) {
		this.kind = kind;
		this.data = data;
	}
	
	@Override
	public Object attachCompleter(FutureResolvers.Completer completer) {
		switch (kind) {
			case 0: {
				CapturePipeline.AePreCaptureTask task = (CapturePipeline.AePreCaptureTask) data;
				MeteringControl meteringControl = task.cameraControl.meteringControl;
				// An inactive control fails the completer at once and submits nothing, but in both
				// branches the task is still marked as triggered and the tag is returned.
				if (!meteringControl.isActive) {
					completer.setException(new CameraOperations.OperationCanceledException("Camera is not active."));
				} else {
					CaptureSpec.Builder builder = new CaptureSpec.Builder();
					builder.templateType = meteringControl.template;
					builder.useRepeatingSurface = true;
					MutableOptions options = MutableOptions.create();
					// Adds a single auto-exposure precapture trigger on top of the template and
					// repeating surface; the completer is passed on to PrecaptureCallback rather
					// than resolved here.
					options.insertOption(RequestOptions.createOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1);
					builder.addOptions(new RequestOptions(OptionsSnapshot.from(options)));
					builder.addCaptureCallback(new PrecaptureCallback(completer));
					meteringControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()));
				}
				task.state.isPrecaptureTriggered = true;
				return "AePreCapture";
			}
			case 1: {
				CapturePipeline.ResultWaiter waiter = (CapturePipeline.ResultWaiter) data;
				// Nothing is resolved here: the completer is parked on the waiter, and code
				// holding the waiter completes it.
				waiter.completer = completer;
				return "waitFor3AResult";
			}
			default: {
				Worker worker = (Worker) data;
				worker.r = completer;
				WorkerParameters workerParams = worker.o;
				String workType = workerParams.b.b("workType");
				// A missing "workType" resolves the completer immediately, without starting any
				// work.
				if (workType == null) {
					Logger.d("Worker", "received task with no input key type.");
					completer.set(new androidx.work.c.a.c_2());
					return "Worker.startWork operation cancelled - no input.";
				} else if (workType.equals("app.notifee.core.BlockStateBroadcastReceiver.WORKER")) {
					// Check the block state for the app, channel or channel group and resolve the worker
					Logger.d("Worker", "received task with type ".concat(workType));
					androidx.work.b inputData = workerParams.b;
					int receiverState = BlockStateBroadcastReceiver.a;
					Logger.v("BlockState", "starting background work");
					Object blockedValue = inputData.a.get("blocked");
					boolean blocked;
					// A "blocked" value that is absent or not a Boolean counts as false, and a
					// "type" that is absent or not an Integer becomes 4, which routes to the event
					// branch.
					if (blockedValue instanceof Boolean) {
						blocked = (Boolean) blockedValue;
					} else {
						blocked = false;
					}
					Object typeValue = inputData.a.get("type");
					int type;
					if (typeValue instanceof Integer) {
						type = (Integer) typeValue;
					} else {
						type = 4;
					}
					BlockStateCallback blockStateCallback = new BlockStateCallback(completer, type, blocked);
					// Type 4 posts a BlockStateEvent with no channel id. Types 5 and 6 look up a
					// channel or a channel group by "channelOrGroupId" and feed the result to
					// ChannelCallback. Any other type is logged and resolves the completer at
					// once.
					if (type == 4) {
						CompleterCallback completerCallback = new CompleterCallback(completer, 1);
						EventDispatcher.post(new BlockStateEvent(type, null, blocked, completerCallback));
					} else {
						ChannelCallback channelCallback = new ChannelCallback(completer, blockStateCallback);
						String channelOrGroupId = inputData.b("channelOrGroupId");
						if (type == 5) {
							Notifee.getInstance().getChannel(channelOrGroupId, channelCallback);
						} else if (type == 6) {
							Notifee.getInstance().getChannelGroup(channelOrGroupId, channelCallback);
						} else {
							Logger.e("BlockState", "unknown block state work type");
							completer.set(new androidx.work.c.a.c_2());
						}
					}
					return "Worker.startWork operation created successfully.";
				} else if (workType.equals("app.notifee.core.NotificationManager.TRIGGER")) {
					// Process the trigger
					androidx.work.b inputData = workerParams.b;
					ExecutorService executor = WorkExecutors.backgroundExecutor;
					String id = inputData.b("id");
					WorkDataRepository repository = new WorkDataRepository(ContextHolder.applicationContext);
					TriggerTransform transform = new TriggerTransform(inputData, completer);
					// Submits a RepositoryTask for the "id" value, then chains TriggerTransform
					// and TriggerResultCallback, with both run on the same serial executor and
					// both given the completer.
					ChainedFuture future = new ChainedFuture<>(NotifeeCoreDatabase.m.submit(new RepositoryTask(1, repository, id)));
					SerialExecutor serialExecutor = WorkExecutors.serialExecutor;
					ChainedFuture transformed = future.transformAsync(transform, serialExecutor);
					TriggerResultCallback resultCallback = new TriggerResultCallback(completer, inputData, id);
					FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(resultCallback);
					transformed.addListener(new FutureCallbacks.CallbackListener<>(transformed, callbackAdapter), serialExecutor);
					return "Worker.startWork operation created successfully.";
				} else {
					// An unrecognised type is logged and resolves the completer at once.
					Logger.d("Worker", "unknown work type received: ".concat(workType));
					completer.set(new androidx.work.c.a.c_2());
					return "Worker.startWork operation cancelled - unknown work type.";
				}
			}
		}
	}
	
	@Override
	public void onRotation(CameraSurfaceRequest.RotationInfo rotationInfo) {
		Map<SurfaceOutputs.OutputSpec, OutputSurface> arrayMap = (Map) data;
		for (Map.Entry<SurfaceOutputs.OutputSpec, OutputSurface> entry : arrayMap.entrySet()) {
			int sourceRotation = rotationInfo.getRotationDegrees();
			int outputRotation = entry.getKey().getRotationDegrees();
			// Subtracts the output's rotation from the source's, flips the sign for mirrored
			// outputs, then wraps the result into 0 to 359. For example, source 0 and output 90
			// give -90, and because Java's % keeps the sign, (-90 % 360 + 360) % 360 = 270; if the
			// output is mirrored, the same pair gives 90.
			int rotation = sourceRotation - outputRotation;
			if (entry.getKey().isMirrored()) {
				rotation = -rotation;
			}
			OutputSurface value = entry.getValue();
			RectF rectF = TransformUtils.NORMALIZED_RECT;
			int fullTurn = 360;
			value.setRotation((((rotation % fullTurn) + fullTurn) % fullTurn), -1);
		}
	}
	
	@Override
	public Object apply(Object obj) {
		switch (kind) {
			case 4: {
				Context context = (Context) data;
				CameraRuntime cameraRuntime = (CameraRuntime) obj;
				androidx.camera.lifecycle.b provider = androidx.camera.lifecycle.b.f_2;
				provider.e = cameraRuntime;
				ContextHelper.getApplicationContext(context);
				return provider;
			}
			default:
				String statement = (String) data;
				SQLiteDatabase database = (SQLiteDatabase) obj;
				PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
				// The caller's statement runs before the purge, so any row left at 16 or more
				// attempts is deleted in the same call.
				database.compileStatement(statement).execute();
				database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				return null;
		}
	}
	
	@Override
	public void onComplete(Task task) {
		QrisCameraBase.d((androidx.camera.core.d) data, task);
	}
	
	@Override
	public void onSuccess(Object obj) {
		TokenProvider.TokenListener listener = (TokenProvider.TokenListener) data;
		// The listener must be a TokenForwarder, and only the token string from the result is
		// passed on.
		String token = ((TokenResult) obj).token;
		((TokenForwarder) listener).onToken(token);
	}
}
