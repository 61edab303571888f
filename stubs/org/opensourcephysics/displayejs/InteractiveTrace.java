// Stand-in for the display library's InteractiveTrace (org.opensourcephysics.displayejs): a list of
// points drawn as markers, connected or not.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.BitSet;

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

  /**
   * Lines between consecutive points in color when connected, then a marker of markerSize pixels
   * per point (filled with markerColor, outlined in color) for styles RECTANGLE, ROUND_RECTANGLE
   * and ELLIPSE. Points that fall on a pixel already drawn are skipped, so long traces stay fast.
   */
  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    if (size==0) return;
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    if (connected && size>1 && color!=null) {
      Path2D.Double path = new Path2D.Double(Path2D.WIND_NON_ZERO, Math.min(size, 4096));
      boolean open = false;
      long last = Long.MIN_VALUE;
      for (int i=0; i<size; i++) {
        double px = panel.xToPix(xs[i]), py = panel.yToPix(ys[i]);
        if (!Double.isFinite(px) || !Double.isFinite(py) || Math.abs(px)>1e7 || Math.abs(py)>1e7) { open = false; continue; }
        long pixel = (Math.round(px*2)<<32)^(Math.round(py*2)&0xffffffffL); // half-pixel cell of the point
        if (!open) { path.moveTo(px, py); open = true; }
        else if (pixel!=last || i==size-1) path.lineTo(px, py);
        last = pixel;
      }
      g.setColor(color);
      g.draw(path);
    }
    String kind = style==null ? "" : style.trim().toUpperCase();
    boolean rectangle = kind.equals("RECTANGLE"), round = kind.equals("ROUND_RECTANGLE"), ellipse = kind.equals("ELLIPSE");
    if ((rectangle || round || ellipse) && markerSize>0) {
      Rectangle clip = g.getClipBounds();
      if (clip==null) clip = new Rectangle(0, 0, panel.getWidth(), panel.getHeight());
      double half = markerSize/2.0;
      int w = clip.width+markerSize+2, h = clip.height+markerSize+2, x0 = clip.x-markerSize/2-1, y0 = clip.y-markerSize/2-1;
      BitSet done = new BitSet(Math.max(w*h, 1));
      Shape marker = round ? new RoundRectangle2D.Double(-half, -half, markerSize, markerSize, half, half)
                   : ellipse ? new Ellipse2D.Double(-half, -half, markerSize, markerSize) : new Rectangle2D.Double(-half, -half, markerSize, markerSize);
      int s = markerSize+3, c = s/2; // the marker drawn once, then stamped at every point
      BufferedImage stamp = new BufferedImage(s, s, BufferedImage.TYPE_INT_ARGB);
      Graphics2D m = stamp.createGraphics();
      m.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      m.translate(c+0.5, c+0.5); // outlines on whole pixels
      if (markerColor!=null) { m.setColor(markerColor); m.fill(marker); }
      if (color!=null) { m.setColor(color); m.draw(marker); }
      m.dispose();
      for (int i=0; i<size; i++) {
        double px = panel.xToPix(xs[i]), py = panel.yToPix(ys[i]);
        if (!(px>=x0 && px<x0+w-1 && py>=y0 && py<y0+h-1)) continue; // outside the clip, or not finite
        int ix = (int) Math.round(px), iy = (int) Math.round(py), cell = (iy-y0)*w+ix-x0;
        if (done.get(cell)) continue;
        done.set(cell);
        g.drawImage(stamp, ix-c, iy-c, null);
      }
    }
    g.dispose();
  }

  public double[] getDataRange() {
    if (size==0) return null;
    double[] range = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    for (int i=0; i<size; i++) { // points that are not finite are left out
      if (Double.isFinite(xs[i])) { range[0] = Math.min(range[0], xs[i]); range[1] = Math.max(range[1], xs[i]); }
      if (Double.isFinite(ys[i])) { range[2] = Math.min(range[2], ys[i]); range[3] = Math.max(range[3], ys[i]); }
    }
    return range;
  }
}
