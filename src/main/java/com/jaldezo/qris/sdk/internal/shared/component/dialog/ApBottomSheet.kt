/*
 * Shows a configurable Material bottom sheet. Callers create it with make(), set its public
 * properties and listeners, and then call show(). onCreateView reads those properties once to fill
 * the inflated layout. The helper methods then feed the same values into BottomSheetHelper and
 * copy the visibilities, colours and margins it computes back onto the views. onCreateDialog adds
 * a show listener that applies per-style expand, drag and cancel rules and reports a
 * swipe-to-hidden as a dismissal. Button presses go to DlgConfirmationListener for the in-content
 * buttons and to PlainConfirmationListener for the PLAIN-style bottom bar.
 */
package com.jaldezo.qris.sdk.internal.shared.component.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentBottomsheetBinding
import com.jaldezo.qris.sdk.internal.enums.BottomBarStyle
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import com.jaldezo.qris.sdk.internal.helpers.BottomSheetHelper
import com.jaldezo.qris.sdk.internal.helpers.getPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The defaults give the no-argument constructor that the fragment manager rebuilds a shown sheet
 * with after a rotation or a process restore. Such a sheet has lost its texts and listeners, so
 * onCreate dismisses it.
 */
class ApBottomSheet(private val activityCtx: Context? = null, private val tag: String? = null) : BottomSheetDialogFragment() {
	
	companion object {
		/**
		 * The default tag embeds the current time in milliseconds, such as DLG-INFO-1700000000000,
		 * so sheets made in different milliseconds get distinct fragment tags.
		 */
		fun make(activityCtx: Context, tag: String = "DLG-INFO-${System.currentTimeMillis()}") : ApBottomSheet {
			return ApBottomSheet(activityCtx, tag)
		}
	}
	
	/**
	 * Built on first use, which is in onCreateView, so requireContext() is only reached once the
	 * fragment is attached; it is used only when no context was passed in.
	 */
	private val bottomSheetHelper by lazy { BottomSheetHelper(activityCtx ?: requireContext()) }
	
	/**
	 * Null until onCreateView binds the inflated layout, which is why every view access goes
	 * through a null-safe call.
	 */
	private var binding: QrisComponentBottomsheetBinding? = null
	var illustrationVisibility: Boolean = true
	/**
	 * Read only in onCreateView, and only when non-null. With illustrationUrlVisibility set it
	 * becomes Glide's placeholder and error image; otherwise it is shown directly.
	 */
	var illustration: Int? = null
	var illustrationUrl: String? = null
	/**
	 * Only consulted in setupRatio for the PLAIN style; other styles ignore it.
	 */
	var isDismissable = true
	
	// Bottom Sheet
	var bottomSheetStyle: BottomSheetStyle = BottomSheetStyle.SINGLE
	var buttonPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
	var buttonSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
	var buttonPrimaryType: ButtonType = ButtonType.PRIMARY
	var buttonSecondaryType: ButtonType = ButtonType.PRIMARY
	var title: CharSequence = "Title"
	var description: CharSequence = "Description"
	var buttonPrimaryLabel = "Button Primary"
	var buttonSecondaryLabel = "Button Secondary"
	var topTitle: CharSequence = "Top Title"
	var topTitleVisibility : Boolean = false
	var closeVisibility: Boolean = false
	var bottomBarVisibility: Boolean = false
	var buttonPrimaryDisable = false
	var buttonSecondaryDisable = false
	var illustrationUrlVisibility = false
	/**
	 * Only added to the layout for the PLAIN style. All these properties take effect only if set
	 * before the view is created.
	 */
	var customViewContainer: View? = null
	
	// Button callback
	var dlgBtnCallback: DlgConfirmationListener? = null
	var plainBtnCallback: PlainConfirmationListener? = null
	
