/*
 * Holds per-layout display settings for a chip: each of four constants carries mutable padding
 * values and visibility flags for a label, a left icon and a right icon, read and written through
 * ChipContentInfo. Shared defaults live in enum-level fields. A constant that shows a part
 * overrides that part's getter and setter with its own field, which starts VISIBLE. Enum constants
 * are process-wide singletons, so a setter call changes the value that every later reader of that
 * constant sees.
 */
package com.jaldezo.qris.sdk.internal.enums;

import android.view.View;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChipContent implements ChipContentInfo {
  TEXT {
    // TEXT shows only the label; both icon visibilities fall through to the enum-level GONE
    // defaults.
    private int modeLabelVisibility = View.VISIBLE;

    @Override
    public int getModeLabelVisibility() {
      return modeLabelVisibility;
    }

    @Override
    public void setModeLabelVisibility(int value) {
      modeLabelVisibility = value;
    }
  },
  LEADING {
    // LEADING shows only the left icon, while the label and right icon keep the GONE defaults.
    private int modeLeftIconVisibility = View.VISIBLE;

    @Override
    public int getModeLeftIconVisibility() {
      return modeLeftIconVisibility;
    }

    @Override
    public void setModeLeftIconVisibility(int value) {
      modeLeftIconVisibility = value;
    }
  },
  TRAILING_AND_LEADING {
    // Both icons start VISIBLE here, and the label keeps the GONE default.
    private int modeLeftIconVisibility = View.VISIBLE;
    private int modeRightIconVisibility = View.VISIBLE;

    @Override
    public int getModeLeftIconVisibility() {
      return modeLeftIconVisibility;
    }

    @Override
    public int getModeRightIconVisibility() {
      return modeRightIconVisibility;
    }

    @Override
    public void setModeLeftIconVisibility(int value) {
      modeLeftIconVisibility = value;
    }

    @Override
    public void setModeRightIconVisibility(int value) {
      modeRightIconVisibility = value;
    }
  },
  TRAILING {
    private int modeRightIconVisibility = View.VISIBLE;

    @Override
    public int getModeRightIconVisibility() {
      return modeRightIconVisibility;
    }

    @Override
    public void setModeRightIconVisibility(int value) {
      modeRightIconVisibility = value;
    }
  };

  /**
   * These are the defaults for every constant that does not override the matching accessor:
   * paddings start at 0 and visibilities at View.GONE, so a part stays hidden unless its constant
   * opts in.
   */
  private int labelPaddingBottom = 0;
  private int labelPaddingTop = 0;
  private int modeRightIconVisibility = View.GONE;
  private int modeLeftIconVisibility = View.GONE;
  private int labelPaddingLeft = 0;
  private int labelPaddingRight = 0;
  private int leftIconPaddingLeft = 0;
  private int leftIconPaddingRight = 0;
  private int modeLabelVisibility = View.GONE;

  public static EnumEntries<ChipContent> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once at class initialisation, after all four constants exist, so getEntries returns the
   * same list in declaration order.
   */
  private static final EnumEntries<ChipContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @Override
  public int getLabelPaddingBottom() {
    return labelPaddingBottom;
  }

  @Override
  public void setLabelPaddingBottom(int labelPaddingBottom) {
    this.labelPaddingBottom = labelPaddingBottom;
  }

  @Override
  public int getLabelPaddingTop() {
    return labelPaddingTop;
  }

  @Override
  public void setLabelPaddingTop(int labelPaddingTop) {
    this.labelPaddingTop = labelPaddingTop;
  }

  /**
   * TRAILING and TRAILING_AND_LEADING replace this getter and setter with their own field, so for
   * them the value comes from that field; the left icon and label accessors below follow the same
   * pattern.
   */
  @Override
  public int getModeRightIconVisibility() {
    return modeRightIconVisibility;
  }

  @Override
  public void setModeRightIconVisibility(int modeRightIconVisibility) {
    this.modeRightIconVisibility = modeRightIconVisibility;
  }

  @Override
  public int getModeLeftIconVisibility() {
    return modeLeftIconVisibility;
  }

  @Override
  public void setModeLeftIconVisibility(int modeLeftIconVisibility) {
    this.modeLeftIconVisibility = modeLeftIconVisibility;
  }

  @Override
  public int getLabelPaddingLeft() {
    return labelPaddingLeft;
  }

  @Override
  public void setLabelPaddingLeft(int labelPaddingLeft) {
    this.labelPaddingLeft = labelPaddingLeft;
  }

  @Override
  public int getLabelPaddingRight() {
    return labelPaddingRight;
  }

  @Override
  public void setLabelPaddingRight(int labelPaddingRight) {
    this.labelPaddingRight = labelPaddingRight;
  }

  @Override
  public int getLeftIconPaddingLeft() {
    return leftIconPaddingLeft;
  }

  @Override
  public void setLeftIconPaddingLeft(int leftIconPaddingLeft) {
    this.leftIconPaddingLeft = leftIconPaddingLeft;
  }

  @Override
  public int getLeftIconPaddingRight() {
    return leftIconPaddingRight;
  }

  @Override
  public void setLeftIconPaddingRight(int leftIconPaddingRight) {
    this.leftIconPaddingRight = leftIconPaddingRight;
  }

  @Override
  public int getModeLabelVisibility() {
    return modeLabelVisibility;
  }

  @Override
  public void setModeLabelVisibility(int modeLabelVisibility) {
    this.modeLabelVisibility = modeLabelVisibility;
  }
}
