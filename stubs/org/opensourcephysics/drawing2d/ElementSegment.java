// Stand-in for the display library's ElementSegment (org.opensourcephysics.drawing2d): a segment from
// (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

public class ElementSegment implements PanelDrawable {
  private double x, y, sizeX = 0.1, sizeY = 0.1;
  private float lineWidth = 1;
  private Color lineColor = Color.BLACK;

  public void setX(double value) { x = value; }
  public void setY(double value) { y = value; }
  public void setSizeX(double value) { sizeX = value; }
  public void setSizeY(double value) { sizeY = value; }
  public void setLineWidth(double value) { lineWidth = (float) value; }
  public void setLineColor(Color color) { lineColor = color; }

  public double getX() { return x; }
  public double getY() { return y; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }

  /** A line of lineWidth pixels with square ends, so that segments meeting at a corner close it. */
  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    if (sizeX==0 && sizeY==0 || lineColor==null) return;
    Line2D line = new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x+sizeX), panel.yToPix(y+sizeY));
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
    g.draw(line);
    g.dispose();
  }

  public double[] getDataRange() { return new double[] { Math.min(x, x+sizeX), Math.max(x, x+sizeX), Math.min(y, y+sizeY), Math.max(y, y+sizeY) }; }
}
