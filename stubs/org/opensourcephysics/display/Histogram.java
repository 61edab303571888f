// Stand-in for the display library's Histogram (org.opensourcephysics.display): counts of appended
// values in bins of binWidth, drawn as bars of counts or of count / (entries x binWidth).
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PanelDrawable;

public class Histogram implements PanelDrawable {
  private final TreeMap<Long,Integer> counts = new TreeMap<Long,Integer>();
  private long entries;
  private double binWidth = 1;
  private boolean normalized;
  private Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  public void setBinWidth(double value) { binWidth = value; counts.clear(); entries = 0; }
  public void setNormalized(boolean value) { normalized = value; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }

  public void append(double value) {
    counts.merge(Long.valueOf(bin(value)), Integer.valueOf(1), Integer::sum);
    entries++;
  }
  public void clear() { counts.clear(); entries = 0; }
  public long getEntries() { return entries; }

  /** The bar height of the bin holding value: its count, or normalized, count / (entries x binWidth). */
  public double getHeight(double value) {
    Integer count = counts.get(Long.valueOf(bin(value)));
    return count==null ? 0 : height(count);
  }

  /** The index of the bin that holds value: bin k runs from k x binWidth to (k+1) x binWidth. */
  private long bin(double value) { return (long) Math.floor(value/binWidth); }

  private double height(int count) { return normalized ? count/(entries*binWidth) : count; }

  /** A bar per bin from its start to its end, from 0 up to its height, filled then outlined, on whole pixels. */
  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    if (counts.isEmpty()) return;
    int base = (int) Math.round(panel.yToPix(0));
    for (Map.Entry<Long,Integer> bin : counts.entrySet()) {
      long key = bin.getKey().longValue();
      int x0 = (int) Math.round(panel.xToPix(key*binWidth)), x1 = (int) Math.round(panel.xToPix((key+1)*binWidth));
      int y = (int) Math.round(panel.yToPix(height(bin.getValue().intValue())));
      int left = Math.min(x0, x1), top = Math.min(y, base), w = Math.max(Math.abs(x1-x0), 1), h = Math.abs(base-y);
      if (fillColor!=null) { graphics.setColor(fillColor); graphics.fillRect(left, top, w, h); }
      if (lineColor!=null) { graphics.setColor(lineColor); graphics.drawRect(left, top, w, h); }
    }
  }

  public double[] getDataRange() {
    if (counts.isEmpty()) return null;
    double top = 0;
    for (int count : counts.values()) top = Math.max(top, height(count));
    return new double[] { counts.firstKey()*binWidth, (counts.lastKey()+1)*binWidth, 0, top };
  }
}
