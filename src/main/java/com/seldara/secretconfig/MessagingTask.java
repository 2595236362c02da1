/*
 * A Runnable that carries one of two jobs, chosen by which constructor ran and recorded in kind
 * for run to switch on. Kind 0 prepares with the messaging instance's field, calls deleteToken on
 * its MessagingBackend, and settles the given TaskCompletionSource with null or with the thrown
 * exception. Kind 1 creates its own PostQueue; run polls one post from it and hands it to the
 * EventDispatcher.
 */
package com.seldara.secretconfig;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable
{
    /**
     * subject and callback are typed Object because their real types depend on kind; run casts
     * them back to match.
     */
    public final Object subject;
    public final Object callback;
    public final int kind;
    
    public MessagingTask(final FirebaseMessaging subject, final TaskCompletionSource callback) {
        this.kind = 0;
        this.subject = subject;
        this.callback = callback;
    }
    
    public MessagingTask(final EventDispatcher callback) {
        this.kind = 1;
        this.callback = callback;
        this.subject = new PostQueue();
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final Object callback = this.callback;
        final Object subject = this.subject;
        switch (kind) {
            // Default serves kind 1; an empty queue throws IllegalStateException instead of
            // delivering null.
            default: {
                final QueuedPost post = ((PostQueue)subject).poll();
                if (post == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventDispatcher)callback).deliver(post);
                return;
            }
            case 0: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)subject;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)callback;
                // Any Exception from preparation or deletion goes into the completion source
                // rather than out of run, so waiters on the task see the failure.
                try {
                    final MessagingBackend backend = firebaseMessaging.b;
                    MessagingSupport.prepare(firebaseMessaging.a_4);
                    backend.deleteToken();
                    taskCompletionSource.setResult((Object)null);
                }
                catch (Exception ex) {
                    taskCompletionSource.setException((Exception)ex);
                }
                
            }
        }
    }
}
