package com.seldara.secretconfig;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * A Content that also hands out an android.graphics.Path.
 */
public interface PathProvider extends Content {

    Path getPath();
}
