/*
 * Handles the outcome of submitting a capture request. On success it unlocks the flash through the
 * owner's capture control. On failure it returns at once if the request's callback is marked
 * aborted, leaving the flash locked. Otherwise it reports a CaptureError to the pipeline's error
 * consumer and then unlocks the flash.
 */
package com.seldara.secretconfig;

public final class SubmitCaptureCallback implements CompletionCallback<Void> {
    public final PictureTaker owner;
    public final CaptureRequestBundle request;

    public SubmitCaptureCallback(final PictureTaker owner, final CaptureRequestBundle request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onFailure(final Throwable t) {
        if (((CaptureRequestCallback)this.request.callback).aborted) {
            return;
        }
        // A CaptureError is passed on as is, and any other throwable is wrapped with a fixed
        // message, so the consumer only ever receives CaptureError.
        if (t instanceof CaptureError) {
            final CapturePipeline pipeline = this.owner.pipeline;
            final CaptureError error = (CaptureError)t;
            ThreadChecks.checkMainThread();
            pipeline.input.errorConsumer.accept(error);
        }
        else {
            final CapturePipeline pipeline2 = this.owner.pipeline;
            final CaptureError error2 = new CaptureError("Failed to submit capture request", t);
            ThreadChecks.checkMainThread();
            pipeline2.input.errorConsumer.accept(error2);
        }
        ((CaptureUseCase.Control)this.owner.captureControl).unlockFlash();
    }
    @Override
    public final void onSuccess(final Void result) {
        ((CaptureUseCase.Control)this.owner.captureControl).unlockFlash();
    }
}
