// Stand-in for the display library's PlottingPanel2D (org.opensourcephysics.drawing2d): a drawing
// panel with axes, tick labels, a title and axis titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final int TICK = 5;
  private static final Color GRID = new Color(225, 225, 225);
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

  private Font scaledTitleFont() { return titleFont.deriveFont((float) (titleFont.getSize2D()*fontFactor)); }
  private Font tickFont() { return new Font("Dialog", Font.PLAIN, 10).deriveFont((float) (10*fontFactor)); }

  @Override protected Rectangle computeArea(Graphics2D g) {
    Insets in = getInsets();
    FontMetrics tm = g.getFontMetrics(tickFont()), fm = g.getFontMetrics(scaledTitleFont());
    int top = in.top+(empty(title) ? tm.getHeight()/2+4 : fm.getHeight()+6);
    int bottom = in.bottom+TICK+2+tm.getHeight()+(empty(titleX) ? 4 : fm.getHeight()+2);
    double[] r = getWorldRange();
    int labels = 0; // the widest y tick label
    for (double[] t : ticks(r[2], r[3], (getHeight()-top-bottom)/30)) labels = Math.max(labels, tm.stringWidth(label(t[0], t[1], null)));
    int left = in.left+6+(empty(titleY) ? 0 : fm.getHeight()+4)+labels+TICK;
    int right = in.right+Math.max(12, tm.stringWidth(label(r[1], Math.abs(r[1]-r[0])/5, xFormat))/2+4);
    return new Rectangle(left, top, Math.max(getWidth()-left-right, 1), Math.max(getHeight()-top-bottom, 1));
  }

  @Override protected void paintBehind(Graphics2D g) {
    Rectangle a = getDrawingArea();
    double[] v = getVisibleRange();
    g.setColor(GRID);
    for (double[] t : xTicks(g, a, v)) { int px = (int) Math.round(xToPix(t[0])); g.drawLine(px, a.y, px, a.y+a.height); }
    for (double[] t : ticks(v[2], v[3], a.height/30)) { int py = (int) Math.round(yToPix(t[0])); g.drawLine(a.x, py, a.x+a.width, py); }
  }

  @Override protected void paintDecorations(Graphics2D g) {
    Rectangle a = getDrawingArea();
    double[] v = getVisibleRange();
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    g.setColor(Color.BLACK);
    g.drawRect(a.x, a.y, a.width, a.height);
    FontMetrics tm = g.getFontMetrics(tickFont());
    g.setFont(tickFont());
    int bottom = a.y+a.height;
    for (double[] t : xTicks(g, a, v)) {
      int px = (int) Math.round(xToPix(t[0]));
      g.drawLine(px, bottom, px, bottom-TICK);
      g.drawLine(px, a.y, px, a.y+TICK);
      String text = label(t[0], t[1], xFormat);
      g.drawString(text, px-tm.stringWidth(text)/2, bottom+2+tm.getAscent());
    }
    for (double[] t : ticks(v[2], v[3], a.height/30)) {
      int py = (int) Math.round(yToPix(t[0]));
      g.drawLine(a.x, py, a.x+TICK, py);
      g.drawLine(a.x+a.width, py, a.x+a.width-TICK, py);
      String text = label(t[0], t[1], null);
      g.drawString(text, a.x-TICK-tm.stringWidth(text), py+tm.getAscent()/2-1);
    }
    Font font = scaledTitleFont();
    FontMetrics fm = g.getFontMetrics(font);
    if (!empty(title)) drawCentred(g, title, font, a.x+a.width/2.0, a.y-4-fm.getDescent());
    if (!empty(titleX)) drawCentred(g, titleX, font, a.x+a.width/2.0, bottom+2+tm.getHeight()+fm.getAscent());
    if (!empty(titleY)) {
      Graphics2D r = (Graphics2D) g.create();
      r.translate(getInsets().left+4+fm.getAscent(), a.y+a.height/2.0);
      r.rotate(-Math.PI/2);
      drawCentred(r, titleY, font, 0, 0);
      r.dispose();
    }
  }

  /** The x ticks, spaced so that their labels do not overlap. */
  private List<double[]> xTicks(Graphics2D g, Rectangle a, double[] v) {
    FontMetrics tm = g.getFontMetrics(tickFont());
    List<double[]> ticks = null;
    for (int count=Math.max(a.width/50, 2); count>=1; count--) {
      ticks = ticks(v[0], v[1], count);
      if (ticks.size()<2) return ticks;
      int widest = 0;
      for (double[] t : ticks) widest = Math.max(widest, tm.stringWidth(label(t[0], t[1], xFormat)));
      if (widest+10<=ticks.get(0)[1]*getXPixPerUnit()) return ticks;
    }
    return ticks;
  }

  /** {value, step} of round ticks in lo..hi, about count of them, the step 1, 2 or 5 times a power of ten. */
  private static List<double[]> ticks(double lo, double hi, int count) {
    List<double[]> ticks = new ArrayList<double[]>();
    if (!(hi>lo)) return ticks;
    double raw = (hi-lo)/Math.max(count, 1), power = Math.pow(10, Math.floor(Math.log10(raw))), f = raw/power;
    double step = (f<1.5 ? 1 : f<3 ? 2 : f<7 ? 5 : 10)*power;
    for (long k=(long) Math.ceil(lo/step-1e-9); k*step<=hi+step*1e-9 && ticks.size()<100; k++) ticks.add(new double[] { k*step, step });
    return ticks;
  }

  private static String label(double value, double step, DecimalFormat format) {
    if (Math.abs(value)<step*1e-6) value = 0;
    if (format!=null) return format.format(value);
    if (value!=0 && (Math.abs(value)>=1e6 || step<1e-4)) return new DecimalFormat("0.##E0").format(value);
    int decimals = Math.max(0, (int) Math.ceil(-Math.log10(step)-1e-9));
    DecimalFormat f = new DecimalFormat("0");
    f.setMinimumFractionDigits(decimals);
    f.setMaximumFractionDigits(decimals);
    return f.format(value);
  }

  private static boolean empty(String text) { return text==null || text.trim().isEmpty(); }

  private static void drawCentred(Graphics2D g, String text, Font font, double x, double y) {
    g.setFont(font);
    g.drawString(text, (float) (x-g.getFontMetrics().stringWidth(text)/2.0), (float) y);
  }
}
