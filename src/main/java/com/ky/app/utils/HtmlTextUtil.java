package com.ky.app.utils;

/**
 * [html text utils]
 */
public class HtmlTextUtil {

  /**
   * Text with color
   * @param color use color
   * @param text text
   * @return html color text
   */
  public static String getTextWithColor(String color, String text) {
    // color and text are inserted as given, without escaping, so markup inside text becomes part
    // of the HTML.
    return String.format("<font color=\"%s\">%s</font>", color, text);
  }

  /**
   * Text with big
   * @param text text
   * @return html big text
   */
  public static String getTextWithBig(String text) {
    // Two nested big tags enlarge the text twice.
    return String.format("<big><big>%s</big></big>", text);
  }

  /**
   * Text with small
   * @param text text
   * @return html small text
   */
  public static String getTextWithSmall(String text) {
    return String.format("<small><small>%s</small></small>", text);
  }

  /**
   * Text with small
   * @param text text
   * @return html small text 2
   */
  public static String getTextWithSmall2(String text) {
    // Wraps getTextWithSmall output, giving four nested small tags in total.
    return String.format("<small><small>%s</small></small>", getTextWithSmall(text));
  }

}
