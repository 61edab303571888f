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

  public void draw(Graphics2D graphics, DrawingPanel2D panel) { }
  public double[] getDataRange() { return new double[] { x-sizeX/2, x+sizeX/2, y-sizeY/2, y+sizeY/2 }; }
}
