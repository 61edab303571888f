// Stand-in for the display library's InteractiveTrace (org.opensourcephysics.displayejs): a list of
// points drawn as markers, connected or not.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PanelDrawable;

public class InteractiveTrace implements PanelDrawable {
  private double[] xs = new double[16], ys = new double[16];
  private int size;
  private boolean connected = true, noRepeat, clearAtInput;
  private Color color = Color.BLACK, markerColor = Color.BLUE;
  private String style = "NONE";
  private int markerSize = 5;

  public void setConnected(boolean value) { connected = value; }
  public void setNoRepeat(boolean value) { noRepeat = value; }
  public void setClearAtInput(boolean value) { clearAtInput = value; }
  public void setColor(Color value) { color = value; }
  public void setMarkerColor(Color value) { markerColor = value; }
  public void setStyle(String value) { style = value; }
  public void setMarkerSize(int value) { markerSize = value; }

  /** Adds a point; with norepeat a point equal to the last is left out, with clearAtInput it replaces all. */
  public void addPoint(double x, double y) {
    if (clearAtInput) size = 0;
    if (noRepeat && size>0 && xs[size-1]==x && ys[size-1]==y) return;
    if (size==xs.length) { xs = Arrays.copyOf(xs, 2*size); ys = Arrays.copyOf(ys, 2*size); }
    xs[size] = x;
    ys[size] = y;
    size++;
  }

  public void clear() { size = 0; }
  public int getNumberOfPoints() { return size; }
  public double getX(int index) { return xs[index]; }
  public double getY(int index) { return ys[index]; }

  public void draw(Graphics2D graphics, DrawingPanel2D panel) { }

  public double[] getDataRange() {
    if (size==0) return null;
    double[] range = { xs[0], xs[0], ys[0], ys[0] };
    for (int i=1; i<size; i++) {
      range[0] = Math.min(range[0], xs[i]); range[1] = Math.max(range[1], xs[i]);
      range[2] = Math.min(range[2], ys[i]); range[3] = Math.max(range[3], ys[i]);
    }
    return range;
  }
}