	// Bottom Bar Attribute
	var bottomBarStyle = BottomBarStyle.SINGLE
	var bottomBarBtnPrimaryStyle: ButtonStyle = ButtonStyle.FILLED
	var bottomBarBtnSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE
	var bottomBarBtnPrimaryType: ButtonType = ButtonType.PRIMARY
	var bottomBarBtnSecondaryType: ButtonType = ButtonType.PRIMARY
	var bottomBarBtnPrimaryLabel = "Button Primary"
	var bottomBarBtnSecondaryLabel = "Button Secondary"
	var bottomBarBtnPrimaryDisable = false
	var bottomBarBtnSecondaryDisable = false
	
	// Callers use the Java-style setter names of these properties; the JVM names keep them apart
	// from the property setters.
	@JvmName("setIllustrationVisibilityValue")
	fun setIllustrationVisibility(visible: Boolean) { illustrationVisibility = visible }
	@JvmName("setIllustrationValue")
	fun setIllustration(illustration: Int?) { this.illustration = illustration }
	@JvmName("setTitleValue")
	fun setTitle(title: CharSequence) { this.title = title }
	@JvmName("setTopTitleVisibilityValue")
	fun setTopTitleVisibility(visible: Boolean) { topTitleVisibility = visible }
	@JvmName("setDescriptionValue")
	fun setDescription(description: CharSequence) { this.description = description }
	@JvmName("setBottomSheetStyleValue")
	fun setBottomSheetStyle(style: BottomSheetStyle) { bottomSheetStyle = style }
	@JvmName("setButtonPrimaryLabelValue")
	fun setButtonPrimaryLabel(label: String) { buttonPrimaryLabel = label }
	@JvmName("setButtonSecondaryLabelValue")
	fun setButtonSecondaryLabel(label: String) { buttonSecondaryLabel = label }
	@JvmName("setBottomBarVisibilityValue")
	fun setBottomBarVisibility(visible: Boolean) { bottomBarVisibility = visible }
	@JvmName("setBottomBarStyleValue")
	fun setBottomBarStyle(style: BottomBarStyle) { bottomBarStyle = style }
	@JvmName("setBottomBarBtnPrimaryLabelValue")
	fun setBottomBarBtnPrimaryLabel(label: String) { bottomBarBtnPrimaryLabel = label }
	@JvmName("setBottomBarBtnPrimaryTypeValue")
	fun setBottomBarBtnPrimaryType(type: ButtonType) { bottomBarBtnPrimaryType = type }
	@JvmName("setBottomBarBtnPrimaryStyleValue")
	fun setBottomBarBtnPrimaryStyle(style: ButtonStyle) { bottomBarBtnPrimaryStyle = style }
	@JvmName("setCustomViewContainerValue")
	fun setCustomViewContainer(view: View?) { customViewContainer = view }
	@JvmName("setDlgBtnCallbackValue")
	fun setDlgBtnCallback(callback: DlgConfirmationListener?) { dlgBtnCallback = callback }
	@JvmName("setPlainBtnCallbackValue")
	fun setPlainBtnCallback(callback: PlainConfirmationListener?) { plainBtnCallback = callback }

	/**
	 * Does nothing unless the constructor context is a FragmentActivity. A sheet made without a
	 * context, or with a plain Context, is never shown by this method.
	 */
	fun show() {
		val context: Context? = activityCtx
		if(context is FragmentActivity) {
			show(context.supportFragmentManager, tag)
		}
	}
	
