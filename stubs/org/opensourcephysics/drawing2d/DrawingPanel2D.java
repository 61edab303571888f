// Stand-in for the display library's DrawingPanel2D (org.opensourcephysics.drawing2d): a panel that
// draws its elements in world coordinates, fixed or autoscaled, with one scale on both axes when
// square.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<PanelDrawable> drawables = new ArrayList<PanelDrawable>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean autoscaleX, autoscaleY, square;
  private double xMarginPercentage, yMarginPercentage;

  public void addDrawable(PanelDrawable drawable) { drawables.add(drawable); }
  public List<PanelDrawable> getDrawables() { return drawables; }

  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setAutoscaleX(boolean value) { autoscaleX = value; }
  public void setAutoscaleY(boolean value) { autoscaleY = value; }
  public void setSquare(boolean value) { square = value; }
  public void setXMarginPercentage(double value) { xMarginPercentage = value; }
  public void setYMarginPercentage(double value) { yMarginPercentage = value; }

  public boolean isAutoscaleX() { return autoscaleX; }
  public boolean isAutoscaleY() { return autoscaleY; }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    for (PanelDrawable drawable : drawables) drawable.draw(g, this);
    g.dispose();
  }
}
