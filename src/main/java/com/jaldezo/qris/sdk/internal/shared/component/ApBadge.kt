/*
 * A badge view styled by a BadgeType, which gives colors and the allowed styles, and a BadgeStyles
 * value, which gives background and text appearance. Every type or style change reruns
 * initComponent, which first forces the style back to TEXT when the type does not allow it. The
 * DOT style drops the label view, and any other style restores it.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentBadgeBinding
import com.jaldezo.qris.sdk.internal.enums.BadgeStyles
import com.jaldezo.qris.sdk.internal.enums.BadgeType

class ApBadge @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated straight into this view, so no addView is needed.
     */
    private val binding = QrisComponentBadgeBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    var badgeLabel = "Badge"
        set(value) {
            field = value
            binding.badgeText.text = field
        }

    var badgeType = BadgeType.PRIMARY
        set(value) {
            field = value
            initComponent()
        }

    var badgeStyles = BadgeStyles.TEXT
        set(value) {
            field = value
            initComponent()
        }

    // Callers use the Java-style setter names of these properties; the JVM names keep them apart
    // from the property setters.
    @JvmName("setBadgeLabelValue")
    fun setBadgeLabel(label: String) { badgeLabel = label }
    @JvmName("setBadgeTypeValue")
    fun setBadgeType(type: BadgeType) { badgeType = type }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ApBadge, 0, 0).apply {
            badgeLabel = getString(R.styleable.ApBadge_badgeLabel) ?: "Badge"
            badgeType = getInt(R.styleable.ApBadge_badgeType, BadgeType.PRIMARY.ordinal)
                .let { value ->
                    BadgeType.values().getOrNull(value) ?: BadgeType.PRIMARY
                }
            badgeStyles = getInt(R.styleable.ApBadge_badgeStyles, BadgeStyles.TEXT.ordinal)
                .let { value ->
                    BadgeStyles.values().getOrNull(value) ?: BadgeStyles.TEXT
                }

            recycle()
        }
        initComponent()
    }

    private fun initComponent() {
        // The fallback assignment goes through the setter and reruns initComponent from the start,
        // so each type's allowedStyles must contain TEXT or the calls never end.
        val validStyle = badgeType.allowedStyles.contains(badgeStyles)
        if (!validStyle) {
            badgeStyles = BadgeStyles.TEXT
        }
        binding.badgeLayout.setBackgroundResource(badgeStyles.backgroundDrawable)
        binding.badgeText.setTextAppearance(badgeStyles.fontStyle)
        binding.badgeText.text = badgeLabel

        if (badgeStyles == BadgeStyles.DOT) {
            // Removes badgeText; switching away from DOT later adds it back.
            binding.badgeLayout.removeAllViews()
        } else if (binding.badgeText.parent == null) {
            binding.badgeLayout.addView(binding.badgeText)
        }

        binding.badgeText.setTextColor(
            ContextCompat.getColor(
                context,
                badgeType.textColor
            )
        )
        // The background drawable comes from the style, and its tint comes from the type.
        binding.badgeLayout.backgroundTintList = ContextCompat.getColorStateList(
            context,
            badgeType.backgroundColor
        )
    }
}
