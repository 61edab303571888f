// Stand-in for the display library's ElementShape (org.opensourcephysics.drawing2d): a shape centred
// on (x, y) of sizeX by sizeY, with line and fill colours.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementShape implements PanelDrawable {
  private double x, y, sizeX = 0.1, sizeY = 0.1;
  private String style = "RECTANGLE";
  private Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  public void setX(double value) { x = value; }
  public void setY(double value) { y = value; }
  public void setSizeX(double value) { sizeX = value; }
  public void setSizeY(double value) { sizeY = value; }
  public void setStyle(String value) { style = value; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }

  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public Color getFillColor() { return fillColor; }

  /** A RECTANGLE (the one style drawn) filled with fillColor, then outlined with lineColor, on whole pixels so its edges meet the lattice's. */
  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    if (sizeX==0 || sizeY==0) return;
    int x0 = (int) Math.round(panel.xToPix(x-sizeX/2)), x1 = (int) Math.round(panel.xToPix(x+sizeX/2));
    int y0 = (int) Math.round(panel.yToPix(y+sizeY/2)), y1 = (int) Math.round(panel.yToPix(y-sizeY/2));
    int left = Math.min(x0, x1), top = Math.min(y0, y1), w = Math.abs(x1-x0), h = Math.abs(y1-y0);
    if (fillColor!=null) { graphics.setColor(fillColor); graphics.fillRect(left, top, w, h); }
    if (lineColor!=null) { graphics.setColor(lineColor); graphics.drawRect(left, top, Math.max(w-1, 0), Math.max(h-1, 0)); }
  }

  public double[] getDataRange() { return new double[] { x-sizeX/2, x+sizeX/2, y-sizeY/2, y+sizeY/2 }; }
}
