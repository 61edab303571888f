// Stand-in for the display library's DrawingPanel2D (org.opensourcephysics.drawing2d): a panel that
// draws its elements in world coordinates, fixed or autoscaled, with one scale on both axes when
// square.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<PanelDrawable> drawables = new ArrayList<PanelDrawable>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean autoscaleX, autoscaleY, square;
  private double xMarginPercentage, yMarginPercentage;
  // The world range shown (after autoscaling) and how it maps to pixels, set at every paint
  private double xMin = -1, xMax = 1, yMin = -1, yMax = 1;
  private double xScale = 1, yScale = 1, xOrigin, yOrigin;
  private final Rectangle area = new Rectangle();

  public void addDrawable(PanelDrawable drawable) { drawables.add(drawable); }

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

  // World to pixels, valid while painting
  public double xToPix(double x) { return xOrigin+(x-xMin)*xScale; }
  public double yToPix(double y) { return yOrigin-(y-yMin)*yScale; }
  public double pixToX(double pix) { return xMin+(pix-xOrigin)/xScale; }
  public double pixToY(double pix) { return yMin+(yOrigin-pix)/yScale; }
  public double getXPixPerUnit() { return xScale; }
  /** The pixel rectangle the elements are drawn in (and clipped to). */
  public Rectangle getDrawingArea() { return new Rectangle(area); }
  /** The world range shown, {xmin, xmax, ymin, ymax}, widened when square leaves extra room. */
  protected double[] getVisibleRange() { return new double[] { pixToX(area.x), pixToX(area.x+area.width), pixToY(area.y+area.height), pixToY(area.y) }; }
  /** The world range asked for, {xmin, xmax, ymin, ymax}: fixed or autoscaled. */
  protected double[] getWorldRange() { return new double[] { xMin, xMax, yMin, yMax }; }

  @Override public Dimension getPreferredSize() { return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(300, 200); }

  /** The rectangle for the elements; a plotting panel leaves room for its axes. */
  protected Rectangle computeArea(Graphics2D g) {
    Insets in = getInsets();
    return new Rectangle(in.left, in.top, getWidth()-in.left-in.right, getHeight()-in.top-in.bottom);
  }
  /** Draws what goes under the elements (a plotting panel's grid); nothing here. */
  protected void paintBehind(Graphics2D g) { }
  /** Draws what goes over the elements (a plotting panel's axes); nothing here. */
  protected void paintDecorations(Graphics2D g) { }

  private void computeRange() {
    double[] data = null;
    if (autoscaleX || autoscaleY) for (PanelDrawable drawable : drawables) {
      double[] r = drawable.getDataRange();
      if (r==null) continue;
      if (data==null) data = new double[] { Double.NaN, Double.NaN, Double.NaN, Double.NaN };
      for (int k=0; k<4; k++) {
        if (!Double.isFinite(r[k])) continue;
        data[k] = Double.isNaN(data[k]) ? r[k] : k%2==0 ? Math.min(data[k], r[k]) : Math.max(data[k], r[k]);
      }
    }
    double[] x = autoscale(autoscaleX && data!=null ? data[0] : Double.NaN, autoscaleX && data!=null ? data[1] : Double.NaN, minimumX, maximumX, xMarginPercentage);
    double[] y = autoscale(autoscaleY && data!=null ? data[2] : Double.NaN, autoscaleY && data!=null ? data[3] : Double.NaN, minimumY, maximumY, yMarginPercentage);
    xMin = x[0]; xMax = x[1]; yMin = y[0]; yMax = y[1];
  }

  /** The data range lo..hi widened by the margin, or when there is no data the fixed range; never empty. */
  private static double[] autoscale(double lo, double hi, double fixedLo, double fixedHi, double margin) {
    if (Double.isNaN(lo) || Double.isNaN(hi)) { lo = fixedLo; hi = fixedHi; }
    else { double m = (hi-lo)*margin/100; lo -= m; hi += m; }
    if (!Double.isFinite(lo) || !Double.isFinite(hi)) {
      if (Double.isFinite(lo)) hi = lo+1; else if (Double.isFinite(hi)) lo = hi-1; else { lo = -1; hi = 1; }
    }
    if (lo>hi) { double t = lo; lo = hi; hi = t; }
    if (hi-lo<=Math.max(Math.abs(lo), Math.abs(hi))*1e-12) { double d = lo==0 ? 1 : Math.abs(lo)*0.1; lo -= d; hi += d; }
    return new double[] { lo, hi };
  }

  private void computeScale() {
    int w = Math.max(area.width, 1), h = Math.max(area.height, 1);
    xScale = w/(xMax-xMin);
    yScale = h/(yMax-yMin);
    xOrigin = area.x;
    yOrigin = area.y+h;
    if (square) { // one scale on both axes, the world rectangle centred
      double scale = Math.min(xScale, yScale);
      xOrigin += (w-(xMax-xMin)*scale)/2;
      yOrigin -= (h-(yMax-yMin)*scale)/2;
      xScale = yScale = scale;
    }
  }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    computeRange();
    area.setBounds(computeArea(g));
    computeScale();
    paintBehind(g);
    Graphics2D clipped = (Graphics2D) g.create();
    clipped.clip(area);
    for (PanelDrawable drawable : drawables) drawable.draw(clipped, this);
    clipped.dispose();
    paintDecorations(g);
    g.dispose();
  }
}