	/**
	 * Customize PlainBottomsheet BottomBar
	 * - bottomBarStyle:BottomBarStyle
	 * - bottomBarBtnPrimaryType: ButtonType
	 * - bottomBarBtnSecondaryType: ButtonType
	 * - bottomBarBtnPrimaryStyle: ButtonStyle
	 * - bottomBarBtnSecondaryStyle: ButtonStyle
	 * - bottomBarBtnPrimaryLabel: String
	 * - bottomBarBtnSecondaryLabel: String
	 * - bottomBarBtnPrimaryDisable: Boolean
	 * - bottomBarBtnSecondaryDisable: Boolean
	 */
	private fun helperBottomSheetPlain() {

		// Runs after helperVisibility, so the bottom-bar visibility chosen here replaces the one
		// the helper set. The bar appears only for PLAIN style with bottomBarVisibility true;
		// every other case hides it.
		if (bottomSheetStyle == BottomSheetStyle.PLAIN && bottomBarVisibility) {
			binding?.bottomBar?.visibility = View.VISIBLE
			binding?.bottomBar?.setBottomBarStyle(this@ApBottomSheet.bottomBarStyle)
			binding?.bottomBar?.setButtonPrimaryLabel(this.bottomBarBtnPrimaryLabel)
			binding?.bottomBar?.setButtonSecondaryLabel(this.bottomBarBtnSecondaryLabel)
			binding?.bottomBar?.setButtonPrimaryStyle(this.bottomBarBtnPrimaryStyle)
			binding?.bottomBar?.setButtonSecondaryStyle(this.bottomBarBtnSecondaryStyle)
			binding?.bottomBar?.setButtonPrimaryType(this.bottomBarBtnPrimaryType)
			binding?.bottomBar?.setButtonSecondaryType(this.bottomBarBtnSecondaryType)
			binding?.bottomBar?.setButtonPrimaryDisable(this.bottomBarBtnPrimaryDisable)
			binding?.bottomBar?.setButtonSecondaryDisable(this.bottomBarBtnSecondaryDisable)

			// Listeners receive the sheet itself, so they can dismiss it or read its state.
			binding?.bottomBar?.onClickButtonPrimary {
				plainBtnCallback?.onBottomBarBtnPrimary(this@ApBottomSheet)
			}

			binding?.bottomBar?.onClickButtonSecondary {
				plainBtnCallback?.onBottomBarBtnSecondary(this@ApBottomSheet)
			}

			// Bottom padding is added to the scrolling content only when the bar is shown; the
			// helper's margin value is converted with getPx first.
			binding?.nscBottomSheetContent?.setPaddingRelative(0, 0, 0, getPx(bottomSheetHelper.nestedScrollViewBottomMargin))
		} else {
			binding?.bottomBar?.visibility = View.GONE
		}
	}
	
	private fun helperPrimaryButton() {
		// The helper must be given style, disabled flag and type before the colour getters below
		// are read, because those getters return what this call computed. Vertical and horizontal
		// buttons get the same settings, since the style decides which pair is visible.
		bottomSheetHelper.setPrimaryButton(buttonPrimaryStyle, buttonPrimaryDisable, buttonPrimaryType)
		binding?.verticalButtonPrimary?.setButtonDisabled(this@ApBottomSheet.buttonPrimaryDisable)
		binding?.horizontalButtonPrimary?.setButtonDisabled(this@ApBottomSheet.buttonPrimaryDisable)
		binding?.verticalButtonPrimary?.setTextColor(bottomSheetHelper.getButtonPrimaryTextColor())
		binding?.horizontalButtonPrimary?.setTextColor(bottomSheetHelper.getButtonPrimaryTextColor())
		binding?.verticalButtonPrimary?.setBackgroundButton(bottomSheetHelper.getButtonPrimaryLayoutColor())
		binding?.horizontalButtonPrimary?.setBackgroundButton(bottomSheetHelper.getButtonPrimaryLayoutColor())
		
		
	}
	
	private fun helperSecondaryButton() {
		// Same order rule as the primary button: set the inputs first, then read the computed
		// colours.
		bottomSheetHelper.setSecondaryButton(buttonSecondaryStyle, buttonSecondaryDisable, buttonSecondaryType)
		binding?.verticalButtonSecondary?.setButtonDisabled(this@ApBottomSheet.buttonSecondaryDisable)
		binding?.horizontalButtonSecondary?.setButtonDisabled(this@ApBottomSheet.buttonSecondaryDisable)
		binding?.verticalButtonSecondary?.setTextColor(bottomSheetHelper.getButtonSecondaryTextColor())
		binding?.horizontalButtonSecondary?.setTextColor(bottomSheetHelper.getButtonSecondaryTextColor())
		binding?.verticalButtonSecondary?.setBackgroundButton(bottomSheetHelper.getButtonSecondaryLayoutColor())
		binding?.horizontalButtonSecondary?.setBackgroundButton(bottomSheetHelper.getButtonSecondaryLayoutColor())
	}
	
