/*
 * Reports a finished logout from a login button view. Only a null token result triggers it: it
 * builds a map whose type is logoutFinished and dispatches it as a LoginButtonEvent through the
 * view's event dispatcher, addressed by the surface id and the view id.
 */
package com.seldara.secretconfig;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;

public final class LogoutFinishedListener extends AccessTokenListener {
    public final LoginButtonView view;

    public LogoutFinishedListener(final LoginButtonView view) {
        this.view = view;
    }

    @Override
    public final void onResult(final com.facebook.a token) {
        // Any non-null token is ignored, so nothing is dispatched.
        if (token == null) {
            final WritableMap map = (WritableMap)Arguments.createMap();
            map.putString("type", "logoutFinished");
            final LoginButtonView view = this.view;
            // The view's context is cast to ReactContext, so the view must live in a React context
            // for the surface id lookup.
            final ReactContext context = (ReactContext)view.getContext();
            final LoginButtonEvent event = new LoginButtonEvent(SystemUtils.getSurfaceId(context), view.getId(), map);
            view.eventDispatcher.dispatchEvent(event);
        }
    }
}
