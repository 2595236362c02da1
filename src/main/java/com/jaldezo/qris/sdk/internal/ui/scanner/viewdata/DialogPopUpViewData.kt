package com.jaldezo.qris.sdk.internal.ui.scanner.viewdata

/**
 * [DialogPopUpViewData] data holder for passing a pop data information.
 * @param title pop title.
 * @param desc pop desc info.
 * @param image drawable image resourceId
 * @param button [String] text button
 * @constructor constructor for create data holder.
 */
data class DialogPopUpViewData(
    var title: String,
    var desc: String,
    var image: Int,
    var button: String? = ""
)