	private fun helperVisibility() {
		// Must run before the getters below, which return the visibilities the helper derived from
		// these four inputs.
		bottomSheetHelper.setVisibility(
				topTitleVisibility,
				closeVisibility,
				illustrationVisibility,
				bottomSheetStyle
		)
		// These values replace the VISIBLE defaults that onCreateView set just before calling this
		// method.
		binding?.illustration?.visibility = bottomSheetHelper.getModeIllustrationVisibility()
		binding?.topTitle?.visibility = bottomSheetHelper.getModeTopTitleVisibility()
		binding?.title?.visibility = bottomSheetHelper.getTitleVisibility()
		binding?.subTitle?.visibility = bottomSheetHelper.getSubTitleVisibility()
		binding?.horizontalDoubleButton?.visibility = bottomSheetHelper.getModeHorizontalDoubleButton()
		binding?.verticalButtonSecondary?.visibility = bottomSheetHelper.getModeVerticalButtonSecondary()
		binding?.verticalButtonPrimary?.visibility = bottomSheetHelper.getModeVerticalButtonPrimary()
		binding?.verticalDoubleButton?.visibility = bottomSheetHelper.getModeVerticalDoubleButton()

		binding?.topHandle?.visibility = bottomSheetHelper.getTopHandleVisibility()
		binding?.customViewContainer?.visibility = bottomSheetHelper.getCustomViewContainerVisibility()
		binding?.closeButton?.visibility = bottomSheetHelper.getCloseHandleVisibility()
		binding?.bottomBar?.visibility = bottomSheetHelper.getBottomBarVisibility()

		// Set margin for the close button based on the calculated margin
		binding?.closeButton?.let { closeButton ->
			(closeButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
				// The cast assumes the parent uses margin layout params. Assigning layoutParams
				// back is what makes the view re-layout with the new margin.
				topMargin = bottomSheetHelper.closeButtonTopMargin
				closeButton.layoutParams = this
			}
		}
		// set margin top title after title become visible/gone
		binding?.topTitle?.let { topTitleView ->
			(topTitleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
				topMargin = bottomSheetHelper.topTitleTopMargin
				topTitleView.layoutParams = this
			}
		}
	}
	
