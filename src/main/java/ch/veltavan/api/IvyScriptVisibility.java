package ch.veltavan.api;

/**
 * Visibility constants for Ivy Script methods
 * used for indicating the intended target audience.
 */

public enum IvyScriptVisibility
{
  /**
   * This method is for internal use - it should not be seen by other developers - hidden from drop down list.
   */
  HIDDEN,
  /**
   * This method should only be used by developers with expert knowledge.
   */
  EXPERT,
  /**
   * This method is for advanced use only.
   */
  ADVANCED,
  /**
   * This is the default behavior - method is always visible.
   */
  NOVICE
}
