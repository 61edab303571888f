// Stand-in for the display library's PlottingPanel2D (org.opensourcephysics.drawing2d): a drawing
// panel with axes, tick labels, a title and axis titles.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  private String title = "", titleX = "", titleY = "";
  private Font titleFont = new Font("Dialog", Font.PLAIN, 12);
  private double fontFactor = 1;
  private DecimalFormat xFormat;

  public void setTitle(String text) { title = text; }
  public void setTitleX(String text) { titleX = text; }
  public void setTitleY(String text) { titleY = text; }
  public void setTitleFont(Font font) { titleFont = font; }
  public void setFontFactor(double factor) { fontFactor = factor; }
  public void setXFormat(String pattern) { xFormat = new DecimalFormat(pattern); }

  public String getTitle() { return title; }
}