	/**
	 * onCreateDialog passes this theme to the BottomSheetDialog through the theme property.
	 */
	override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) dismiss()
	}
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), theme)
		// Runs once the dialog is showing, when the sheet container holding the fragment's view
		// can be looked up.
		dialog.setOnShowListener {
			val parentLayout: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
			parentLayout?.let { bottomSheet ->
				val behaviour = BottomSheetBehavior.from(bottomSheet)
				setupRatio(dialog)
				val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
					override fun onStateChanged(bottomSheet: View, newState: Int) {
						// A swipe that fully hides the sheet dismisses the fragment and then
						// notifies both listeners; either listener may be null.
						if (newState == BottomSheetBehavior.STATE_HIDDEN) {
							dismiss()
							dlgBtnCallback?.onDismissed()
							plainBtnCallback?.onDismissed()
						}
					}

					override fun onSlide(bottomSheet: View, slideOffset: Float) { }
				}
				behaviour.addBottomSheetCallback(bottomSheetCallback)
			}
		}
		return dialog
	}
	
	override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// attachToRoot is false because the dialog fragment places the returned view itself.
		val view = inflater.inflate(
				R.layout.qris_component_bottomsheet,
				container, false
		)
		binding = QrisComponentBottomsheetBinding.bind(view)
		// Illustration from a URL or from a drawable resource
		this@ApBottomSheet.illustration?.let {
			if (illustrationUrlVisibility) {
				Glide
						.with(this)
						.load(this@ApBottomSheet.illustrationUrl)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(it)
						.error(it)
						.into(binding!!.illustration)
			} else {
				binding?.illustration?.setImageResource(it)
			}
		}

		binding?.title?.text = title
		binding?.subTitle?.text = description
		binding?.verticalButtonPrimary?.setButtonLabel(this@ApBottomSheet.buttonPrimaryLabel)
		binding?.verticalButtonSecondary?.setButtonLabel(this@ApBottomSheet.buttonSecondaryLabel)
		binding?.horizontalButtonPrimary?.setButtonLabel(this@ApBottomSheet.buttonPrimaryLabel)
		binding?.horizontalButtonSecondary?.setButtonLabel(this@ApBottomSheet.buttonSecondaryLabel)
		// Start with everything visible; helperVisibility then hides whatever the style does not
		// use.
		binding?.verticalDoubleButton?.visibility = View.VISIBLE
		binding?.horizontalDoubleButton?.visibility = View.VISIBLE
		binding?.illustration?.visibility = View.VISIBLE

		if (bottomSheetStyle == BottomSheetStyle.PLAIN) {
			binding?.topTitle?.visibility = View.VISIBLE
			binding?.topTitle?.text = topTitle
			binding?.closeButton?.visibility = View.VISIBLE
			// A view can have only one parent, so it is detached first; addView would throw
			// IllegalStateException if it still had one.
			customViewContainer?.let {
				(it.parent as? ViewGroup)?.removeView(it)
				binding?.customViewContainer?.addView(it)
			}
		}

		// Order matters: helperBottomSheetPlain must come after helperVisibility, because both set
		// the bottom bar's visibility.
		helperVisibility()
		helperPrimaryButton()
		helperSecondaryButton()
		helperBottomSheetPlain()

		// Gives the same sequence as a swipe to hidden: dismiss first, then tell both listeners.
		binding?.closeButton?.setOnClickListener {
			dismiss()
			dlgBtnCallback?.onDismissed()
			plainBtnCallback?.onDismissed()
		}
		
		// Both orientations report to dlgBtnCallback only; plainBtnCallback receives only
		// bottom-bar presses.
		binding?.verticalButtonPrimary?.setOnClick { dlgBtnCallback?.onPrimaryButton(this@ApBottomSheet) }
		binding?.verticalButtonSecondary?.setOnClick { dlgBtnCallback?.onSecondaryButton(this@ApBottomSheet) }
		
		binding?.horizontalButtonPrimary?.setOnClick { dlgBtnCallback?.onPrimaryButton(this@ApBottomSheet) }
		binding?.horizontalButtonSecondary?.setOnClick { dlgBtnCallback?.onSecondaryButton(this@ApBottomSheet) }
		
		return view
	}
	
	private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
		val bottomSheet =
				bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout? ?: return
		
		val layoutParams = bottomSheet.layoutParams
		// PLAIN opens fully expanded and sized to its content; because skipCollapsed is false, a
		// downward drag can stop at the collapsed state before hiding. If isDismissable is false,
		// back press, outside taps and dragging are all turned off.
		if (bottomSheetStyle == BottomSheetStyle.PLAIN) { // for Plain Bottom Sheet
			BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
			BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
			BottomSheetBehavior.from(bottomSheet).isFitToContents = true
			if (!isDismissable) {
				this@ApBottomSheet.isCancelable = false
				BottomSheetBehavior.from(bottomSheet).isDraggable = false
			}
			
		} else { // for Single and Double Bottom Sheet
			// For SINGLE and other styles, only outside taps stop closing the sheet; the fragment
			// stays cancelable, so back still dismisses it.
			bottomSheetDialog.setCanceledOnTouchOutside(false)
		}
		bottomSheet.layoutParams = layoutParams
	}
	
	/**
	 * onDismissed has an empty default, so implementers must supply only the two button handlers.
	 */
	interface DlgConfirmationListener {
		fun onDismissed(){}
		
		fun onPrimaryButton(addDialog: ApBottomSheet)
		fun onSecondaryButton(addDialog: ApBottomSheet)
	}
	
	/**
	 * Every method has an empty default, so a listener can override just the events it needs.
	 */
	interface PlainConfirmationListener {
		fun onDismissed(){}
		fun onBottomBarBtnPrimary(addDialog: ApBottomSheet) {}
		fun onBottomBarBtnSecondary(addDialog: ApBottomSheet) {}
	}
}
